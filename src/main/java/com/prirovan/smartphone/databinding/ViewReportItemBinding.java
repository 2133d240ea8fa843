/*
 * Keeps typed references to the report row's six views and the Report bound to it. Callers create
 * it with one of the static inflate or bind factories and then call setReport. The implementing
 * class stores the report in mReport and reads it when it rebinds, and getReport hands back the
 * stored value.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.model.Report;

/**
 * Base binding for R.layout.view_report_item: one report row with its icon, name and arrow, and
 * the container that holds its sub-report rows. The bound Report gives the name and the arrow's
 * visibility.
 */
public abstract class ViewReportItemBinding extends ViewDataBinding {

    @Bindable
    protected Report mReport;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView imageViewArrow;
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final RelativeLayout reportContainer;
    /**
     * A LinearLayout, unlike the other containers, so rows added to it are stacked in its
     * orientation.
     */
    @NonNull
    public final LinearLayout reportItems;
    @NonNull
    public final TextView textViewReportName;

    /**
     * The subclass passes each view from its bindings array in this order; the fields never change
     * afterwards.
     */
    protected ViewReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , ImageView imageViewArrow
        , ImageView imageViewIcon
        , RelativeLayout reportContainer
        , LinearLayout reportItems
        , TextView textViewReportName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageViewArrow = imageViewArrow;
        this.imageViewIcon = imageViewIcon;
        this.reportContainer = reportContainer;
        this.reportItems = reportItems;
        this.textViewReportName = textViewReportName;
    }

    public abstract void setReport(@Nullable Report report);

    @Nullable
    public Report getReport() {
        return mReport;
    }

    @NonNull
    public static ViewReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is the app-wide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root, even with attachToRoot false, supplies the row's layout parameters.
        return (ViewReportItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_report_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent to size the row's root.
        return (ViewReportItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_report_item, null, false, bindingComponent);
    }
    public static ViewReportItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view, which is expected to be this layout's root, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewReportItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewReportItemBinding)bind(bindingComponent, view, R.layout.view_report_item);
    }
}
