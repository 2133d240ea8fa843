/*
 * Exposes typed handles to four views of the form_buttons_actionsheet_view layout, together with
 * the static factories that build the binding. It declares no variables, so no view is filled from
 * data here. Each inflate or bind overload without a component falls through to one that takes it,
 * using the library's default component. The concrete subclass finds the views and passes them
 * into the protected constructor.
 */
package com.prirovan.smartphone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FormButtonsActionsheetViewBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout filterTitle;
    /**
     * The binding sets neither an adapter nor a layout manager on this list, so callers must
     * supply both.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.prirovan.smartphone.common.widget.PrirovanTextView textViewTitle;
    @NonNull
    public final android.widget.RelativeLayout viewContent;

    /**
     * Arguments arrive in the order filterTitle, recyclerView, textViewTitle, viewContent. Each is
     * stored once in a final field.
     */
    protected FormButtonsActionsheetViewBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout filterTitle
        , android.support.v7.widget.RecyclerView recyclerView
        , com.prirovan.smartphone.common.widget.PrirovanTextView textViewTitle
        , android.widget.RelativeLayout viewContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.filterTitle = filterTitle;
        this.recyclerView = recyclerView;
        this.textViewTitle = textViewTitle;
        this.viewContent = viewContent;
    }
    /**
     * When attachToRoot is true the inflated root is added to root; when it is false, root only
     * supplies layout params.
     */
    @NonNull
    public static FormButtonsActionsheetViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormButtonsActionsheetViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id passed in belongs to this binding type.
        return (FormButtonsActionsheetViewBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.prirovan.smartphone.R.layout.form_buttons_actionsheet_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FormButtonsActionsheetViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormButtonsActionsheetViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (FormButtonsActionsheetViewBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.prirovan.smartphone.R.layout.form_buttons_actionsheet_view, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a form_buttons_actionsheet_view layout.
     */
    public static FormButtonsActionsheetViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FormButtonsActionsheetViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FormButtonsActionsheetViewBinding)bind(bindingComponent, view, com.prirovan.smartphone.R.layout.form_buttons_actionsheet_view);
    }
}
