/*
 * Wraps the Work Portal REST API in RxJava Observables that emit domain models. Most public
 * methods build a URL and parameter map and call workPortalApi. The response body is read and
 * parsed with org.json on a new thread, and the result is delivered on the Android main thread.
 * Case and search results go through one sort: by task state color, then by case id. Offline form
 * sync requests change sets one after another, stores forms through offlineFormsRepository and
 * advances the account's change set as responses arrive. Outbox sending deletes a local draft once
 * the server accepts it.
 */
package com.prirovan.smartphone.data.repository;

import android.util.Pair;

import com.prirovan.smartphone.common.helpers.ActivitiesUtil;
import com.prirovan.smartphone.common.helpers.StringUtils;
import com.prirovan.smartphone.data.entity.AccountRealm;
import com.prirovan.smartphone.data.manager.EndPointsHelper;
import com.prirovan.smartphone.data.manager.api.WorkPortalApi;
import com.prirovan.smartphone.data.manager.api.responses.CustomizedColumnsResponse;
import com.prirovan.smartphone.domain.enumeration.ActivityFeedState;
import com.prirovan.smartphone.domain.model.Account;
import com.prirovan.smartphone.domain.model.Activity;
import com.prirovan.smartphone.domain.model.ActivityField;
import com.prirovan.smartphone.domain.model.ActivitySummary;
import com.prirovan.smartphone.domain.model.CaseDetail;
import com.prirovan.smartphone.domain.model.CaseRequest;
import com.prirovan.smartphone.domain.model.CaseResponse;
import com.prirovan.smartphone.domain.model.Category;
import com.prirovan.smartphone.domain.model.NewCase;
import com.prirovan.smartphone.domain.model.ProcessFilter;
import com.prirovan.smartphone.domain.model.WorkItemActivity;
import com.prirovan.smartphone.presentation.module.search.uimodel.SearchUIModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class WorkPortalRepository extends BaseRepository {

    //This max processes is used to just render the first two processes in filter on search
    private static final int MAX_PROCESSES = 2;

    /**
     * Carries every network call in this class; the URL helpers it is paired with come from
     * BaseRepository.
     */
    private WorkPortalApi workPortalApi;
    /**
     * Serves the offline side: the cached process tree, storing downloaded forms and deleting
     * drafts after a successful outbox send.
     */
    private OfflineFormsRepository offlineFormsRepository;

    public WorkPortalRepository(WorkPortalApi workPortalApi, OfflineFormsRepository offlineFormsRepository){
        this.workPortalApi = workPortalApi;
        this.offlineFormsRepository = offlineFormsRepository;
    }

    //region OnlineRequest Services
    public Observable<CaseResponse> getCases(CaseRequest request, boolean newMode){
        // newMode picks the activities endpoint with getParamsActivities; otherwise the
        // SearchCases path is used with getParamsCases. The same flag goes on to getCaseList, so
        // the parser reads the page key that matches the endpoint.
        String caseSearchPath = EndPointsHelper.getRawUrl("Rest/Processes/SearchCases");
        Observable<ResponseBody> service = (newMode) ? workPortalApi.getActivities(getActivitiesUrl(), request.getParamsActivities())
                : workPortalApi.getCases(caseSearchPath, request.getParamsCases());
        return resolveCases(service, newMode);
    }

    /**
     * Requests the first page of up to 10 rows for the activity's workflow class and case. The
     * summary is filled only if a row with this case id is in that page; otherwise an empty
     * ActivitySummary is emitted.
     */
    public Observable<ActivitySummary> getActivitySummary(Activity activity) {
        Map<String, String> params = new HashMap<>();
        params.put("idWorkflow", String.valueOf(activity.getIdWFClass()));
        params.put("pageSize", "10");
        params.put("page", "1");
        params.put("mobileDevice", "true");
        params.put("idCase", String.valueOf(activity.getIdCase()));

        // Parsing runs before observeOn, so only the finished summary reaches the main thread.
        return workPortalApi.getActivitySummary(getProcessesUrl(), params)
                .subscribeOn(Schedulers.newThread())
                .map(responseBody -> processCustomizedColumns(responseBody.string(), activity.getIdCase()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * newMode true creates a favorite for this case with type CASES. False deletes the favorite
     * identified by the activity's guidFavorite. Either way, the same Activity instance is updated
     * from the reply.
     */
    public Observable<Activity> updateFavorite(boolean newMode, Activity activity) {
        String urlFavorite = EndPointsHelper.getRawUrl("Rest/Favorites");
        String spCase = "CASES";
        String idCase = String.valueOf(activity.getIdCase());

        String pathDeleteFavorite = EndPointsHelper.getRawUrl("Rest/Favorites" + "/" + activity.getGuidFavorite());
        Observable<ResponseBody> service = (newMode) ? workPortalApi.setFavorite(urlFavorite, idCase, spCase) :
                workPortalApi.deleteFavorite(pathDeleteFavorite);

        return resolveFavoriteStatus(service, activity);
    }

    /**
     * In advanced search the inbox flag is passed on as newMode for the activity parameters.
     * onErrorReturn turns any error in the chain into the value model.error gives, so subscribers
     * receive an item instead of onError.
     */
    public Observable<SearchUIModel> searchActivities(SearchUIModel model, boolean advanceSearch, boolean inbox) {
        Observable<SearchUIModel> observable = advanceSearch ? getAdvanceActivities(model, inbox) : getActivityList(model);
        return resolveActivities(observable)
                .onErrorReturn(model::error);
    }

    public Observable<ArrayList<Category>> getOfflineProcessCache() {
        return offlineFormsRepository.getOfflineProcessCache();

    }

    /**
     * The URL is built from the given server URL. A body that is not a JSON array makes
     * mapOfflineCategories throw, and that reaches the subscriber as an error.
     */
    public Observable<ArrayList<Category>> getOfflineProcess(String serverUrl) {
        String pathOfflineProcess = EndPointsHelper.getUrl(serverUrl, "Rest/Processes/OfflineProcessTree");
        return workPortalApi.getOfflineProcessTree(pathOfflineProcess)
                .subscribeOn(Schedulers.newThread())
                .map(responseBody -> mapOfflineCategories(responseBody.string()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each change set is fetched strictly in order through concatMap. getFormOnline pairs the
     * server's change set (first) with the requested one (second), and takeUntil ends the stream
     * once they match. Range's second argument is a count, so a starting change set of 10 covers
     * 10 through 5019. The result is the change set from the last response, for example 12 after a
     * final pair (12, 12).
     */
    public Observable<Integer> getOfflineForms(Account account) {
        int initialChangeSet = account.getChangeSet();
        return Observable
                .range(initialChangeSet, initialChangeSet + 5000)
                .filter(integer -> integer >= account.getChangeSet())
                .concatMap(changeSet -> getFormOnline(account.getServerUrl(), changeSet))
                .concatMap(pair -> {
                    // The caller's Account is changed in place after every response, so it keeps
                    // the latest change set reached even if a later request fails.
                    account.setChangeSet(pair.first);
                    return Observable.just(pair);
                })
                .takeUntil(pair -> pair.first.intValue() == pair.second.intValue())
                .toList()
                .toObservable()
                .map(list -> list.get(list.size() - 1).first);
    }

    public Observable<CaseDetail> getCaseDetails(Long caseID) {

        Map<String, String> params = new HashMap<>();
        params.put("idCase", String.valueOf(caseID));
        params.put("eventAsTasks", "false");
        params.put("onlyUserWorkItems", "true");
        params.put("mobileDevice", "true");

        // Parsing runs through ActivitiesUtil.mapCaseDetails on the network thread. The URL comes
        // from the case id, and the parameters ask only for the user's work items.
        return workPortalApi.getCaseDetails(getCaseDetailsUrl(caseID), params)
                .subscribeOn(Schedulers.newThread())
                .map(responseBody -> ActivitiesUtil.mapCaseDetails(responseBody.string()))
                .doOnError(throwable -> Observable.just(new CaseDetail()))
                .observeOn(AndroidSchedulers.mainThread());
    }
    //endregion

    //region Online Resolves
    private Observable<Activity> resolveFavoriteStatus(Observable<ResponseBody> service, Activity activity) {
        return service.subscribeOn(Schedulers.newThread())
                .map(responseBody -> mapFavorite(responseBody.string(), activity))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Parsing and sorting both happen before observeOn, so the main thread receives a sorted
     * CaseResponse.
     */
    private Observable<CaseResponse> resolveCases(Observable<ResponseBody> service, boolean newMode){
        return service.subscribeOn(Schedulers.newThread())
                .map(responseBody -> getCaseList(responseBody.string(), newMode))
                .map(this::sortActivities)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Observable<SearchUIModel> resolveActivities(Observable<SearchUIModel> activities){
        return activities.subscribeOn(Schedulers.newThread())
                .map(this::sortActivities)
                .observeOn(AndroidSchedulers.mainThread());
    }
    //endregion

    //region Offline Resolves
    private Observable<Pair<Integer, Integer>> getFormOnline(String serverUrl, int changeSet) {
        // Each call asks the server for one change set. A failed request or a JSON error ends the
        // whole getOfflineForms sequence.
        String pathOfflineForms = EndPointsHelper.getUrl(serverUrl,
                "Rest/RenderForm/offlineForms");
        return workPortalApi.getOfflineForm(pathOfflineForms, changeSet)
                .subscribeOn(Schedulers.newThread())
                .flatMap(this::mapFormOnline)
                .map(offset -> Pair.create(offset, changeSet));
    }
    //endregion

    //region Mappers Online Methods

    private Activity mapFavorite(String responseBody, Activity activity) {
        // A reply with idFavorites means a favorite was created, and its id is kept for a later
        // delete. A reply with deleted sets favorite to the inverse, so {"deleted":true} clears
        // it. If deleted is not a boolean, the default false is used and the activity stays
        // favorite. A body that cannot be parsed leaves the activity unchanged.
        try {
            JSONObject jsonObject = new JSONObject(responseBody);
            if (jsonObject.has("idFavorites")) {
                activity.setFavorite(true);
                activity.setGuidFavorite(jsonObject.getString("idFavorites"));
            } else if (jsonObject.has("deleted")) {
                activity.setFavorite(!jsonObject.optBoolean("deleted", false));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activity;
    }

    /**
     * Both overloads sort the list they already hold in place and return the same response object.
     */
    private SearchUIModel sortActivities(SearchUIModel activityResponse) {
        activityResponse.setActivities(sortActivities(activityResponse.getActivities()));
        return activityResponse;
    }

    private CaseResponse sortActivities(CaseResponse activityResponse) {
        activityResponse.setActivities(sortActivities(activityResponse.getActivities()));
        return activityResponse;
    }

    /**
     * Orders by the color's compareTo first and by case id only on ties. For example, two
     * activities with the same color and case ids 57 and 42 end up as 42, 57. If a comparison
     * throws, for instance on a null color or case id, the exception is dropped and the same list
     * is returned.
     */
    private List<Activity> sortActivities(List<Activity> activities) {
        try {
            //Sort the activities by state color, then by case id ascending
            Collections.sort(activities, (activity1, activity2) -> {
                if (activity1.getTaskStateColor() == activity2.getTaskStateColor()) {
                    return activity1.getIdCase().compareTo(activity2.getIdCase());
                } else {
                    return activity1.getTaskStateColor().compareTo(activity2.getTaskStateColor());
                }
            });
        } catch (Exception exe) {
            //do nothing
        }
        return activities;
    }

    /**
     * Each row is a JSON array read by column position, with getHeaders supplying the name for
     * each position. A missing rows array throws, and the throw is caught, so the result is empty.
     * A failure part-way keeps the rows already added.
     */
    private List<Activity> processNewCasesList(JSONObject jsonModel) {
        List<Activity> activities = new ArrayList<>();
        try {
            LinkedHashMap<Integer, String> headers = getHeaders(jsonModel);
            JSONArray rows = jsonModel.optJSONArray("rows");
            int caseCount = rows.length();
            for (int i = 0; i < caseCount; i++) {
                JSONArray currentRow = rows.optJSONArray(i);
                activities.add(ActivitiesUtil.processActivity(headers, currentRow));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return activities;
    }

    /**
     * Maps each column index to its lowercased fieldName, in header order; for example,
     * [{"fieldName":"IdCase"}] gives {0: "idcase"}. Without a headers array the map comes back
     * empty.
     */
    private LinkedHashMap<Integer, String> getHeaders(JSONObject rootModel) {
        LinkedHashMap<Integer, String> linkedHashMap = new LinkedHashMap<>();
        try{
            JSONArray linkedHeader = rootModel.optJSONArray("headers");
            int size = linkedHeader.length();
            for (int i = 0; i < size; i++) {
                JSONObject header = linkedHeader.optJSONObject(i);
                linkedHashMap.put(i, header.optString("fieldName").toLowerCase());
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        return linkedHashMap;
    }

    /**
     * If the body is not valid JSON, the result is page 1 of 1 with no activities. totalPages uses
     * the same key in both modes, but the current page is read from currentPage in new mode and
     * from page otherwise.
     */
    private CaseResponse getCaseList(String responseBody, boolean newMode){
        int currentPage = 1;
        int totalPages = 1;
        List<Activity> activities = new ArrayList<>();
        try{
            JSONObject rootModel = new JSONObject(responseBody);
            totalPages = rootModel.optInt("totalPages", 1);
            if(newMode){
                currentPage = rootModel.optInt("currentPage", 1);
                activities = processNewCasesList(rootModel);
            }
            else{
                currentPage = rootModel.optInt("page", 1);
                //Map Cases List
                activities = ActivitiesUtil.processCasesList(rootModel);
            }

        }catch(JSONException e){
            e.printStackTrace();
        }
        return new CaseResponse(currentPage, totalPages, activities, newMode);
    }
    //endregion

    //region Mappper Offline Methods
    private Observable<Integer> mapFormOnline(ResponseBody body) throws Exception {
        // changeSetType 1 means result holds a form. It is saved first and the change set is
        // emitted only after the save emits. Any other type emits the change set without saving. A
        // missing changeSet reads as 0.
        String definitions = body.string();

        JSONObject jsonObject = new JSONObject(definitions);
        int currentChangeSet = jsonObject.optInt("changeSet", 0);
        int changeSetType = jsonObject.optInt("changeSetType", 0);
        JSONObject result = jsonObject.optJSONObject("result");
        if (changeSetType == 1) {
            return saveOfflineForm(result)
                    .map(realm -> currentChangeSet);
        } else {
            return Observable.just(currentChangeSet);
        }
    }

    private ArrayList<Category> mapOfflineCategories(String responseBody) throws JSONException {
        JSONArray categoriesArray = new JSONArray(responseBody);
        return Category.createFromOfflineApp(categoriesArray);
    }

    /**
     * Gives one Activity per work item in the row. A row with no work items gives a single
     * activity built from the row-level state.
     */
    private List<Activity> mapActivities(CustomizedColumnsResponse.Cases.Rows row) {
        List<Activity> currentActivities = new ArrayList<>();
        if (row.hasWorkItems()) {
            for (WorkItemActivity activity : row.getWorkItemList()) {
                currentActivities.add(getCurrentElementByActivity(row, activity, row.getEstimatedDate(), row.getRadNumber(), row.getProcessName()));
            }
        } else {
            currentActivities.add(getCurrentElementByDefault(row, row.getEstimatedDate(), row.getWorkItemState(), row.getRadNumber(),row.getProcessName()));
        }
        return currentActivities;
    }
    //endregion

    //region Extractors Offline Methods
    private Activity getCurrentElementByActivity(CustomizedColumnsResponse.Cases.Rows row, WorkItemActivity activity, String estimatedDate, String radNumber, String processName) {
        // Case, workflow and favorite data come from the row, task ids and name come from the work
        // item, and the state color is derived from the estimated date and the work item's own
        // state.
        Activity currentActivity = new Activity();
        currentActivity.setIdCase((long) row.getId());
        currentActivity.setRadNumber("");
        currentActivity.setIdWFClass(row.getIdWFClass());
        currentActivity.setFavorite(row.getIsFavorite());
        currentActivity.setGuidFavorite(row.getGuidFavorite());
        // A workflow class id of 0 marks the case as an activity plan.
        currentActivity.setActivityPlan(row.getIdWFClass() == 0);
        currentActivity.setIdWorkItem(activity.getIdWorkItem());
        currentActivity.setIdTask(activity.getIdTask());
        currentActivity.setNameActivity(activity.getTaskName());
        ActivityFeedState stateColor = ActivitiesUtil.getStateColor(estimatedDate, activity.getState());
        currentActivity.setEstimatedSolutionDate(estimatedDate);
        currentActivity.setTaskStateColor(stateColor);
        currentActivity.setRadNumber(radNumber);
        currentActivity.setNameProcess(processName);

        return currentActivity;
    }

    private Activity getCurrentElementByDefault(CustomizedColumnsResponse.Cases.Rows row, String estimatedDate, String workItemState, String radNumber, String processName) {
        // The zero work item and task ids and the empty activity name stand for a case with no
        // work items, and the color here uses the row's work item state.
        Activity currentActivity = new Activity();
        currentActivity.setIdCase((long) row.getId());
        currentActivity.setRadNumber("");
        currentActivity.setIdWFClass(row.getIdWFClass());
        currentActivity.setFavorite(row.getIsFavorite());
        currentActivity.setGuidFavorite(row.getGuidFavorite());
        currentActivity.setActivityPlan(row.getIdWFClass() == 0);
        currentActivity.setIdWorkItem(0L);
        currentActivity.setIdTask(0);
        currentActivity.setNameActivity("");
        ActivityFeedState stateColor = ActivitiesUtil.getStateColor(estimatedDate, workItemState);
        currentActivity.setEstimatedSolutionDate(estimatedDate);
        currentActivity.setTaskStateColor(stateColor);
        currentActivity.setRadNumber(radNumber);
        currentActivity.setNameProcess(processName);
        return currentActivity;
    }
    //endregion

    //region Processer Activities
    private Observable<SearchUIModel> getActivityList(SearchUIModel status){

        // The passed model is mutated and returned: its activities are replaced, paging is set to
        // 0 and the process filters are cleared. doOnError only prints, so the error still reaches
        // searchActivities.
        return workPortalApi.regularSearch(getProcessesUrl(), status.getParamsCases())
                .doOnError(Throwable::printStackTrace)
                .concatMap(this::processDataRows)
                .map(activities -> {
                    status.setTotalPages(0);
                    status.setPage(0);
                    status.setActivities(activities);
                    status.setProcesses(new ArrayList<>());
                    status.setSearching(false);
                    return status;
                });
    }

    private Observable<SearchUIModel> getAdvanceActivities(SearchUIModel status, boolean newMode) {
        // newMode is the inbox flag given to searchActivities. Paging and process filters are
        // filled from the response by mapAdvanceActivities.
        return workPortalApi.getActivities(
                getActivitiesUrl(), status.getParamsActivities(newMode))
                .map(response -> mapAdvanceActivities(status, response));

    }

    /**
     * The rows' lists are joined into one, so the model gets every matching case. An empty
     * response emits one empty list, so the search still completes.
     */
    private Observable<List<Activity>> processDataRows(CustomizedColumnsResponse customizedColumns) {
        List<CustomizedColumnsResponse.Cases.Rows> rows = customizedColumns.getRows();
        if (!rows.isEmpty()) {
            return Observable.fromIterable(rows)
                    .concatMap(this::processCustomizedFields)
                    .<List<Activity>>collect(ArrayList::new, List::addAll)
                    .toObservable();
        } else {
            return Observable.just(new ArrayList<>());
        }

    }

    private Observable<List<Activity>> processCustomizedFields(CustomizedColumnsResponse.Cases.Rows row) {
        // build runs on each row before mapActivities reads its work items, dates and names.
        // Because it runs inside map, a throw from build ends the search with an error.
        return Observable.just(row)
                .map(customizedRow -> {
                    customizedRow.build();
                    return customizedRow;
                })
                .map(this::mapActivities);

    }
    //endregion

    //region Complex Extractors Online Methods
    private SearchUIModel mapAdvanceActivities(SearchUIModel result, ResponseBody value) throws IOException {

        // The defaults survive a JSON error, giving page 1 of 1 with no activities and no filters.
        // An IOException from reading the body is not caught and propagates. Process filters come
        // from the parsed activities, limited to two.
        int totalPages = 1;
        int currentPage = 1;
        List<Activity> activities = new ArrayList<>();
        List<ProcessFilter> processFilter = new ArrayList<>();

        JSONObject jsonModel;
        try {
            jsonModel = new JSONObject(value.string());
            totalPages = jsonModel.optInt("totalPages", 1);
            currentPage = jsonModel.optInt("currentPage", 1);
            //Map Activities List
            activities = processNewCasesList(jsonModel);
            processFilter = getProcessList(activities);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        result.setTotalPages(totalPages);
        result.setPage(currentPage);
        result.setActivities(activities);
        result.setProcesses(processFilter);
        result.setSearching(false);


        return result;
    }

    /**
     * Only the first row whose id equals idCase contributes fields. If cases is missing,
     * getJSONObject throws and the catch returns an empty summary.
     */
    private ActivitySummary processCustomizedColumns(String responseBody, Long idCase) {
        Activity activity;
        ActivitySummary activitySummary = new ActivitySummary();

        try {

            JSONObject row;
            JSONObject jsonObject = new JSONObject(responseBody);
            JSONObject cases = jsonObject.getJSONObject("cases");
            JSONArray rows = cases.optJSONArray("rows");

            if (rows != null) {
                for (int i = 0; i < rows.length(); i++) {
                    row = rows.getJSONObject(i);
                    // A row without an id reads as 0. A null idCase never matches any row.
                    Long currentIdCase = Long.valueOf(row.optLong("id", 0));
                    if (currentIdCase.equals(idCase)) {
                        boolean isFavorite = row.optBoolean("isFavorite", false);
                        String guidFavorite = row.optString("guidFavorite", "");
                        boolean isActivityPlan = row.optBoolean("isActivityPlan", false);

                        activity = new Activity();
                        activity.setFavorite(isFavorite);
                        activity.setGuidFavorite(guidFavorite);
                        activity.setActivityPlan(isActivityPlan);
                        List<ActivityField> customizedFields = processBasicCustomizedFields(row);
                        activitySummary.addCustomizedColumns(customizedFields);
                        break;
                    }
                }
            }

        } catch (JSONException e) {
            e.getStackTrace();
        }

        return activitySummary;
    }

    /**
     * Fields that carry a workitems array or have an empty DisplayName are skipped. A field
     * without Value makes getString throw, which ends the loop, and the fields collected so far
     * are returned.
     */
    private List<ActivityField> processBasicCustomizedFields(JSONObject customizedColumn) {
        List<ActivityField> customizedList = new ArrayList<>();
        try {
            JSONArray workItems;
            JSONArray fields = customizedColumn.optJSONArray("fields");
            if (fields != null) {
                for (int i = 0; i < fields.length(); i++) {
                    // The parameter is reused to hold the current field object, so the row itself
                    // is no longer referenced after this point.
                    customizedColumn = fields.getJSONObject(i);
                    workItems = customizedColumn.optJSONArray("workitems");
                    if (workItems == null) {
                        String displayName = customizedColumn.optString("DisplayName", "");
                        if (!StringUtils.isNullOrEmpty(displayName)) {
                            String dataType = customizedColumn.optString("DataType", "");
                            String value = ActivitiesUtil.parseField(customizedColumn.getString("Value"));
                            customizedList.add(new ActivityField(displayName, value, dataType));
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.getStackTrace();
        }
        return customizedList;
    }

    /**
     * Walks the activities in order and keeps the first two distinct non-zero workflow ids. The
     * name comes from the first activity seen with each id, and the HashSet drops repeated ids.
     */
    private List<ProcessFilter> getProcessList(List<Activity> activities) {
        List<ProcessFilter> processList = new ArrayList<>();
        try {
            if (!activities.isEmpty()) {
                Set<Integer> idsProcess = new HashSet<>();
                int count = activities.size();
                for (int i = 0; i < count && processList.size() < MAX_PROCESSES; i++) {
                    Activity activity = activities.get(i);
                    int id = activity.getIdWFClass();
                    String nameProcess = activity.getNameProcess();
                    if (id != 0 && (processList.size() < MAX_PROCESSES)) {
                        ProcessFilter process = new ProcessFilter(id, nameProcess);
                        if (idsProcess.add(id)) {
                            processList.add(process);
                        }
                    }
                }
            }
        } catch (Exception exe) {
            //do nothing
        }
        return processList;
    }
    //endregion

    //region Complex Extractors Offline Methods

    private Observable<AccountRealm> saveOfflineForm(JSONObject result) throws JSONException {
        return  offlineFormsRepository.saveForm(result);
    }
    //endregion

    //region Outbox Methods
    public Observable<Pair<Boolean, NewCase>> sendCasesToServer(NewCase nc) throws JSONException {

            // Sends the case data to the multi-cases URL. An HTTP failure emits (false, nc)
            // instead of an error, while transport errors still reach onError.
            return workPortalApi.sendOutbox(getMultiCasesUrl(), nc.getCaseData())
                    .subscribeOn(Schedulers.newThread())
                    .flatMap(removeOrError(nc))
                    .map(isMultiCase -> Pair.create(isMultiCase, nc))
                    .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * A successful response deletes the draft stored under the case id, and the Boolean emitted
     * comes from deleteDraft. Any other status emits false without touching the draft.
     */
    private Function<Response<ResponseBody>, ObservableSource<? extends Boolean>> removeOrError(NewCase nc) {
        return response -> {
            if (response.isSuccessful()) {
                return offlineFormsRepository.deleteDraft(String.valueOf(nc.getIdCase()));
            } else {
                return Observable.just(false);
            }
        };
    }
    //endregion
}
