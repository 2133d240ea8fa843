/*
 * Holds the case-folder state of the renderer and answers the renderer's requests. The menu is
 * rebuilt by mergeOptions from three pieces of shared state: the permission map from
 * getMenuOptions, the CaseDetail from getCaseDetails or updateMenuOptions, and the overview flag.
 * Each change republishes the whole map on menuOptions. Offline bus events are answered by reading
 * or writing OfflineFormsRepository and calling back on the event object. Those Completables
 * report failures to the event and then complete, so a subscriber never sees them fail. destroy
 * clears the shared state between cases.
 */
package com.prirovan.smartphone.presentation.module.render;

import android.text.TextUtils;

import com.prirovan.mobile.application.bus.events.ConfigurationSettings;
import com.prirovan.mobile.application.bus.events.NativeFormData;
import com.prirovan.mobile.application.bus.events.SaveFormData;
import com.prirovan.mobile.application.bus.events.WorkItemsEvent;
import com.prirovan.smartphone.data.manager.EndPointsHelper;
import com.prirovan.smartphone.data.repository.OfflineFormsRepository;
import com.prirovan.smartphone.data.repository.SecurityRepository;
import com.prirovan.smartphone.data.repository.WorkPortalRepository;
import com.prirovan.smartphone.domain.model.CaseData;
import com.prirovan.smartphone.domain.model.CaseDetail;
import com.prirovan.smartphone.domain.model.FormButton;
import com.prirovan.smartphone.domain.model.NewCase;
import com.prirovan.smartphone.presentation.base.BaseViewModel;
import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;
import com.prirovan.smartphone.presentation.module.login.UserManager;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

/**
 * Serves the form renderer: the case-folder menu (the user's permissions merged with the case
 * details), the case-folder button actions, and the answers to the renderer's bus events for
 * offline forms.
 */
public class RenderViewModel extends BaseViewModel {

    private UserManager userManager;
    private WorkPortalViewModel workPortalViewModel;
    private WorkPortalRepository workPortalRepository;
    private SecurityRepository securityRepository;
    private OfflineFormsRepository offlineFormsRepository;

    /**
     * A PublishSubject replays nothing, so a screen that subscribes after a menu was published
     * misses it until the next change. The screen should therefore subscribe before getMenuOptions
     * or getCaseDetails run.
     */
    private PublishSubject<HashMap<String, Boolean>> menuOptions = PublishSubject.create();
    /**
     * Presses made while nothing observes formActions are lost, for the same reason.
     */
    private PublishSubject<FormButton> formActions = PublishSubject.create();

    /**
     * The permission part of the menu ("casefolder", "files", "discussions"), as last loaded.
     */
    private HashMap<String, Boolean> securityOptions = new HashMap<>();
    /**
     * Null until details arrive or after destroy; while it is null, mergeOptions offers neither
     * the plan nor the activity form.
     */
    private CaseDetail caseDetail;
    /**
     * True while the case overview is shown; it decides which of summaryform and activityform is
     * offered.
     */
    private boolean overview;

    public RenderViewModel(UserManager userManager, WorkPortalViewModel workPortalViewModel, WorkPortalRepository workPortalRepository, SecurityRepository securityRepository, OfflineFormsRepository offlineFormsRepository) {
        this.userManager = userManager;
        this.workPortalViewModel = workPortalViewModel;
        this.workPortalRepository = workPortalRepository;
        this.securityRepository = securityRepository;
        this.offlineFormsRepository = offlineFormsRepository;
    }

    /**
     * The view model outlives the renderer screen, so the next case starts without the menu of
     * this one.
     */
    @Override
    public void destroy() {
        securityOptions = new HashMap<>();
        caseDetail = null;
        overview = false;
    }

    /**
     * Every menu change for the case folder, with the keys the renderer reads: "casefolder",
     * "files", "discussions", "plan", "summaryform", "activityform" and "casesummary".
     */
    public Observable<HashMap<String, Boolean>> menuOptions() {
        return menuOptions;
    }

    /**
     * The case-folder buttons (take, upload, add) pressed in the form buttons bar.
     */
    public Observable<FormButton> formActions() {
        return formActions;
    }

    public void formActionClicked(FormButton formButton) {
        formActions.onNext(formButton);
    }

    /**
     * Loads the user's case-folder permissions and publishes the menu. The menu is secured on
     * servers that answer the menu authorization service.
     */
    public Observable<HashMap<String, Boolean>> getMenuOptions() {
        // The fields change only while the returned Observable is subscribed. Each emission
        // replaces the whole permission map instead of adding to it.
        return securityRepository.getMenuCaseFolder(EndPointsHelper.isPrirovan11())
                .doOnNext(options -> {
                    securityOptions = options;
                    menuOptions.onNext(mergeOptions());
                });
    }

