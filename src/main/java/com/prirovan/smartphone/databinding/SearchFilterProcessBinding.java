/*
 * Abstract binding for search_filter_process that holds the seven views the layout marks for
 * binding and the SearchFragment that receives their clicks. The concrete subclass hands the views
 * in through the constructor and implements setEvents, while the static inflate and bind overloads
 * load R.layout.search_filter_process and let the library choose that subclass. Other code reaches
 * the views through the public final fields and reaches the fragment through getEvents.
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
import android.widget.TextView;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.presentation.module.search.SearchFragment;

/**
 * Binding for the process chips of the search screen: two chips, each with a title and a close
 * image, in a strip that is hidden while there are no processes. Clicks go to the events
 * fragment.
 */
public abstract class SearchFilterProcessBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setEvents; while it is null the subclass drops every click
     * instead of forwarding it.
     */
    @Bindable
    protected SearchFragment mEvents;
    /**
     * First chip; the subclass gives it the tag "processFirst", the value the fragment's click
     * handlers read.
     */
    @NonNull
    public final LinearLayout containerProcessFirst;
    @NonNull
    public final LinearLayout containerProcessLast;
    @NonNull
    public final ImageView imageCloseFirst;
    @NonNull
    public final ImageView imageCloseLast;
    @NonNull
    public final TextView textProcessTitleFirst;
    @NonNull
    public final TextView textProcessTitleLast;
    /**
     * The layout's root view, slot 0 of the subclass's bindings array.
     */
    @NonNull
    public final LinearLayout viewProcessContainer;

    /**
     * Each view arrives already cast from the array the subclass built with mapBindings, and the
     * order of these parameters is not the slot order: the first close image is slot 2, the last
     * chip slot 3.
     */
    protected SearchFilterProcessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerProcessFirst
        , LinearLayout containerProcessLast
        , ImageView imageCloseFirst
        , ImageView imageCloseLast
        , TextView textProcessTitleFirst
        , TextView textProcessTitleLast
        , LinearLayout viewProcessContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerProcessFirst = containerProcessFirst;
        this.containerProcessLast = containerProcessLast;
        this.imageCloseFirst = imageCloseFirst;
        this.imageCloseLast = imageCloseLast;
        this.textProcessTitleFirst = textProcessTitleFirst;
        this.textProcessTitleLast = textProcessTitleLast;
        this.viewProcessContainer = viewProcessContainer;
    }

    /**
     * Implementations store the fragment and request a rebind; passing null turns clicks off but
     * leaves the listeners attached.
     */
    public abstract void setEvents(@Nullable SearchFragment events);

    @Nullable
    public SearchFragment getEvents() {
        // Returns whatever setEvents last stored, null before the first call.
        return mEvents;
    }

    @NonNull
    public static SearchFilterProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchFilterProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SearchFilterProcessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_filter_process, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchFilterProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchFilterProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the new root stays detached from any parent.
        return (SearchFilterProcessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_filter_process, null, false, bindingComponent);
    }
    public static SearchFilterProcessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchFilterProcessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the library maps R.layout.search_filter_process to this binding's
        // subclass.
        return (SearchFilterProcessBinding)bind(bindingComponent, view, R.layout.search_filter_process);
    }
}
