/*
 * Turns server JSON about cases and work items into the app's Activity, NewCase and CaseDetail
 * models, and maps NewCase objects to Activity rows. Case lists arrive as positional arrays whose
 * layout depends on row length and server version, while activity rows are matched against a
 * header map of column index to name. Each activity gets a feed state (overdue, today, upcoming or
 * not set) either from a colour string or by comparing its estimated solution date with today.
 * Parse failures are caught inside each method and yield an empty string, null or the partial
 * result instead of an exception.
 */
package com.prirovan.smartphone.common.helpers;

import com.prirovan.smartphone.data.manager.EndPointsHelper;
import com.prirovan.smartphone.domain.enumeration.ActivityFeedHeaders;
import com.prirovan.smartphone.domain.enumeration.ActivityFeedState;
import com.prirovan.smartphone.domain.enumeration.TaskState;
import com.prirovan.smartphone.domain.model.Activity;
import com.prirovan.smartphone.domain.model.CaseDetail;
import com.prirovan.smartphone.domain.model.NewCase;
import com.prirovan.smartphone.domain.model.WorkItemCase;
import com.prirovan.smartphone.domain.model.WorkItemInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivitiesUtil {

    /**
     * Returns the first non-empty string in a JSON array text, "" when the array has none, or the
     * input unchanged when it is not a JSON array; for example ["","A"] gives "A" and plain text A
     * gives A.
     */
    public static String parseField(String field) {
        try {
            JSONArray userArray = new JSONArray(field);
            for (int i = 0, count = userArray.length(); i < count; i++) {
                String displayName = userArray.getString(i);
                if (!StringUtils.isNullOrEmpty(displayName)) {
                    return displayName;
                }
            }
            return "";
        } catch (JSONException e) {
            return field;
        }
    }

    /**
     * Builds a NewCase only when the response has no "status" value or an empty one; a non-empty
     * status, or text that is not a JSON object, returns null. Missing fields fall back to 0, "",
     * or false.
     */
    public static NewCase getNewCase(String jsonResponse) {
        try {
            JSONObject diaplayObject = new JSONObject(jsonResponse);
            if (StringUtils.isNullOrEmpty(diaplayObject.optString("status", ""))) {
                Long iDCase = diaplayObject.optLong("idCase", 0);
                int iDWFClass = diaplayObject.optInt("idWorkFlow", 0);
                String sRadNumber = diaplayObject.optString("radNumber", "");
                boolean hasGlobalForm = diaplayObject.optBoolean("hasGlobalForm", false);
                int formsRenderVersion = diaplayObject.optInt("formsRenderVersion", 0);
                Long idCasForForm = diaplayObject.optLong("idCaseForGlobalForm", 0);
                String msgTask = diaplayObject.optString("msgTask", "");

                // A missing "workItems" array gives an empty list, and the case then keeps no
                // process name, task id or work item id.
                List<WorkItemCase> processedWorkItems = performWorkItems(diaplayObject.optJSONArray("workItems"));

                NewCase newCase = new NewCase(iDCase, iDWFClass, sRadNumber, hasGlobalForm, formsRenderVersion, idCasForForm, msgTask, processedWorkItems);

                int workItemsCount = processedWorkItems.size();
                List<WorkItemCase> processedAsyncWorkItems = checkAsyncWorkItems(processedWorkItems);

                // Both conditions reduce to the list having at least one item, so the block runs
                // whenever any work item exists.
                if (workItemsCount == 1 || processedWorkItems.size() > 0) {
                    int indexWorkItemToPerform = 0;

                    // The first asynchronous work item is preferred; for items [sync, async,
                    // async] index 1 is chosen, and with no asynchronous items index 0 is used.
                    if (processedAsyncWorkItems.size() > 0) {
                        for (int j = 0; j < workItemsCount; j++) {
                            if (processedWorkItems.get(j).isAsynch()) {
                                indexWorkItemToPerform = j;
                                break;
                            }
                        }
                    }

                    WorkItemCase item = processedWorkItems.get(indexWorkItemToPerform);
                    newCase.setProcessName(item.getDisplayName());
                    newCase.setIdTask(item.getIdTask());
                    newCase.setIdWorkItem(item.getIdWorkItem());
                }
                return newCase;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads "elements" as an array of positional rows: 0 idCase, 1 idWorkItem, 2 idTask, 3 entry
     * date, 4 activity name, 5 creation date, 6 nested detail arrays. A JSONException on one row
     * stops the loop and returns the rows built so far.
     */
    public static List<Activity> processCasesList(JSONObject responseObject) {
        List<Activity> activityList = new ArrayList<>();

        try {
            // A response without "elements" gives an empty list.
            JSONArray cases = responseObject.optJSONArray("elements");
            if (cases == null) {
                return activityList;
            }

            for (int i = 0, casesCount = cases.length(); i < casesCount; i++) {
                //Activity fields creation
                JSONArray caseJSON = cases.getJSONArray(i);
                String estimatedSolutionDate;
                ActivityFeedState taskState;
                int elementsCount = caseJSON.length();
                Long idCase = caseJSON.optLong(0);
                Long idWorkItem = caseJSON.optLong(1);
                int idTask = caseJSON.optInt(2);
                String nameActivity = caseJSON.optString(4);
                String creationDate = caseJSON.optString(5);
                String entryDate = caseJSON.optString(3);
                String activityPlanGuid = "";
                int idWFClass;
                int riskTime = 0;
                boolean activityIsFavorite = false;
                // The newer layout is read only when the row has at least 10 entries and the
                // server is Prirovan 11.
                if((elementsCount >= 10) && (EndPointsHelper.isPrirovan11())){
                    activityPlanGuid = caseJSON.optString(8);
                    activityIsFavorite = caseJSON.optBoolean(9);
                    idWFClass = caseJSON.optInt(10);
                    riskTime = caseJSON.optInt(11, 0);
                } else{
                    idWFClass = caseJSON.optInt(7);
                }

                JSONArray innerElements = caseJSON.optJSONArray(6);
                // Each nested entry is a pair whose value sits at index 1: entry 0 holds the
                // process name, entry 2 the current task, entry 3 the estimated solution date.
                JSONArray nameWfClassJSON = innerElements.optJSONArray(0);
                String nameProcess = nameWfClassJSON.optString(1);

                // A workflow class id of 0, including a missing value read as 0, marks the row as
                // an activity plan.
                boolean isActivityPlan = idWFClass == 0;

                JSONArray currentTaskJSON = innerElements.optJSONArray(2);
                String currentTask = currentTaskJSON.optString(1);

                JSONArray estimatedSolutionDateJSON = innerElements.optJSONArray(3);
                // The date value can arrive wrapped as JSON text, so brackets, quotes and
                // backslashes are stripped; for example ["x"] becomes x. It is then parsed without
                // a time zone to pick the feed state.
                estimatedSolutionDate = estimatedSolutionDateJSON.optString(1).replace("[", "").replace("]", "").replace("\"", "").replace("\\", "");
                taskState = defineActivityStateByTaskState(DateUtils.dateFormatWithoutTimeZone(estimatedSolutionDate));

                //Create activity
                Activity newActivity = new Activity(taskState, "", nameProcess, nameActivity, creationDate,
                        estimatedSolutionDate, "", idCase, idWorkItem, entryDate, idTask, riskTime, idWFClass, activityIsFavorite, activityPlanGuid, isActivityPlan);
                activityList.add(newActivity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return activityList;
    }

    /**
     * Maps one row by position, using headers to name each column; every index below the row
     * length must have a header, and unrecognised header names are skipped.
     */
    public static Activity processActivity(LinkedHashMap<Integer, String> headers, JSONArray caseJSON) {
        int casesCount = caseJSON.length();
        Activity newActivity = new Activity();
        int idWFClass = 0;

        for (int k = 0; k < casesCount; k++) {
            String pair = headers.get(k);
            // Names are compared case-insensitively with the string form of each
            // ActivityFeedHeaders constant, so the header order from the server can vary.
            if (pair.equalsIgnoreCase(String.valueOf(ActivityFeedHeaders.RADNUMBER))) {
                newActivity.setRadNumber(caseJSON.optString(k));
            } else if (pair.equalsIgnoreCase(String.valueOf(ActivityFeedHeaders.WFCLSDISPLAYNAME))) {
                newActivity.setNameProcess(caseJSON.optString(k));
            } else if (pair.equalsIgnoreCase(String.valueOf(ActivityFeedHeaders.CURRENTTASK))) {
                newActivity.setNameActivity(caseJSON.optString(k));
            } else if (pair.equalsIgnoreCase(String.valueOf(ActivityFeedHeaders.CASCREATIONDATE))) {
                newActivity.setCreationDate(caseJSON.optString(k));
            } else if (pair.equalsIgnoreCase(String.valueOf(ActivityFeedHeaders.WIESTIMATEDSOLUTIONDATE))) {
                newActivity.setEstimatedSolutionDate(caseJSON.optString(k));
            } else if (pair.equalsIgnoreCase(String.valueOf(ActivityFeedHeaders.CASSOLUTIONDATE))) {
                newActivity.setSolutionDate(caseJSON.optString(k));
            } else if (pair.equalsIgnoreCase(String.valueOf(ActivityFeedHeaders.IDCASE))) {
                newActivity.setIdCase(caseJSON.optLong(k));
            } else if (pair.equalsIgnoreCase(String.valueOf(ActivityFeedHeaders.IDWORKITEM))) {
                newActivity.setIdWorkItem(caseJSON.optLong(k));
            } else if (pair.equalsIgnoreCase(String.valueOf(ActivityFeedHeaders.WIENTRYDATE))) {
                newActivity.setEntryDate(caseJSON.optString(k));
            } else if (pair.equalsIgnoreCase(String.valueOf(ActivityFeedHeaders.TASKID))) {
                newActivity.setIdTask(caseJSON.optInt(k));
            } else if (pair.equalsIgnoreCase(String.valueOf(ActivityFeedHeaders.TASKSTATE))) {
                // The "red" default is used only when the column holds no usable string; the value
                // is turned into a group colour through TaskState.from.
                newActivity.setGroupColor(TaskState.from(caseJSON.optString(k, "red")));
            } else if (pair.equalsIgnoreCase(String.valueOf(ActivityFeedHeaders.IDWFCLASS))) {
                idWFClass = caseJSON.optInt(k);
                newActivity.setIdWFClass(idWFClass);
            } else if (pair.equalsIgnoreCase(String.valueOf(ActivityFeedHeaders.ISFAVORITE))) {
                newActivity.setFavorite(caseJSON.optBoolean(k));
            } else if (pair.equalsIgnoreCase(String.valueOf(ActivityFeedHeaders.ATRISKTIME))) {
                newActivity.setRiskTime(caseJSON.optInt(k));
            } else if (pair.equalsIgnoreCase(String.valueOf(ActivityFeedHeaders.GUIDFAVORITE))) {
                newActivity.setGuidFavorite(caseJSON.optString(k));
            }
        }

        // If no workflow class column was present, idWFClass stays 0 and the row counts as an
        // activity plan.
        newActivity.setActivityPlan(idWFClass == 0);
        //Select the state color
        newActivity.setTaskStateColor(defineActivityStateByTaskState(DateUtils.dateFormatWithTimeZone(newActivity.getEstimatedSolutionDate())));
        newActivity.setNewActivity(true);

        return newActivity;
    }

    /**
     * Chooses a feed state from a colour name, falling back to the solution date. Both arguments
     * must be non-null. Black, or both empty, gives NOTSET; green gives UPCOMING; yellow gives
     * TODAY; any other non-empty colour, such as red, gives OVERDUE; an empty colour with a date
     * uses the date comparison.
     */
    public static ActivityFeedState getStateColor(String solutionDate, String state) {

        if ((solutionDate.isEmpty() && state.isEmpty())
                || state.equalsIgnoreCase("black")) {
            return ActivityFeedState.NOTSET;
        }

        if (!state.isEmpty()) {
            switch (state.toLowerCase()) {
                case "green":
                    return ActivityFeedState.UPCOMING;

                case "yellow":
                    return ActivityFeedState.TODAY;

                default:
                    return ActivityFeedState.OVERDUE;
            }
        } else if (!solutionDate.isEmpty()) {
            return defineActivityStateByTaskState(DateUtils.dateFormatWithTimeZone(solutionDate));
        } else
            return ActivityFeedState.OVERDUE;

    }

    /**
     * One Activity per NewCase, in the same order; an empty list gives an empty list.
     */
    public static List<Activity> mapFromNewCases(List<NewCase> cases) {
        List<Activity> activities = new ArrayList<>();
        for (NewCase newCase : cases) {
            activities.add(mapFromNewCase(newCase));
        }

        return activities;
    }

    /**
     * The process name fills both the process and activity names, the creation date also stands in
     * for the estimated solution date, and the state is always OVERDUE.
     */
    public static Activity mapFromNewCase(NewCase newCase) {
        Activity activity = new Activity();

        activity.setIdCase(newCase.getIdCase());
        activity.setIdWFClass(newCase.getIdWorkFlow());
        //Set the process name as activity name too
        activity.setNameProcess(newCase.getProcessName());
        activity.setNameActivity(newCase.getProcessName());
        activity.setRadNumber(newCase.getRadNumber());
        activity.setCreationDate(newCase.getCreationDate());
        activity.setEstimatedSolutionDate(newCase.getCreationDate());
        activity.setTaskStateColor(ActivityFeedState.OVERDUE);
        activity.setOffline(newCase.isOffline());
        return activity;
    }

    /**
     * Fields missing from the JSON fall back to 0, "" or false. Any exception, including invalid
     * JSON, makes the method return null instead of a partly filled CaseDetail.
     */
    public static CaseDetail mapCaseDetails(String jsonResult) {
        CaseDetail caseDetail = new CaseDetail();
        try {

            JSONObject jsonObject = new JSONObject(jsonResult);
            caseDetail.setIdCase(jsonObject.optLong("idCase"));
            caseDetail.setCaseNumber(jsonObject.optString("caseNumber"));
            caseDetail.setProcess(jsonObject.optString("process"));
            caseDetail.setProcessPath(jsonObject.optString("processPath"));
            caseDetail.setCreationDate(jsonObject.optString("creationDate"));
            caseDetail.setEstimatedSolutionDate(jsonObject.optString("estimatedSolutionDate"));
            caseDetail.setSolutionDate(jsonObject.optString("solutionDate"));
            caseDetail.setOpen(jsonObject.optBoolean("isOpen"));
            caseDetail.setIdParentCase(jsonObject.optLong("idParentCase"));
            caseDetail.setParentDisplayName(jsonObject.optString("parentDisplayName"));
            caseDetail.setIdWorkflowParentCase(jsonObject.optInt("idWorkflowParentCase"));
            caseDetail.setRadNumberParentCase(jsonObject.optString("radNumberParentCase"));
            caseDetail.setFavorite(jsonObject.optBoolean("isFavorite"));
            caseDetail.setGuidFavorite(jsonObject.optString("guidFavorite"));
            caseDetail.setGlobalForm(jsonObject.optBoolean("hasGlobalForm"));
            caseDetail.setIdPlan(jsonObject.optString("idPlan"));
            caseDetail.setIdAdhocProcess(jsonObject.optString("idAdhocProcess"));
            caseDetail.setClosed(jsonObject.optBoolean("isClosed"));
            caseDetail.setContextualized(jsonObject.optBoolean("contextualized"));
            caseDetail.setActivityPlan(jsonObject.optBoolean("isActivityPlan"));
            caseDetail.setAdhocProcess(jsonObject.optBoolean("isAdhocProcess"));
            caseDetail.setIdWorkFlow(jsonObject.optInt("idWorkFlow"));

            // Current state is mapped last; an exception there also turns the whole result into
            // null.
            mapCurrentState(caseDetail, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            caseDetail = null;
        }
        return caseDetail;
    }

    /**
     * Sets the current state only when the "currentState" key holds a non-empty array; otherwise
     * the detail's current state is left untouched.
     */
    private static void mapCurrentState(CaseDetail caseDetail, JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("currentState")) {

            // A LinkedHashMap keeps the array order; a repeated work item id replaces the earlier
            // value while keeping the earlier position.
            HashMap<String, WorkItemInfo> currentState = new LinkedHashMap<>();
            JSONArray currentStateArray = jsonObject.optJSONArray("currentState");

            if (currentStateArray != null && currentStateArray.length() > 0) {
                for (int i = 0, workItemsCount = currentStateArray.length(); i < workItemsCount; i++) {
                    Gson gson = new Gson();
                    // getString returns an object element as its JSON text, which Gson then maps
                    // to WorkItemInfo.
                    WorkItemInfo workItemInfo = gson.fromJson(currentStateArray.getString(i), WorkItemInfo.class);
                    currentState.put(String.valueOf(workItemInfo.getIdWorkItem()), workItemInfo);
                }
                caseDetail.setCurrentState(currentState);
            }
        }
    }

    /**
     * Compares the estimated date with DateUtils.getTodayDate. On the same day of year an earlier
     * instant is OVERDUE and a later or equal one is TODAY; on other days an earlier instant is
     * OVERDUE and a later one UPCOMING. For example, with today at 09:00 an estimate of 08:00 is
     * OVERDUE and one of 17:00 is TODAY.
     */
    private static ActivityFeedState defineActivityStateByTaskState(Date estimatedSolutionDate) {
        Calendar caseSolutionDate = GregorianCalendar.getInstance();
        Calendar todayDate = GregorianCalendar.getInstance();

        caseSolutionDate.setTime(estimatedSolutionDate);
        todayDate.setTime(DateUtils.getTodayDate());

        int caseDay = caseSolutionDate.get(Calendar.DAY_OF_YEAR);
        int serverTodayDay = todayDate.get(Calendar.DAY_OF_YEAR);

        long caseSolutionDateValue = caseSolutionDate.getTimeInMillis();
        long todayDateValue = todayDate.getTimeInMillis();

        if (caseDay == serverTodayDay) {
            if (caseSolutionDateValue < todayDateValue) {
                return ActivityFeedState.OVERDUE;
            } else {
                return ActivityFeedState.TODAY;
            }
        } else if (caseSolutionDateValue < todayDateValue) {
            return ActivityFeedState.OVERDUE;
        } else {
            return ActivityFeedState.UPCOMING;
        }
    }

    /**
     * Keeps only the asynchronous work items, in their original order.
     */
    private static List<WorkItemCase> checkAsyncWorkItems(List<WorkItemCase> workItems) {
        List<WorkItemCase> asyncWorkItems = new ArrayList<>();
        for (WorkItemCase workItem : workItems) {
            if (workItem.isAsynch())
                asyncWorkItems.add(workItem);
        }
        return asyncWorkItems;
    }

    /**
     * A null array gives an empty list; if any element fails to parse, the loop stops and the
     * items parsed before it are returned.
     */
    private static List<WorkItemCase> performWorkItems(JSONArray currentState) {
        List<WorkItemCase> workItems = new ArrayList<>();
        Gson gson;
        try {
            if (currentState != null) {
                gson = new Gson();
                int count = currentState.length();
                for (int i = 0; i < count; i++) {
                    String jsonObject = currentState.getString(i);
                    WorkItemCase workItem = gson.fromJson(jsonObject, WorkItemCase.class);
                    workItems.add(workItem);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return workItems;
    }
}
