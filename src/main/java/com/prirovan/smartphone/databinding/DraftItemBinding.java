/*
 * Declares typed handles to the views of the draft_item layout and one events variable, and leaves
 * the variable setter to a subclass. Callers get an instance from a static inflate or bind
 * factory. Each overload without a component falls through to one that takes it, using the
 * library's default component, and all of them use the draft_item resource. The data binding
 * library then builds the concrete subclass, which passes each view it finds into the protected
 * constructor. The view fields are final and set once there, while the events item changes through
 * setEvents and is read back through getEvents.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public abstract class DraftItemBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView imageStatecolor;
    /**
     * The expand control, and the only view that gets a listener: the subclass attaches a click
     * handler to it that calls toggle on the current events item.
     */
    @NonNull
    public final com.prirovan.smartphone.common.widget.TouchDelegateImageView imageViewExpand;
    @NonNull
    public final com.prirovan.smartphone.common.widget.TouchDelegateImageView imageViewRemove;
    @NonNull
    public final android.widget.RelativeLayout layoutActivity;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.prirovan.smartphone.common.widget.SummaryFieldsView summaryFieldsView;
    @NonNull
    public final android.widget.TextView textActivityname;
    @NonNull
    public final android.widget.TextView textDuedate;
    @NonNull
    public final android.widget.TextView textIdcase;
    @NonNull
    public final android.widget.TextView textProcessname;
    // variables
    @Bindable
    protected com.prirovan.smartphone.presentation.module.activityfeed.items.ActivityFeedItemView mEvents;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observed fields the
     * subclass tracks. Each view argument is stored unchanged, so a subclass must pass views in
     * exactly this parameter order.
     */
    protected DraftItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout container
        , android.view.View divider
        , android.widget.ImageView imageStatecolor
        , com.prirovan.smartphone.common.widget.TouchDelegateImageView imageViewExpand
        , com.prirovan.smartphone.common.widget.TouchDelegateImageView imageViewRemove
        , android.widget.RelativeLayout layoutActivity
        , android.widget.ProgressBar progressBar
        , com.prirovan.smartphone.common.widget.SummaryFieldsView summaryFieldsView
        , android.widget.TextView textActivityname
        , android.widget.TextView textDuedate
        , android.widget.TextView textIdcase
        , android.widget.TextView textProcessname
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.divider = divider;
        this.imageStatecolor = imageStatecolor;
        this.imageViewExpand = imageViewExpand;
        this.imageViewRemove = imageViewRemove;
        this.layoutActivity = layoutActivity;
        this.progressBar = progressBar;
        this.summaryFieldsView = summaryFieldsView;
        this.textActivityname = textActivityname;
        this.textDuedate = textDuedate;
        this.textIdcase = textIdcase;
        this.textProcessname = textProcessname;
    }
    /**
     * The implementation stores the item, marks it dirty and schedules a rebind. Null is accepted
     * and simply makes expand clicks do nothing.
     */
    public abstract void setEvents(@Nullable com.prirovan.smartphone.presentation.module.activityfeed.items.ActivityFeedItemView Events);

    /**
     * Returns the item last passed to setEvents, or null if setEvents has not been called yet.
     */
    @Nullable
    public com.prirovan.smartphone.presentation.module.activityfeed.items.ActivityFeedItemView getEvents() {
        return mEvents;
    }

    /**
     * attachToRoot follows LayoutInflater: when true the inflated root is added to root, and when
     * false root only supplies layout params.
     */
    @NonNull
    public static DraftItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DraftItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout passed in is draft_item, whose binding class is this
        // type.
        return (DraftItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.prirovan.smartphone.R.layout.draft_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DraftItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the overload below, with the library's default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DraftItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root carries no layout
        // params from a parent.
        return (DraftItemBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.prirovan.smartphone.R.layout.draft_item, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a draft_item layout.
     */
    public static DraftItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DraftItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (DraftItemBinding)bind(bindingComponent, view, com.prirovan.smartphone.R.layout.draft_item);
    }
}
