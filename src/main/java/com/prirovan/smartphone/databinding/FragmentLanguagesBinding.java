/*
 * Gives typed access to the fragment_languages layout. The layout has a header with a close image
 * and a title, a progress bar, and a RecyclerView of languages, and each is exposed as a public
 * final field. The inflate and bind factories go through ViewDataBinding with
 * R.layout.fragment_languages. They either build the view tree or attach to a tree that exists,
 * and return the binding with all five fields set by the subclass constructor.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovan.smartphone.R;

/**
 * Binding for fragment_languages: a header with close button and title, and the list of languages.
 */
public abstract class FragmentLanguagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewClose;
  @NonNull
  public final RelativeLayout layoutHeader;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RecyclerView recyclerViewLanguages;
  @NonNull
  public final TextView textViewTitle;

  /**
   * Receives the five views already located. Callers pass them in this parameter order, which is
   * alphabetical by field name and not their slot order in the layout.
   */
  protected FragmentLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewClose,
      RelativeLayout layoutHeader,
      ProgressBar progressBar,
      RecyclerView recyclerViewLanguages,
      TextView textViewTitle) {
    // The local field count sizes the table of observable registrations kept by ViewDataBinding;
    // subclasses of this layout pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClose = imageViewClose;
    this.layoutHeader = layoutHeader;
    this.progressBar = progressBar;
    this.recyclerViewLanguages = recyclerViewLanguages;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters come from whatever component was set as the
    // default in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root before the binding is
    // returned.
    return ViewDataBinding.<FragmentLanguagesBinding>inflateInternal(inflater, R.layout.fragment_languages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentLanguagesBinding>inflateInternal(inflater, R.layout.fragment_languages, null, false, component);
  }

  public static FragmentLanguagesBinding bind(@NonNull View view) {
    // For a view inflated without data binding, this finds or creates the binding for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLanguagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the library returns to this layout's
    // binding type.
    return (FragmentLanguagesBinding)bind(component, view, R.layout.fragment_languages);
  }
}
