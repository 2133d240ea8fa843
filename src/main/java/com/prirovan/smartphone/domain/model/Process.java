/*
 * Describes one process a user can see, keyed by an integer workflow class id and carrying display
 * text, a render version and flags for offline form support and ad hoc use. The no-argument
 * constructor sets numbers to 0, flags to false and text to empty strings. All fields are then
 * read and changed through plain getters and setters.
 */
package com.prirovan.smartphone.domain.model;

/**
 * Represents a process
 */
public class Process {

    private int idWFClass;

    private String displayName;

    private String description;

    private int renderVersion;

    private boolean hasOfflineForm;

    private boolean isAdhocProcess;

    private String guidCategory;

    public Process() {
        idWFClass = 0;
        displayName = "";
        description = "";
        renderVersion = 0;
        hasOfflineForm = false;
        isAdhocProcess = false;
        guidCategory = "";
    }

    /**
     * The ad hoc flag and the category guid are not parameters; they start as false and the empty
     * string and must be set afterwards through their setters.
     */
    public Process(int idWFClass, String displayName, String description, int renderVersion, boolean hasOfflineForm) {
        this.idWFClass = idWFClass;
        this.displayName = displayName;
        this.description = description;
        this.renderVersion = renderVersion;
        this.hasOfflineForm = hasOfflineForm;
        isAdhocProcess = false;
        guidCategory = "";
    }

    public int getIdWFClass() {
        return idWFClass;
    }

    public void setIdWFClass(int idWFClass) {
        this.idWFClass = idWFClass;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getRenderVersion() {
        return renderVersion;
    }

    public void setRenderVersion(int renderVersion) {
        this.renderVersion = renderVersion;
    }

    /**
     * Reads the hasOfflineForm field under the shorter accessor name OfflineForm.
     */
    public boolean isOfflineForm() {
        return hasOfflineForm;
    }

    public void setOfflineForm(boolean hasOfflineForm) {
        this.hasOfflineForm = hasOfflineForm;
    }

    public boolean isAdhocProcess() {
        return isAdhocProcess;
    }

    public void setAdhocProcess(boolean isAdhocProcess) {
        this.isAdhocProcess = isAdhocProcess;
    }

    public String getGuidCategory() {
        return guidCategory;
    }

    public void setGuidCategory(String guidCategory) {
        this.guidCategory = guidCategory;
    }
}
