/*
 * Exposes the icon and title views of casefolder_item and the static factories that build the
 * binding. Callers either inflate the layout through the ViewDataBinding library or bind a view
 * that is already inflated. In both cases the result is the concrete subclass, with both fields
 * filled. Overloads without a component use DataBindingUtil's default component.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.widget.PrirovanTextView;

/**
 * Binding for casefolder_item: the icon and the title of one case-folder option.
 */
public abstract class CasefolderItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view tree.
   */
  @NonNull
  public final ImageView imageIcon;
  /**
   * Typed as PrirovanTextView, so the layout must use that class for this view or the subclass
   * cast fails.
   */
  @NonNull
  public final PrirovanTextView textViewTitle;

  /**
   * The field order here sets the order of the subclass's constructor arguments.
   */
  protected CasefolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon,
      PrirovanTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static CasefolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CasefolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation always uses R.layout.casefolder_item, so the returned binding matches these
    // fields.
    return ViewDataBinding.<CasefolderItemBinding>inflateInternal(inflater, R.layout.casefolder_item, root, attachToRoot, component);
  }

  @NonNull
  public static CasefolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate that delegates to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CasefolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is returned unattached, so the caller decides where it goes.
    return ViewDataBinding.<CasefolderItemBinding>inflateInternal(inflater, R.layout.casefolder_item, null, false, component);
  }

  public static CasefolderItemBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CasefolderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to CasefolderItemBinding relies on the layout id passed with the view.
    return (CasefolderItemBinding)bind(component, view, R.layout.casefolder_item);
  }
}
