/*
 * Hosts the home portal mashup view inside a tab and turns its events into app navigation.
 * onViewCreated configures the view and subscribes to the mashup bus singleton, collecting every
 * subscription in one CompositeDisposable that onDestroyView disposes. Most bus events are read on
 * a new thread and handled on the main thread. There, most of them build a CaseData and start
 * RenderActivity with it under the EXTRA_RENDERING_ACTIVITY extra. New-case and menu requests go
 * to the host activity through OnHomePortalListener.
 */
package com.prirovan.smartphone.presentation.module.homeportal;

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
import com.prirovan.mobile.application.bus.events.RenderOpenCase;
import com.prirovan.mobile.common.MashupViewType;
import com.prirovan.mobile.contract.OnHomePortalCallback;
import com.prirovan.mobile.controller.PrirovanController;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.PrirovanUtils;
import com.prirovan.smartphone.databinding.FragmentHomeportalBinding;
import com.prirovan.smartphone.domain.enumeration.CaseDataType;
import com.prirovan.smartphone.domain.model.CaseData;
import com.prirovan.smartphone.presentation.base.BaseTabFragment;
import com.prirovan.smartphone.presentation.module.render.RenderActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePortalFragment extends BaseTabFragment implements OnHomePortalCallback {
    private static final String TAG = HomePortalFragment.class.getSimpleName();

    @Inject
    HomePortalViewModel homePortalViewModel;

    /**
     * Holds every bus subscription. It is replaced in bindToViewModel when missing or already
     * disposed.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Kept for the view's lifetime and used by the callbacks and bus event handlers.
     */
    private FragmentHomeportalBinding binding;
    private OnHomePortalListener onHomePortalListener;
    /**
     * Controller singleton, taken when the fragment is constructed. It is used to hide the header
     * and to recognize forwarded request codes.
     */
    private PrirovanController prirovanMashup = PrirovanController.getInstance();
    /**
     * Assigned in onViewCreated before subscribeToMashup reads it.
     */
    private MashupBusEvent mashupBusEvent;

    public static HomePortalFragment newInstance() {
        return new HomePortalFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeportalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mashupBusEvent = MashupBusEvent.getInstance();

        // Must run before subscribeToMashup, which adds every subscription to the
        // CompositeDisposable created here.
        bindToViewModel();

        subscribeToMashup();
    }

    private void bindToViewModel() {
        // Recreated after onDestroyView disposed it, because a disposed CompositeDisposable would
        // dispose each new subscription immediately.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }

        binding.mashupView.setup(MashupViewType.HOMEPORTAL);
        prirovanMashup.showHeader(false);

        // Registers this fragment for the OnHomePortalCallback methods below, such as newCase and
        // dataNavigation.
        binding.mashupView.setCallback(this);
    }


    /**
     * Subscribes to six bus streams. Failures of updateConfigurationSettings are printed and
     * completed, so the settings stream survives them. In the other five streams, an exception
     * thrown while handling an event reaches the error consumer, which prints it and ends that
     * stream's subscription.
     */
    private void subscribeToMashup() {
        /*Update configuration settings*/
        compositeDisposable.add(mashupBusEvent.configurationSettings()
                .flatMapCompletable((ConfigurationSettings event) -> homePortalViewModel.updateConfigurationSettings(event)
                        .doOnError(Throwable::printStackTrace).onErrorComplete())
                .subscribe(() -> {

                }, Throwable::printStackTrace)
        );

        // Event from mashup actions
        compositeDisposable.add(mashupBusEvent.notifyAction()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((NotifyAction event) -> sendNotification(event),
                        Throwable::printStackTrace)
        );

        // The handler runs in doOnNext on the main thread after getJson is mapped off it. The
        // subscribe consumer is empty, so all work happens in doOnNext.
        compositeDisposable.add(mashupBusEvent.addEntityValue()
                .subscribeOn(Schedulers.newThread())
                .map(EntityAdd::getJson)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((JSONObject object) -> addEventValue(object))
                .subscribe((JSONObject object) -> {},
                        Throwable::printStackTrace)
        );

        // Render elements events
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

        // openRenderEvent flags the CaseData as an event, which is what sets these launches apart
        // from renderOpenCase ones.
        compositeDisposable.add(mashupBusEvent.openEvent()
                .subscribeOn(Schedulers.newThread())
                .map(EventOpen::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((JSONObject object) -> openRenderEvent(object))
                .subscribe((JSONObject object) -> {},
                        Throwable::printStackTrace)
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding.mashupView.destroy();
        homePortalViewModel.destroy();

        // Disposing here stops bus events from reaching handlers that use binding after the view
        // is gone.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    protected void inject() {
        getAppComponent().inject(this);
    }

    @Override
    public String getName() {
        return HomePortalFragment.class.getName();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards only request codes the controller claims, leaving others to the default
        // handling.
        if (PrirovanController.Utils.isActivityResult(requestCode)) {
            binding.mashupView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Same filter applied to permission results.
        if (PrirovanController.Utils.isRequestPermissionsResult(requestCode)) {
            binding.mashupView.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /*
    Listeners
    */

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement OnHomePortalListener, the cast fails and the error is
            // printed. The listener stays null, which turns showNewCase and showMainMenu into
            // no-ops.
            onHomePortalListener = (OnHomePortalListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showNewCase() {
        if (onHomePortalListener != null) {
            onHomePortalListener.openNewCase();
        }
    }

    @Override
    public void showMainMenu() {
        if (onHomePortalListener != null) {
            onHomePortalListener.openMainMenu();
        }
    }

    /**
     * Ids default to 0 when missing. The label falls back to the case id, so idCase 42 with no
     * radNumber gives "42". A null json only logs.
     */
    public void openRenderElement(JSONObject json) {
        if (json != null) {
            Long idCase = json.optLong("idCase", 0);
            Long idWorkItem = json.optLong("idWorkitem", 0);
            final String radNumber = json.optString("radNumber", "");
            int taskId = json.optInt("idTask", 0);
            final String caseName = TextUtils.isEmpty(radNumber) ? String.valueOf(idCase) : radNumber;
            CaseData data = new CaseData();
            data.setId(idCase);
            data.setWorkItem(idWorkItem);
            data.setRadNumber(caseName);
            data.setIdTask(taskId);

            Intent intent = new Intent(getActivity(), RenderActivity.class);
            intent.putExtra("EXTRA_RENDERING_ACTIVITY", data);
            startActivity(intent);
        } else {
            Log.e(TAG, "openRenderElement");
        }
    }

    /**
     * Unlike openRenderElement, the label is always the case id, no task id is set, and the data
     * is flagged as an event.
     */
    private void openRenderEvent(JSONObject json) {
        Long idCase = json.optLong("idCase", 0);
        Long idWorkItem = json.optLong("idWorkitem", 0);
        CaseData data = new CaseData();
        data.setId(idCase);
        data.setWorkItem(idWorkItem);
        data.setRadNumber(String.valueOf(idCase));
        data.setEvent(true);
        Intent intent = new Intent(getActivity(), RenderActivity.class);
        intent.putExtra("EXTRA_RENDERING_ACTIVITY", data);
        startActivity(intent);
    }

    @Override
    public void newCase(JSONObject json) {
        boolean hasStartForm = json.optBoolean("hasStartForm", false);
        String mapping = json.optString("mapping");

        if (hasStartForm || !TextUtils.isEmpty(mapping)) {
            CaseData data = PrirovanUtils.mappingCaseData(getContext(), json);
            Intent intent = new Intent(getActivity(), RenderActivity.class);
            intent.putExtra("EXTRA_RENDERING_ACTIVITY", data);
            startActivity(intent);
        } else {
            // TODO: implement case without start form or mapping
            Log.e(TAG, "Pending to implement...");
        }
    }

    @Override
    public void showHomePortal() {
        Log.d(TAG, "showHomePortal");
    }

    /**
     * Missing fields become empty strings and false, except params, which defaults to an empty
     * JSON object string.
     */
    @Override
    public void dataNavigation(JSONObject json) {
        String what = json.optString("what");
        String displayName = json.optString("displayName");
        String params = json.optString("params", "{}");
        boolean preventNavigate = json.optBoolean("preventNavigate");
        binding.mashupView.homePortalShow(what, displayName, params, preventNavigate);
    }

    /**
     * A missing title or message becomes an empty string, and a missing sticky becomes false,
     * before reaching the mashup view.
     */
    private void sendNotification(NotifyAction action) throws JSONException {
        JSONObject json = action.getJson();
        final String title = json.optString("title");
        final String message = json.optString("message");
        final boolean sticky = json.optBoolean("sticky");
        binding.mashupView.sendNotification(title, message, sticky);
    }

    /**
     * The process name is always the no-name string; the display name falls back to it when blank.
     */
    private void addEventValue(JSONObject json) {
        CaseData data = new CaseData();
        String displayName = json.optString("displayName");
        data.setProcessName(getString(R.string.activityfeed_cases_without_name));
        data.setDisplayName(TextUtils.isEmpty(displayName) ?
                getString(R.string.activityfeed_cases_without_name) : displayName);
        // ENTITY_ADD marks a new entity. Unlike openEntity, no id or extras are set.
        data.setType(CaseDataType.ENTITY_ADD);
        data.setGuidEntity(json.optString("entityGuid"));
        data.setGuidProcess(json.optString("formGuid"));
        data.setStartForm(json.optBoolean("hasStartForm"));
        data.setShortcut(json.optBoolean("isShortcut"));
        data.setMapping(json.optString("mapping"));
        data.setOrigin(json.optString("origin"));

        Intent intent = new Intent(getActivity(), RenderActivity.class);
        intent.putExtra("EXTRA_RENDERING_ACTIVITY", data);
        startActivity(intent);
    }

    /**
     * Same mapping as addEventValue, but typed ENTITY_OPEN, with surrogateKey as the id (0 if
     * missing) and the whole JSON passed along as extras.
     */
    private void openEntity(JSONObject json) throws JSONException {
        CaseData data = new CaseData();
        String displayName = json.optString("displayName");
        data.setProcessName(getString(R.string.activityfeed_cases_without_name));
        data.setDisplayName(TextUtils.isEmpty(displayName)
                ? getString(R.string.activityfeed_cases_without_name)
                : displayName);
        data.setType(CaseDataType.ENTITY_OPEN);
        data.setId(json.optLong("surrogateKey"));
        data.setGuidEntity(json.optString("entityGuid"));
        data.setGuidProcess(json.optString("formGuid"));
        data.setStartForm(json.optBoolean("hasStartForm"));
        data.setShortcut(json.optBoolean("isShortcut"));
        data.setMapping(json.optString("mapping"));
        data.setOrigin(json.optString("origin"));
        data.setExtras(json.toString());

        Intent intent = new Intent(getActivity(), RenderActivity.class);
        intent.putExtra("EXTRA_RENDERING_ACTIVITY", data);
        startActivity(intent);
    }

    @Override
    public int tabPosition() {
        // Fixed tab index reported by this fragment.
        return 1;
    }

    /**
     * The host activity must implement this for new-case and main-menu requests to do anything.
     */
    public interface OnHomePortalListener {
        void openNewCase();

        void openMainMenu();
    }
}
