/*
 * Holds typed references to the views of the activity_search layout, its two nested layout
 * bindings and the SearchFragment that receives UI events. Every static inflate and bind method
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_search and casts the
 * result to this type. The abstract setEvents is implemented by ActivitySearchBindingImpl, and
 * getEvents reads the shared mEvents field that setEvents writes. The constructor stores each view
 * once and registers both nested bindings as contained in this one.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.widget.PrirovanTextView;
import com.prirovan.smartphone.presentation.module.search.SearchFragment;

public abstract class ActivitySearchBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout appBar;
  @NonNull
  public final RelativeLayout dateEndContainer;
  @NonNull
  public final RelativeLayout dateStartContainer;
  @NonNull
  public final View dividerDateLast;
  @NonNull
  public final View dividerDateStart;
  @NonNull
  public final EditText edittextQuery;
  @NonNull
  public final ImageView imageCancel;
  /**
   * A nested binding rather than a view; the filter tab views are reached through its own fields.
   */
  @NonNull
  public final SearchFilterTabsBinding includeFilters;
  @NonNull
  public final LinearLayout layoutDate;
  @NonNull
  public final RelativeLayout layoutFilters;
  @NonNull
  public final SearchFilterProcessBinding layoutProcesses;
  @NonNull
  public final RelativeLayout layoutSearchList;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RecyclerView recyclerViewSearches;
  @NonNull
  public final RelativeLayout searchContent;
  @NonNull
  public final LinearLayout searchHeader;
  @NonNull
  public final PrirovanTextView textViewCancel;
  @NonNull
  public final TextView textViewDateEnd;
  @NonNull
  public final TextView textViewDateStart;
  @NonNull
  public final TextView textViewSearchEmpty;
  @NonNull
  public final RelativeLayout toolbar;
  @NonNull
  public final View viewTabDivider;
  /**
   * Written only by the subclass's setEvents and read by getEvents; it may be null, and the click
   * handlers check for that.
   */
  @Bindable
  protected SearchFragment mEvents;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks;
   * ActivitySearchBindingImpl passes 2, one for each nested binding.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appBar, RelativeLayout dateEndContainer,
      RelativeLayout dateStartContainer, View dividerDateLast, View dividerDateStart,
      EditText edittextQuery, ImageView imageCancel, SearchFilterTabsBinding includeFilters,
      LinearLayout layoutDate, RelativeLayout layoutFilters,
      SearchFilterProcessBinding layoutProcesses, RelativeLayout layoutSearchList,
      ProgressBar progressBar, RecyclerView recyclerViewSearches, RelativeLayout searchContent,
      LinearLayout searchHeader, PrirovanTextView textViewCancel, TextView textViewDateEnd,
      TextView textViewDateStart, TextView textViewSearchEmpty, RelativeLayout toolbar,
      View viewTabDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.dateEndContainer = dateEndContainer;
    this.dateStartContainer = dateStartContainer;
    this.dividerDateLast = dividerDateLast;
    this.dividerDateStart = dividerDateStart;
    this.edittextQuery = edittextQuery;
    this.imageCancel = imageCancel;
    this.includeFilters = includeFilters;
    // Must come after the assignment, because it reads the field to link the nested binding to
    // this one as its container.
    setContainedBinding(this.includeFilters);
    this.layoutDate = layoutDate;
    this.layoutFilters = layoutFilters;
    this.layoutProcesses = layoutProcesses;
    setContainedBinding(this.layoutProcesses);
    this.layoutSearchList = layoutSearchList;
    this.progressBar = progressBar;
    this.recyclerViewSearches = recyclerViewSearches;
    this.searchContent = searchContent;
    this.searchHeader = searchHeader;
    this.textViewCancel = textViewCancel;
    this.textViewDateEnd = textViewDateEnd;
    this.textViewDateStart = textViewDateStart;
    this.textViewSearchEmpty = textViewSearchEmpty;
    this.toolbar = toolbar;
    this.viewTabDivider = viewTabDivider;
  }

  public abstract void setEvents(@Nullable SearchFragment events);

  @Nullable
  public SearchFragment getEvents() {
    return mEvents;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument overload uses DataBindingUtil's default component, so most callers never
    // need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_search into root and attaches it only when attachToRoot is true;
    // the cast depends on that layout being mapped to an ActivitySearchBinding subclass.
    return (ActivitySearchBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view has no parent until the caller adds
    // it.
    return (ActivitySearchBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from activity_search instead of inflating a new
   * one.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding) bind(component, view, R.layout.activity_search);
  }
}
