/*
 * Carries one page of inbox results to the caller, with page and totalPages telling whether
 * another page can be asked for.
 */
package com.prirovan.smartphone.domain.model;

import java.util.List;

/**
 * One page of the inbox, from either the activities or the case search endpoint (newMode).
 */
public class CaseResponse {

    private int page;

    private int totalPages;

    /**
     * Replaceable through setActivities; the list is kept as given, not copied.
     */
    private List<Activity> activities;

    /**
     * Set only by the constructor.
     */
    private boolean newMode;

    public CaseResponse(int page, int totalPages, List<Activity> activities, boolean newMode) {
        this.page = page;
        this.totalPages = totalPages;
        this.activities = activities;
        this.newMode = newMode;
    }

    public int getPage() {
        return page;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<Activity> getActivities() {
        return activities;
    }

    public void setActivities(List<Activity> activities) {
        this.activities = activities;
    }
}
