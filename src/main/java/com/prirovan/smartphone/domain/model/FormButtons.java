/*
 * Read-only holder whose two fields are filled by Gson; with no setters, they default to false and
 * 0 when the JSON omits them.
 */
package com.prirovan.smartphone.domain.model;

/**
 * The set of buttons a rendered form announces (Gson, from the form's JSON): whether it is the
 * case's main form, and the work item it belongs to.
 */
public class FormButtons {

    private boolean isMainForm;

    private int workItemId;

    public boolean isMainForm() {
        return isMainForm;
    }

    public int getWorkItemId() {
        return workItemId;
    }
}
