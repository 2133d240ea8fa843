/*
 * Binds a list of ActivityField entries to RecyclerView rows, one row per entry. Each row is
 * inflated from the layout id given to the constructor, and its name and value text views are
 * filled from the field at that position.
 */
package com.prirovan.smartphone.presentation.module.activitysummary;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.domain.model.ActivityField;

import java.util.List;

public class ActivitySummaryAdapter extends RecyclerView.Adapter<ActivitySummaryAdapter.ViewHolder> {

    private List<ActivityField> dataSet;
    private int rowLayout;

    public ActivitySummaryAdapter(int rowLayout, List<ActivityField> dataSet) {
        this.dataSet = dataSet;
        this.rowLayout = rowLayout;
    }

    @Override
    public ActivitySummaryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(rowLayout, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ActivitySummaryAdapter.ViewHolder viewHolder, final int i) {
        // getItemCount reports zero for a null list, so binding is only reached with a non-null
        // list; this check adds a guard for an empty one.
        if (!dataSet.isEmpty()) {
            ActivityField field = dataSet.get(i);
            viewHolder.textFieldValue.setText(String.valueOf(field.getDataValue()));
            viewHolder.textFieldName.setText(field.getDisplayName());
        }
    }

    @Override
    public int getItemCount() {
        return (dataSet == null) ? 0 : dataSet.size();
    }

    /**
     * The stable id is the row position itself, so ids shift whenever entries are inserted or
     * removed.
     */
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textFieldName;
        TextView textFieldValue;

        /**
         * Both text views are looked up once per holder, so binding does not search the view tree
         * again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            textFieldName = (TextView) itemView.findViewById(R.id.text_field_title);
            textFieldValue = (TextView) itemView.findViewById(R.id.text_field_value);
        }
    }
}
