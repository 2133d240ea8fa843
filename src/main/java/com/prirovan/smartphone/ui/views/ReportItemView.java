/*
 * A list row that shows one Report through data binding and, below it, one ReportSubItemView per
 * child report, rebuilt on each bind. Tapping the row either flips the report's expanded flag and
 * redraws the child area and arrow, or, when the report has no children, hands it to
 * ReportsViewModel.workOnIt. The expanded state lives on the Report object rather than on the
 * view. So a row recycled for another report shows that report as it was last left, and the first
 * report looks the same again when it comes back.
 */
package com.prirovan.smartphone.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.databinding.ViewReportItemBinding;
import com.prirovan.smartphone.model.Report;
import com.prirovan.smartphone.presentation.base.GenericItem;
import com.prirovan.smartphone.presentation.base.GenericItemView;
import com.prirovan.smartphone.viewmodel.ReportsViewModel;

import javax.inject.Inject;

/**
 * A row of the reports tab. A report with child reports expands to them when tapped; one without
 * them is worked on at once.
 */
public class ReportItemView extends RelativeLayout implements GenericItemView {

    /**
     * Injected from init(), so it is set from construction on rather than when the view is
     * attached.
     */
    @Inject
    ReportsViewModel reportsViewModel;

    private ViewReportItemBinding binding;
    private Report report;

    public ReportItemView(Context context) {
        super(context);
        init();
    }

    public ReportItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReportItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors end here, so every instance has its layout inflated, its view model
     * injected and its click listener set before bind() can run.
     */
    private void init() {
        binding = ViewReportItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
        PrirovanApp.getApp().getAppComponent().inject(this);
        binding.reportContainer.setOnClickListener(v -> reportClicked());
    }

    @Override
    public void bind(GenericItem item) {
        report = (Report) item;
        binding.setReport(report);
        binding.executePendingBindings();
        // getIcon() may be null; the image resource is only set when it is not.
        if (report.getIcon() != null) {
            binding.imageViewIcon.setImageResource(report.getIcon());
        }

        // The row is reused for other reports, so its child rows are built again.
        binding.reportItems.removeAllViews();
        // Each child is bound before it is added, full width and as tall as its content, in the
        // order of getItems().
        for (Report subReport : report.getItems()) {
            ReportSubItemView subItemView = new ReportSubItemView(getContext());
            subItemView.bind(subReport);
            binding.reportItems.addView(subItemView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Applies the stored flag to the fresh child rows; for example, a group left expanded is
        // still open after scrolling away and back.
        showExpanded();
    }

    private void reportClicked() {
        if (report.getHasItems()) {
            // Only reports with children toggle; the flag is written back to the Report, so it
            // survives the row being reused.
            report.setExpanded(!report.getExpanded());
            showExpanded();
        } else {
            reportsViewModel.workOnIt(report);
        }
    }

    private void showExpanded() {
        binding.reportItems.setVisibility(report.getExpanded() ? VISIBLE : GONE);
        // The arrow turns half a turn while the children show and returns to 0 when they are
        // hidden.
        binding.imageViewArrow.setRotation(report.getExpanded() ? 180 : 0);
    }
}
