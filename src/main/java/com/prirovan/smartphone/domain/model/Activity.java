/*
 * Model of one activity entry: case and work item ids, process and activity names, date strings,
 * favorite and plan flags, and UI state such as expanded, detail height, list position and
 * offline. It implements CategoryItem so GenericAdapter lists can hold it. getCategory groups
 * items by the string value of the task state color. getCustomizedColumns reads through to an
 * attached ActivitySummary, so a summary must be set first. The three constructors give empty
 * defaults, explicit values, or a copy of another Activity's data fields; the copy leaves the UI
 * state at its defaults.
 */
package com.prirovan.smartphone.domain.model;

import com.prirovan.smartphone.domain.enumeration.ActivityFeedState;
import com.prirovan.smartphone.domain.enumeration.TaskState;
import com.prirovan.smartphone.presentation.base.CategoryItem;
import com.prirovan.smartphone.presentation.base.GenericAdapter;

import java.util.List;

public class Activity implements CategoryItem {
    /**
     * The fields from here to offline are not set by any constructor. Every new instance,
     * including a copy, therefore starts with their initializer or default values: false, null,
     * null, 0 and false.
     */
    private boolean expanded = false;
    private ActivitySummary activitySummary;
    /**
     * Set through setPositionOnCategories and returned by getPosition; it stays null until
     * setPositionOnCategories is called.
     */
    private GenericAdapter.POSITION position;
    private int detailHeight;
    private boolean offline = false;

    /**
     * Get : task state color
     *
     * @return the color
     */
    public ActivityFeedState getTaskStateColor() {
        return mTaskStateColor;
    }

    /**
     * Set : task state color
     *
     * @param mTaskStateColor color of the new state
     */
    public void setTaskStateColor(ActivityFeedState mTaskStateColor) {
        this.mTaskStateColor = mTaskStateColor;
    }

    /**
     * Get : case number
     *
     * @return number case
     */
    public String getRadNumber() {
        return mRadNumber;
    }

    /**
     * Set : case number
     */
    public void setRadNumber(String mRadNumber) {
        this.mRadNumber = mRadNumber;
    }

    /**
     * Get : process name
     *
     * @return process name
     */
    public String getNameProcess() {
        return mNameProcess;
    }

    /**
     * Set : Name process
     */
    public void setNameProcess(String mNameProcess) {
        this.mNameProcess = mNameProcess;
    }

    /**
     * Get : Activity name
     *
     * @return Activity name
     */
    public String getNameActivity() {
        return mNameActivity;
    }

    /**
     * Set : activity name
     */
    public void setNameActivity(String mNameActivity) {
        this.mNameActivity = mNameActivity;
    }

    /**
     * Get : Creation date
     *
     * @return creation date
     */
    public String getCreationDate() {
        return mCreationDate;
    }

    /**
     * Set : Creation date
     */
    public void setCreationDate(String mCreationDate) {
        this.mCreationDate = mCreationDate;
    }

    /**
     * Get : Estimated solution date
     *
     * @return Estimated solution date
     */
    public String getEstimatedSolutionDate() {
        return mEstimatedSolutionDate;
    }

    /**
     * Set : Estimate solution date
     *
     * @param mEstimatedSolutionDate Estimated solution date
     */
    public void setEstimatedSolutionDate(String mEstimatedSolutionDate) {
        this.mEstimatedSolutionDate = mEstimatedSolutionDate;
    }

    /**
     * Get : Solution Date
     *
     * @return Solution Date
     */
    public String getSolutionDate() {
        return mSolutionDate;
    }

    public void setSolutionDate(String mSolutionDate) {
        this.mSolutionDate = mSolutionDate;
    }

    /**
     * Get : case ID
     *
     * @return case ID
     */
    public Long getIdCase() {
        return mIdCase;
    }

    public void setIdCase(Long mIdCase) {
        this.mIdCase = mIdCase;
    }

    /**
     * Get : Get work item ID
     *
     * @return Work item ID
     */
    public Long getIdWorkItem() {
        return mIdWorkItem;
    }

