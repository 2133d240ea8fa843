/*
 * Abstract binding for the activityfeed_item layout, holding the views a feed row can expose and
 * an ActivityFeedItemView events variable. Fields marked @Nullable may be null when the inflated
 * variant lacks that view. ActivityfeedItemBindingImpl, for example, passes null for container,
 * divider, imageViewExpand, progressBar and summaryFieldsView. The static inflate and bind
 * overloads resolve to R.layout.activityfeed_item, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.widget.SummaryFieldsView;
import com.prirovan.smartphone.common.widget.TouchDelegateImageView;
import com.prirovan.smartphone.presentation.module.activityfeed.items.ActivityFeedItemView;

public abstract class ActivityfeedItemBinding extends ViewDataBinding {
/**
 * Null in variants whose layout has no such container, so callers must check before use.
 */
@Nullable
  public final RelativeLayout container;
  @Nullable
  public final View divider;
  @NonNull
  public final TouchDelegateImageView imageFavorite;
  @NonNull
  public final ImageView imageStatecolor;
  @Nullable
  public final TouchDelegateImageView imageViewExpand;
  /**
   * The row's root layout in ActivityfeedItemBindingImpl.
   */
  @NonNull
  public final RelativeLayout layoutActivity;
  @Nullable
  public final RelativeLayout layoutIcon;
  @Nullable
  public final ProgressBar progressBar;
  /**
   * Null when the inflated variant has no summary fields view.
   */
  @Nullable
  public final SummaryFieldsView summaryFieldsView;
  @NonNull
  public final TextView textActivityname;
  @NonNull
  public final TextView textDuedate;
  @NonNull
  public final TextView textIdcase;
  @NonNull
  public final TextView textProcessname;
  @Nullable
  public final View viewLineal;
  /**
   * The events variable; it is null until setEvents is called.
   */
  @Bindable
  protected ActivityFeedItemView mEvents;

  /**
   * The argument order fixes which view lands in which field, so a subclass must pass its views,
   * or null for absent ones, in exactly this order.
   */
  protected ActivityfeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, View divider, TouchDelegateImageView imageFavorite,
      ImageView imageStatecolor, TouchDelegateImageView imageViewExpand,
      RelativeLayout layoutActivity, RelativeLayout layoutIcon, ProgressBar progressBar,
      SummaryFieldsView summaryFieldsView, TextView textActivityname, TextView textDuedate,
      TextView textIdcase, TextView textProcessname, View viewLineal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.imageFavorite = imageFavorite;
    this.imageStatecolor = imageStatecolor;
    this.imageViewExpand = imageViewExpand;
    this.layoutActivity = layoutActivity;
    this.layoutIcon = layoutIcon;
    this.progressBar = progressBar;
    this.summaryFieldsView = summaryFieldsView;
    this.textActivityname = textActivityname;
    this.textDuedate = textDuedate;
    this.textIdcase = textIdcase;
    this.textProcessname = textProcessname;
    this.viewLineal = viewLineal;
  }

  /**
   * Each concrete subclass decides whether a new value marks anything dirty or triggers a rebind.
   */
  public abstract void setEvents(@Nullable ActivityFeedItemView events);

  @Nullable
  public ActivityFeedItemView getEvents() {
    return mEvents;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityfeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityfeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityfeedItemBinding>inflateInternal(inflater, R.layout.activityfeed_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityfeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityfeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityfeedItemBinding>inflateInternal(inflater, R.layout.activityfeed_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from activityfeed_item; the deprecated overload casts on that
   * assumption.
   */
  public static ActivityfeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityfeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityfeedItemBinding)bind(component, view, R.layout.activityfeed_item);
  }
}
