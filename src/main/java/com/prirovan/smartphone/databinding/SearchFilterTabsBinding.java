/*
 * Abstract binding for search_filter_tabs that holds the five tab images and the SearchFragment
 * that receives their clicks. Concrete subclasses, one per layout variant, hand the images in
 * through the constructor and implement setEvents, while the static inflate and bind overloads
 * load R.layout.search_filter_tabs and let the library choose the subclass that matches the
 * variant actually inflated. Other code reaches the tabs through the public final fields and the
 * fragment through getEvents.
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

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.presentation.module.search.SearchFragment;

/**
 * Binding for the filter tabs of the search screen: favourites, the three task states and the
 * date range. State and date clicks go to the events fragment.
 */
public abstract class SearchFilterTabsBinding extends ViewDataBinding {

    /**
     * Written only by a subclass's setEvents; while it is null the subclasses drop every tab
     * click.
     */
    @Bindable
    protected SearchFragment mEvents;
    @NonNull
    public final ImageView imageTabDate;
    /**
     * Unlike the other four tabs, the concrete bindings attach no listener to this one.
     */
    @NonNull
    public final ImageView imageTabFavorite;
    @NonNull
    public final ImageView imageTabOntime;
    @NonNull
    public final ImageView imageTabOverdue;
    @NonNull
    public final ImageView imageTabUpcoming;

    /**
     * The images arrive already cast from the subclass's slot array, in an order that differs from
     * the slot order: the date tab is slot 4 and the favourite tab slot 5.
     */
    protected SearchFilterTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageTabDate
        , ImageView imageTabFavorite
        , ImageView imageTabOntime
        , ImageView imageTabOverdue
        , ImageView imageTabUpcoming
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTabDate = imageTabDate;
        this.imageTabFavorite = imageTabFavorite;
        this.imageTabOntime = imageTabOntime;
        this.imageTabOverdue = imageTabOverdue;
        this.imageTabUpcoming = imageTabUpcoming;
    }

    /**
     * Implementations store the fragment and request a rebind; null turns tab clicks off but
     * leaves the listeners in place.
     */
    public abstract void setEvents(@Nullable SearchFragment events);

    @Nullable
    public SearchFragment getEvents() {
        // Returns the fragment last passed to setEvents, or null before any call.
        return mEvents;
    }

    @NonNull
    public static SearchFilterTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null when the app set none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchFilterTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library picks the default or the sw600dp subclass according to the layout variant it
        // inflated, and both extend this type, so the cast holds.
        return (SearchFilterTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_filter_tabs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchFilterTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchFilterTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the new root detached from any parent.
        return (SearchFilterTabsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_filter_tabs, null, false, bindingComponent);
    }
    public static SearchFilterTabsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchFilterTabsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds for a view inflated from either variant of search_filter_tabs.
        return (SearchFilterTabsBinding)bind(bindingComponent, view, R.layout.search_filter_tabs);
    }
}
