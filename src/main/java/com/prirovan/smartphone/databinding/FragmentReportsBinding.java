/*
 * Gives typed access to the fragment_reports layout and declares one bindable variable, vm, of
 * type AccountUIModel. The header image, filter icon, title, header layout and reports list are
 * exposed as final fields, and mVm holds whatever was last passed to setVm. The subclass
 * implements setVm to store the model, mark it dirty and request a rebind that feeds the model's
 * observable fields into the views. A binding comes from an inflate overload or from bind, and the
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.widget.PrirovanTextView;
import com.prirovan.smartphone.common.widget.circularview.CircularView;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

public abstract class FragmentReportsBinding extends android.databinding.ViewDataBinding {
    /**
     * Its visibility follows the model's advanced-search visibility field.
     */
    @NonNull
    public final ImageView imageViewFilter;
    /**
     * Receives the model's project image field through ProfileImageBinding in the subclass.
     */
    @NonNull
    public final CircularView imageViewImage;
    @NonNull
    public final RelativeLayout layoutHeader;
    @NonNull
    public final RecyclerView recyclerReports;
    @NonNull
    public final PrirovanTextView textViewTitle;
    @Bindable
    protected AccountUIModel mVm;

    protected FragmentReportsBinding(Object bindingComponent, View root_, int localFieldCount,
                                     ImageView imageViewFilter, CircularView imageViewImage, RelativeLayout layoutHeader,
                                     RecyclerView recyclerReports, PrirovanTextView textViewTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.imageViewFilter = imageViewFilter;
        this.imageViewImage = imageViewImage;
        this.layoutHeader = layoutHeader;
        this.recyclerReports = recyclerReports;
        this.textViewTitle = textViewTitle;
    }
    /**
     * The subclass's implementation also marks the binding dirty, so assigning mVm directly would
     * skip the rebind.
     */
    public abstract void setVm(@Nullable AccountUIModel vm);
    @Nullable
    public AccountUIModel getVm() {
        // Null until setVm is called.
        return mVm;
    }

    @NonNull
    public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object bindingComponent) {
        // Inflates fragment_reports into root, attaching it only when attachToRoot is true.
        return android.databinding.ViewDataBinding.<FragmentReportsBinding>inflateInternal(inflater, R.layout.fragment_reports, root,
                                                                                           attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation: the parent is null and the tree is not attached.
        return android.databinding.ViewDataBinding.<FragmentReportsBinding>inflateInternal(inflater, R.layout.fragment_reports, null, false,
                                                                                           bindingComponent);
    }

    public static FragmentReportsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReportsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding found for the view belongs to fragment_reports.
        return (FragmentReportsBinding)bind(bindingComponent, view, R.layout.fragment_reports);
    }
}
