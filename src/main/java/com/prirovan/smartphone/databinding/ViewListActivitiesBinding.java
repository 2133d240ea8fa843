/*
 * Declares the two views shared by the activity list layouts, the RecyclerView and its empty-state
 * text. It also provides static factories that inflate view_list_activities or bind a view already
 * inflated from it. The screen-width variants all extend this type, so callers get the same two
 * fields whichever layout the device picked.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirovan.smartphone.R;

/**
 * Binding for the activity lists (inbox, drafts, outbox): the list and the text shown when it is
 * empty.
 */
public abstract class ViewListActivitiesBinding extends ViewDataBinding {

    @NonNull
    public final TextView activityfeedEmpty;
    @NonNull
    public final RecyclerView activityfeedList;

    /**
     * activityfeedEmpty comes before activityfeedList here, while the implementations map the list
     * to slot 1 and the empty text to slot 2.
     */
    protected ViewListActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView activityfeedEmpty
        , RecyclerView activityfeedList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityfeedEmpty = activityfeedEmpty;
        this.activityfeedList = activityfeedList;
    }

    @NonNull
    public static ViewListActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only gives layout parameters and the list view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewListActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewListActivitiesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_list_activities, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewListActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewListActivitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the view comes back detached without parent layout parameters.
        return (ViewListActivitiesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_list_activities, null, false, bindingComponent);
    }
    public static ViewListActivitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewListActivitiesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view_list_activities resolves to a binding of this type.
        return (ViewListActivitiesBinding)bind(bindingComponent, view, R.layout.view_list_activities);
    }
}
