/*
 * Exposes typed references to the activity_newcase views: the header with its back image, title
 * and search box, the tab layout and view pager, and the SubProcessView. Each inflate overload and
 * each bind overload passes R.layout.activity_newcase to ViewDataBinding. The overloads without a
 * component fill in DataBindingUtil's default component, and the overload without a parent
 * inflates detached. A concrete subclass chosen from the layout ID maps the views and passes them
 * in through the protected constructor. The seven fields are final, so the set of views is fixed
 * for the life of the binding.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.presentation.module.newcase.views.SubProcessView;

/**
 * Binding for activity_newcase: a header with back button, title and search box, the recent and
 * all process pages with their tabs, and a list for the subcategories of a category.
 */
public abstract class ActivityNewcaseBinding extends ViewDataBinding {
  /**
   * Holds the editText_search view from the header; set once and declared non-null.
   */
  @NonNull
  public final EditText editTextSearch;
  @NonNull
  public final ImageView imageViewBack;
  /**
   * The header container holding the back image, the title and the search box.
   */
  @NonNull
  public final RelativeLayout layoutHeader;
  /**
   * The ViewPager that the tabLayout field sits beside in this layout.
   */
  @NonNull
  public final ViewPager pager;
  /**
   * Holds the sub_process_view, typed as SubProcessView.
   */
  @NonNull
  public final SubProcessView subProcessView;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final TextView textViewTitle;

  /**
   * The view parameters follow the fields' alphabetical order, not the order of the views in the
   * layout. A subclass must pass each view in the matching position.
   */
  protected ActivityNewcaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextSearch,
      ImageView imageViewBack,
      RelativeLayout layoutHeader,
      ViewPager pager,
      SubProcessView subProcessView,
      TabLayout tabLayout,
      TextView textViewTitle) {
    // The superclass stores only the component, the root and the observed-field count; the views
    // are assigned below.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextSearch = editTextSearch;
    this.imageViewBack = imageViewBack;
    this.layoutHeader = layoutHeader;
    this.pager = pager;
    this.subProcessView = subProcessView;
    this.tabLayout = tabLayout;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ActivityNewcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which can be null, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNewcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot set to false, the views are inflated without parent layout
    // parameters.
    return ViewDataBinding.<ActivityNewcaseBinding>inflateInternal(inflater, R.layout.activity_newcase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNewcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller must attach the root view.
    return ViewDataBinding.<ActivityNewcaseBinding>inflateInternal(inflater, R.layout.activity_newcase, null, false, component);
  }

  public static ActivityNewcaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNewcaseBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an activity_newcase layout so that the lookup by layout ID
    // returns a binding castable to this type.
    return (ActivityNewcaseBinding)bind(component, view, R.layout.activity_newcase);
  }
}
