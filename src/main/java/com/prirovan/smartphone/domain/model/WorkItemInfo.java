/*
 * Mutable holder of a work item's display and permission data: ids, state and colour text, dates
 * as strings, a help link, activity and description text, and several flags. The constructor sets
 * numbers to 0 and strings to "". Every flag starts false except assignToCurrentUser, which starts
 * true. Nothing is validated or parsed, so each getter returns exactly what its setter last
 * stored.
 */
package com.prirovan.smartphone.domain.model;

public class WorkItemInfo {

    /**
     * Boxed Long, so a null can be stored and returned. By contrast, idCase and idTask are plain
     * ints that cannot be null and default to 0.
     */
    private Long idWorkItem;
    private String state;
    /**
     * Colour value kept as text; nothing in this class interprets or checks it.
     */
    private String colorState;
    private String estimatedSolutionDate;
    /**
     * An int here, while WorkItemCase keeps idCase as a Long, so moving a value from that class
     * into this one needs an explicit narrowing conversion.
     */
    private int idCase;
    private int idTask;
    private boolean isEvent;
    private String helpUrl;

    /**
     * Activity id is kept as a String, unlike the numeric task id next to it.
     */
    private String idActivity;
    private String displayName;
    private String tskDescription;

    private boolean assignToCurrentUser;
    private boolean allowReleaseActivity;
    private boolean allowsReassign;
    /**
     * Entry date kept as text, like estimatedSolutionDate; no parsing or format check happens
     * here.
     */
    private String entryDateWorkItem;
    private String guidWorkItem;


    public WorkItemInfo() {
        this.idWorkItem = 0l;
        this.state = "";
        this.colorState = "";
        this.estimatedSolutionDate = "";
        this.idCase = 0;
        this.idTask = 0;
        this.isEvent = false;
        this.helpUrl = "";
        this.idActivity = "";
        this.displayName = "";
        this.tskDescription = "";

        // The only flag that starts true, so an instance built without calling
        // setAssignToCurrentUser reports that the work item is assigned to the current user.
        this.assignToCurrentUser = true;
        // Release and reassign permissions start false and stay off until their setters are
        // called.
        this.allowReleaseActivity = false;
        this.allowsReassign = false;
        this.entryDateWorkItem = "";
        this.guidWorkItem = "";
    }

    /**
     * Returns 0L on a default instance, but null after setIdWorkItem(null).
     */
    public Long getIdWorkItem() {
        return idWorkItem;
    }

    public void setIdWorkItem(Long idWorkItem) {
        this.idWorkItem = idWorkItem;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getColorState() {
        return colorState;
    }

    public void setColorState(String colorState) {
        this.colorState = colorState;
    }

    public String getEstimatedSolutionDate() {
        return estimatedSolutionDate;
    }

    public void setEstimatedSolutionDate(String estimatedSolutionDate) {
        this.estimatedSolutionDate = estimatedSolutionDate;
    }

    public int getIdCase() {
        return idCase;
    }

    public void setIdCase(int idCase) {
        this.idCase = idCase;
    }

    public int getIdTask() {
        return idTask;
    }

    public void setIdTask(int idTask) {
        this.idTask = idTask;
    }

    public boolean isEvent() {
        return isEvent;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no "this." qualifier.
     */
    public void setEvent(boolean event) {
        isEvent = event;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public String getIdActivity() {
        return idActivity;
    }

    public void setIdActivity(String idActivity) {
        this.idActivity = idActivity;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTskDescription() {
        return tskDescription;
    }

    public void setTskDescription(String tskDescription) {
        this.tskDescription = tskDescription;
    }

    public boolean isAssignToCurrentUser() {
        return assignToCurrentUser;
    }

    public void setAssignToCurrentUser(boolean assignToCurrentUser) {
        this.assignToCurrentUser = assignToCurrentUser;
    }

    public boolean isAllowReleaseActivity() {
        return allowReleaseActivity;
    }

    public void setAllowReleaseActivity(boolean allowReleaseActivity) {
        this.allowReleaseActivity = allowReleaseActivity;
    }

    public boolean isAllowsReassign() {
        return allowsReassign;
    }

    public void setAllowsReassign(boolean allowsReassign) {
        this.allowsReassign = allowsReassign;
    }

    public String getEntryDateWorkItem() {
        return entryDateWorkItem;
    }

    public void setEntryDateWorkItem(String entryDateWorkItem) {
        this.entryDateWorkItem = entryDateWorkItem;
    }

    public String getGuidWorkItem() {
        return guidWorkItem;
    }

    public void setGuidWorkItem(String guidWorkItem) {
        this.guidWorkItem = guidWorkItem;
    }
}