    /**
     * The details also update the menu, for the form (activity or overview) on screen.
     */
    public Observable<CaseDetail> getCaseDetails(Long caseId) {
        // The overview flag is kept as it is, and caseDetail is replaced on each emission, again
        // only once subscribed.
        return workPortalRepository.getCaseDetails(caseId)
                .doOnNext(detail -> {
                    caseDetail = detail;
                    menuOptions.onNext(mergeOptions());
                });
    }

    /**
     * Called when the renderer switches between the activity form and the case overview: the menu
     * offers the other one.
     */
    public void updateMenuOptions(CaseDetail caseDetail, boolean overview) {
        this.caseDetail = caseDetail;
        this.overview = overview;
        menuOptions.onNext(mergeOptions());
    }

    /**
     * Files and discussions of a sub-process live in the folder of its parent case.
     */
    public String getGlobalParent(CaseDetail caseDetail, CaseData caseData) {
        // A null or non-positive parent id means there is no parent: parent 12 gives "12", while
        // parent 0 on case 57 gives "57".
        if (caseDetail.getIdParentCase() != null && caseDetail.getIdParentCase() > 0) {
            return String.valueOf(caseDetail.getIdParentCase());
        }
        return String.valueOf(caseData.getId());
    }

    /**
     * Answers the renderer with the offline form of the process class, as it was stored when the
     * offline forms were downloaded. A missing form is answered with an error.
     */
    public Completable loadFormData(final NativeFormData formData) {
        // The renderer is answered through formData either way, and onErrorComplete keeps the
        // failure from reaching the subscriber. ignoreElements drops the form, which was already
        // sent.
        return offlineFormsRepository.getFormOffline(formData.getWfClass())
                .doOnNext(formData::sendFormData)
                .doOnError(formData::error)
                .ignoreElements()
                .onErrorComplete();
    }

    /**
     * Answers the renderer with the draft of the case (the stored case as JSON). A missing draft
     * is answered with an error.
     */
    public Completable loadWorkItems(final WorkItemsEvent workItemsEvent) {
        // The draft goes out as JSON made with Gson, the same form that saveFormData parses back
        // into a NewCase.
        return offlineFormsRepository.getDraft(workItemsEvent.getCaseId())
                .map(newCase -> new Gson().toJson(newCase))
                .doOnNext(workItemsEvent::sendCase)
                .doOnError(workItemsEvent::error)
                .ignoreElements()
                .onErrorComplete();
    }

    /**
     * Same as the portal versions: each account is sent to the settings event as its toString
     * text, on the main thread.
     */
    public Completable updateConfigurationSettings(final ConfigurationSettings configurationSettings) {
        // Unlike the offline calls, an error here is not completed away and reaches the
        // subscriber.
        return userManager.getLastAccount()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(account -> configurationSettings.sendAccount(account.toString()))
                .ignoreElements();
    }

    /**
     * The offline form sends back the case it got from loadWorkItems, with the form fields in its
     * case data. The case moves from the drafts to the outbox, which is sent when the device is
     * online, and the work portal lists are loaded again. A payload that is not a case is answered
     * with an error, and later saves go on.
     */
    public Completable saveFormData(final SaveFormData formData) {
        // fromCallable turns a Gson parse failure into onError, so a bad payload takes the same
        // path as a failed outbox write. reload runs once for each case the write emits.
        return Observable.fromCallable(() -> new Gson().fromJson(formData.data(), NewCase.class))
                .flatMap(offlineFormsRepository::createOutBox)
                .doOnNext(newCase -> workPortalViewModel.reload())
                .doOnError(formData::error)
                .ignoreElements()
                .onErrorComplete();
    }

    /**
     * A new map is built on each call, so a map already published is not altered by later changes,
     * and the computed keys overwrite any permission key with the same name. Example: with the
     * overview shown, a plan id set and a non-empty current state, plan, activityform and
     * casesummary are true and summaryform is false.
     */
    private HashMap<String, Boolean> mergeOptions() {
        HashMap<String, Boolean> options = new HashMap<>(securityOptions);
        // A null or empty plan id counts as no plan.
        options.put("plan", caseDetail != null && !TextUtils.isEmpty(caseDetail.getIdPlan()));
        options.put("summaryform", !overview);
        // Back to the activity form only when the case has an activity of the user.
        options.put("activityform", overview && caseDetail != null && !caseDetail.getCurrentState().isEmpty());
        options.put("casesummary", true);
        return options;
    }
}
