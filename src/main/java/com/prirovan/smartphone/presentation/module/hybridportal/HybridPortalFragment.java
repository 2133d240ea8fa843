/*
 * Hosts the hybrid portal's mashup web view as tab position 1 and reacts to events published on
 * the shared MashupBusEvent bus. After the view is created, one subscription per event stream goes
 * into a single CompositeDisposable. Each event reaches the main thread and is sent to a handler
 * that opens RenderActivity with a CaseData extra, shows a dialog or toast, starts a service, or
 * calls into the mashup view. The mashup view calls back through OnHomePortalCallback, and
 * activity and permission results are forwarded to it. onDestroyView tears down the view and
 * disposes all of these subscriptions.
 */
package com.prirovan.smartphone.presentation.module.hybridportal;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.mobile.application.bus.MashupBusEvent;
import com.prirovan.mobile.application.bus.events.ConfigurationSettings;
import com.prirovan.mobile.application.bus.events.EntityAdd;
import com.prirovan.mobile.application.bus.events.EntityOpen;
import com.prirovan.mobile.application.bus.events.EventOpen;
import com.prirovan.mobile.application.bus.events.NotifyAction;
import com.prirovan.mobile.application.bus.events.OpenSyncDialog;
import com.prirovan.mobile.application.bus.events.RenderOpenCase;
import com.prirovan.mobile.application.bus.events.ShowSettings;
import com.prirovan.mobile.application.bus.events.ShowToast;
import com.prirovan.mobile.application.bus.events.SynchronizationFinished;
import com.prirovan.mobile.application.bus.events.UpdateActiviesCount;
import com.prirovan.mobile.application.bus.events.WorkPortalReady;
import com.prirovan.mobile.common.MashupViewType;
import com.prirovan.mobile.contract.OnHomePortalCallback;
import com.prirovan.mobile.controller.PrirovanController;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.PrirovanUtils;
import com.prirovan.smartphone.common.helpers.DialogFactory;
import com.prirovan.smartphone.common.helpers.Navigator;
import com.prirovan.smartphone.common.helpers.PrirovanToast;
import com.prirovan.smartphone.databinding.FragmentHybridPortalBinding;
import com.prirovan.smartphone.domain.enumeration.CaseDataType;
import com.prirovan.smartphone.domain.model.CaseData;
import com.prirovan.smartphone.presentation.base.BaseTabFragment;
import com.prirovan.smartphone.presentation.module.notification.UpdateActivitiesCountIntentService;
import com.prirovan.smartphone.presentation.module.render.RenderActivity;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class HybridPortalFragment extends BaseTabFragment implements OnHomePortalCallback {

    private static final String TAG = HybridPortalFragment.class.getSimpleName();

    public interface OnHybridPortalListener {
    }

    @Inject
    HybridPortalViewModel hybridPortalViewModel;

    /**
     * Set in onAttach only when the host activity can be cast to OnHybridPortalListener; otherwise
     * it stays null.
     */
    private OnHybridPortalListener onHomePortalListener;
    private MashupBusEvent mashupBusEvent;
    /**
     * Holds every bus subscription made in subscribeToMashup. It is disposed in onDestroyView and
     * replaced in bindToViewModel when the view is next created.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Shared by openSyncDialog and synchronizationFinished; null whenever no upload progress
     * dialog is held.
     */
    private ProgressDialog loadingDialog;

    /**
     * Set in onCreateView and read by nearly every handler, so handlers must only run while the
     * view exists.
     */
    private FragmentHybridPortalBinding binding;

    public HybridPortalFragment() {
    }

    public static HybridPortalFragment newInstance() {
        return new HybridPortalFragment();
    }

    @Override
    public int tabPosition() {
        // Fixed slot this fragment occupies among the tabs of its BaseTabFragment host.
        return 1;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHybridPortalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the bus must be set and bindToViewModel must create compositeDisposable
        // before subscribeToMashup adds subscriptions to it.
        this.mashupBusEvent = MashupBusEvent.getInstance();
        bindToViewModel();
        subscribeToMashup();
    }

    private void bindToViewModel() {
        // A disposed CompositeDisposable disposes anything added to it at once, so after an
        // earlier onDestroyView a new one is needed or no bus subscription would stay alive.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        // Configures the shared mashup view for the hybrid portal and registers this fragment as
        // its callback, so newCase, dataNavigation and the other callbacks land here.
        binding.mashupView.setup(MashupViewType.HYBRIDPORTAL);
        binding.mashupView.setCallback(this);
    }

    @Override
    public void showNewCase() {

    }

    @Override
    public void showMainMenu() {

    }

    private void subscribeToMashup() {
        // No schedulers are set here, so the view model's main-thread settings apply. In every
        // subscription below but the first, an error reaches the error consumer and ends that
        // stream for good.
        // Later bus events of that type are then ignored until the view is recreated.
        compositeDisposable.add(mashupBusEvent.configurationSettings()
                .flatMapCompletable(new Function<ConfigurationSettings, Completable>() {
                    @Override
                    public Completable apply(ConfigurationSettings configurationSettings) throws Exception {
                        // onErrorComplete inside the inner Completable turns a failed account
                        // update into completion after printing it, so one failure does not end
                        // the outer configurationSettings stream.
                        return hybridPortalViewModel.updateConfigurationSettings(configurationSettings)
                                .doOnError(Throwable::printStackTrace).onErrorComplete();
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));

        // Subscription is made on a new thread, and observeOn moves each event to the main thread
        // before the mashup view is touched.
        compositeDisposable.add(mashupBusEvent.notifyAction()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NotifyAction>() {
                    @Override
                    public void accept(NotifyAction notifyAction) throws Exception {
                        sendNotification(notifyAction);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
        );


        // Each EntityAdd is reduced to its JSON on the background side, then addEventValue starts
        // RenderActivity on the main thread; the onNext consumer itself does nothing.
        compositeDisposable.add(mashupBusEvent.addEntityValue()
                .subscribeOn(Schedulers.newThread())
                .map(new Function<EntityAdd, JSONObject>() {
                    @Override
                    public JSONObject apply(EntityAdd entityAdd) throws Exception {
                        return entityAdd.getJson();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject o) throws Exception {
                        addEventValue(o);
                    }
                })
                .subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
        );

        // Render elements events, as the home portal subscribes them.
        compositeDisposable.add(mashupBusEvent.openEntity()
                .subscribeOn(Schedulers.newThread())
                .map(EntityOpen::getJson)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((JSONObject object) -> openEntity(object))
                .subscribe((JSONObject object) -> {},
                        Throwable::printStackTrace)
        );

        compositeDisposable.add(mashupBusEvent.renderOpenCase()
                .subscribeOn(Schedulers.newThread())
                .map(RenderOpenCase::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::openRenderElement)
                .subscribe((JSONObject object) -> {},
                        Throwable::printStackTrace)
        );

        compositeDisposable.add(mashupBusEvent.openEvent()
                .subscribeOn(Schedulers.newThread())
                .map(EventOpen::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((JSONObject object) -> openRenderEvent(object))
                .subscribe((JSONObject object) -> {},
                        Throwable::printStackTrace)
        );

        compositeDisposable.add(mashupBusEvent.showSettings()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<ShowSettings>() {
                    @Override
                    public void accept(ShowSettings showSettings) throws Exception {
                        openSettings(showSettings);
                    }
                })
                .subscribe(new Consumer<ShowSettings>() {
                    @Override
                    public void accept(ShowSettings showSettings) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
        );

        // This stream comes from the view model, not the bus; each Boolean it emits calls
        // deleteOfflineData.
        compositeDisposable.add(hybridPortalViewModel.shouldDeleteOfflineData()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean delete) throws Exception {
                        deleteOfflineData(delete);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
        );

        // Pairs with the synchronizationFinished stream below: one shows the blocking upload
        // dialog and the other dismisses it.
        compositeDisposable.add(mashupBusEvent.openSyncDialog()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<OpenSyncDialog>() {
                    @Override
                    public void accept(OpenSyncDialog openSyncDialog) throws Exception {
                        openSyncDialog(openSyncDialog);
                    }
                })
                .subscribe(new Consumer<OpenSyncDialog>() {
                    @Override
                    public void accept(OpenSyncDialog openSyncDialog) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
        );

        compositeDisposable.add(mashupBusEvent.synchronizationFinished()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<SynchronizationFinished>() {
                    @Override
                    public void accept(SynchronizationFinished synchronizationFinished) throws Exception {
                        synchronizationFinished(synchronizationFinished);
                    }
                })
                .subscribe(new Consumer<SynchronizationFinished>() {
                    @Override
                    public void accept(SynchronizationFinished synchronizationFinished) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
        );

        compositeDisposable.add(mashupBusEvent.updateActivitiesCount()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<UpdateActiviesCount>() {
                    @Override
                    public void accept(UpdateActiviesCount updateActiviesCount) throws Exception {
                        updateActivitiesCount(updateActiviesCount);
                    }
                })
                .subscribe(new Consumer<UpdateActiviesCount>() {
                    @Override
                    public void accept(UpdateActiviesCount updateActiviesCount) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
        );

        compositeDisposable.add(mashupBusEvent.workPortalReady()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<WorkPortalReady>() {
                    @Override
                    public void accept(WorkPortalReady workPortalReady) throws Exception {
                        handleWPReady(workPortalReady);
                    }
                })
                .subscribe(new Consumer<WorkPortalReady>() {
                    @Override
                    public void accept(WorkPortalReady workPortalReady) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
        );

        compositeDisposable.add(mashupBusEvent.showToast()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<ShowToast>() {
                    @Override
                    public void accept(ShowToast showToast) throws Exception {
                        handleShowToast(showToast);
                    }
                })
                .subscribe(new Consumer<ShowToast>() {
                    @Override
                    public void accept(ShowToast showToast) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
        );
    }

    private void handleWPReady(WorkPortalReady workPortalReady) {
        Intent myIntent = getActivity().getIntent();
        if (myIntent != null) {
            Bundle extras = myIntent.getExtras();
            if (extras != null) {
                // Both notification keys must be present. They are removed after the case opens,
                // so a later WorkPortalReady does not open the same case again.
                if (extras.containsKey("EXTRA_NOTIFICATION_CASE") && extras.containsKey("EXTRA_NOTIFICATION_WORKITEM")) {
                    Long idCase = extras.getLong("EXTRA_NOTIFICATION_CASE");
                    Long idWorkItem = extras.getLong("EXTRA_NOTIFICATION_WORKITEM");
                    binding.mashupView.onOpenCase(idCase, idWorkItem);
                    myIntent.removeExtra("EXTRA_NOTIFICATION_CASE");
                    myIntent.removeExtra("EXTRA_NOTIFICATION_WORKITEM");
                }
            }
            // The ACTION_VIEW data is left on the intent, so it is read again on every later
            // WorkPortalReady.
            if ((myIntent.getAction() != null) && myIntent.getAction().equals(Intent.ACTION_VIEW) && (myIntent.getData() != null)) {
                String[] dataResponse = myIntent.getData().toString().split("//");
                if (dataResponse.length > 1) {
                    String caseId = dataResponse[1];
                    try {
                        // Text after the first "//" that is not a plain number, such as "123/x",
                        // throws NumberFormatException and is only logged.
                        binding.mashupView.onOpenCase(Long.valueOf(caseId), Long.valueOf(0));
                    } catch (NumberFormatException e) {
                        Log.e(TAG, "handleWPReady", e);
                    }
                }
            }
        }
    }

    private void synchronizationFinished(SynchronizationFinished synchronizationFinished) {
        // Dismissing and clearing the dialog lets the next openSyncDialog build a fresh one.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        // Any result other than exactly "success" shows the upload error dialog; the progress
        // dialog is dismissed in either case.
        if (!synchronizationFinished.getResult().equals("success")) {
            DialogFactory
                    .createSimpleOkErrorDialog(
                            getContext(),
                            getString(R.string.upload_error_title),
                            getString(R.string.upload_error_msg))
                    .show();
        }
    }

    private void openSyncDialog(OpenSyncDialog openSyncDialog) {
        // An existing dialog is reused, so repeated OpenSyncDialog events show one dialog. Because
        // it cannot be cancelled by touch or back, only synchronizationFinished closes it.
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.createProgressDialog(getContext(), R.string.upload_in_progress_msg);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    private void updateActivitiesCount(UpdateActiviesCount updateActiviesCount) {
        // The event's contents are not read; each event just queues the count update work on
        // UpdateActivitiesCountIntentService.
        Intent intent = new Intent(getContext(), UpdateActivitiesCountIntentService.class);
        UpdateActivitiesCountIntentService.enqueueWork(getContext(), intent);
    }

    private void handleShowToast(ShowToast showToast) {
        try {
            JSONObject json = showToast.getParams();
            String duration = json.optString("duration");
            String type = json.optString("type");
            // "message" is required: if it is missing, getString throws JSONException, which is
            // printed and no toast is shown. "duration" and "type" default to "", so
            // {"message":"Saved"} gives a short toast with type "".
            PrirovanToast.show(getContext(), json.getString("message"), type, duration.equals("long"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void sendNotification(NotifyAction notifyAction) throws JSONException {
        JSONObject json = notifyAction.getJson();
        // Missing keys give "" for title and message and false for sticky.
        String title = json.optString("title");
        String message = json.optString("message");
        boolean sticky = json.optBoolean("sticky");
        binding.mashupView.sendNotification(title, message, sticky);
    }

    /**
     * Builds an ENTITY_ADD CaseData from the bus JSON and opens RenderActivity with it. Unlike
     * openEntity, no id or extras are set.
     */
    private void addEventValue(JSONObject eventEntity) {
        CaseData caseData = new CaseData();
        String displayName = eventEntity.optString("displayName");

        // The process name is always the "without name" string; the display name falls back to it
        // when "displayName" is missing or empty.
        caseData.setProcessName(getString(R.string.activityfeed_cases_without_name));
        caseData.setDisplayName(TextUtils.isEmpty(displayName) ? getString(R.string.activityfeed_cases_without_name) : displayName);

        caseData.setType(CaseDataType.ENTITY_ADD);
        caseData.setGuidEntity(eventEntity.optString("entityGuid"));
        caseData.setGuidProcess(eventEntity.optString("formGuid"));
        caseData.setStartForm(eventEntity.optBoolean("hasStartForm"));
        caseData.setShortcut(eventEntity.optBoolean("isShortcut"));
        caseData.setMapping(eventEntity.optString("mapping"));
        caseData.setOrigin(eventEntity.optString("origin"));

        Intent activity = new Intent(getActivity(), RenderActivity.class);
        activity.putExtra("EXTRA_RENDERING_ACTIVITY", caseData);
        startActivity(activity);
    }

    private void openSettings(ShowSettings showSettings) {
        Navigator.navigateToSettings(getContext());
    }

    private void deleteOfflineData(Boolean shouldDelete) {
        binding.mashupView.cleanOfflineDataJS();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The mashup view and view model are torn down before the subscriptions are disposed, so
        // no bus handler should reach the view after this point.
        binding.mashupView.destroy();
        hybridPortalViewModel.destroy();

        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    protected void inject() {
        // Fills the @Inject field hybridPortalViewModel, so this must run before bindToViewModel
        // or subscribeToMashup use it.
        getAppComponent().inject(this);
    }

    @Override
    public String getName() {
        return HybridPortalFragment.class.getName();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes the controller recognises go to the mashup view; other codes fall
        // through to the checks below.
        if (PrirovanController.Utils.isActivityResult(requestCode)) {
            binding.mashupView.onActivityResult(requestCode, resultCode, data);
        }

        // Only request 1031 returning result 1032 is read here; it opens a case from the result's
        // notification extras, as handleWPReady does for the launching intent.
        if (requestCode == 1031 && resultCode == 1032) {
            Bundle extras = data.getExtras();

            if (extras != null) {
                if (extras.containsKey("EXTRA_NOTIFICATION_CASE") && extras.containsKey("EXTRA_NOTIFICATION_WORKITEM")) {
                    Long idCase = extras.getLong("EXTRA_NOTIFICATION_CASE");
                    Long idWorkItem = extras.getLong("EXTRA_NOTIFICATION_WORKITEM");
                    binding.mashupView.onOpenCase(idCase, idWorkItem);
                }
            }
        }

        // Request 1041 with result 1042 opens a case from the result's ACTION_VIEW data, parsed
        // after "//" in the same way as in handleWPReady.
        if (requestCode == 1041 && resultCode == 1042) {
            if ((data.getAction() != null) && data.getAction().equals(Intent.ACTION_VIEW) && (data.getData() != null)) {
                String[] dataResponse = data.getData().toString().split("//");
                if (dataResponse.length > 1) {
                    String caseId = dataResponse[1];
                    try {
                        binding.mashupView.onOpenCase(Long.valueOf(caseId), Long.valueOf(0));
                    } catch (NumberFormatException e) {
                        Log.e(TAG, "onActivityResult", e);
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only permission requests the controller recognises are forwarded to the mashup view.
        if (PrirovanController.Utils.isRequestPermissionsResult(requestCode)) {
            binding.mashupView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // If the activity cannot be cast, the ClassCastException is printed and
            // onHomePortalListener stays null.
            onHomePortalListener = (OnHybridPortalListener) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens RenderActivity for a case. Missing fields default to 0, and an empty or absent
     * "radNumber" becomes the case id as text, so {"idCase":42} gives radNumber "42", work item 0
     * and task 0.
     */
    public void openRenderElement(JSONObject jsonObject) {
        Long idCase, idWorkitem;
        String radNumber;
        int idTask;
        CaseData caseData;
        if (jsonObject != null) {
            idCase = jsonObject.optLong("idCase", 0);
            idWorkitem = jsonObject.optLong("idWorkitem", 0);
            radNumber = jsonObject.optString("radNumber", "");
            idTask = jsonObject.optInt("idTask", 0);
            radNumber = TextUtils.isEmpty(radNumber) ? String.valueOf(idCase) : radNumber;

            caseData = new CaseData();
            caseData.setId(idCase);
            caseData.setWorkItem(idWorkitem);
            caseData.setRadNumber(radNumber);
            caseData.setIdTask(idTask);

            Intent activity = new Intent(getActivity(), RenderActivity.class);
            activity.putExtra("EXTRA_RENDERING_ACTIVITY", caseData);
            startActivity(activity);
        } else {
            Log.e(TAG, "openRenderElement");
        }
    }

    /**
     * Like openRenderElement, but the rad number is always the case id as text, and the CaseData
     * is marked as an event.
     */
    private void openRenderEvent(JSONObject jsonObject) {
        Long idCase = jsonObject.optLong("idCase", 0);
        Long idWorkitem = jsonObject.optLong("idWorkitem", 0);

        CaseData caseData = new CaseData();
        caseData.setId(idCase);
        caseData.setWorkItem(idWorkitem);
        caseData.setRadNumber(String.valueOf(idCase));
        caseData.setEvent(true);

        Intent activity = new Intent(getActivity(), RenderActivity.class);
        activity.putExtra("EXTRA_RENDERING_ACTIVITY", caseData);
        startActivity(activity);
    }

    /**
     * With no start form and an empty mapping, nothing opens and only a log line is written.
     * Otherwise the CaseData is built by PrirovanUtils from the whole object.
     */
    @Override
    public void newCase(JSONObject jsonObject) {
        // Either flag alone is enough to open: {"hasStartForm":true} opens even with no mapping.
        boolean hasStartForm = jsonObject.optBoolean("hasStartForm", false);
        String mapping = jsonObject.optString("mapping");

        if (!hasStartForm && TextUtils.isEmpty(mapping)) {
            Log.e(TAG, "Pending to implement...");
        } else {
            CaseData caseData = PrirovanUtils.mappingCaseData(getContext(), jsonObject);

            Intent activity = new Intent(getActivity(), RenderActivity.class);
            activity.putExtra("EXTRA_RENDERING_ACTIVITY", caseData);
            startActivity(activity);
        }
    }

    @Override
    public void showHomePortal() {
        Log.d(TAG, "showHomePortal");
    }

    @Override
    public void dataNavigation(JSONObject jsonObject) {
        // Missing strings become "", "params" defaults to the text "{}", and preventNavigate
        // defaults to false before the values reach homePortalShow.
        String what = jsonObject.optString("what");
        String displayName = jsonObject.optString("displayName");
        String params = jsonObject.optString("params", "{}");
        boolean preventNavigate = jsonObject.optBoolean("preventNavigate");
        binding.mashupView.homePortalShow(what, displayName, params, preventNavigate);
    }

    /**
     * Builds an ENTITY_OPEN CaseData. Its id comes from "surrogateKey" (0 when absent), and the
     * whole JSON text is kept as extras for RenderActivity.
     */
    private void openEntity(JSONObject eventEntity) throws JSONException {
        CaseData caseData = new CaseData();
        String displayName = eventEntity.optString("displayName");

        caseData.setProcessName(getString(R.string.activityfeed_cases_without_name));
        caseData.setDisplayName(TextUtils.isEmpty(displayName) ? getString(R.string.activityfeed_cases_without_name) : displayName);

        caseData.setType(CaseDataType.ENTITY_OPEN);
        caseData.setId(eventEntity.optLong("surrogateKey"));
        caseData.setGuidEntity(eventEntity.optString("entityGuid"));
        caseData.setGuidProcess(eventEntity.optString("formGuid"));
        caseData.setStartForm(eventEntity.optBoolean("hasStartForm"));
        caseData.setShortcut(eventEntity.optBoolean("isShortcut"));
        caseData.setMapping(eventEntity.optString("mapping"));
        caseData.setOrigin(eventEntity.optString("origin"));
        caseData.setExtras(eventEntity.toString());

        Intent activity = new Intent(getActivity(), RenderActivity.class);
        activity.putExtra("EXTRA_RENDERING_ACTIVITY", caseData);
        startActivity(activity);
    }
}
