/*
 * Exposes the views of the fragment_user_information layout as typed fields and carries an
 * AccountUIModel variable named vm for the layout to read. Beside plain views it holds
 * generalHeader, the binding of an included header layout, which the constructor registers as a
 * contained binding. Static inflate and bind overloads reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_user_information, using DataBindingUtil's default
 * component when none is given. The abstract setVm is left to the concrete subclass, while getVm
 * reads the shared mVm field.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

/**
 * Abstract because the subclass supplies setVm and the binding logic; callers obtain instances
 * through inflate or bind.
 */
public abstract class FragmentUserInformationBinding extends ViewDataBinding {
  
  @NonNull
  public final EditText editTextEmail;
  
  @NonNull
  public final EditText editTextUserName;
  
  /**
   * Unlike the other fields, this is a whole binding for an included layout, so its own view
   * fields are reached through it.
   */
  @NonNull
  public final HeaderSettingsBinding generalHeader;
  
  @NonNull
  public final RelativeLayout header;
  
  @NonNull
  public final ImageView imageViewClose;
  
  @Nullable
  public final RelativeLayout includeUserInformation;
  
  @NonNull
  public final AppCompatSpinner spinnerStartPage;
  
  @NonNull
  public final RelativeLayout switchContainer;
  
  @NonNull
  public final SwitchCompat switchNotifyMeByEmail;
  
  @NonNull
  public final EditText textInputEditTextFullName;
  
  @NonNull
  public final TextView textViewAutoLogin;
  
  @NonNull
  public final TextView textViewEmail;
  
  @NonNull
  public final TextView textViewFullName;
  
  @NonNull
  public final TextView textViewStartPage;
  
  @NonNull
  public final TextView textViewTitle;
  
  @NonNull
  public final TextView textViewUserName;
  
  @Bindable
  protected AccountUIModel mVm;
  
  /**
   * Views are matched by position, and the many EditText, RelativeLayout and TextView parameters
   * mean a swapped argument would compile and silently wire the wrong view.
   */
  protected FragmentUserInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editTextEmail, EditText editTextUserName,
      HeaderSettingsBinding generalHeader, RelativeLayout header, ImageView imageViewClose,
      RelativeLayout includeUserInformation, AppCompatSpinner spinnerStartPage,
      RelativeLayout switchContainer, SwitchCompat switchNotifyMeByEmail,
      EditText textInputEditTextFullName, TextView textViewAutoLogin, TextView textViewEmail,
      TextView textViewFullName, TextView textViewStartPage, TextView textViewTitle,
      TextView textViewUserName) {
    // The superclass is initialised before any field is set, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextEmail = editTextEmail;
    this.editTextUserName = editTextUserName;
    this.generalHeader = generalHeader;
    // Registers the header's binding as contained in this one, so it executes as part of this
    // binding instead of separately; it must follow the field assignment because it uses
    // this.generalHeader.
    setContainedBinding(this.generalHeader);
    this.header = header;
    this.imageViewClose = imageViewClose;
    this.includeUserInformation = includeUserInformation;
    this.spinnerStartPage = spinnerStartPage;
    this.switchContainer = switchContainer;
    this.switchNotifyMeByEmail = switchNotifyMeByEmail;
    this.textInputEditTextFullName = textInputEditTextFullName;
    this.textViewAutoLogin = textViewAutoLogin;
    this.textViewEmail = textViewEmail;
    this.textViewFullName = textViewFullName;
    this.textViewStartPage = textViewStartPage;
    this.textViewTitle = textViewTitle;
    this.textViewUserName = textViewUserName;
  }
  
  /**
   * The concrete binding decides how a new model is stored and when views refresh; null is
   * accepted.
   */
  public abstract void setVm(@Nullable AccountUIModel vm);
  
  @Nullable
  public AccountUIModel getVm() {
    // Returns whatever was last stored in mVm, which is null until setVm stores a model.
    return mVm;
  }
  
  /**
   * Uses the default component; attachToRoot true adds the inflated view to root, false uses root
   * only for layout parameters.
   */
  @NonNull
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic inflateInternal result is cast to this binding type.
    return (FragmentUserInformationBinding)ViewDataBinding.<FragmentUserInformationBinding>inflateInternal(inflater, R.layout.fragment_user_information, root, attachToRoot, component);
  }
  
  /**
   * Inflates with no parent, so the root view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the same result as the parentless overload.
    return (FragmentUserInformationBinding)ViewDataBinding.<FragmentUserInformationBinding>inflateInternal(inflater, R.layout.fragment_user_information, null, false, component);
  }
  
  /**
   * Wraps a view that is already the root of a fragment_user_information hierarchy rather than
   * inflating one.
   */
  public static FragmentUserInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentUserInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected superclass bind takes the component first and the layout id last, the reverse
    // of this method's order.
    return (FragmentUserInformationBinding)bind(component, view, R.layout.fragment_user_information);
  }
}
