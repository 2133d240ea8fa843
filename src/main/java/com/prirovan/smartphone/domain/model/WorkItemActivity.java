/*
 * Mutable holder that pairs a task id and a work item id with a task name and a state string. The
 * default constructor sets 0 and "", the four-argument constructor stores its arguments as given,
 * and toString prints all four fields.
 */
package com.prirovan.smartphone.domain.model;

public class WorkItemActivity {
    private int mIdTask;
    /**
     * Boxed Long, so the setter or the constructor can store null, which getIdWorkItem then
     * returns.
     */
    private Long mIdWorkItem;
    private String mTaskName;
    private String mState;

    public WorkItemActivity() {
        mIdTask = 0;
        mState = "";
        mIdWorkItem = (long) 0;
        mTaskName = "";
    }

    public WorkItemActivity(int idTask, Long idWorkItem, String taskName, String state) {
        this.mIdTask = idTask;
        this.mIdWorkItem = idWorkItem;
        this.mTaskName = taskName;
        this.mState = state;
    }

    public int getIdTask() {
        return mIdTask;
    }

    public void setIdTask(int idTask) {
        this.mIdTask = idTask;
    }

    public Long getIdWorkItem() {
        return mIdWorkItem;
    }

    public void setIdWorkItem(Long idWorkItem) {
        this.mIdWorkItem = idWorkItem;
    }

    public String getTaskName() {
        return mTaskName;
    }

    public void setTaskName(String taskName) {
        this.mTaskName = taskName;
    }

    public String getState() {
        return mState;
    }

    public void setState(String state) {
        this.mState = state;
    }

    @Override
    public String toString() {
        // Only the task name is wrapped in single quotes; a null state or id prints as "null".
        final StringBuilder sb = new StringBuilder("WorkItemActivity{");
        sb.append("mIdTask=").append(mIdTask);
        sb.append(", mIdWorkItem=").append(mIdWorkItem);
        sb.append(", mTaskName='").append(mTaskName).append('\'');
        sb.append(", mState=").append(mState);
        sb.append('}');
        return sb.toString();
    }
}
