/*
 * Hosts an Apache Cordova web view inside a RelativeLayout and drives a bundled HTML app by
 * injecting JavaScript publish calls into it. Construction runs init, which subscribes to the
 * mashup event bus, reads the Cordova config, builds and initializes the web view, then turns on
 * JavaScript and cookies. setup then picks an asset page and loads it. Case, form and navigation
 * requests go through executeMessage, which runs the script at once if the page has signalled
 * ready and otherwise keeps it as a single pending action that onMashupReady replays. Bus events
 * from the page flow out through the OnHomePortalCallback, and destroy tears the state down so a
 * later setup rebuilds it.
 */
package com.prirovan.mobile.component;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.prirovan.mobile.R;
import com.prirovan.mobile.application.bus.MashupBusEvent;
import com.prirovan.mobile.application.bus.events.HomePortalCreateCase;
import com.prirovan.mobile.application.bus.events.HomePortalMenu;
import com.prirovan.mobile.application.bus.events.HomePortalShowCase;
import com.prirovan.mobile.application.bus.events.NavigationData;
import com.prirovan.mobile.application.bus.events.ShowHomePortal;
import com.prirovan.mobile.application.bus.events.WorkPortalBack;
import com.prirovan.mobile.base.CordovaContext;
import com.prirovan.mobile.common.MashupViewType;
import com.prirovan.mobile.contract.OnHomePortalCallback;
import com.prirovan.mobile.model.CaseDataType;
import com.prirovan.mobile.model.PendingAction;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.PluginEntry;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own CordovaInterface and passes most calls on to a CordovaInterfaceImpl built from
 * the hosting Activity. The view must be created with an Activity context, because getActivity
 * casts getContext() and construction calls it.
 */
public class MashupView extends RelativeLayout implements CordovaInterface {

    /**
     * Log tag, used when a pending action has an unsupported type.
     */
    public static final String TAG = "MashupView";
    /**
     * Application context taken in init, not the Activity. It is used for the web view engine and
     * the legacy cookie sync manager.
     */
    private Context context;
    private CordovaInterfaceImpl cordovaInterface;
    private CordovaPreferences preferences;
    private ArrayList<PluginEntry> pluginEntries;
    /**
     * Holds at most one queued action. A newer action replaces an older one, and onMashupReady
     * takes it with getAndSet so it runs only once.
     */
    private AtomicReference<PendingAction> pendingExecution = new AtomicReference<>();
    private SystemWebView systemWebView;
    private MashupBusEvent mashupBusEvent;
    /**
     * Owns all bus subscriptions. destroy clears it and init creates a new one.
     */
    private CompositeDisposable compositeDisposable;
    private CordovaWebView appView;
    /**
     * Cached pool returned to Cordova plugins: it creates threads on demand and reuses idle ones.
     */
    private final ExecutorService threadPool = Executors.newCachedThreadPool();
    private OnHomePortalCallback homePortalCallback = null;
    /**
     * False until the page reports ready through the bus or reload is called. While false,
     * executeMessage queues scripts instead of evaluating them.
     */
    private boolean mashupReady = false;

    /**
     * All three constructors end by calling init, so the web view exists as soon as the view is
     * built. A page is only loaded by setup.
     */
    public MashupView(Context context) {
        super(context);
        init();
    }

