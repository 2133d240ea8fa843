/*
 * Declares the typed holder for the activity summary block: a Button and the LinearLayout that
 * lists the summary fields, both supplied by a subclass constructor. The inflate overloads build
 * R.layout.layout_summary_fields through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a view already inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.prirovan.smartphone.R;

/**
 * Binding for the inline summary of an activity: the list of its summary fields and the
 * button that opens the work item.
 */
public abstract class LayoutSummaryFieldsBinding extends ViewDataBinding {

    /**
     * Final reference assigned once by the constructor.
     */
    @NonNull
    public final Button buttonSummaryWorkonIt;
    /**
     * Set once here; nothing in this binding adds children to it.
     */
    @NonNull
    public final LinearLayout layoutFields;

    /**
     * Subclasses pass the button before the fields container, in field order. _localFieldCount is
     * the observed-field count for the base class.
     */
    protected LayoutSummaryFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonSummaryWorkonIt
        , LinearLayout layoutFields
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSummaryWorkonIt = buttonSummaryWorkonIt;
        this.layoutFields = layoutFields;
    }

    @NonNull
    public static LayoutSummaryFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps parent and attach flag unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSummaryFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters.
        return (LayoutSummaryFieldsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_summary_fields, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutSummaryFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutSummaryFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root's declared layout parameters are not applied.
        return (LayoutSummaryFieldsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_summary_fields, null, false, bindingComponent);
    }
    public static LayoutSummaryFieldsBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutSummaryFieldsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding is chosen by layout_summary_fields, so the cast relies on the view coming
        // from that layout.
        return (LayoutSummaryFieldsBinding)bind(bindingComponent, view, R.layout.layout_summary_fields);
    }
}
