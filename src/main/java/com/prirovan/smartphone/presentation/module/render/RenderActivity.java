/*
 * Hosts a single case inside the embedded mashup view and keeps a native header, a case-folder
 * bottom sheet and the form buttons in step with what the mashup shows. onCreate reads the case
 * from the intent, wires the header, buttons, view-model and event-bus streams into one
 * CompositeDisposable, and then opens the case, a start form, an entity or a shortcut. Bus events
 * and case-folder picks all go through updateNavigationHeader, which sets currentStep and tells
 * the mashup what to open. The header back arrow walks backwards through currentStep,
 * getPreviousNavigation and the headerNavigator stack, so those three pieces of state must change
 * together.
 */
package com.prirovan.smartphone.presentation.module.render;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.mobile.application.bus.MashupBusEvent;
import com.prirovan.mobile.application.bus.events.CaseDetailsUpdate;
import com.prirovan.mobile.application.bus.events.DiscussionOpen;
import com.prirovan.mobile.application.bus.events.NavigationData;
import com.prirovan.mobile.application.bus.events.RenderOpenCase;
import com.prirovan.mobile.application.bus.events.SetRenderEdition;
import com.prirovan.mobile.common.MashupViewType;
import com.prirovan.mobile.controller.PrirovanController;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.PrirovanUtils;
import com.prirovan.smartphone.common.helpers.DeviceUtil;
import com.prirovan.smartphone.common.widget.actionsheet.CaseFolder;
import com.prirovan.smartphone.common.widget.actionsheet.CaseFolderAdapter;
import com.prirovan.smartphone.common.widget.actionsheet.FormButtonsSheetDialog;
import com.prirovan.smartphone.common.widget.actionsheet.item.CaseFolderItemView;
import com.prirovan.smartphone.common.widget.header.HeaderUIModel;
import com.prirovan.smartphone.databinding.ActivityRenderBinding;
import com.prirovan.smartphone.domain.enumeration.CaseDataType;
import com.prirovan.smartphone.domain.enumeration.HeaderActionType;
import com.prirovan.smartphone.domain.model.CaseData;
import com.prirovan.smartphone.domain.model.CaseDetail;
import com.prirovan.smartphone.domain.model.FormButton;
import com.prirovan.smartphone.domain.model.FormButtons;
import com.prirovan.smartphone.domain.model.WorkItemInfo;
import com.prirovan.smartphone.presentation.base.BaseBindableActivity;
import com.prirovan.smartphone.presentation.base.GenericAdapterFactory;
import com.prirovan.smartphone.presentation.base.GenericItemView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides being the screen, it is the click listener of every CaseFolderItemView in the bottom
 * sheet, so picking a folder entry lands in onItemClick.
 */
public class RenderActivity extends BaseBindableActivity implements CaseFolderItemView.CaseFolderItemClickListener {

