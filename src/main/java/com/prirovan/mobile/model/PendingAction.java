/*
 * Mutable pair of a CaseDataType and the script text it goes with; both stay null until their
 * setters run.
 */
package com.prirovan.mobile.model;

/**
 * Script waiting for the mashup to be ready
 */
public class PendingAction {

    private CaseDataType type;
    private String action;

    public CaseDataType getType() {
        return type;
    }

    public void setType(CaseDataType type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
