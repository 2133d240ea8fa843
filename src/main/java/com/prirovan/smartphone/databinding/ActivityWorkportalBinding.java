/*
 * Binds the workportal activity layout to an AccountUIModel, holding typed references to the
 * layout's views and the current model. The two subclasses in this document fill the view fields
 * from the inflated hierarchy and implement setVm, which schedules a later rebind instead of
 * updating views at once. The static inflate and bind methods create or attach a binding for
 * R.layout.activity_workportal. The data-binding library, not this class, decides which subclass
 * comes back. Views marked @Nullable exist only in some layout variants, so callers must
 * null-check them.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.widget.PrirovanTextView;
import com.prirovan.smartphone.common.widget.FiltersView;
import com.prirovan.smartphone.common.widget.SlidingTabLayout;
import com.prirovan.smartphone.common.widget.circularview.CircularView;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

public abstract class ActivityWorkportalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewFilter;
  @NonNull
  public final CircularView imageViewImage;
  @NonNull
  public final RelativeLayout layoutHeader;
  @NonNull
  public final RelativeLayout mainContent;
  @NonNull
  public final ViewPager pager;
  @NonNull
  public final SlidingTabLayout pagerTitleStrip;
  @NonNull
  public final SwipeRefreshLayout swipeContainer;
  @NonNull
  public final PrirovanTextView textViewTitle;
  @Nullable
  public final LinearLayout containerActivities;
  @Nullable
  public final FiltersView filters;
  @Nullable
  public final ImageView imageViewHeader;
  @Nullable
  public final View line;
  @Nullable
  public final PrirovanTextView textViewOffline;
  /**
   * Subclasses write this field in setVm and read it in executeBindings; it stays null until setVm
   * is called.
   */
  @Bindable
  protected AccountUIModel mVm;

  /**
   * _localFieldCount is the number of observable fields a subclass listens to: 2 in the default
   * variant and 3 in sw600dp. Views are assigned by parameter position, so each subclass must pass
   * them in exactly this order.
   */
  protected ActivityWorkportalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerActivities, FiltersView filters, ImageView imageViewFilter,
      ImageView imageViewHeader, CircularView imageViewImage, RelativeLayout layoutHeader, View line,
      RelativeLayout mainContent, ViewPager pager, SlidingTabLayout pagerTitleStrip,
      SwipeRefreshLayout swipeContainer, PrirovanTextView textViewOffline,
      PrirovanTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerActivities = containerActivities;
    this.filters = filters;
    this.imageViewFilter = imageViewFilter;
    this.imageViewHeader = imageViewHeader;
    this.imageViewImage = imageViewImage;
    this.layoutHeader = layoutHeader;
    this.line = line;
    this.mainContent = mainContent;
    this.pager = pager;
    this.pagerTitleStrip = pagerTitleStrip;
    this.swipeContainer = swipeContainer;
    this.textViewOffline = textViewOffline;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so views change on the
   * next binding pass, not inside this call.
   */
  public abstract void setVm(@Nullable AccountUIModel vm);

  @Nullable
  public AccountUIModel getVm() {
    return mVm;
  }

  /**
   * Uses the library's default component and delegates to the deprecated overload.
   */
  @NonNull
  public static ActivityWorkportalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkportalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflating by layout resource lets the library resolve the matching layout variant and
    // binding class.
    return ViewDataBinding.<ActivityWorkportalBinding>inflateInternal(inflater, R.layout.activity_workportal, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere.
   */
  @NonNull
  public static ActivityWorkportalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkportalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means no container layout params are applied and the
    // caller must add the root itself.
    return ViewDataBinding.<ActivityWorkportalBinding>inflateInternal(inflater, R.layout.activity_workportal, null, false, bindingComponent);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static ActivityWorkportalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkportalBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_workportal; a view from another layout
    // would not yield this type.
    return (ActivityWorkportalBinding)bind(bindingComponent, view, R.layout.activity_workportal);
  }
}
