/*
 * Mutable holder of a work item's case, task and workflow ids, task type, display name, estimated
 * solution date text and an asynchronous flag. The constructor sets every id to 0, every string to
 * "" and the flag to false, and each getter returns whatever its setter last stored.
 */
package com.prirovan.smartphone.domain.model;

public class WorkItemCase {
    /**
     * Both ids are boxed Longs that start at 0L but accept null, so callers that unbox
     * getIdWorkItem or getIdCase must handle a null value.
     */
    private Long idWorkItem;
    private Long idCase;
    private int idTask;
    private int idWorkFlow;
    private String taskType;
    private String displayName;
    /**
     * Dates are kept as plain strings; no format is checked here.
     */
    private String estimatedSolutionDate;
    private boolean isAsynch;

    public WorkItemCase() {
        this.idCase = 0l;
        this.idWorkItem = 0l;
        this.idTask = 0;
        this.idWorkFlow = 0;
        this.taskType = "";
        this.displayName = "";
        this.estimatedSolutionDate = "";
        this.isAsynch = false;
    }

    public Long getIdWorkItem() {
        return idWorkItem;
    }

    public void setIdWorkItem(Long idWorkItem) {
        this.idWorkItem = idWorkItem;
    }

    public Long getIdCase() {
        return idCase;
    }

    public void setIdCase(Long idCase) {
        this.idCase = idCase;
    }

    public int getIdTask() {
        return idTask;
    }

    public void setIdTask(int idTask) {
        this.idTask = idTask;
    }

    public int getIdWorkFlow() {
        return idWorkFlow;
    }

    public void setIdWorkFlow(int idWorkFlow) {
        this.idWorkFlow = idWorkFlow;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEstimatedSolutionDate() {
        return estimatedSolutionDate;
    }

    public void setEstimatedSolutionDate(String estimatedSolutionDate) {
        this.estimatedSolutionDate = estimatedSolutionDate;
    }

    public boolean isAsynch() {
        return isAsynch;
    }

    /**
     * Assigns the field directly; no other state depends on it.
     */
    public void setAsynch(boolean asynch) {
        isAsynch = asynch;
    }
}
