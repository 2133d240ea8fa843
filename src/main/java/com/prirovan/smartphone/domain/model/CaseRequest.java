/*
 * Collects one inbox query's paging and filter values through setters. It turns them into a new
 * string map on every call, which both endpoint getters return unchanged.
 */
package com.prirovan.smartphone.domain.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A page of the inbox with its filter, as query parameters: "pageSize", "page" (from 1),
 * "isFavorite", and "expirationDateMin"/"expirationDateMax" (yyyy-MM-dd, left out when unset) on
 * the work item's estimated solution date.
 */
public class CaseRequest {

    private int pageSize;

    /**
     * Starts at 1 so a request that never calls setPage asks for the first page.
     */
    private int page = 1;

    private boolean favorite;

    private String expirationDateMin;

    private String expirationDateMax;

    public CaseRequest(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setExpirationDateMin(String expirationDateMin) {
        this.expirationDateMin = expirationDateMin;
    }

    public void setExpirationDateMax(String expirationDateMax) {
        this.expirationDateMax = expirationDateMax;
    }

    /**
     * For the activities endpoint.
     */
    public Map<String, String> getParamsActivities() {
        return getParams();
    }

    /**
     * For the case search endpoint of older servers; the same names.
     */
    public Map<String, String> getParamsCases() {
        return getParams();
    }

    private Map<String, String> getParams() {
        // A fresh map each time, so a caller may add to it without changing this request.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("page", String.valueOf(page));
        // Always present; "false" unless setFavorite(true) was called.
        params.put("isFavorite", String.valueOf(favorite));
        // Example: pageSize 20, page 2 and no dates give pageSize=20, page=2, isFavorite=false and
        // no date keys.
        if (expirationDateMin != null) params.put("expirationDateMin", expirationDateMin);
        if (expirationDateMax != null) params.put("expirationDateMax", expirationDateMax);
        return params;
    }
}
