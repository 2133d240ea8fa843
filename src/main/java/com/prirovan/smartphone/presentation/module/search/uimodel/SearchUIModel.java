/*
 * Each search is a fresh model from a searching factory, carrying its filters. The results are
 * then written into it with the setters, or cleared by error. The screen reads the flags and lists
 * to render. The network layer turns the same filters into query parameters: getParamsCases for
 * cases, and getParamsActivities, which adds the colour filter. The page size is fixed at 30 and
 * paging starts at page 1.
 */
package com.prirovan.smartphone.presentation.module.search.uimodel;

import android.text.TextUtils;
import android.util.Pair;

import com.prirovan.smartphone.common.helpers.DateUtils;
import com.prirovan.smartphone.domain.enumeration.TaskState;
import com.prirovan.smartphone.domain.model.Activity;
import com.prirovan.smartphone.domain.model.ProcessFilter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One state of the search screen: the query and filters of a search, and once it answers, its
 * activities, the processes they belong to and the paging. The date range (ISO texts) filters on
 * the case's creation day.
 */
public class SearchUIModel {

    /**
     * Sent as pageSize on every request.
     */
    private static final int PAGE_SIZE = 30;

    private String query;
    private boolean favorite;
    /**
     * NOTSET means no colour filter; the date-range factory always uses it.
     */
    private TaskState taskStateColor = TaskState.NOTSET;
    /**
     * ISO date-time texts, of which only the first ten characters, the date part, go into the
     * request.
     */
    private String expirationDateMin;
    private String expirationDateMax;
    /**
     * 0 by default, meaning every process, in which case no idWorkflow is sent.
     */
    private int idWFClass;
    private List<Activity> activities = new ArrayList<>();
    private List<ProcessFilter> processes = new ArrayList<>();
    /**
     * Counted from 1.
     */
    private int page = 1;
    private int totalPages;
    private boolean searching;

    /**
     * Nothing searched yet.
     */
    public static SearchUIModel initial() {
        return new SearchUIModel();
    }

    public static SearchUIModel searching(String query, boolean favorite, String startDate, String endDate, int idWFClass) {
        // A date-range search with no colour filter.
        return searching(query, favorite, TaskState.NOTSET, startDate, endDate, idWFClass);
    }

    public static SearchUIModel searching(String query, boolean favorite, TaskState taskState, int idWFClass) {
        // A colour search with no dates, so hasDates is false.
        return searching(query, favorite, taskState, null, null, idWFClass);
    }

    /**
     * A search under way; idWFClass 0 is every process.
     */
    public static SearchUIModel searching(String query, boolean favorite, TaskState taskState, String startDate, String endDate, int idWFClass) {
        SearchUIModel model = new SearchUIModel();
        model.query = query;
        model.favorite = favorite;
        model.taskStateColor = taskState;
        model.expirationDateMin = startDate;
        model.expirationDateMax = endDate;
        model.idWFClass = idWFClass;
        model.searching = true;
        return model;
    }

    /**
     * The search failed: no activities, and no longer searching.
     */
    public SearchUIModel error(Throwable throwable) {
        // Changes and returns this same model rather than a copy, keeping its filters and
        // processes.
        activities = new ArrayList<>();
        searching = false;
        return this;
    }

    public Pair<Date, Date> getDates() {
        // Each end is parsed on its own, so check hasDates first when either end may be unset.
        return Pair.create(DateUtils.dateFormatWithTimeZone(expirationDateMin), DateUtils.dateFormatWithTimeZone(expirationDateMax));
    }

    public void resetDates() {
        expirationDateMin = null;
        expirationDateMax = null;
    }

    public boolean hasDates() {
        // Needs both ends, although getParamsCases still sends a single end that is set.
        return expirationDateMin != null && expirationDateMax != null;
    }

    public boolean hasQuery() {
        // A null or empty query is left out of the request.
        return !TextUtils.isEmpty(query);
    }

    public boolean isSearching() {
        return searching;
    }

    public void setSearching(boolean searching) {
        this.searching = searching;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public TaskState getTaskStateColor() {
        return taskStateColor;
    }

    public String getExpirationDateMin() {
        return expirationDateMin;
    }

    public String getExpirationDateMax() {
        return expirationDateMax;
    }

    public int getIdWFClass() {
        return idWFClass;
    }

    public List<Activity> getActivities() {
        return activities;
    }

    public void setActivities(List<Activity> activities) {
        this.activities = activities;
    }

    public List<ProcessFilter> getProcesses() {
        return processes;
    }

    public void setProcesses(List<ProcessFilter> processes) {
        this.processes = processes;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * For the activities endpoint; the colour filter ("taskState": red, yellow or green) only
     * when the server supports task colours.
     */
    public Map<String, String> getParamsActivities(boolean taskColorSupported) {
        Map<String, String> params = getParamsCases();
        // The value is the enum constant's name in lower case; with NOTSET or without support the
        // key is absent.
        if (taskColorSupported && taskStateColor != TaskState.NOTSET) {
            params.put("taskState", taskStateColor.name().toLowerCase());
        }
        return params;
    }

    /**
     * "pageSize", "page", "query", "isFavorite", "creationDateMin"/"creationDateMax"
     * (yyyy-MM-dd) and "idWorkflow"; unset filters are left out.
     */
    public Map<String, String> getParamsCases() {
        // Example: page 2, query "pump", not favourite, no dates and idWFClass 5 give pageSize=30,
        // page=2, query=pump, isFavorite=false and idWorkflow=5.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        params.put("page", String.valueOf(page));
        if (hasQuery()) params.put("query", query);
        // Always sent, as "true" or "false".
        params.put("isFavorite", String.valueOf(favorite));
        // Keeps the yyyy-MM-dd prefix; a text shorter than ten characters throws
        // StringIndexOutOfBoundsException.
        if (expirationDateMin != null) params.put("creationDateMin", expirationDateMin.substring(0, 10));
        if (expirationDateMax != null) params.put("creationDateMax", expirationDateMax.substring(0, 10));
        if (idWFClass > 0) params.put("idWorkflow", String.valueOf(idWFClass));
        return params;
    }
}