    public void setIdWorkItem(Long mIdWorkItem) {
        this.mIdWorkItem = mIdWorkItem;
    }

    /**
     * Get : Get entry date
     *
     * @return entry date
     */
    public String getEntryDate() {
        return mEntryDate;
    }

    public void setEntryDate(String mEntryDate) {
        this.mEntryDate = mEntryDate;
    }

    /**
     * Get : Task ID
     *
     * @return Task ID
     */
    public int getIdTask() {
        return mIdTask;
    }

    public void setIdTask(int mIdTask) {
        this.mIdTask = mIdTask;
    }

    /**
     * Get : Case risk time
     *
     * @return case risk time
     */
    public int getRiskTime() {
        return mRiskTime;
    }

    public void setRiskTime(int mRiskTime) {
        this.mRiskTime = mRiskTime;
    }

    public int getIdWFClass() {
        return mIdWFClass;
    }

    public void setIdWFClass(int mIdWFClass) {
        this.mIdWFClass = mIdWFClass;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public void setFavorite(boolean mIsFavorite) {
        this.mIsFavorite = mIsFavorite;
    }

    public String getGuidFavorite() {
        return mGuidFavorite;
    }

    public void setGuidFavorite(String mGuidFavorite) {
        this.mGuidFavorite = mGuidFavorite;
    }

    /**
     * Retrieve information if the activity is from Plan
     *
     * @return <code>true</code> if the activity is from plan, <code>false</code> otherwise
     */
    public boolean isActivityPlan() {
        return mIsActivityPlan;
    }

    public void setActivityPlan(boolean mIsActivityPlan) {
        this.mIsActivityPlan = mIsActivityPlan;
    }

    /**
     * Returns the group color
     *
     * @return The task state
     */
    public TaskState getGroupColor() {
        return mGroupColor;
    }

    /**
     * Set group color
     *
     * @param mGroupColor TaskState
     */
    public void setGroupColor(TaskState mGroupColor) {
        // Null is replaced by RED, so after setGroupColor(null) getGroupColor() returns RED. The
        // constructors bypass this rule and start the group color at NOTSET.
        this.mGroupColor = mGroupColor == null ? TaskState.RED : mGroupColor;
    }

    /**
     * Returns true if this activity is new in the actual data refresh
     *
     * @return boolean, true if is new
     */
    public boolean isNewActivity() {
        return mIsNewActivity;
    }

    public void setNewActivity(boolean mIsNewActivity) {
        this.mIsNewActivity = mIsNewActivity;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setActivitySummary(ActivitySummary activitySummary) {
        this.activitySummary = activitySummary;
    }


    public ActivitySummary getActivitySummary() {
        return activitySummary;
    }

    public boolean hasSummary() {
        // Check this before calling getCustomizedColumns, which dereferences the summary without a
        // null check.
        return activitySummary != null;
    }

    @Override
    public String getCategory() {
        // The category key is the string value of the task state color, so activities with the
        // same ActivityFeedState fall into the same group. A new Activity() reports NOTSET's
        // value. This requires a non-null color; a null passed to the full constructor or to
        // setTaskStateColor makes this call throw NullPointerException.
        return getTaskStateColor().getValue();
    }

    @Override
    public void setPositionOnCategories(GenericAdapter.POSITION position) {
        this.position = position;
    }

    @Override
    public GenericAdapter.POSITION getPosition() {
        return position;
    }

    public void setDetailHeight(int detailHeight) {
        this.detailHeight = detailHeight;
    }

    public int getDetailHeight() {
        return detailHeight;
    }

    public List<ActivityField> getCustomizedColumns() {
        // Returns the summary's own list, so changes made through it change the summary. It throws
        // NullPointerException when hasSummary() is false.
        return activitySummary.getCustomizedColumns();
    }


    @Override
    public int getType() {
        // Every Activity reports view type 0, which differs from the 100 returned by
        // AddProjectItem, so a mixed list of items can tell activity rows from the add item.
        return 0;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    /**
     * Empty strings and zero ids mean the getters return non-null values on a fresh instance. Both
     * colors start at NOTSET.
     */
    public Activity() {
        mTaskStateColor = ActivityFeedState.NOTSET;
        mGroupColor = TaskState.NOTSET;
        mRadNumber = "";
        mNameProcess = "";
        mNameActivity = "";
        mCreationDate = "";
        mEstimatedSolutionDate = "";
        mSolutionDate = "";
        mIdCase = 0L;
        mIdWorkItem = 0L;
        mEntryDate = "";
        mIdTask = 0;
        mRiskTime = 0;
        mIdWFClass = 0;
        mIsFavorite = false;
        mGuidFavorite = "";
        mIsActivityPlan = false;
        mIsNewActivity = false;
    }

    /**
     * Stores the arguments as given, with no null checks. The group color is fixed at NOTSET
     * rather than going through setGroupColor, and the new-activity flag starts false.
     */
    public Activity(ActivityFeedState taskStateColor, String radNumber, String nameProcess, String nameActivity, String creationDate, String estimatedSolutionDate, String solutionDate, Long idCase, Long idWorkItem, String entryDate, int idTask, int riskTime, int idWFClass, boolean isFavorite, String guidFavorite, boolean isActivityPlan) {
        mTaskStateColor = taskStateColor;
        mGroupColor = TaskState.NOTSET;
        mRadNumber = radNumber;
        mNameProcess = nameProcess;
        mNameActivity = nameActivity;
        mCreationDate = creationDate;
        mEstimatedSolutionDate = estimatedSolutionDate;
        mSolutionDate = solutionDate;
        mIdCase = idCase;
        mIdWorkItem = idWorkItem;
        mEntryDate = entryDate;
        mIdTask = idTask;
        mRiskTime = riskTime;
        mIdWFClass = idWFClass;
        this.mIsFavorite = isFavorite;
        this.mGuidFavorite = guidFavorite;
        this.mIsActivityPlan = isActivityPlan;
        mIsNewActivity = false;
    }

    /**
     * Copies all eighteen m-prefixed fields through the getters, including the new-activity flag.
     * The copied strings, boxed longs and enum constants are shared references to immutable
     * values. expanded, activitySummary, position, detailHeight and offline are not copied, so the
     * copy has no summary. A null argument throws NullPointerException.
     */
    public Activity(Activity activity) {
        mTaskStateColor = activity.getTaskStateColor();
        mGroupColor = activity.getGroupColor();
        mRadNumber = activity.getRadNumber();
        mNameProcess = activity.getNameProcess();
        mNameActivity = activity.getNameActivity();
        mCreationDate = activity.getCreationDate();
        mEstimatedSolutionDate = activity.getEstimatedSolutionDate();
        mSolutionDate = activity.getSolutionDate();
        mIdCase = activity.getIdCase();
        mIdWorkItem = activity.getIdWorkItem();
        mEntryDate = activity.getEntryDate();
        mIdTask = activity.getIdTask();
        mRiskTime = activity.getRiskTime();
        mIdWFClass = activity.getIdWFClass();
        mIsFavorite = activity.isFavorite();
        mGuidFavorite = activity.getGuidFavorite();
        mIsActivityPlan = activity.isActivityPlan();
        mIsNewActivity = activity.isNewActivity();
    }

    /**
     * These fields are declared after the constructors, but as Java fields they exist before any
     * constructor body runs. They have no initializers, so only the constructors and setters give
     * them values.
     */
    private ActivityFeedState mTaskStateColor;
    private TaskState mGroupColor;
    private String mRadNumber;
    private String mNameProcess;
    private String mNameActivity;
    private String mCreationDate;
    private String mEstimatedSolutionDate;
    private String mSolutionDate;
    private Long mIdCase, mIdWorkItem;
    private String mEntryDate;
    private int mIdTask;
    private int mRiskTime, mIdWFClass;
    private boolean mIsFavorite;
    private String mGuidFavorite;
    private boolean mIsActivityPlan;
    /**
     * Property to identify if this activity is new on an incremental refresh
     */
    private boolean mIsNewActivity;
}
