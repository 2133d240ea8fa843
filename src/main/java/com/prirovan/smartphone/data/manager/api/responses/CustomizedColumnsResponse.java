/*
 * Typed result of a regular search: a page of case rows, each carrying raw fields from which
 * display values are derived. The outer class only delegates paging and rows to its nested Cases,
 * which must be present. After deserialization each Rows needs build() before its process name,
 * rad number, estimated date or work item list hold anything. build walks the fields once, sending
 * fields that have work items to parseWorkItem and all others to parseFields, and both write into
 * the row's own state.
 */
package com.prirovan.smartphone.data.manager.api.responses;

import com.prirovan.smartphone.common.helpers.ActivitiesUtil;
import com.prirovan.smartphone.common.helpers.StringUtils;
import com.prirovan.smartphone.domain.model.WorkItemActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomizedColumnsResponse {

    private Cases cases;

    /**
     * All three accessors dereference cases, so they throw NullPointerException if the response
     * has no cases object.
     */
    public List<Cases.Rows> getRows() {
        return cases.getRows();
    }

    public int getPage() { return cases.getPage(); }

    public int getTotalPages() { return cases.getTotalPages(); }

    public static class Cases {

        /**
         * Page and total start at 1, so a response that leaves them unset reads as a single page.
         */
        private int page = 1;
        private int totalPages = 1;
        private List<Rows> rows;
        private List<Integer> lstIdCases;

        public int getPage() {
            return page;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public List<Rows> getRows() {
            return rows;
        }

        public List<Integer> getLstIdCases() {
            return lstIdCases;
        }

        public static class Rows {
            private int id;
            private int idWFClass;
            private int idWorkFlow;
            private String isFavorite;
            private String guidFavorite;
            private String taskState;
            private List<Fields> fields;
            /**
             * These derived values start empty and are filled only by build().
             */
            private boolean hasEstimatedDate = false;
            private String workItemState = "";
            private String estimatedDate = "";
            private List<WorkItemActivity> workItemList = new ArrayList<>();
            private String processName = "";
            private String radNumber = "";

            public int getId() {
                return id;
            }

            public int getIdWFClass() {
                return idWFClass;
            }

            public int getIdWorkFlow() {
                return idWorkFlow;
            }

            public String getTaskState() {
                return taskState;
            }

            /**
             * Boolean.valueOf gives true only for "true" in any letter case, and false for null or
             * any other text.
             */
            public boolean getIsFavorite() {
                return Boolean.valueOf(isFavorite);
            }

            public String getGuidFavorite() {
                return guidFavorite;
            }

            public List<Fields> getFields() {
                return fields;
            }

            public void setFields(List<Fields> fields) {
                this.fields = fields;
            }

            /**
             * Requires fields to be non-null. A field with work items never reaches parseFields,
             * so its value, name and type are ignored.
             */
            public void build() {
                for (Fields fields : this.fields) {
                    if (fields.hasWorkItems()) {
                        parseWorkItem(fields);
                        continue;
                    }
                    parseFields(fields);
                }
            }

            /**
             * True only after build() has found at least one work item, since workItemList starts
             * empty.
             */
            public boolean hasWorkItems() {
                return workItemList != null && workItemList.size() > 0;
            }

            /**
             * Each item overwrites workItemState, so it ends as the state of the last item: states
             * A then B leave B.
             */
            private void parseWorkItem(Fields fields) {
                for (Fields.Workitems workitems : fields.getWorkitems()) {
                    WorkItemActivity workItemActivity = processWorkItem(workitems);
                    workItemState = workItemActivity.getState();
                    workItemList.add(workItemActivity);
                }
            }

            private WorkItemActivity processWorkItem(Fields.Workitems workitems) {
                int idTask = workitems.getIdTask();
                Long idWorkItem = Long.valueOf(workitems.getIdWorkItem());
                String nameTask = workitems.getTaskName();
                String state = workitems.getState();
                return new WorkItemActivity(idTask, idWorkItem, nameTask, state);
            }

            public List<WorkItemActivity> getWorkItemList() {
                return workItemList;
            }

            public String getWorkItemState() {
                return workItemState;
            }

            public String getEstimatedDate() {
                return estimatedDate;
            }

            public String getProcessName() {
                return processName;
            }

            public String getRadNumber() {
                return radNumber;
            }

            /**
             * Skips the field when its display name is null or empty or its value is null;
             * dataType must then be non-null, since it is dereferenced without a check.
             */
            private void parseFields(Fields fields) {

                boolean isRadNumber = fields.getIsRadNumber();
                String displayName = fields.getDisplayName();

                if (StringUtils.isNullOrEmpty(displayName) || fields.getValue() == null)
                    return;

                String dataType = fields.getDataType();
                // The value is turned into text and passed through ActivitiesUtil.parseField, and
                // every later check uses that result.
                String value = ActivitiesUtil.parseField(fields.getValue().toString());

                boolean isText = dataType.equalsIgnoreCase("Int") && StringUtils.isString(value);
                // A field becomes the process name when its type is Int and StringUtils.isString
                // accepts the value, or when its lowercased display name contains "proces"; for
                // example "Process Name" qualifies. Later matching fields overwrite earlier ones.
                if (isText || displayName.toLowerCase().contains("proces")) {
                    processName = value;
                }

                // As with processName, the last field flagged as a rad number wins.
                if (isRadNumber) {
                    radNumber = value;
                }

                // Unlike the Int test, this comparison is case-sensitive, and hasEstimatedDate
                // keeps the first DateTime field: values D1 then D2 leave estimatedDate as D1.
                if (dataType.equals("DateTime") && !hasEstimatedDate) {
                    hasEstimatedDate = true;
                    estimatedDate = value;
                }
            }

            /**
             * Value is typed Object, so any payload type is accepted; it becomes text only in
             * parseFields.
             */
            public static class Fields {

                private Object Value;
                private String DisplayName;
                private String DataType;
                private String isRadNumber;
                private List<Workitems> workitems;

                public Object getValue() {
                    return Value;
                }

                public String getDisplayName() {
                    return DisplayName;
                }

                public String getDataType() {
                    return DataType;
                }

                /**
                 * Uses the same string-to-boolean rule as getIsFavorite: only "true", ignoring
                 * case, gives true.
                 */
                public boolean getIsRadNumber() {
                    return Boolean.valueOf(isRadNumber);
                }

                public List<Workitems> getWorkitems() {
                    return workitems;
                }

                public boolean hasWorkItems() {
                    return workitems != null && workitems.size() > 0;
                }

                public static class Workitems {
                    private int idTask;
                    private int idWorkItem;
                    private String TaskName;
                    /**
                     * State defaults to Red, and processWorkItem passes that on when no state is
                     * set.
                     */
                    private String State = "Red";

                    public String getTaskName() {
                        return TaskName;
                    }

                    public String getState() {
                        return State;
                    }

                    public int getIdTask() {
                        return idTask;
                    }

                    public int getIdWorkItem() {
                        return idWorkItem;
                    }
                }
            }
        }
    }
}
