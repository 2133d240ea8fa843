/*
 * Drives the activity feed screen. It pages cases from WorkPortalRepository into the inbox
 * subject, loads the draft and outbox lists through NewCaseViewModel, and derives the visible
 * sections from those three lists. State lives in BehaviorSubjects that the UI reads through
 * main-thread observables, plus page counters that createFilter advances and updatePages
 * overwrites from each response. Both the constructor and reset run initialSubscriptions, which
 * starts a refresh and wires up filter changes, offline case creation, network regain and
 * offline-data deletion. The refreshing flag keeps refreshActivities calls from overlapping.
 */
package com.prirovan.smartphone.presentation.module.activityfeed;

import android.util.Log;
import android.util.Pair;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.common.helpers.ActivitiesUtil;
import com.prirovan.smartphone.common.helpers.DeviceUtil;
import com.prirovan.smartphone.data.repository.WorkPortalRepository;
import com.prirovan.smartphone.domain.enumeration.ActivityFeedState;
import com.prirovan.smartphone.domain.model.Account;
import com.prirovan.smartphone.domain.model.Activity;
import com.prirovan.smartphone.domain.model.ActivitySummary;
import com.prirovan.smartphone.domain.model.CaseRequest;
import com.prirovan.smartphone.domain.model.CaseResponse;
import com.prirovan.smartphone.domain.model.NewCase;
import com.prirovan.smartphone.presentation.base.SessionStateViewModel;
import com.prirovan.smartphone.presentation.module.login.UserManager;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;
import com.prirovan.smartphone.presentation.module.newcase.NewCaseViewModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WorkPortalViewModel extends SessionStateViewModel {

    /**
     * Page size sent in every CaseRequest that createFilter builds.
     */
    private static final int PAGE_SIZE = 30;
    private WorkPortalRepository repository;
    private BehaviorSubject<List<Section>> sections = BehaviorSubject.create();
    /**
     * inbox, draft and outbox start with empty lists, so combineLatest in
     * subscribeToActivitiesChanges emits sections as soon as it subscribes.
     */
    private BehaviorSubject<List<Activity>> inbox = BehaviorSubject.createDefault(new ArrayList<>());
    private BehaviorSubject<List<Activity>> draft = BehaviorSubject.createDefault(new ArrayList<>());
    private BehaviorSubject<List<Activity>> outbox = BehaviorSubject.createDefault(new ArrayList<>());
    /**
     * The NOTSET default means every subscriber receives a value at once, which both
     * subscribeToFilterChanges and the filters sheet skip.
     */
    private BehaviorSubject<ActivityFeedState> filterApply = BehaviorSubject.createDefault(ActivityFeedState.NOTSET);
    private BehaviorSubject<Boolean> refreshing = BehaviorSubject.createDefault(false);
    private PublishSubject<Boolean> syncSuccessful = PublishSubject.create();
    private PublishSubject<Activity> workOnIt = PublishSubject.create();
    private AccountUIModel accountUIModel;
    /**
     * currentPage counts pages already requested. totalPages starts at Integer.MAX_VALUE so
     * canLoadMore passes until the first response sets the real total.
     */
    private int currentPage = 0;
    private int totalPages = Integer.MAX_VALUE;
    private Disposable disposable;
    private Disposable filterDisposable;
    private NewCaseViewModel newCaseViewModel;
    private Disposable offlineCaseCreatedDisposable;
    private Disposable syncFormsDisposable;
    private Disposable deleteDraftDisposable;
    private UserManager userManager;

    public WorkPortalViewModel(UserManager userManager, WorkPortalRepository repository, AccountUIModel accountUIModel, NewCaseViewModel newCaseViewModel) {
        super(userManager);
        this.repository = repository;
        this.accountUIModel = accountUIModel;
        this.newCaseViewModel = newCaseViewModel;
        this.userManager = userManager;
        // Subscriptions start here, so an initial refresh is already subscribed before the
        // constructor returns.
        initialSubscriptions();
    }

    public Completable refreshActivities() {
        // Completes at once while a refresh is in flight. The flag is cleared by refreshValues on
        // completion, by the filter subscription, or by reset.
        if(refreshing.getValue()) return Completable.complete();
        refreshing.onNext(true);
        this.resetPagination();
        return refreshValues();
    }

    public Completable loadMoreActivities() {
        Log.e(WorkPortalViewModel.class.getName(), "loadMoreActivities::currentPage::" + currentPage);
        Log.e(WorkPortalViewModel.class.getName(), "loadMoreActivities::totalPages::" + totalPages);
        // The next page uses whatever filter filterApply holds right now. Past the last page,
        // canLoadMore errors with AllActivitiesLoaded, so the returned Completable fails instead
        // of completing.
        return canLoadMore()
                .map(state -> filterApply.getValue())
                .flatMap(this::loadActivities)
                .ignoreElements();
    }

    private Completable loadDrafts() {
        return newCaseViewModel.getDraft()
                .doOnNext(draft::onNext)
                .ignoreElements();
    }

    private Completable loadOutbox() {
        return newCaseViewModel.getOutbox()
                .doOnNext(outbox::onNext)
                .ignoreElements();
    }

    public Observable<Boolean> syncSuccessful() {
        return syncSuccessful.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Activity>> inbox() {
        return inbox.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Activity>> draft() {
        return draft.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Activity>> outbox() {
        return outbox.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> refreshing() {
        return refreshing.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Section>> sections() {
        return sections.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Activity> updateFavorite(boolean isFavorite, Activity activity) {
        return repository.updateFavorite(isFavorite, activity);
    }

    public Observable<Activity> workOnIt() {
        // The raw subject is returned without observeOn, so observers run on whichever thread
        // calls workOnIt(Activity).
        return workOnIt;
    }

    public void deleteDraft(Activity activity) {
        // A pending earlier delete is disposed first, so its in-memory list update is dropped.
        if (deleteDraftDisposable != null) {
            deleteDraftDisposable.dispose();
        }
        // After the stored draft is deleted, the activity is removed from the held draft list and
        // that list is re-emitted, which rebuilds the sections.
        deleteDraftDisposable = deleteDraftById(String.valueOf(activity.getIdCase()))
                .map(result -> deleteSubjectDraft(activity))
                .doOnNext(draft::onNext)
                .subscribe(success -> { }, Throwable::printStackTrace);
    }

    public Observable<Boolean> deleteDraftById(String idCase) {
        return newCaseViewModel.deleteDraft(idCase);
    }

    public void workOnIt(Activity activity) {
        workOnIt.onNext(activity);
    }

    public Observable<ActivitySummary> getActivitySummary(Activity activity) {
        // Summaries are cached on the Activity itself, so after one repository fetch later calls
        // return the stored value without a request.
        if (activity.hasSummary())
            return Observable.just(activity.getActivitySummary());

        return repository.getActivitySummary(activity)
                .map(activitySummary -> {
                    activity.setActivitySummary(activitySummary);
                    return activitySummary;
                });
    }


    public Observable<ActivityFeedState> filterApply() {
        // Unlike the other getters, this one adds no main-thread hop.
        return filterApply;
    }

    public void sortByType(String filterType) {
        // Clears the lists and counters, then emits the new state; subscribeToFilterChanges turns
        // that emission into a page-1 load and clears refreshing when it arrives.
        refreshing.onNext(true);
        resetPagination();
        ActivityFeedState state = ActivityFeedState.from(filterType);
        filterApply.onNext(state);

    }

    public void reload() {
        this.initialValues();
    }

    @Override
    protected void reset(Account account) {
        super.reset(account);
        // reset disposes the refresh and filter subscriptions first, so the NOTSET emitted below
        // triggers no load before initialSubscriptions wires everything again.
        if (disposable != null) {
            disposable.dispose();
        }

        if (filterDisposable != null) {
            filterDisposable.dispose();
        }
        refreshing.onNext(false);

        inbox.onNext(new ArrayList<>());
        draft.onNext(new ArrayList<>());
        outbox.onNext(new ArrayList<>());
        filterApply.onNext(ActivityFeedState.NOTSET);
        initialSubscriptions();
    }

    // Fails with AllActivitiesLoaded once the last page has been fetched
    private Observable<Boolean> canLoadMore() {
        // The comparison is evaluated when canLoadMore() is called. For example, after a response
        // with page 3 of 3, 3 < 3 is false and the chain errors.
        return Observable.just(currentPage < totalPages)
                .flatMap(canLoadMore -> {
                   if(!canLoadMore) return Observable.error(new AllActivitiesLoaded());
                   return Observable.just(true);
                });
    }

    private Observable<CaseRequest> createFilter(ActivityFeedState state) {
        // The counter advances before the request, so the first call after a reset asks for page
        // 1. getCases rolls it back on failure, and updatePages replaces it with the page the
        // server reports.
        currentPage++;
        CaseRequest filter = new CaseRequest(PAGE_SIZE);
        filter.setPage(currentPage);
        filter.setFavorite(state.isFavorite());
        filter.setExpirationDateMin(state.getExpirationDateMin());
        filter.setExpirationDateMax(state.getExpirationDateMax());
        return Observable.just(filter);
    }

    private Observable<List<Activity>> loadActivities(ActivityFeedState filterType) {
        return createFilter(filterType)
                .flatMap(this::getCases)
                .scan((curActivities, newActivities) -> {
                    curActivities.addAll(newActivities);
                    return curActivities;
                })
                .doOnError(error -> inbox.onNext(new ArrayList<>()))
                .doOnNext(inbox::onNext);
    }

    private Observable<List<Activity>> getCases(CaseRequest filter) {
        // A failed request decrements the counter and yields an empty list instead of an error, so
        // the caller completes normally and inbox is set to empty.
        return repository.getCases(filter, accountUIModel.isAdvancedSearchSupported())
                .doOnNext(this::updatePages)
                .map(CaseResponse::getActivities)
                .doOnError(error -> currentPage--)
                .onErrorReturnItem(new ArrayList<>());
    }

    private void updatePages(CaseResponse response) {
        // The server's values drive the next canLoadMore check.
        currentPage = response.getPage();
        totalPages = response.getTotalPages();

        Log.e(WorkPortalViewModel.class.getName(), "currentPage::" + currentPage);
        Log.e(WorkPortalViewModel.class.getName(), "totalPages::" + totalPages);
    }

    private Completable refreshValues() {
        // Order matters: the inbox page loads first, then drafts, then outbox, and refreshing is
        // cleared only after all three complete. An error in any step skips the steps after it.
        return loadMoreActivities()
                .andThen(loadDrafts())
                .andThen(loadOutbox())
                .doOnComplete(() -> refreshing.onNext(false));
    }


    /**
     * Uploads the saved cases, reports whether all of them succeeded through syncSuccessful, then
     * reloads the outbox.
     */
    private void synForms() {

        Log.e("WorkPortalViewModel", "synForms....!");
        if (syncFormsDisposable != null) {
            syncFormsDisposable.dispose();
        }
        syncFormsDisposable = newCaseViewModel.getCasesSaved()
                .filter(casesToSend -> !casesToSend.isEmpty())
                .flatMapIterable(list -> list)
                .concatMap(repository::sendCasesToServer)
                .toList()
                .map(this::checkItems)
                .doOnSuccess(syncSuccessful::onNext)
                .flatMapCompletable(result -> loadOutbox())
                .subscribe(() -> {}, Throwable::printStackTrace);
    }

    /**
     * True only when every upload's Pair.first is true; an empty result list also yields true.
     */
    private boolean checkItems(List<Pair<Boolean, NewCase>> result) {
        for (Pair<Boolean, NewCase> item : result) {
            if (!item.first) return false;
        }
        return true;
    }


    private void resetPagination() {
        // Only inbox and draft are cleared; outbox keeps its value until loadOutbox emits again.
        inbox.onNext(new ArrayList<>());
        draft.onNext(new ArrayList<>());
        currentPage = 0;
        totalPages = Integer.MAX_VALUE;
    }

    private void initialValues() {
        this.resetPagination();
        disposable = this.refreshActivities()
                .subscribe(() -> {}, Throwable::printStackTrace);
    }


    private void subscribeToFilterChanges() {
        // skip(1) drops the value replayed on subscribe, so only later emissions such as those
        // from sortByType load a page.
        filterDisposable = filterApply
                .skip(1)
                .flatMap(this::loadActivities)
                .doOnError(error -> refreshing.onNext(false))
                .doOnNext(list -> refreshing.onNext(false))
                .ignoreElements()
                .subscribe(() -> {}, Throwable::printStackTrace);
    }

    private void subscribeToActivitiesChanges() {
        // combineLatest recomputes whenever any list emits. The lambda ignores its arguments and
        // reads the subjects' current values through hasDrafts and hasOutBox.
        Observable.combineLatest(inbox, draft, outbox, (inbox, draft, outbox) -> createSections())
                .doOnNext(sections::onNext)
                .subscribe();
    }

    private void subscribeToCasesCreation() {
        if (offlineCaseCreatedDisposable != null) {
            offlineCaseCreatedDisposable.dispose();
        }
        // Only offline-created cases pass the filter; each one is mapped to an Activity, wrapped
        // as a one-item list and appended to the drafts.
        offlineCaseCreatedDisposable = newCaseViewModel.offlineCaseCreated()
                .filter(NewCase::isOffline)
                .map(ActivitiesUtil::mapFromNewCase)
                .map(Arrays::asList)
                .map(this::addOfflineItem)
                .doOnNext(draft::onNext)
                .subscribe(newCases -> {}, Throwable::printStackTrace);
    }

    private List<Activity> addOfflineItem(List<Activity> activities) {
        // Mutates and returns the list the draft subject holds, so the following onNext re-emits
        // that same list instance.
        List<Activity> currentDrafts = draft.getValue();

        if (currentDrafts == null) {
            currentDrafts = new ArrayList<>();
        }

        currentDrafts.addAll(activities);

        return currentDrafts;
    }

    private List<Section> createSections() {
        List<Section> sections = new ArrayList<>();

        // On tablets the inbox comes first, and draft and outbox appear together when either has
        // items. Example: 0 drafts and 2 outbox items gives Inbox, Draft, outbox.
        if (DeviceUtil.isTablet(PrirovanApp.getApp())) {
            sections.add(Section.inbox());
            if (this.hasDrafts() || this.hasOutBox()) {
                sections.add(Section.draft());
                sections.add(Section.outbox());
            }
        }
        // Phones skip the tablet branch, so they get the inbox alone.
        if (sections.size() == 0)
            sections.add(Section.inbox());

        return sections;
    }

    private boolean hasDrafts() {
        return draft.getValue() != null && draft.getValue().size() > 0;
    }

    private boolean hasOutBox() {
        return outbox.getValue() != null && outbox.getValue().size() > 0;
    }

    private void subscribeToNetworkChanges() {
        // Every emission updates the offline flag. Only true emissions start a form sync and a
        // refresh, and the refreshing guard absorbs overlap.
        compositeDisposable.add(networkState()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(networkState -> accountUIModel.setOffline(!networkState))
                .filter(networkState -> networkState)
                .doOnNext(networkState -> synForms())
                .flatMapCompletable(networkState -> refreshActivities())
                .subscribe(() -> {}, Throwable::printStackTrace));
    }

    private void initialSubscriptions() {
        // initialValues runs before subscribeToFilterChanges, whose skip(1) drops the current
        // filter, so the initial page comes only from this refresh.
        initialValues();
        subscribeToActivitiesChanges();
        subscribeToCasesCreation();
        subscribeToNetworkChanges();
        subscribeToFilterChanges();
        subscribeToOfflineDataDeletion();
    }

    private void subscribeToOfflineDataDeletion() {
        // The settings' clean offline data removes the account's drafts and outbox, then reloads both.
        compositeDisposable.add(userManager.shouldDeleteOfflineData()
                .concatMapCompletable(delete -> Observable.concat(newCaseViewModel.getDraft(), newCaseViewModel.getOutbox())
                        .concatMapIterable(activities -> activities)
                        .concatMap(activity -> deleteDraftById(String.valueOf(activity.getIdCase())))
                        .ignoreElements()
                        .andThen(loadDrafts())
                        .andThen(loadOutbox()))
                .subscribe(() -> {}, Throwable::printStackTrace));
    }

    private List<Activity> deleteSubjectDraft(Activity activity) {
        // Removal relies on Activity.equals; an activity that is not in the list leaves it
        // unchanged, and the held list is returned for re-emission.
        List<Activity> currentDrafts = draft.getValue();
        if (currentDrafts == null) {
            currentDrafts = new ArrayList<>();
        }

        currentDrafts.remove(activity);
        return currentDrafts;
    }

    public enum Type {
        INBOX, DRAFT, OUTBOX;
    }

    /**
     * One pane of the feed, given by a display name and a Type; the three factories supply the
     * fixed sections that createSections uses.
     */
    public static class Section {
        private String name;
        private Type type;

        public Section(String name, Type type) {
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public Type getType() {
            return type;
        }

        public static Section inbox() {
            return new Section("Inbox", Type.INBOX);
        }

        public static Section outbox() {
            return new Section("outbox", Type.OUTBOX);
        }

        public static Section draft() {
            return new Section("Draft", Type.DRAFT);
        }
    }

    /**
     * Signalled by canLoadMore once currentPage reaches totalPages. As a non-static inner class,
     * each instance is tied to its view model.
     */
    public class AllActivitiesLoaded extends Exception {}
}
