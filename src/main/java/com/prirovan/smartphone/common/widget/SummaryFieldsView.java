/*
 * Injects the view model and inflates its layout on construction, then on each bind() clears the
 * rows and inflates one row per customized column of the given activity. The activity is kept only
 * so the button can pass it to workOnIt; reset() clears it, after which the button does nothing.
 */
package com.prirovan.smartphone.common.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.databinding.LayoutSummaryFieldsBinding;
import com.prirovan.smartphone.domain.model.Activity;
import com.prirovan.smartphone.domain.model.ActivityField;
import com.prirovan.smartphone.presentation.module.activityfeed.WorkPortalViewModel;

import javax.inject.Inject;

/**
 * Inline summary of an activity on tablets: one row per summary field (display name and value)
 * and a button that opens the activity.
 */
public class SummaryFieldsView extends RelativeLayout {

    @Inject
    WorkPortalViewModel workPortalViewModel;

    private LayoutSummaryFieldsBinding binding;
    /**
     * The activity last bound; null before the first bind and after reset().
     */
    private Activity activity;

    public SummaryFieldsView(@NonNull Context context) {
        super(context);
        init();
    }

    public SummaryFieldsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SummaryFieldsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        PrirovanApp.getApp().getAppComponent().inject(this);
        binding = LayoutSummaryFieldsBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.buttonSummaryWorkonIt.setOnClickListener(v -> {
            // The check covers presses before bind() or after reset().
            if (activity != null) workPortalViewModel.workOnIt(activity);
        });
    }

    /**
     * Removes the rows of the previous activity.
     */
    public void reset() {
        activity = null;
        binding.layoutFields.removeAllViews();
    }

    /**
     * Shows the summary fields of the activity, which must already hold its summary.
     */
    public void bind(Activity activity) {
        // Clearing first keeps rows from piling up across calls.
        reset();
        this.activity = activity;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // One row per entry, in list order; an empty list shows no rows.
        for (ActivityField field : activity.getCustomizedColumns()) {
            // attachToParent false, so the row is added explicitly below and gets layoutFields'
            // layout params.
            View row = inflater.inflate(R.layout.activitysummary_field, binding.layoutFields, false);
            ((TextView) row.findViewById(R.id.text_field_title)).setText(field.getDisplayName());
            ((TextView) row.findViewById(R.id.text_field_value)).setText(String.valueOf(field.getDataValue()));
            binding.layoutFields.addView(row);
        }
    }
}
