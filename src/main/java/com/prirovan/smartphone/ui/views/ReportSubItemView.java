/*
 * A child row inside an expanded ReportItemView. It shows one Report through data binding and
 * sends that report to ReportsViewModel.workOnIt when its "work on it" text is tapped. Unlike the
 * parent row, it has no expanded state and no children of its own, and its parent creates a new
 * one for each child on every bind.
 */
package com.prirovan.smartphone.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.databinding.ViewReportSubItemBinding;
import com.prirovan.smartphone.model.Report;
import com.prirovan.smartphone.presentation.base.GenericItem;
import com.prirovan.smartphone.presentation.base.GenericItemView;
import com.prirovan.smartphone.viewmodel.ReportsViewModel;

import javax.inject.Inject;

/**
 * A child report inside an expanded ReportItemView; "work on it" opens it.
 */
public class ReportSubItemView extends RelativeLayout implements GenericItemView {

    @Inject
    ReportsViewModel reportsViewModel;

    private ViewReportSubItemBinding binding;
    private Report report;

    public ReportSubItemView(Context context) {
        super(context);
        init();
    }

    public ReportSubItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReportSubItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors come here, so the layout, the injected view model and the listener
     * exist before bind(). The listener reads the report field when it is clicked, so it always
     * sends the report bound last.
     */
    private void init() {
        binding = ViewReportSubItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
        PrirovanApp.getApp().getAppComponent().inject(this);
        binding.textViewWorkOnIt.setOnClickListener(v -> reportsViewModel.workOnIt(report));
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
    }
}