    public MashupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MashupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /*---------- Initialization Section ---------*/
    private void init() {

        // Initialize subscription handle instance
        compositeDisposable = new CompositeDisposable();
        // Bind instance
        mashupBusEvent = MashupBusEvent.getInstance();

        // Bind control to Event Bus
        bindToBusEvents();

        // The layout is inflated through a CordovaContext that wraps this application context and
        // this view, rather than through the Activity context.
        context = getContext().getApplicationContext();
        CordovaContext cordovaContext = new CordovaContext(context, this);

        // Inflate webview ... (if not inflate fails to paint)
        View view = LayoutInflater.from(context).cloneInContext(cordovaContext)
                .inflate(R.layout.mashup_view, this);
        // getActivity is first needed here, during construction. loadConfig must run before
        // createEngine, because the engine reads the preferences that loadConfig sets.
        cordovaInterface = new CordovaInterfaceImpl(getActivity());
        // Assign preferences
        loadConfig();
        // Assign webView instance
        appView = new CordovaWebViewImpl(CordovaWebViewImpl.createEngine(context, preferences));
        // Create a webview coverall
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Fills the parent in both directions, so the web view covers the whole layout.
        appView.getView().setLayoutParams(params);
        // Cordova inicialization if not inicialized
        if (!appView.isInitialized()) {
            // Wires the interface, the plugin entries from config and the preferences into the web
            // view. The plugin manager read below exists only after this call.
            appView.init(cordovaInterface, pluginEntries, preferences);
        }
        appView.getView().setVerticalScrollBarEnabled(true);
        appView.getView().setScrollContainer(true);

        // Gives CordovaInterfaceImpl the plugin manager, which is available only after
        // appView.init above.
        cordovaInterface.onCordovaInit(appView.getPluginManager());

        // Add webview coverall
        ((RelativeLayout) view).addView(appView.getView());

        // Perform permission manager after add View to RelativeView
        performPermissionManager();
    }

    /**
     * Set start page with the core mashup view
     */
    public void setup() {
        // Always loads the default page, the same result as setup(MashupViewType.RENDERING). Like
        // every load, it rebuilds the view first if destroy has run.
        loadUrlIntoView("file:///android_asset/www/app/html/index.html");
    }

    /**
     * Set automatically the start page when the home is mashup
     *
     * @param type Set the type of mashup view
     */
    public void setup(MashupViewType type) {

        // Default page, kept for RENDERING and for any type not matched below. For example,
        // HOMEPORTAL yields index_homeportal.html. type must be non-null, since equals is called
        // on it.
        String path = "file:///android_asset/www/app/html/index.html";
        if (!type.equals(MashupViewType.RENDERING)) {
            if (type.equals(MashupViewType.HOMEPORTAL)) {
                path = "file:///android_asset/www/app/html/index_homeportal.html";
            } else if (type.equals(MashupViewType.TABLET)) {
                path = "file:///android_asset/www/app/html/index_tablet.html";
            } else if (type.equals(MashupViewType.HYBRIDPORTAL)) {
                path = "file:///android_asset/www/app/html/index_hybridportal.html";
            }
        }

        loadUrlIntoView(path);
    }

    /**
     * Set the callback when the mashup has the home portal
     *
     * @param homePortalCallback Callback used when the mashup has the home portal
     */
    public void setCallback(OnHomePortalCallback homePortalCallback) {
        // A null callback is ignored, so only destroy can clear an existing callback.
        if (homePortalCallback != null) {
            this.homePortalCallback = homePortalCallback;
        }
    }
    /*---------- Initialization Section ---------*/

    /*---------- Cordova Interface implementation ---------*/

    /**
     * Every permission is reported as granted
     *
     * @param s Permission selected
     * @return Always true
     */
    @Override
    public boolean hasPermission(String s) {
        return true;
    }

