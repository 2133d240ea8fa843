/*
 * Drives the new-case screen by loading a pair of category lists and turning taps into subcategory
 * levels, offline drafts or new cases. When connected, the pair holds processes mapped to
 * categories plus app categories; offline, it holds an empty list plus the user's offline process
 * cache, and each mode keeps its own cached pair. Results go to the view through subjects:
 * subcategory levels on a stack that back presses unwind, created cases, organization choices and
 * errors. reset clears both caches and the stack and subscribes to network changes again, and each
 * network-state emission reloads the initial categories.
 */
package com.prirovan.smartphone.presentation.module.newcase;

import android.util.Pair;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.common.helpers.ActivitiesUtil;
import com.prirovan.smartphone.common.helpers.PrirovanUtils;
import com.prirovan.smartphone.data.manager.NetworkManager;
import com.prirovan.smartphone.data.repository.CasesRepository;
import com.prirovan.smartphone.data.repository.OfflineFormsRepository;
import com.prirovan.smartphone.domain.model.Account;
import com.prirovan.smartphone.domain.model.Activity;
import com.prirovan.smartphone.domain.model.CaseData;
import com.prirovan.smartphone.domain.model.Category;
import com.prirovan.smartphone.domain.model.NewCase;
import com.prirovan.smartphone.domain.model.Organization;
import com.prirovan.smartphone.domain.model.Process;
import com.prirovan.smartphone.presentation.base.SessionStateViewModel;
import com.prirovan.smartphone.presentation.module.login.UserManager;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class NewCaseViewModel extends SessionStateViewModel {

    private CasesRepository repository;
    private UserManager userManager;
    private OfflineFormsRepository offlineFormsRepository;

    /**
     * Cached online pair, set after a successful online load and cleared on error; it is reused
     * only while at least one of its lists is non-empty.
     */
    private Pair<ArrayList<Category>, ArrayList<Category>> currentCategories;
    /**
     * Cached offline pair; its first list is always empty, so in practice only the second list
     * decides whether it is reused.
     */
    private Pair<ArrayList<Category>, ArrayList<Category>> offlineCategories;

    private Disposable disposable;

    /**
     * A BehaviorSubject so a subscriber gets the current level at once; a Pair of nulls means
     * "back to the top level". reset swaps in a new subject, so views must call subcategories()
     * again after a reset to see later levels.
     */
    private BehaviorSubject<Pair<Category, ArrayList<Category>>> subcategorySubject = BehaviorSubject.create();
    private PublishSubject<Pair<ArrayList<Category>, ArrayList<Category>>> initialCategories = PublishSubject.create();
    private PublishSubject<Category> categoryClicked = PublishSubject.create();
    private PublishSubject<CaseData> caseDataPublishSubject = PublishSubject.create();
    private PublishSubject<Throwable> error = PublishSubject.create();
    private PublishSubject<NewCase> offlineCaseCreated = PublishSubject.create();
    private PublishSubject<List<Organization>> organizationList = PublishSubject.create();
    private PublishSubject<String> queryFilter = PublishSubject.create();
    /**
     * Each entry is a parent category with its children, pushed on drill-down; the top entry is
     * the level currently shown.
     */
    private Stack<Pair<Category, ArrayList<Category>>> categoriesStack = new Stack<>();

    public NewCaseViewModel(CasesRepository repository, OfflineFormsRepository offlineFormsRepository, UserManager userManager) {
        super(userManager);
        this.repository = repository;
        this.offlineFormsRepository = offlineFormsRepository;
        this.userManager = userManager;

        // Each network-state emission calls loadInitialCategories, so the lists follow
        // connectivity changes.
        subscribeToNetworkChanges();
    }

    public Observable<NewCase> offlineCaseCreated() {
        return offlineCaseCreated;
    }

    void loadInitialCategories() {
        // Only the latest subscription is kept in this field, and that one is disposed in destroy.
        disposable = loadCategories()
                .subscribe(initialCategories::onNext, Throwable::printStackTrace);
    }

    void updateQuery(String text) {
        queryFilter.onNext(text);
    }

    Observable<Category> categoryClicked() {
        return categoryClicked;
    }

    Observable<CaseData> showCase() {
        return caseDataPublishSubject;
    }

    Observable<Throwable> error() {
        return error;
    }

    Observable<List<Organization>> organizationList() {
        return organizationList;
    }

    Observable<Pair<Category, ArrayList<Category>>> subcategories() {
        return subcategorySubject;
    }

    Observable<Pair<ArrayList<Category>, ArrayList<Category>>> initialCategories() {
        // loadCategories() runs when this method is called, so the online or offline source is
        // chosen then. Its pair comes first, then any pushes from loadInitialCategories, all
        // delivered on the main thread.
        return initialCategories.startWith(loadCategories())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ArrayList<Category>> getProcess() {
        return repository.getProcess()
                .map(this::map);
    }

    public Observable<String> queryFilter() {
        return queryFilter;
    }

    @Override
    protected void reset(Account account) {
        super.reset(account);
        currentCategories = null;
        offlineCategories = null;
        subcategorySubject = BehaviorSubject.create();
        categoriesStack.clear();
        subscribeToNetworkChanges();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (disposable != null)
            disposable.dispose();
    }

    public Observable<Boolean> deleteDraft(String draftId) {
        return offlineFormsRepository.deleteDraft(draftId);
    }

    public Completable itemClicked(Category category) {
        categoryClicked.onNext(category);
        // A category is treated as a process only if it is flagged as one and its render version
        // is zero or more; for example, render version -1 sends even a process to
        // loadSubCategories.
        if (category.getRenderVersion() >= 0 && category.isProcess()) {
            // The offline draft path needs both an offline form and no connection; otherwise the
            // organization lookup runs, even while offline.
            if (category.hasOfflineForm() && !NetworkManager.isConnected())
                return resolveOfflineForm(category);
            return resolveOrganization(category);
        } else
            return loadSubCategories(category);
    }

    public Completable organizationClicked(Organization organization) {
        return addNewCase(organization.getProcess(), organization).ignoreElements();
    }

    public void backProcessPressed() {
        // With a stack of [A, B], B is popped and A is shown again. With one entry or none, the
        // stack is emptied and a Pair of nulls returns the view to the top level.
        if (!categoriesStack.isEmpty() && categoriesStack.size() > 1) {
            categoriesStack.pop();
            Pair<Category, ArrayList<Category>> pair = categoriesStack.peek();
            subcategorySubject.onNext(pair);
        } else {
            categoriesStack.clear();
            subcategorySubject.onNext(Pair.create(null, null));
        }

    }

    public Observable<List<Activity>> getDraft() {
        return offlineFormsRepository.getDraft()
                .map(ActivitiesUtil::mapFromNewCases);
    }

    public Observable<List<Activity>> getOutbox() {
        return getCasesSaved()
                .map(ActivitiesUtil::mapFromNewCases);
    }

    public Observable<List<NewCase>> getCasesSaved() {
        return offlineFormsRepository.getOutbox();
    }

    private void showOfflineCase(NewCase nc) {
        CaseData caseData = PrirovanUtils.mappingCaseData(PrirovanApp.getApp(), nc,
                nc.getProcessName());
        caseDataPublishSubject.onNext(caseData);
    }

    private Completable resolveOfflineForm(Category category) {
        // The draft is announced and shown before it is saved; the save runs only when the
        // returned Completable is subscribed.
        NewCase nc = NewCase.createOfflineCase(category);
        offlineCaseCreated.onNext(nc);
        showOfflineCase(nc);
        return offlineFormsRepository.saveDraft(nc).ignoreElements();
    }

    private Completable resolveOrganization(Category category) {
        Process process = new Process();
        process.setIdWFClass(category.getIdCategory());
        process.setDisplayName(category.getDisplayName());
        process.setRenderVersion(category.getRenderVersion());
        process.setDescription(category.getDescription());

        // The adhoc flag and guid are copied only for adhoc categories, because addNewCase uses
        // the guid as the area id only for adhoc processes.
        if (category.isAdhocProcess()) {
            process.setAdhocProcess(category.isAdhocProcess());
            process.setGuidCategory(category.getGuidCategory());
        }

        return processOrganization(process)
                .flatMapCompletable(organizations -> {
                    // More than one organization lets the user pick, and organizationClicked then
                    // creates the case. Zero or one creates the case at once with no organization,
                    // so idOrg becomes 0 even when one organization came back.
                    if (organizations.size() > 1) {
                        organizationList.onNext(organizations);
                        return Completable.complete();
                    } else {
                        return addNewCase(process, null).ignoreElements();
                    }
                });
    }

    private Observable<List<Organization>> processOrganization(Process process) {
        // Lookup errors are logged and replaced by an empty list, so case creation still goes
        // ahead without an organization.
        return getOrganization(process)
                .doOnError(Throwable::printStackTrace)
                .onErrorReturnItem(new ArrayList<>());
    }

    private Completable loadSubCategories(Category category) {
        // Subcategories already held by the category are used directly; otherwise they are fetched
        // from the repository.
        Observable<ArrayList<Category>> requestCategory = category.hasSubCategories() ?
                Observable.just(category.getSubCategories()) : repository.getCategoriesObs(category);

        // The level is pushed before it is emitted, so backProcessPressed sees it at once. Errors
        // are logged but still reach the returned Completable.
        return requestCategory
                .doOnNext(categories -> addToStack(category, categories))
                .map(categories -> Pair.create(category, categories))
                .doOnError(Throwable::printStackTrace)
                .doOnNext(categoryArrayListPair -> subcategorySubject.onNext(categoryArrayListPair))
                .ignoreElements();
    }

    private Observable<List<Organization>> getOrganization(Process process) {
        // Only the current account is used, so a later account change does not run the lookup
        // again.
        return userManager.currentAccountChanged()
                .take(1)
                .flatMap(account -> getOrganization(process, account.isMultiOrganization()));
    }

    private Observable<ArrayList<Category>> getAppCategory() {
        return repository.getAppCategory();
    }

    private Observable<List<Organization>> getOrganization(Process process, boolean multiOrganization) {
        // Organizations are fetched only for multi-organization accounts and non-adhoc processes;
        // in every other case the result is an empty list.
        if (multiOrganization && !process.isAdhocProcess())
            return repository.getOrganization(process);
        return Observable.just(new ArrayList<>());
    }

    private Observable<Pair<ArrayList<Category>, ArrayList<Category>>> loadCategories() {
        return isNetWorkStateConnected()
                ? getOnlineOrCacheProcess()
                : getOfflineOrCacheProcess();
    }

    private Observable<Pair<ArrayList<Category>, ArrayList<Category>>> getOfflineOrCacheProcess() {
        // A cached pair whose lists are both empty is treated as missing and loaded again.
        if (offlineCategories != null
                && !(offlineCategories.first.isEmpty() && offlineCategories.second.isEmpty()))
            return Observable.just(offlineCategories);
        return loadOfflineProcess();
    }

    private Observable<Pair<ArrayList<Category>, ArrayList<Category>>> getOnlineOrCacheProcess() {
        if (currentCategories != null
                && !(currentCategories.first.isEmpty() && currentCategories.second.isEmpty()))
            return Observable.just(currentCategories);
        return loadOnlineProcess();
    }

    private Observable<Pair<ArrayList<Category>, ArrayList<Category>>> loadOfflineProcess() {
        // The offline cache has no counterpart for the first list, so an empty list fills that
        // slot.
        return userManager.getOfflineProcessCache()
                .map(categories -> Pair.create(new ArrayList<Category>(), categories))
                .doOnError(Throwable::printStackTrace)
                .doOnError(throwable -> offlineCategories = null)
                .doOnNext(categoryArrayListArrayListPair -> offlineCategories = categoryArrayListArrayListPair);
    }

    private Observable<Pair<ArrayList<Category>, ArrayList<Category>>> loadOnlineProcess() {
        // zip pairs the processes (mapped to categories) with the app categories; if either source
        // fails, the cache is cleared and the error passes on.
        return Observable.zip(getProcess(), getAppCategory(), Pair::new)
                .doOnError(Throwable::printStackTrace)
                .doOnError(throwable -> currentCategories = null)
                .doOnNext(pair -> currentCategories = pair);
    }

    /**
     * Builds one process-flagged Category per Process, copying id, name, render version and
     * description; a null or empty input gives an empty list.
     */
    private ArrayList<Category> map(List<Process> processes) {
        ArrayList<Category> categoryArrayList = new ArrayList<>();

        if (processes == null || processes.isEmpty()) return categoryArrayList;

        Category category;
        for (Process process : processes) {
            category = new Category();
            category.setIdCategory(process.getIdWFClass());
            category.setDisplayName(process.getDisplayName());
            category.setRenderVersion(process.getRenderVersion());
            category.setDescription(process.getDescription());
            category.setIsProcess(true);
            categoryArrayList.add(category);
        }

        return categoryArrayList;
    }

    private void addToStack(Category parent, ArrayList<Category> categories) {
        categoriesStack.push(new Pair<>(parent, categories));
    }

    private void subscribeToNetworkChanges() {
        compositeDisposable.add(networkState()
                .subscribe(networkState -> loadInitialCategories()));
    }

    /**
     * The created case is sent to caseDataPublishSubject and any error to the error subject,
     * besides passing through the returned stream.
     */
    private Observable<CaseData> addNewCase(Process process, Organization organization) {
        int idOrg = organization != null ? organization.getId() : 0;
        // Adhoc processes use the guid as the area id; others use the workflow class id as text,
        // so id 42 becomes "42".
        String idArea = process.isAdhocProcess() ? process.getGuidCategory() : String.valueOf(process.getIdWFClass());

        // The account stream can emit more than once, so only its first emission starts a
        // case.
        return userManager.currentAccountChanged()
                .take(1)
                .flatMap(account -> repository.addCase(account.isPrirovan11(), idArea, idOrg))
                .map(nc -> PrirovanUtils.mappingCaseData(PrirovanApp.getApp(), nc, process.getDisplayName()))
                .doOnNext(caseData -> caseDataPublishSubject.onNext(caseData))
                .doOnError(error -> this.error.onNext(error));
    }

}
