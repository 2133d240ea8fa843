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
import android.widget.TextView;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.model.Report;

/**
 * Base binding for R.layout.view_report_sub_item, holding the icon, the report name and the
 * work-on-it text views, and the bindable Report.
 */
public abstract class ViewReportSubItemBinding extends ViewDataBinding {
    @Bindable
    protected Report mReport;

    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final TextView textViewReportName;
    @NonNull
    public final TextView textViewWorkOnIt;

    /**
     * localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0,
     * so nothing is observed for changes.
     */
    protected ViewReportSubItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageViewIcon
        , TextView textViewReportName
        , TextView textViewWorkOnIt
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.textViewReportName = textViewReportName;
        this.textViewWorkOnIt = textViewWorkOnIt;
    }

    /**
     * The subclass stores the Report, marks it dirty and schedules a rebind; null is allowed and
     * clears the name text.
     */
    public abstract void setReport(@Nullable Report report);

    @Nullable
    public Report getReport() {
        // This returns the last value given to setReport, which can differ from what is on screen
        // until the pending bindings run.
        return mReport;
    }

    /**
     * This method receives the same flags as {@link #inflate(LayoutInflater, ViewGroup, boolean)}, inflates the View hierarchy rooted by
     * root , and binds it to the variables in this binding. The returned binding is not bound yet, so hasPendingBindings() will return true until executePendingBindings is
     * called on the returned binding. <p> The flag {@code attachToParent} is required and cannot be omitted because there are multiple
     * inflate methods that receive the parameters {@code (LayoutInflater, ViewGroup, boolean, [DataBindingComponent]). For the other method there's a default for the boolean. </p>
     *
     * @param inflater The LayoutInflater used to inflate the View
     * @param root The root ViewGroup which will be the parent of the View hierarchy
     * @param attachToRoot Whether to attach the inflated hierarchy to the given root.
     * @return The ViewReportSubItemBinding for the inflated View
     */

    @NonNull
    public static ViewReportSubItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This uses the process-wide default DataBindingComponent, so any binding adapters it
        // supplies apply here.
        return (ViewReportSubItemBinding) inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the same flags as {@link #inflate(LayoutInflater, ViewGroup, boolean)}, inflates the View hierarchy rooted by
     * root , and binds it to the variables in this binding. The returned binding is not bound yet, so hasPendingBindings() will return true until executePendingBindings is
     * called on the returned binding. <p> The flag {@code attachToParent} is required and cannot be omitted because there are multiple
     * inflate methods that receive the parameters {@code (LayoutInflater, ViewGroup, boolean, [DataBindingComponent]). For the other method there's a default for the boolean. </p>
     */
    @NonNull
    @Deprecated
    public static ViewReportSubItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned object is the generated subclass for this layout, and the cast depends on
        // the layout being a data binding layout.
        return (ViewReportSubItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_report_sub_item, root, attachToRoot, bindingComponent);
    }
    /**
     * This method receives the same flags as {@link #inflate(LayoutInflater)}, inflates the View hierarchy rooted by
     * root , and binds it to the variables in this binding. The returned binding is not bound yet, so hasPendingBindings() will return true until executePendingBindings is
     * called on the returned binding. <p> The flag {@code attachToParent} is required and cannot be omitted because there are multiple
     * inflate methods that receive the parameters {@code (LayoutInflater, ViewGroup, boolean, [DataBindingComponent]). For the other method there's a default for the boolean. </p>
     *
     * @param inflater The LayoutInflater used to inflate the View
     * @return The ViewReportSubItemBinding for the inflated View
     */

    @NonNull
    public static ViewReportSubItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The view is inflated with no parent and is not attached, so the caller must add it to a
        // parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the same flags as {@link #inflate(LayoutInflater)}, inflates the View hierarchy rooted by
     * root , and binds it to the variables in this binding. The returned binding is not bound yet, so hasPendingBindings() will return true until executePendingBindings is
     * called on the returned binding. <p> The flag {@code attachToParent} is required and cannot be omitted because there are multiple
     * inflate methods that receive the parameters {@code (LayoutInflater, ViewGroup, boolean, [DataBindingComponent]). For the other method there's a default for the boolean. </p>
     */
    @NonNull
    @Deprecated
    public static ViewReportSubItemBinding inflate(@NonNull android.view.LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        return (ViewReportSubItemBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.view_report_sub_item, null, false, bindingComponent);
    }
    /**
     * This method receives the same flags as {@link #bind(View)}, binds to the variables in this binding. The returned binding is not bound yet, so hasPendingBindings() will return true
     * until executePendingBindings is called on the returned binding.
     *
     * @param view The root View for the inflated View.
     * @return The ViewReportSubItemBinding for the inflated View
     */
    public static ViewReportSubItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated view_report_sub_item layout, because the
        // binding is resolved from that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the same flags as {@link #bind(View)}, binds to the variables in this binding. The returned binding is not bound yet, so hasPendingBindings() will return true
     * until executePendingBindings is called on the returned binding.
     *
     * @param view The root View for the inflated View.
     * @return The ViewReportSubItemBinding for the inflated View
     */
    @Deprecated
    public static ViewReportSubItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binding the same view twice may return the binding that already exists rather than a new
        // one.
        return (ViewReportSubItemBinding)bind(bindingComponent, view, com.prirovan.smartphone.R.layout.view_report_sub_item);
    }
}