    /**
     * Only stores the request code in CordovaInterfaceImpl; the intent is not started here
     *
     * @param command    The command object
     * @param intent     The intent to start
     * @param requestCode The request code that is passed to callback to identify the source
     */
    @Override
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
        cordovaInterface.setActivityResultRequestCode(requestCode);
    }

    /**
     * Sets the plugin that is going to receive the OnActivityResult
     *
     * @param cordovaPlugin Cordova plugin that will receive the OnActivityResult
     */
    @Override
    public void setActivityResultCallback(CordovaPlugin cordovaPlugin) {
        cordovaInterface.setActivityResultCallback(cordovaPlugin);
    }

    /**
     * Activity that hosts this view
     *
     * @return The view context cast to Activity
     */
    @Override
    public Activity getActivity() {
        // Throws ClassCastException if the view was created with a non-Activity context. init,
        // loadConfig and every UI-thread hop depend on this cast.
        return (Activity) getContext();
    }

    /**
     * Defines in which thread plugins should be called
     *
     * @return ExecutorService
     */
    @Override
    public ExecutorService getThreadPool() {
        return threadPool;
    }

    /**
     * Passes the request to CordovaInterfaceImpl. The answer reaches it again through
     * onRequestPermissionsResult below.
     */
    @Override
    public void requestPermission(CordovaPlugin plugin, int requestCode, String permission) {
        cordovaInterface.requestPermission(plugin, requestCode, permission);
    }

    @Override
    public void requestPermissions(CordovaPlugin plugin, int requestCode, String[] permissions) {
        cordovaInterface.requestPermissions(plugin, requestCode, permissions);
    }

    /**
     * Forwards the activity result to CordovaInterfaceImpl
     *
     * @param requestCode Request code
     * @param resultCode  Result code
     * @param data        Intent data
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        cordovaInterface.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called when the request for permissions is completed
     *
     * @param requestCode  The request code passed in requestPermissions
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either android.content.pm.PackageManager.PERMISSION_GRANTED
     *                     or android.content.pm.PackageManager.PERMISSION_DENIED. Never null.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        try {
            // A View gets no permission callback on its own, so the host has to call this method.
            // A JSONException from the forwarding is printed and dropped.
            cordovaInterface.onRequestPermissionResult(requestCode, permissions, grantResults);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Messages are not handled here.
     *
     * @param id The message id
     * @param o  The message data
     * @return Always null
     */
    @Override
    public Object onMessage(String id, Object o) {
        return null;
    }
    /*---------- Cordova Interface implementation ---------*/

    /*---------- Destroy View and clean Cache ---------*/

    /**
     * Destroy view and clear cache
     */
    public void destroy() {
        // Subscriptions are cleared first, so no bus event reaches the handlers while the fields
        // below are being nulled.
        compositeDisposable.clear();
        systemWebView.clearCache(true);
        // Removes the web view from this layout.
        removeAllViews();
        // With mashupReady false, messages sent after destroy are queued until the next ready
        // event.
        mashupReady = false;
        homePortalCallback = null;
        // A null appView makes the next loadUrlIntoView run init again, which rebuilds the
        // subscriptions, the config and the web view.
        appView = null;
        cordovaInterface = null;
        // With systemWebView null, evaluateJavascript drops every script until init runs again.
        systemWebView = null;
    }
    /*---------- Destroy View and clean Cache ---------*/

    /**
     * Called when detaching view of windows
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (pendingExecution != null) {
            // Drops any queued action, so a later ready event does not replay a script for a view
            // that has left the window.
            pendingExecution.set(null);
        }
    }

    /**
     * Perform actions when open a case
     *
     * @param caseNumber      Case number
     * @param workItemId      Work item id
     */
    public void onOpenCase(Long caseNumber, Long workItemId) {
        // Uses the case number as the display text and 0 as the task id. Because 0 passes the
        // taskId >= 0 check, idTask: 0 is always sent.
        onOpenCase(caseNumber, workItemId, String.valueOf(caseNumber), 0);
    }

    /**
     * Perform actions when open a case
     *
     * @param caseNumber        Case number
     * @param workItemId        Work item id
     * @param radicationNumber  String rad number
     * @param taskId            Task id value
     * @param formsRenderVersion Forms render version
     */
    public void onOpenOfflineCase(Long caseNumber, Long workItemId, String radicationNumber, int taskId, int formsRenderVersion) {

        // An empty or null radication number falls back to the case number.
        if (TextUtils.isEmpty(radicationNumber)) {
            radicationNumber = String.valueOf(caseNumber);
        }

        boolean isOfflineForm = true;
        String sCase = "";

        // A negative id leaves its field out of the payload. Each field that is present is
        // appended with a leading comma.
        if (workItemId >= 0) {
            sCase = String.format("%s, idWorkitem: %d", sCase, workItemId);
        }

        if (taskId >= 0) {
            sCase = String.format("%s, idTask: %d", sCase, taskId);
        }

        sCase = String.format("%s, isOfflineForm: %b", sCase, isOfflineForm);
        // Versions of zero or less are sent as 2. Example: workItemId 7, taskId -1 and version 0
        // give sCase ", idWorkitem: 7, isOfflineForm: true, formsRenderVersion: 2".
        sCase = String.format("%s, formsRenderVersion: %d", sCase, formsRenderVersion <= 0 ? 2 : formsRenderVersion);

        // The radication number is escaped by jsString. sCase begins with a comma and follows a
        // space, so the object literal stays valid even when sCase is empty.
        String script = String.format("prirovan.webpart.publish('changeCase', {idCase: %d, radNumber: %s %s});", caseNumber, jsString(radicationNumber), sCase);
        executeMessage(CaseDataType.PROCESS, script);
    }

    /**
     * Perform actions when open a case
     *
     * @param caseNumber      Case number
     * @param workItemId      Work item id
     * @param displayTaskName Rad number of the case
     * @param taskId          Task id value
     */
    @SuppressLint("DefaultLocale")
    public void onOpenCase(Long caseNumber, Long workItemId, String displayTaskName, int taskId) {
        // An empty or null display name falls back to the case number as a string.
        if (TextUtils.isEmpty(displayTaskName)) {
            displayTaskName = String.valueOf(caseNumber);
        }

        String sCase = "";

        if (workItemId >= 0) {
            sCase = String.format("%s, idWorkitem: %d", sCase, workItemId);
        }

        if (taskId >= 0) {
            sCase = String.format("%s, idTask: %d", sCase, taskId);
        }

        // Example: caseNumber 42, workItemId 7, taskId 3 and an empty name give
        // publish('changeCase', {idCase: 42, radNumber: "42" , idWorkitem: 7, idTask: 3}). The
        // script is queued under PROCESS until the page is ready.
        String script = String.format("prirovan.webpart.publish('changeCase', {idCase: %d, radNumber: %s %s});",
                caseNumber, jsString(displayTaskName), sCase);
        executeMessage(CaseDataType.PROCESS, script);
    }

    /**
     * Marks the mashup as ready and runs the pending action, if any
     */
    public void reload() {
        // Calling this before the page has loaded makes later executeMessage calls evaluate at
        // once instead of queuing.
        onMashupReady();
    }

    /**
     * Perform actions when performs a shortcut (Start form flow)
     *
     * @param displayName Display name
     * @param idProcess   Process guid
     */
    public void onOpenShortcutForm(String displayName, String idProcess) {

        // Only the two strings go through jsString; the rest of the literal is fixed. A shortcut
        // therefore always opens a start form with notification and confirmation set to true.
        String params = String.format("{title: %s, guidProcess: %s, type: \"Process\", isMultiInstance: false, parentCaseId: 0, isShortcut: true, hasStartForm: true, notification: true, showConfirmation: true}", jsString(displayName), jsString(idProcess));
        String script = String.format("prirovan.webpart.publish('render-start-form', { params: %s });", params);
        executeMessage(CaseDataType.SHORTCUT, script);
    }

    /**
     * Open Files folder from process
     *
     * @param idCase        Global parent
     * @param hasPlan       Whether plan data is included
     * @param plan          Plan id
     * @param preferSummary Plan contextualized flag
     */
    public void openFiles(String idCase, boolean hasPlan, String plan, boolean preferSummary) {
        // Builds the globalParent and dataPlan object with getCaseFolderParameters and passes it
        // to the String overload.
        openFiles(getCaseFolderParameters(idCase, hasPlan, plan, preferSummary));
    }

    /**
     * Open discussion from process
     *
     * @param idCase        Global parent
     * @param hasPlan       Whether plan data is included
     * @param plan          Plan id
     * @param preferSummary Plan contextualized flag
     */
    public void openDiscussions(String idCase, boolean hasPlan, String plan, boolean preferSummary) {
        openDiscussions(getCaseFolderParameters(idCase, hasPlan, plan, preferSummary));
    }

    /**
     * Perform actions when open a start form
     *
     * @param idProcess   Process id
     * @param displayName Display name
     */
    @SuppressLint("DefaultLocale")
    public void onOpenStartForm(Long idProcess, String displayName) {

        // idProcess is formatted as a number and displayName is escaped. The mapping is always an
        // empty object.
        String param = String.format("{showProcess: true, hasStartForm: true, fromNewCase: true, idProcess: %d, displayName: %s, mapping: {}, type: \"Process\"}", idProcess, jsString(displayName));

        String script = String.format("prirovan.webpart.publish('render-start-form', { params: %s });", param);

        executeMessage(CaseDataType.START_FORM, script);
    }

    /**
     * Perform actions when open a start form
     *
     * @param idProcess   String id process guid
     * @param mappingData Mapping data
     * @param displayName Display name
     */
    public void onOpenStartForm(String idProcess, String mappingData, String displayName) {

        // mappingData is inserted unquoted, so it must already be a JavaScript literal. Only the
        // guid and the display name are escaped.
        String param = String.format("{guidProcess: %s, type: \"Process\", isMultiInstance: false, parentCaseId: 0, hasStartForm: true, mapping: %s, displayName: %s}", jsString(idProcess), mappingData, jsString(displayName));

        String script = String.format("prirovan.webpart.publish('render-start-form', {params: %s});", param);

        executeMessage(CaseDataType.STARTFORM_MAPPING, script);

    }

    /**
     * Add an entity value
     *
     * @param displayName Display name for the entity/field
     * @param idEntity    ID entity
     * @param idForm      ID form
     * @param data        mapping, the value of the field like data
     * @param origin      Form origin
     */
    public void addEntityValue(String displayName, String idEntity, String idForm, String data, String origin) {

        // data is inserted raw as the mapping. The other four strings are escaped with jsString.
        String param = String.format("{displayName: %s, entityGuid: %s, formGuid: %s, mapping: %s, type: \"Form\", origin: %s}", jsString(displayName), jsString(idEntity), jsString(idForm), data, jsString(origin));

        String script = String.format("prirovan.webpart.publish('render-start-form', {params: %s});", param);

        executeMessage(CaseDataType.EVENT, script);
    }

    /**
     * Opens an event from the workportal
     *
     * @param idCase     Case number
     * @param idWorkItem Workitem id
     */
    @SuppressLint("DefaultLocale")
    public void openEvent(Long idCase, Long idWorkItem) {
        // Both ids are formatted with %d, and the payload adds isEvent: true.
        String param = String.format("{idCase: %d, idWorkitem: %d, isEvent: true}", idCase, idWorkItem);

        String script = String.format("prirovan.webpart.publish('changeCase', %s);", param);

        // Queued under STARTFORM_ENTITY. onMashupReady replays all listed types the same way, so
        // the type matters only for its default branch.
        executeMessage(CaseDataType.STARTFORM_ENTITY, script);
    }

    /**
     * Perform actions when edit entity
     *
     * @param displayName      Display name
     * @param entityGuid       Entity guid
     * @param entityCorrelative Entity surrogate key
     * @param formGuid         Form guid
     * @param mappingData      Mapping data to load
     * @param isReadOnlyForm   Is read only
     * @param showConfirmation Show confirmation
     * @param origin           Form origin
     */
    @SuppressLint("DefaultLocale")
    public void openEntity(String displayName, String entityGuid, Long entityCorrelative, String formGuid, String mappingData, boolean isReadOnlyForm, boolean showConfirmation, String origin) {
        // mappingData goes in raw. %s prints the two booleans as true or false, and %d prints
        // entityCorrelative.
        String param = String.format("{displayName: %s, entityGuid: %s, entitySurrogateKey: %d, formGuid: %s, mapping: %s, type: \"Form\", readonlyform: %s, showConfirmation: %s, origin: %s }", jsString(displayName), jsString(entityGuid), entityCorrelative, jsString(formGuid), mappingData, isReadOnlyForm, showConfirmation, jsString(origin));

        String script = String.format("prirovan.webpart.publish('render-start-form', {params: %s});", param);

        executeMessage(CaseDataType.STARTFORM_ENTITY, script);
    }

    /**
     * Perform action data navigation
     *
     * @param what  What actions to perform
     * @param title Title data navigation
     * @param data  Data navigation
     * @param isSearchable Value of preventNavigate
     */
    public void homePortalShow(String what, String title, String data, boolean isSearchable) {

        // Example: what "list", title "T", data "{}" and isSearchable false give what: "list",
        // title: "T", params: {}, preventNavigate: false. The next line wraps this in braces.
        String param = String.format("what: %s, title: %s, params: %s, preventNavigate: %s", jsString(what), jsString(title), data, isSearchable);

        String script = String.format("prirovan.webpart.publish('homePortalShow', {%s});", param);

        executeMessage(CaseDataType.DATA_NAVIGATION, script);
    }

    /**
     * Open summary case
     */
    public void openSummaryCase() {
        // Like the other navigation helpers, this calls evaluateJavascript directly. It runs even
        // before the page is ready and is never queued.
        evaluateJavascript("prirovan.webpart.publish('openSummaryCase', {});");
        // The focus reset is posted after the publish, so it runs second on the UI thread.
        dismissModalViews();
    }

    /**
     * perform RenderViewBack
     */
    public void renderViewBack() {
        evaluateJavascript("prirovan.webpart.publish('RenderNavigate', 'back');");
        dismissModalViews();
    }

    /**
     * perform RenderViewHome
     */
    public void renderViewHome() {
        evaluateJavascript("prirovan.webpart.publish('RenderNavigate', 'home');");
        dismissModalViews();
    }

    /**
     * Perform RenderEditionBack
     */
    public void renderEditionBack() {
        evaluateJavascript("prirovan.webpart.publish('RenderNavigate');");
        dismissModalViews();
    }

    /**
     * Open Files with some parameters.
     * Dismiss Panel view
     *
     * @param params Case folder parameters as a JSON object
     */
    public void openFiles(String params) {
        // Here the focus reset is posted before the publish, so it runs first.
        dismissModalViews();
        evaluateJavascript(String.format("prirovan.webpart.publish('openFiles', %s);", params));
    }

    /**
     * Open Discussions with some parameters.
     * Dismiss Panel  view
     *
     * @param params Case folder parameters as a JSON object
     */
    public void openDiscussions(String params) {
        dismissModalViews();
        evaluateJavascript(String.format("prirovan.webpart.publish('openDiscussion', %s);", params));
    }

    /**
     * Open Plan tab
     */
    public void openPlan() {
        // Publishes openPlan with an empty object as its payload.
        evaluateJavascript(String.format("prirovan.webpart.publish('openPlan', %s);", "{}"));
    }

    /**
     * Go to case overview
     *
     * @param idCase        Case number
     * @param radNumber     Rad number, the case number when empty
     * @param idWorkItem    Work item id
     */
    @SuppressLint("DefaultLocale")
    public void openOverview(Long idCase, String radNumber, Long idWorkItem) {

        // An empty or null rad number falls back to the case id.
        if (TextUtils.isEmpty(radNumber)) {
            radNumber = String.valueOf(idCase);
        }

        // Always asks for the summary form of the given case and work item.
        String script = String.format("prirovan.webpart.publish('render-case', {idCase: %d, radNumber: %s, summaryForm: true, idWorkitem: %d});", idCase, jsString(radNumber), idWorkItem);
        evaluateJavascript(script);
    }

    /**
     * Dismiss all views using JS
     */
    public void dismissModalViews() {
        // Goes straight to evaluateJavascript, so it is not queued while the page is loading.
        evaluateJavascript("prirovan.util.loseFocus()");
    }

    /**
     * Execute message in mashup
     *
     * @param caseDataType Content type to load
     * @param script       Script to execute
     */
    public void executeMessage(CaseDataType caseDataType, String script) {

        // When ready, the script is evaluated now. Otherwise only this action is stored, and a
        // second call before ready replaces the first, so only the latest request is replayed.
        if (mashupReady) {
            evaluateJavascript(script);
        } else {
            PendingAction pendingAction = new PendingAction();
            pendingAction.setType(caseDataType);
            pendingAction.setAction(script);
            pendingExecution.set(pendingAction);
        }
    }

    public void cleanOfflineDataJS() {
        // Triggers the cleanDatabases.offline document event. Like other direct calls, it is never
        // queued.
        evaluateJavascript("$(document).trigger('cleanDatabases.offline');");
    }

    public void sendNotification(String title, String text, boolean sticky) {
        // Title and text are escaped. sticky is printed inside quotes, so the page receives the
        // string "true" or "false", not a boolean.
        String script = String.format("$.notifier.add({ title: %s, text: %s, sticky: \"%s\" });", jsString(title), jsString(text), sticky);
        evaluateJavascript(script);
    }

    /**
     * Publishes the createDiscussion event
     */
    public void caseFolderCreateDiscussion() {
        // Sent directly, so it is not queued while the page is loading.
        evaluateJavascript("prirovan.webpart.publish('createDiscussion');");
    }

    /**
     * Publishes the uploadFileToForm event
     *
     * @param file filePath of file
     */
    public void caseFolderUploadFileToForm(String file) {
        // The file path is escaped with jsString before it is published.
        evaluateJavascript(String.format("prirovan.webpart.publish('uploadFileToForm', %s);", jsString(file)));
    }

    /**
     * Open a start form for the given process
     *
     * @param idProcess Process id
     */
    @SuppressLint("DefaultLocale")
    private void openStartForm(Long idProcess) {
        evaluateJavascript(String.format("prirovan.webpart.publish('render-start-form', { params: %s });", String.format("{showProcess: true, hasStartForm: true, fromNewCase: true, idProcess: %d, displayName: '', mapping: {}, type: 'Process'}", idProcess)));
    }

    /**
     * Show the form to create new cases
     */
    private void showNewCase() {
        if (homePortalCallback != null) {
            // The callback is posted to the UI thread, whatever thread delivered the bus event.
            getActivity().runOnUiThread(() -> homePortalCallback.showNewCase());
        }
    }

    /**
     * Show the home portal
     */
    private void showHomePortal() {
        if (homePortalCallback != null) {
            getActivity().runOnUiThread(() -> homePortalCallback.showHomePortal());
        }
    }

    /**
     * Show the home menu
     */
    private void showMainMenu() {
        if (homePortalCallback != null) {
            getActivity().runOnUiThread(() -> homePortalCallback.showMainMenu());
        }
    }

    /**
     * Create a new case from
     *
     * @param homePortalCreateCase Object CaseItem with the data case
     */
    private void createNewCase(HomePortalCreateCase homePortalCreateCase) {
        if (homePortalCallback != null) {
            try {
                // Unlike the other handlers, this calls the callback on the thread that delivered
                // the bus event. Any exception is printed and swallowed, so it never reaches the
                // subscription.
                homePortalCallback.newCase(homePortalCreateCase.getCaseItem());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the rendering engine for data navigation
     *
     * @param navigationData Navigation data with the parameters from mashup
     */
    private void dataNavigation(NavigationData navigationData) {
        try {
            if (homePortalCallback != null) {
                // getData is read here, so a JSONException is caught before anything is posted. On
                // the UI thread the page is first told to go back, and then the host gets the
                // data.
                JSONObject data = navigationData.getData();
                getActivity().runOnUiThread(() -> {
                    evaluateJavascript("prirovan.workPortalBack();");
                    homePortalCallback.dataNavigation(data);
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Execute publish to subscribers
     *
     * @param param javascript parameter to publish
     */
    private void publish(String param) {
        evaluateJavascript("prirovan.webpart.publish(" + param + ")");
    }

    /**
     * Evaluate javascript command
     *
     * @param javascript Javascript command to execute
     */
    private void evaluateJavascript(String javascript) {
        Activity activity = getActivity();
        // Scripts are dropped without error when there is no web view, either before init finishes
        // or after destroy. Evaluation always happens on the UI thread, and its result is ignored.
        if (systemWebView != null && activity != null) {
            activity.runOnUiThread(() -> systemWebView.evaluateJavascript(javascript, null));
        }
    }

    /**
     * Quote a value as a JavaScript string literal
     *
     * @param value Value to quote
     * @return Quoted and escaped string literal
     */
    private static String jsString(String value) {
        // String.valueOf turns null into the text null, which is then quoted. Example: the input
        // a"b becomes "a\"b" with the outer quotes, a valid JavaScript string literal.
        return JSONObject.quote(String.valueOf(value));
    }

    /**
     * Load config
     */
    private void loadConfig() {
        ConfigXmlParser confParser = new ConfigXmlParser();
        // Parses the app's Cordova config through the Activity. The Activity's intent extras are
        // then set as the preferences bundle.
        confParser.parse(getActivity());
        preferences = confParser.getPreferences();
        preferences.setPreferencesBundle(getActivity().getIntent().getExtras());
        pluginEntries = confParser.getPluginEntries();
    }

    /**
     * Return caseFolder parameters like json
     *
     * @param idCase        Global parent
     * @param hasPlan       Whether plan data is included
     * @param plan          Plan id
     * @param preferSummary Plan contextualized flag
     * @return String caseFolder parameters
     */
    private String getCaseFolderParameters(String idCase, boolean hasPlan, String plan, boolean preferSummary) {
        // Example: idCase "15", hasPlan true, plan "p1" and preferSummary false give
        // {globalParent: "15", dataPlan: {idPlan: "p1", contextualized: false}}. With hasPlan
        // false the plan values are ignored, giving {globalParent: "15"}.
        String params = String.format("{globalParent: %s", jsString(idCase));

        if (hasPlan) {
            params += String.format(", dataPlan: {idPlan: %s, contextualized: %s}", jsString(plan), preferSummary);
        }

        params += "}";

        return params;
    }

    /**
     * Perform permission manager
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void performPermissionManager() {
        CookieManager.setAcceptFileSchemeCookies(true);
        // The cast needs the engine built from the preferences to supply a SystemWebView. It also
        // needs appView to exist, which is why init calls this method last.
        systemWebView = (SystemWebView) appView.getView();
        WebSettings settings = systemWebView.getSettings();
        // JavaScript must be on for every evaluateJavascript call in this class to have any
        // effect.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // setAcceptThirdPartyCookies and flush exist only from API 21. Older devices sync cookies
        // through CookieSyncManager instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.acceptCookie();
            cookieManager.setAcceptThirdPartyCookies(systemWebView, true);
            cookieManager.flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    /**
     * Load url into webview
     *
     * @param url Url to be executed
     */
    private void loadUrlIntoView(String url) {
        // Runs init again when destroy has nulled appView, so setup can be called after destroy.
        if (appView == null) {
            init();
        }
        appView.loadUrlIntoView(url, true);
    }

    /**
     * Perform action back
     */
    private void onActionBack(){
        // A back request from the page is handed to the Activity on the UI thread.
        getActivity().runOnUiThread(() -> getActivity().onBackPressed());
    }

    /**
     * Performs pending actions if any
     */
    private void onMashupReady() {
        // Set before the pending action is taken, so executeMessage calls from now on evaluate
        // directly.
        mashupReady = true;
        // getAndSet makes the replay happen at most once, even if the ready event fires several
        // times.
        PendingAction pending = pendingExecution.getAndSet(null);
        if (pending != null) {
            switch (pending.getType()) {
                case START_FORM:
                case PROCESS:
                case EVENT:
                case SHORTCUT:
                case DATA_NAVIGATION:
                case STARTFORM_ENTITY:
                case STARTFORM_MAPPING:
                    // All known types replay the same way, and an empty script is skipped.
                    if (!TextUtils.isEmpty(pending.getAction())) {
                        evaluateJavascript(pending.getAction());
                    }
                    break;
                default:
                    Log.e(TAG, "Actions not supported.");
            }
        }
    }

    /*---------- Bind subscriptors section ---------*/

    /**
     * Bind to event bus
     */
    private void bindToBusEvents() {

        // The ready signal from either portal page marks the view ready and runs the queued
        // action.
        compositeDisposable.add(mashupBusEvent.workPortalOrHomePortalReady().subscribe(event -> onMashupReady()));

        // A back event from the page becomes an Activity back press through onActionBack.
        compositeDisposable.add(mashupBusEvent.workPortalBack().subscribe((WorkPortalBack r) -> onActionBack()));

        compositeDisposable.add(mashupBusEvent.homePortalShowCase().subscribe((HomePortalShowCase event) -> showNewCase()));

        compositeDisposable.add(mashupBusEvent.showHomePortal().subscribe((ShowHomePortal event) -> showHomePortal()));

        compositeDisposable.add(mashupBusEvent.homePortalMenu().subscribe((HomePortalMenu event) -> showMainMenu()));

        compositeDisposable.add(mashupBusEvent.homePortalCreateCase().subscribe(this::createNewCase));

        // The method references pass the event object on, which createNewCase and dataNavigation
        // need. The other handlers ignore their event.
        compositeDisposable.add(mashupBusEvent.navigationData().subscribe(this::dataNavigation));
    }
    /*---------- Bind subscriptors section ---------*/
}
