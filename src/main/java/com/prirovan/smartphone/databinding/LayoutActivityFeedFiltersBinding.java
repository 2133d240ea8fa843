/*
 * Declares the typed view holder for the feed filters layout: five TextView fields that a concrete
 * subclass fills in its constructor, plus static factories. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.layout_activity_feed_filters. The bind overloads
 * instead attach to a view that was already inflated from that layout. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated Object-typed
 * ones.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirovan.smartphone.R;

/**
 * Binding for layout_activity_feed_filters: the feed filter buttons. Each button's tag is the
 * filter it selects.
 */
public abstract class LayoutActivityFeedFiltersBinding extends ViewDataBinding {
  /**
   * The fields are final and set once by the constructor, so each one keeps pointing at the view
   * found when the binding was built.
   */
  @NonNull
  public final TextView filterAll;
  @NonNull
  public final TextView filterFavorites;
  @NonNull
  public final TextView filterOverdue;
  @NonNull
  public final TextView filterToday;
  @NonNull
  public final TextView filterUpcoming;

  /**
   * Only subclasses call this, passing the five views in alphabetical field order.
   * _localFieldCount tells the ViewDataBinding base how many observable fields it tracks.
   */
  protected LayoutActivityFeedFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterAll,
      TextView filterFavorites,
      TextView filterOverdue,
      TextView filterToday,
      TextView filterUpcoming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterAll = filterAll;
    this.filterFavorites = filterFavorites;
    this.filterOverdue = filterOverdue;
    this.filterToday = filterToday;
    this.filterUpcoming = filterUpcoming;
  }

  @NonNull
  public static LayoutActivityFeedFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutActivityFeedFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id. With attachToRoot true the new views are
    // added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutActivityFeedFiltersBinding>inflateInternal(inflater, R.layout.layout_activity_feed_filters, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityFeedFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutActivityFeedFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters declared on the layout's root are not applied
    // against any container.
    return ViewDataBinding.<LayoutActivityFeedFiltersBinding>inflateInternal(inflater, R.layout.layout_activity_feed_filters, null, false, component);
  }

  public static LayoutActivityFeedFiltersBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutActivityFeedFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by the layout id, so the cast holds only if the view really came from
    // layout_activity_feed_filters.
    return (LayoutActivityFeedFiltersBinding)bind(component, view, R.layout.layout_activity_feed_filters);
  }
}
