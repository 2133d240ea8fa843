package com.prirovan.smartphone.domain.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Summary activity for each activity on customized case
 */
public class ActivitySummary {


    private List<ActivityField> mCustomizedColumns = new ArrayList<ActivityField>();

    public List<ActivityField> getCustomizedColumns() {
        // Returns the live list, so changes made by callers show in the summary.
        return mCustomizedColumns;
    }

    /**
     * Adds a mixed list of activity generic fields
     * @param CustomizedColumns List Activity generic fields
     */
    public void addCustomizedColumns(List<ActivityField> CustomizedColumns) {
        // Appends in order and keeps duplicates. A null list throws.
        mCustomizedColumns.addAll(CustomizedColumns);
    }

    public ActivitySummary(){
        mCustomizedColumns = new ArrayList<ActivityField>();
    }
}