    public static final String TAG = "RenderActivity";
    /**
     * Data-binding root, set in onCreate; every header, button and mashup call goes through it, so
     * it must exist before loadRender runs.
     */
    private ActivityRenderBinding binding;
    /**
     * Filled by getAppComponent().inject(this) in inject(); supplies menu options, case details
     * and form actions as Rx streams.
     */
    @Inject
    RenderViewModel renderViewModel;
    private MashupBusEvent mashupBusEvent;
    /**
     * Shared controller instance; only used here to turn the header on in initRecyclerView.
     */
    private PrirovanController prirovanMashup = PrirovanController.getInstance();
    /**
     * The case being shown. It is set from the intent extras, replaced by updateCase when another
     * case is opened, and its labels are overwritten by updateHeaderLabels. It stays null when the
     * intent has neither known extra.
     */
    private CaseData caseDataInfo = null;
    /**
     * Details of the current case, loaded by initNativeHeader; FILES, DISCUSSIONS and the
     * menu-option updates read from it.
     */
    private CaseDetail caseDetails = null;
    private BottomSheetDialog bottomSheetDialog;
    private CaseFolderAdapter caseFolderAdapter;
    private CompositeDisposable compositeDisposable;
    /**
     * Stack of header states pushed by the headerData stream under the keys "1", "2", "3" and so
     * on (size plus one), and popped by updateLastNavigation on back.
     */
    private NavigableMap<String, HeaderUIModel> headerNavigator = new TreeMap<>();
    /**
     * The navigation step on screen now. getPreviousNavigation and navigate read it to decide what
     * back does.
     */
    private HeaderActionType currentStep = HeaderActionType.ACTIVITY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enter animation; finish() plays the matching slide-out.
        overridePendingTransition(R.anim.slide_in_left, 0);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_render);
        // All wiring depends on the binding, so this runs only after setContentView.
        loadRender();
    }

    @Override
    public void inject() {
        // Called by the base activity's injection path so that renderViewModel is ready before
        // use.
        getAppComponent().inject(this);
    }

    @Override
    protected void onDestroy() {
        // Teardown order: the mashup view, then the view model, then every Rx subscription. Any
        // exception is printed so a failed cleanup step cannot crash the destroy.
        super.onDestroy();
        try {
            binding.mashupView.destroy();
            renderViewModel.destroy();
            if (compositeDisposable != null) {
                compositeDisposable.dispose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // System back always closes the screen; stepping back one level at a time happens only
        // through the header arrow and navigate().
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the mashup view only for request codes the controller
        // recognises as its own.
        if (PrirovanController.Utils.isActivityResult(requestCode)) {
            binding.mashupView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Same filter as for activity results: only permission requests the controller reports as
        // its own go to the mashup view.
        if (PrirovanController.Utils.isRequestPermissionsResult(requestCode)) {
            binding.mashupView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Exit animation, paired with slide_in_left in onCreate.
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void onItemClick(CaseFolder caseFolder) {
        // Closes the sheet first so the chosen view opens on a clear screen.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        // The folder id is the HeaderActionType given when updateNavigationActions built the
        // entry, so this routes straight into the step switch.
        updateNavigationHeader(caseFolder.getId(), caseFolder.getTitle());
    }

    /**
     * Method to initialize the rendering activity.
     */
    private void loadRender() {
        // Order matters: the intent sets caseDataInfo, initRecyclerView sets up the bottom sheet
        // and mashup view, and subscribeToObservers creates compositeDisposable, which
        // subscribeToMashup and loadDataCase add to without a null check. Only then is the case
        // opened.
        mashupBusEvent = MashupBusEvent.getInstance();
        initIntentExtras();
        initRecyclerView();
        subscribeToObservers();
        subscribeToMashup();
        loadDataCase();
    }

    /**
     * Method to define and register the different observes in the model binding.
     */
    private void subscribeToObservers() {

        // A disposable left over from an earlier run is reused unless it was already disposed,
        // since a disposed composite rejects new subscriptions.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }

        // The header back arrow goes through navigate(), the same path that the bus back events
        // use.
        compositeDisposable.add(binding.headerView.navigation()
                .doOnNext((v) -> navigate())
                .subscribe());

        // Shows the bottom sheet that initRecyclerView built.
        compositeDisposable.add(binding.headerView.openCaseFolder()
                .doOnNext((v) -> openCaseFolder())
                .subscribe());

        compositeDisposable.add(binding.headerView.headerData()
                .doOnNext((headerUIModel) -> {
                    // The key is computed before the duplicate check, so with two stored models a
                    // new one is stored under "3". A model equal to one already stored is dropped
                    // and no key is used.
                    String index = String.valueOf(headerNavigator.size() + 1);
                    if (checkValidHeader(headerUIModel)) {
                        headerNavigator.put(index, headerUIModel);
                    }
                }).subscribe());

        // Overflow buttons from the form button bar open in a separate sheet dialog.
        compositeDisposable.add(binding.layoutFormButtons.showMoreClicked()
                .doOnNext((buttons) -> showButtonsSheet(buttons))
                .subscribe());

        // Each time a form reports its buttons, the header is refreshed for that form.
        compositeDisposable.add(binding.layoutFormButtons.getFormButtons()
                .doOnNext((formButton) -> performRenderNavigation(formButton))
                .subscribe());

        // Each new set of menu flags rebuilds the case-folder entries.
        compositeDisposable.add(renderViewModel.menuOptions()
                .doOnNext((stringBooleanHashMap) -> updateNavigationActions(stringBooleanHashMap))
                .subscribe());

        // Case-folder button actions ("take", "upload", "add") from the view model.
        compositeDisposable.add(renderViewModel.formActions()
                .doOnNext((button) -> caseFolderActions(button))
                .subscribe());
    }

    /**
     * Method to define and register the different observables in the mashup bus.
     */
    private void subscribeToMashup() {

        // The completables returned by the view model run inside flatMapCompletable. Each one
        // completes on an error, so the bus streams keep receiving later events.
        compositeDisposable.add(mashupBusEvent.nativeFormDataEvent()
                .flatMapCompletable((formDataEvent) -> renderViewModel.loadFormData(formDataEvent))
                .subscribe(() -> {

                }, Throwable::printStackTrace));

        // Work items from the bus go to the view model inside the same flatMapCompletable pattern
        // as the form data above.
        compositeDisposable.add(mashupBusEvent.workItemsEvent()
                .flatMapCompletable((workItemsEvent) -> renderViewModel.loadWorkItems(workItemsEvent))
                .subscribe(() -> {

                }, Throwable::printStackTrace));

        // This stream also logs the error and completes, so a failed settings update does not end
        // the stream.
        compositeDisposable.add(mashupBusEvent.configurationSettings()
                .flatMapCompletable((configurationSettings) -> renderViewModel.updateConfigurationSettings(configurationSettings)
                        .doOnError(Throwable::printStackTrace).onErrorComplete())
                .subscribe(() -> {

                }, Throwable::printStackTrace));

        // Form saves requested by the mashup are handled by the view model.
        compositeDisposable.add(mashupBusEvent.saveFormData()
                .flatMapCompletable((formData) -> renderViewModel.saveFormData(formData))
                .subscribe(() -> {

                }, Throwable::printStackTrace));

        // The bus event is moved off the caller's thread, then back to the main thread, because
        // the handler changes views.
        compositeDisposable.add(mashupBusEvent.openFile()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((open) -> openFile()));

        // The discussion's JSON payload is used directly as the header title.
        compositeDisposable.add(mashupBusEvent.openDiscussion()
                .subscribeOn(Schedulers.newThread())
                .map(DiscussionOpen::getJson)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((json) -> openDiscussion(json))
                .subscribe((str) -> {

                }, Throwable::printStackTrace));

        // Leaving a discussion goes through the same header back path as the arrow.
        compositeDisposable.add(mashupBusEvent.backToDiscussion()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((back) -> backToDiscussions()));

        // Opening a plan's details pushes the PLAN_DETAILS step with its fixed title.
        compositeDisposable.add(mashupBusEvent.openPlanActivity()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((planOpenActivity) -> openPlanActivity()));

        // Opening the activity form's edition pushes the PLAN_PROPERTIES step.
        compositeDisposable.add(mashupBusEvent.openActivityFormEdition()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((planProperties) -> openActivityFormEdition()));

        // Returning from the summary steps back once, like the header arrow.
        compositeDisposable.add(mashupBusEvent.backToSummary()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((backToSummary) -> backToSummary()));

        // A case-details update only matters when it names a different case; updateCase checks
        // this.
        compositeDisposable.add(mashupBusEvent.updateCaseDetails()
                .subscribeOn(Schedulers.newThread())
                .map(CaseDetailsUpdate::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((jsonObject) -> updateCaseDetails(jsonObject))
                .subscribe((data) -> {

                }, Throwable::printStackTrace));

        // The edition payload becomes the header title of the RENDER_EDITION step.
        compositeDisposable.add(mashupBusEvent.setRenderEdition()
                .subscribeOn(Schedulers.newThread())
                .map(SetRenderEdition::getJson)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((json) -> setRenderEdition(json))
                .subscribe((str) -> {

                }, Throwable::printStackTrace));

        // Opening a render element resets state only when the element belongs to another case.
        compositeDisposable.add(mashupBusEvent.renderOpenCase()
                .subscribeOn(Schedulers.newThread())
                .map(RenderOpenCase::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data) -> openRenderElement(data)));

        // Navigation data from the bus is read in dataNavigation on the main thread.
        compositeDisposable.add(mashupBusEvent.navigationData()
                .subscribeOn(Schedulers.newThread())
                .map(NavigationData::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data) -> dataNavigation(data)));
    }

    /**
     * Method triggered when the back process is called from the summary
     */
    private void backToSummary() {
        // Same effect as pressing the header back arrow.
        navigate();
    }

    /**
     * Method triggered when the activity form is open.
     */
    private void openActivityFormEdition() {
        // Pushes the PLAN_PROPERTIES step. getPreviousNavigation later maps that step back to
        // CASE_SUMMARY.
        updateNavigationHeader(HeaderActionType.PLAN_PROPERTIES, getString(R.string.workportal_dashboard_plan_properties));
    }

    /**
     * Method triggered when the activity form is open.
     */
    private void openPlanActivity() {
        // Pushes the PLAN_DETAILS step, whose back target is PLANS.
        updateNavigationHeader(HeaderActionType.PLAN_DETAILS, getString(R.string.workportal_dashboard_plan_details));
    }

    /**
     * Method triggered when the back process is called from the discussions
     */
    private void backToDiscussions() {
        // Same effect as pressing the header back arrow.
        navigate();
    }

    /**
     * Method triggered when a file preview is open.
     */
    private void openFile() {
        // Pushes FILE_PREVIEW. Going back from it returns to FILES and brings back the file
        // buttons.
        updateNavigationHeader(HeaderActionType.FILE_PREVIEW, getString(R.string.workportal_dashboard_file_preview));
    }

    /**
     * Method triggered when the discussions is open.
     *
     * @param json Json data object.
     */
    private void openDiscussion(String json) {
        // Pushes DISCUSSION_GENERAL, whose back target is DISCUSSIONS.
        updateNavigationHeader(HeaderActionType.DISCUSSION_GENERAL, json);
    }

    /**
     * Method triggered when a new discussion is created.
     *
     */
    private void createDiscussion() {
        // Reached from the "add" case-folder action. It also tells the mashup view to start a new
        // discussion, and going back leads to DISCUSSION_GENERAL.
        updateNavigationHeader(HeaderActionType.DISCUSSION_CREATE, getString(R.string.workportal_dashboard_discussion_create));
    }

    /**
     * Method triggered when the render edition is open.
     *
     * @param json Json data object.
     */
    private void setRenderEdition(String json) {
        // Pushes RENDER_EDITION. Back stays inside edition while the navigator holds more than two
        // headers.
        updateNavigationHeader(HeaderActionType.RENDER_EDITION, json);
    }

    /**
     * Method to show the buttons sheet.
     *
     * @param actions List of form buttons.
     */
    private void showButtonsSheet(ArrayList<FormButton> actions) {
        // A new dialog is built each time, with this activity as its context and the given buttons
        // as its items.
        new FormButtonsSheetDialog(this)
                .setItems(actions);
    }

    /**
     * Method to load the data case loaded from the activity feed, notifications or worportal.
     */
    private void loadDataCase() {

        // Without case data nothing is opened. Offline cases open directly in the mashup view.
        // Online cases first request the menu options.
        if (caseDataInfo == null) {
            // This happens when the intent had neither known extra.
            return;
        }
        if (caseDataInfo.isOffline()) {
            binding.mashupView.onOpenOfflineCase(caseDataInfo.getId(), caseDataInfo.getWorkItem(),
                    caseDataInfo.getRadNumber(), caseDataInfo.getIdTask(), caseDataInfo.getRenderVersion());
        } else {
            // The case is opened whether or not the menu options load, so a failed options request
            // only costs the folder menu.
            compositeDisposable.add(renderViewModel.getMenuOptions()
                    .subscribe((menuOptions) -> startNavigation(), (throwable) -> startNavigation()));
        }
    }

    /**
     * Method to navigate to the corresponding case.
     */
    private void startNavigation() {
        try {
            // A JSONException can only come from parsing the entity extras in navigateToCase, and
            // it is printed, not rethrown.
            navigateToCase(caseDataInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Method to update the corresponding case details.
     */
    private void updateCaseDetails(JSONObject data) {
        // optLong gives 0 when "idCase" is absent, which then counts as a different case unless
        // the current id is 0.
        updateCase(data.optLong("idCase"));
    }

    /**
     * Method to open the render element.
     *
     * @param data Json data object.
     */
    private void openRenderElement(JSONObject data) {
        if (data != null) {
            // A missing "idCase" yields 0 here. For example, with case 12 open, an element naming
            // case 40 resets to case 40, while one naming 12 changes nothing.
            updateCase(data.optLong("idCase", 0));
        } else {
            Log.e(TAG, "openRenderElement");
        }
    }

    /**
     * Method to navigate to other elements in the render view.
     *
     * @param data Navigation element data.
     */
    private void dataNavigation(JSONObject data) {
        // Each field is read with the org.json default for a missing key: an empty string, "{}"
        // for params, or false.
        data.optString("what");
        data.optString("displayName");
        data.optString("params", "{}");
        data.optBoolean("preventNavigate");
    }

    /**
     * Method to initialize the header in native actions.
     *
     * @param caseId Case Id.
     * @param activityId Activity Id.
     */
    private void initNativeHeader(Long caseId, Long activityId) {
        // The header is shown only when there is a case. Start forms keep their own title and skip
        // the case labels and details request.
        boolean showCase = caseDataInfo != null;
        binding.headerView.setVisibility(!showCase ? View.GONE : View.VISIBLE);
        if (showCase && !caseDataInfo.isStartForm()) {
            binding.headerView.updateLabels(caseDataInfo.getDisplayName(),
                    caseDataInfo.getProcessName(), caseDataInfo.getRadNumber());
            // Header navigation options stay available only if the case details load; on error
            // they are hidden.
            compositeDisposable.add(renderViewModel.getCaseDetails(caseId)
                    .subscribe((caseDetail) -> addCasePropertiesOptions(caseDetail, activityId),
                            (err) -> binding.headerView.showNavigationOptions(false)));
        }
    }

    /**
     * Method to initialize header information when some extra intent is received.
     */
    private void initIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        // With no extras there is nothing to show, so the screen navigates up right away.
        if (bundle == null) {
            onActionBack();
        } else if (bundle.containsKey("EXTRA_RENDERING_ACTIVITY")) {
            // A full CaseData passed from the activity feed or the work portal.
            caseDataInfo = bundle.getParcelable("EXTRA_RENDERING_ACTIVITY");
        } else if (bundle.containsKey("EXTRA_NOTIFICATION_CASE")) {
            // A notification carries only the case id, so the CaseData is built from it. The rad
            // number is the same number as text, the names are placeholders, and the work item is
            // 0, so addCasePropertiesOptions skips the work-item lookup.
            caseDataInfo = new CaseData();
            caseDataInfo.setId(bundle.getLong("EXTRA_NOTIFICATION_CASE", 0));
            caseDataInfo.setRadNumber(String.valueOf(bundle.getLong("EXTRA_NOTIFICATION_CASE", 0)));
            caseDataInfo.setDisplayName(getString(R.string.activityfeed_cases_without_activity));
            caseDataInfo.setProcessName(getString(R.string.activityfeed_cases_without_name));
            caseDataInfo.setWorkItem(0L);
        }
    }

    /**
     * Method to navigate back in the render view.
     */
    private void onActionBack() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        // Support-library up navigation: if the parent is not in this task, the parent stack is
        // rebuilt; otherwise the app navigates up within the task.
        if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
            TaskStackBuilder.create(this)
                    .addNextIntentWithParentStack(upIntent)
                    .startActivities();
        } else {
            NavUtils.navigateUpTo(this, upIntent);
        }
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    /**
     * Method to navigate to the render actions triggered from any of the case element (Start form, discussions, files, etc).
     *
     * @param data Case Data with the information from the selected case.
     */
    private void navigateToCase(CaseData data) throws JSONException {
        // Priority: a shortcut, then a start form (opened entity, added entity, mapped or by
        // process id), then an existing case whose id is greater than 0 (event or case). Anything
        // else leaves the screen.
        if (data.isShortcut()) {
            binding.mashupView.onOpenShortcutForm(data.getDisplayName(), data.getGuidProcess());
        } else if (data.isStartForm()) {
            if (data.getType().equals(CaseDataType.ENTITY_OPEN)) {
                // Extras must be a JSON object string, otherwise the JSONException goes to
                // startNavigation. Missing flags read as false.
                JSONObject extras = new JSONObject(data.getExtras());
                boolean readonlyForm = extras.optBoolean("readonlyForm");
                boolean showConfirmation = extras.optBoolean("showConfirmation");
                binding.mashupView.openEntity(data.getDisplayName(),
                        data.getGuidEntity(), data.getId(), data.getGuidProcess(),
                        data.getMapping(), readonlyForm, showConfirmation, data.getOrigin());
            } else if (data.getType().equals(CaseDataType.ENTITY_ADD)) {
                binding.mashupView.addEntityValue(data.getDisplayName(),
                        data.getGuidEntity(), data.getGuidProcess(), data.getMapping(), data.getOrigin());
            } else if (!TextUtils.isEmpty(data.getMapping())) {
                binding.mashupView.onOpenStartForm(data.getGuidProcess(), data.getMapping(), data.getDisplayName());
            } else {
                binding.mashupView.onOpenStartForm(data.getIdProcess(), data.getDisplayName());
            }
        } else if (data.getId() > 0) {
            if (data.isEvent()) {
                binding.mashupView.openEvent(data.getId(), data.getWorkItem());
            } else {
                binding.mashupView.onOpenCase(data.getId(), data.getWorkItem(), data.getRadNumber(), data.getIdTask());
            }
        } else {
            onActionBack();
        }
    }

    /**
     * Method to handle navigation of the rendering view.
     */
    private void navigate() {
        // The back target is computed before currentStep is rewritten by updateLastNavigation.
        HeaderActionType headerAction = getPreviousNavigation();
        // Top-level steps have nothing above them inside this screen, so back leaves the activity.
        if (currentStep.in(HeaderActionType.ACTIVITY, HeaderActionType.OVERVIEW, HeaderActionType.START_FORM)) {
            onActionBack();
        } else if (headerAction != null) {
            // The step being left is kept here because updateLastNavigation overwrites
            // currentStep. For example, leaving FILE_PREVIEW goes back to FILES: the mashup steps
            // back with renderViewBack and the file buttons return.
            HeaderActionType nextAction = currentStep;
            Map.Entry<String, HeaderUIModel> headerUI = updateLastNavigation(headerAction);
            // The header gets the labels of the entry below the one just removed.
            binding.headerView.updateLabels(headerUI.getValue());
            if (nextAction.in(HeaderActionType.PLAN_DETAILS, HeaderActionType.PLAN_PROPERTIES,
                    HeaderActionType.DISCUSSION_CREATE, HeaderActionType.DISCUSSION_GENERAL,
                    HeaderActionType.FILE_PREVIEW, HeaderActionType.CASE_SUMMARY)) {
                // Sub-views opened inside the mashup are closed with a view-level back.
                binding.mashupView.renderViewBack();
            } else if (nextAction.in(HeaderActionType.RENDER_EDITION)) {
                binding.mashupView.renderEditionBack();
            } else {
                // Leaving a top-level folder such as FILES, PLANS or DISCUSSIONS sends the mashup
                // to its home view.
                binding.mashupView.renderViewHome();
            }
            // The button bar follows the step being left: discussion steps restore discussion
            // buttons, a file preview restores file buttons, and every other step restores the
            // normal bar.
            if (nextAction.in(HeaderActionType.DISCUSSION_GENERAL, HeaderActionType.DISCUSSION_CREATE)) {
                binding.layoutFormButtons.showDiscussionButtons();
            } else if (nextAction == HeaderActionType.FILE_PREVIEW) {
                binding.layoutFormButtons.showFilesButtons();
            } else {
                binding.layoutFormButtons.restore();
            }
        }
    }

    /**
     * Method to open the case folder view list.
     */
    private void openCaseFolder() {
        // Relies on initRecyclerView having created the dialog during onCreate.
        bottomSheetDialog.show();
    }

    /**
     * Method to add the case properties to the case folder view.
     *
     * @param caseDetail Case details object loaded.
     */
    private void addCasePropertiesOptions(CaseDetail caseDetail, Long workItemId) {
        // Stored so that later steps such as FILES, DISCUSSIONS and the menu updates can read the
        // details.
        this.caseDetails = caseDetail;
        if (caseDetails != null) {
            HashMap<String, WorkItemInfo> currentState = caseDetails.getCurrentState();
            // With no current work items, the header shows placeholder texts, and the process name
            // falls back to a fixed string when empty.
            if (currentState.isEmpty()) {
                updateHeaderLabels(getString(R.string.activityfeed_cases_without_activity),
                        !TextUtils.isEmpty(caseDetail.getProcess()) ? caseDetail.getProcess() : getString(R.string.activityfeed_cases_without_name),
                        caseDetail.getCaseNumber());
            } else if (workItemId > 0) {
                // currentState is keyed by the work item id as text; for example, work item 57 is
                // looked up under "57". A work item id of 0 leaves the header as it is.
                WorkItemInfo workItemInfo = currentState.get(String.valueOf(workItemId));
                updateNavigationHeader(workItemInfo);
            }
        }
    }

    /**
     * Method to update the header labels with the selected work item information.
     *
     * @param workItemInfo Work item information.
     */
    private void updateNavigationHeader(WorkItemInfo workItemInfo) {
        // Nothing changes unless the work item has a state or a display name.
        if (workItemInfo != null && (!TextUtils.isEmpty(workItemInfo.getState()) || !TextUtils.isEmpty(workItemInfo.getDisplayName()))) {
            String nameFormat = caseDataInfo.getDisplayName();
            // The state wins over the display name. For example, with state "Approval" and name
            // "Review", the header shows "Approval".
            if (!TextUtils.isEmpty(workItemInfo.getState())) {
                nameFormat = workItemInfo.getState();
            } else if (!TextUtils.isEmpty(workItemInfo.getDisplayName())) {
                nameFormat = workItemInfo.getDisplayName();
            }
            // The labels are rewritten only when the chosen name differs from the one already
            // shown. The rewrite also updates caseDataInfo, so the next comparison sees the new
            // name.
            if (!nameFormat.equals(caseDataInfo.getDisplayName())) {
                updateHeaderLabels(nameFormat, caseDetails.getProcess(), caseDataInfo.getRadNumber());
            }
        }
    }

    /**
     * Method to initialize the recycler view and the different elements bind to the view.
     */
    private void initRecyclerView() {
        // The sheet and its adapter are built once. Each item view gets this activity as its
        // listener, so a tap reaches onItemClick.
        bottomSheetDialog = new BottomSheetDialog(this);
        caseFolderAdapter = new CaseFolderAdapter(new GenericAdapterFactory() {
            @Override
            public GenericItemView onCreateViewHolder(ViewGroup parent, int viewType) {
                return new CaseFolderItemView(parent.getContext(), RenderActivity.this);
            }
        });
        View contentView = getLayoutInflater().inflate(R.layout.actionsheet_view, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_casefolder);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(caseFolderAdapter);
        bottomSheetDialog.setContentView(contentView);
        // The mashup view must be set up in rendering mode before loadDataCase asks it to open
        // anything.
        binding.mashupView.setup(MashupViewType.RENDERING);
        prirovanMashup.showHeader(true);
    }

    /**
     * Method to perform the navigation actions triggered from a form button action.
     *
     * @param formButtons List of form buttons.
     */
    private void performRenderNavigation(FormButtons formButtons) {
        if (formButtons != null) {
            try {
                // Main form of an opened case. A positive work item id different from the stored
                // one replaces it, and the header and case details are then reloaded for that work
                // item.
                if (formButtons.isMainForm() && !caseDataInfo.isStartForm()) {
                    boolean updateDetails;
                    boolean areDifferent = formButtons.getWorkItemId() > 0 && formButtons.getWorkItemId() != caseDataInfo.getWorkItem();
                    boolean initDetails = caseDetails == null;
                    if (!initDetails) {
                        updateDetails = !caseDataInfo.getId().equals(caseDetails.getIdCase());
                    } else {
                        updateDetails = true;
                    }
                    if (initDetails || areDifferent || updateDetails) {
                        if (areDifferent) {
                            caseDataInfo.setWorkItem((long) formButtons.getWorkItemId());
                        }
                    }
                    initNativeHeader(caseDataInfo.getId(), caseDataInfo.getWorkItem());
                } else if (formButtons.isMainForm() && caseDataInfo.isStartForm()) {
                    boolean currentCaseDataInit = caseDataInfo != null;
                    binding.headerView.setVisibility(!currentCaseDataInit ? View.GONE : View.VISIBLE);
                    updateNavigationHeader(HeaderActionType.START_FORM, caseDataInfo.getDisplayName());
                }
            } catch (Exception e) {
                // Any failure while updating the header is printed and ignored, so the form stays
                // usable.
                e.printStackTrace();
            }
        }
    }

    /**
     * Method to processed the different opearations related to the render navigation (plans, discussions, files, summary, etc).
     *
     * @param headerActionType Navigation action.
     * @param displayTitle Display title.
     */
    private void updateNavigationHeader(HeaderActionType headerActionType, String displayTitle) {

        // Every step other than ACTIVITY hides the form button bar. Some cases below then show
        // their own buttons.
        if (headerActionType != HeaderActionType.ACTIVITY) {
            binding.layoutFormButtons.hide();
        }

        switch (headerActionType) {
            case ACTIVITY:
                currentStep = HeaderActionType.ACTIVITY;
                // The menu options are recomputed from the loaded details. The flag is false for
                // the activity view and true for the overview.
                renderViewModel.updateMenuOptions(caseDetails, false);
                binding.mashupView.onOpenCase(caseDataInfo.getId(), caseDataInfo.getWorkItem());
                break;

            case OVERVIEW:
                currentStep = HeaderActionType.OVERVIEW;
                renderViewModel.updateMenuOptions(caseDetails, true);
                binding.mashupView.openOverview(caseDataInfo.getId(), caseDataInfo.getRadNumber(), caseDataInfo.getWorkItem());
                break;

            case CASE_SUMMARY:
                currentStep = HeaderActionType.CASE_SUMMARY;
                binding.headerView.showNavigationOptions(false);
                binding.headerView.updateLabels(displayTitle);
                binding.mashupView.openSummaryCase();
                break;

            case FILES:
                currentStep = HeaderActionType.FILES;
                binding.layoutFormButtons.showFilesButtons();
                binding.headerView.updateLabels(displayTitle);
                // FILES and DISCUSSIONS read caseDetails, so they need the details loaded by
                // initNativeHeader first.
                binding.mashupView.openFiles(renderViewModel.getGlobalParent(caseDetails, caseDataInfo),
                        caseDetails.isActivityPlan(), caseDetails.getIdPlan(), caseDetails.isContextualized());
                break;

            case FILE_PREVIEW:
                // FILE_PREVIEW, PLAN_DETAILS, PLAN_PROPERTIES, DISCUSSION_GENERAL, RENDER_EDITION
                // and START_FORM only relabel the header and hide its options. The mashup view has
                // already switched itself before the bus event arrives.
                currentStep = headerActionType;
                binding.headerView.showNavigationOptions(false);
                binding.headerView.updateLabels(displayTitle);
                break;

            case PLANS:
                currentStep = HeaderActionType.PLANS;
                binding.headerView.updateLabels(displayTitle);
                binding.mashupView.openPlan();
                break;

            case PLAN_DETAILS:
                currentStep = headerActionType;
                binding.headerView.showNavigationOptions(false);
                binding.headerView.updateLabels(displayTitle);
                break;

            case PLAN_PROPERTIES:
                currentStep = headerActionType;
                binding.headerView.showNavigationOptions(false);
                binding.headerView.updateLabels(displayTitle);
                break;

            case DISCUSSIONS:
                currentStep = HeaderActionType.DISCUSSIONS;
                binding.layoutFormButtons.showDiscussionButtons();
                binding.headerView.updateLabels(displayTitle);
                binding.mashupView.openDiscussions(renderViewModel.getGlobalParent(caseDetails, caseDataInfo),
                        caseDetails.isActivityPlan(), caseDetails.getIdPlan(), caseDetails.isContextualized());
                break;

            case DISCUSSION_GENERAL:
                currentStep = headerActionType;
                binding.headerView.showNavigationOptions(false);
                binding.headerView.updateLabels(displayTitle);
                break;

            case DISCUSSION_CREATE:
                currentStep = headerActionType;
                binding.headerView.showNavigationOptions(false);
                binding.headerView.updateLabels(displayTitle);
                // Unlike the other sub-steps, creating a discussion also has to tell the mashup
                // view to start the discussion form.
                binding.mashupView.caseFolderCreateDiscussion();
                break;

            case RENDER_EDITION:
                currentStep = headerActionType;
                binding.headerView.showNavigationOptions(false);
                binding.headerView.updateLabels(displayTitle);
                break;

            case START_FORM:
                currentStep = headerActionType;
                binding.headerView.showNavigationOptions(false);
                binding.headerView.updateLabels(displayTitle);
                break;
        }
    }

    /**
     * Method to perform actions related to the case folder buttons actions.
     *
     * @param formButton Form button information.
     */
    private void caseFolderActions(FormButton formButton) {
        // "take" and "upload" go to the mashup view unchanged as the upload action, and "add"
        // starts a new discussion. Any other action is ignored.
        if (formButton.getAction().equals("take") || formButton.getAction().equals("upload")) {
            binding.mashupView.caseFolderUploadFileToForm(formButton.getAction());
        } else if (formButton.getAction().equals("add")) {
            createDiscussion();
        }
    }

    /**
     * Method to update the navigation actions with the valid navigation data loaded.
     *
     * @param options Main navigation options list.
     */
    private void updateNavigationActions(HashMap<String, Boolean> options) {
        ArrayList<CaseFolder> caseFolderList = new ArrayList<>();
        // Plan, discussions and files entries appear only when the "casefolder" flag is on. The
        // list order is plan, discussions, files, overview, activity, summary.
        if (PrirovanUtils.valueToBooleanOrDefault(options, "casefolder")) {
            if (PrirovanUtils.valueToBooleanOrDefault(options, "plan")) {
                caseFolderList.add(new CaseFolder(R.drawable.ic_plans, getString(R.string.workportal_dashboard_plan), getString(R.string.lang_workportal_plan), HeaderActionType.PLANS));
            }
            if (PrirovanUtils.valueToBooleanOrDefault(options, "discussions")) {
                caseFolderList.add(new CaseFolder(R.drawable.ic_discussions, getString(R.string.workportal_dashboard_discussions), getString(R.string.lang_workportal_discussions), HeaderActionType.DISCUSSIONS));
            }
            if (PrirovanUtils.valueToBooleanOrDefault(options, "files")) {
                caseFolderList.add(new CaseFolder(R.drawable.ic_files, getString(R.string.workportal_dashboard_files), getString(R.string.lang_workportal_files), HeaderActionType.FILES));
            }
        }

        if (PrirovanUtils.valueToBooleanOrDefault(options, "summaryform")) {
            caseFolderList.add(new CaseFolder(R.drawable.ic_overview, getString(R.string.workportal_dashboard_overview), getString(R.string.lang_workportal_overview), HeaderActionType.OVERVIEW));
        }

        if (PrirovanUtils.valueToBooleanOrDefault(options, "activityform")) {
            caseFolderList.add(new CaseFolder(R.drawable.ic_activity, getString(R.string.workportal_dashboard_activity), getString(R.string.lang_workportal_activity), HeaderActionType.ACTIVITY));
        }

        // The case summary entry is shown on phones only.
        if (PrirovanUtils.valueToBooleanOrDefault(options, "casesummary") && !DeviceUtil.isTablet(this)) {
            caseFolderList.add(new CaseFolder(R.drawable.ic_summary, getString(R.string.workportal_dashboard_summary), getString(R.string.lang_workportal_summary), HeaderActionType.CASE_SUMMARY));
        }

        // With no entries, the header's navigation options are hidden instead of leaving an empty
        // sheet.
        if (!caseFolderList.isEmpty()) {
            caseFolderAdapter.setItems(caseFolderList);
        } else {
            binding.headerView.showNavigationOptions(false);
        }
    }

    /**
     * Method to update the header navigation with the last action performed.
     *
     * @param headerActionType Header navigation action.
     * @return Last entry of the header navigator map elements.
     */
    public Map.Entry<String, HeaderUIModel> updateLastNavigation(HeaderActionType headerActionType) {
        // Moves to the back target, then drops the top header under the key equal to the map size,
        // then removes and returns the new top. For example, with keys "1", "2" and "3", it
        // removes "3" and then returns and removes "2".
        currentStep = headerActionType;
        headerNavigator.remove(String.valueOf(headerNavigator.size()));
        return headerNavigator.pollLastEntry();
    }

    /**
     * Method to get the previous navigation action of the current header action.
     *
     * @return Previous header action.
     */
    public HeaderActionType getPreviousNavigation() {
        // Folder-level steps and start forms all go back to ACTIVITY. Sub-steps go back to their
        // parent folder, and PLAN_PROPERTIES goes back to CASE_SUMMARY.
        if (currentStep.in(HeaderActionType.CASE_SUMMARY, HeaderActionType.FILES,
                HeaderActionType.DISCUSSIONS, HeaderActionType.PLANS, HeaderActionType.START_FORM)) {
            return HeaderActionType.ACTIVITY;
        } else if (currentStep.equals(HeaderActionType.FILE_PREVIEW)) {
            return HeaderActionType.FILES;
        } else if (currentStep.equals(HeaderActionType.DISCUSSION_GENERAL)) {
            return HeaderActionType.DISCUSSIONS;
        } else if (currentStep.equals(HeaderActionType.DISCUSSION_CREATE)) {
            return HeaderActionType.DISCUSSION_GENERAL;
        } else if (currentStep.equals(HeaderActionType.PLAN_DETAILS)) {
            return HeaderActionType.PLANS;
        } else if (currentStep.equals(HeaderActionType.PLAN_PROPERTIES)) {
            return HeaderActionType.CASE_SUMMARY;
        } else if (currentStep.equals(HeaderActionType.RENDER_EDITION)) {
            // Edition stays in edition while more than two headers are stacked, so a nested
            // edition takes several back presses.
            return headerNavigator != null && headerNavigator.size() > 2 ? HeaderActionType.RENDER_EDITION : HeaderActionType.ACTIVITY;
        }
        // ACTIVITY and OVERVIEW have no back target here; navigate handles them before using this
        // value.
        return null;
    }

    /**
     * Method to validate if the current header element in the header navigator map is valid.
     *
     * @param headerUIModel Current header ui model element.
     * @return Boolean to determine if the current element is valid or not.
     */
    private boolean checkValidHeader(HeaderUIModel headerUIModel) {
        // Relies on HeaderUIModel.equals: a model equal to any stored one is rejected.
        for (HeaderUIModel uiModel: headerNavigator.values()) {
            if (uiModel.equals(headerUIModel)) {
                return  false;
            }
        }
        return !headerNavigator.containsValue(headerUIModel);
    }

    /**
     * Method to update the current case id in case the current case is different to the new case.
     *
     * @param caseId New case id.
     */
    private void updateCase(Long caseId) {
        // Only a change to another case resets state. The new CaseData carries the id as both id
        // and rad number text, the step goes back to ACTIVITY, and the header stack is emptied.
        if (caseDataInfo != null && !caseDataInfo.getId().equals(caseId)) {
            caseDataInfo = new CaseData(caseId, String.valueOf(caseId));
            currentStep = HeaderActionType.ACTIVITY;
            headerNavigator = new TreeMap<>();
        }
    }

    /**
     * Method to update the current case labels according to the information received.
     *
     * @param displayName Case Display Name.
     * @param processName Case ModelName.
     * @param radNumber Case number.
     */
    private void updateHeaderLabels(String displayName, String processName, String radNumber) {
        // The labels are written into caseDataInfo first so that later comparisons in
        // updateNavigationHeader use them.
        caseDataInfo.setDisplayName(displayName);
        caseDataInfo.setProcessName(processName);
        caseDataInfo.setRadNumber(radNumber);
        binding.headerView.updateLabels(caseDataInfo.getDisplayName(),
                caseDataInfo.getProcessName(), caseDataInfo.getRadNumber());
    }
}
