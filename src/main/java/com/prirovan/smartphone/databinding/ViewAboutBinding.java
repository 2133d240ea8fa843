/*
 * Declares the typed view handles and the view-model slot for the view_about layout, and gives
 * static entry points that inflate or bind that layout and cast the result to this type. The
 * concrete subclass supplies setVm and the bindings that push AccountUIModel values into the six
 * edit texts. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which inflate through inflateInternal or bind with
 * R.layout.view_about.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

public abstract class ViewAboutBinding extends ViewDataBinding {
	/**
	 * All twelve view handles are final and set once in the constructor, so each keeps pointing at
	 * the same view for the life of the binding.
	 */
	@NonNull
	public final TextInputEditText TextInputEditTextServer;
	@NonNull
	public final TextInputEditText textInputEditTextAppVersion;
	@NonNull
	public final TextInputEditText textInputEditTextPrirovanJsVersion;
	@NonNull
	public final TextInputEditText textInputEditTextMaxSupport;
	@NonNull
	public final TextInputEditText textInputEditTextMinSupport;
	@NonNull
	public final TextInputEditText textInputEditTextServerVersion;
	@NonNull
	public final TextInputLayout textInputLayoutAppVersion;
	@NonNull
	public final TextInputLayout textInputLayoutPrirovanJsVersion;
	@NonNull
	public final TextInputLayout textInputLayoutMaxSupport;
	@NonNull
	public final TextInputLayout textInputLayoutMinSupport;
	@NonNull
	public final TextInputLayout textInputLayoutServer;
	@NonNull
	public final TextInputLayout textInputLayoutServerVersion;
	/**
	 * Written through the subclass's setVm, which also flags a rebind and notifies observers;
	 * assigning it any other way would leave the views showing the old model.
	 */
	@Bindable
	protected AccountUIModel mVm;

	/**
	 * _localFieldCount tells the base class how many observables the subclass may register; the
	 * subclass passes 6, one per ObservableField of the model.
	 */
	protected ViewAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextInputEditText TextInputEditTextServer
		, TextInputEditText textInputEditTextAppVersion
		, TextInputEditText textInputEditTextPrirovanJsVersion
		, TextInputEditText textInputEditTextMaxSupport
		, TextInputEditText textInputEditTextMinSupport
		, TextInputEditText textInputEditTextServerVersion
		, TextInputLayout textInputLayoutAppVersion
		, TextInputLayout textInputLayoutPrirovanJsVersion
		, TextInputLayout textInputLayoutMaxSupport
		, TextInputLayout textInputLayoutMinSupport
		, TextInputLayout textInputLayoutServer
		, TextInputLayout textInputLayoutServerVersion
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.TextInputEditTextServer = TextInputEditTextServer;
		this.textInputEditTextAppVersion = textInputEditTextAppVersion;
		this.textInputEditTextPrirovanJsVersion = textInputEditTextPrirovanJsVersion;
		this.textInputEditTextMaxSupport = textInputEditTextMaxSupport;
		this.textInputEditTextMinSupport = textInputEditTextMinSupport;
		this.textInputEditTextServerVersion = textInputEditTextServerVersion;
		this.textInputLayoutAppVersion = textInputLayoutAppVersion;
		this.textInputLayoutPrirovanJsVersion = textInputLayoutPrirovanJsVersion;
		this.textInputLayoutMaxSupport = textInputLayoutMaxSupport;
		this.textInputLayoutMinSupport = textInputLayoutMinSupport;
		this.textInputLayoutServer = textInputLayoutServer;
		this.textInputLayoutServerVersion = textInputLayoutServerVersion;
	}
	/**
	 * Implementations store the model and schedule a rebind so the edit texts show its values.
	 */
	public abstract void setVm(@Nullable AccountUIModel Vm);

	@Nullable
	public AccountUIModel getVm() {
		return mVm;
	}

	@NonNull
	public static ViewAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ViewAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ViewAboutBinding)inflateInternal(inflater, R.layout.view_about, root, attachToRoot, component);
	}
	@NonNull
	public static ViewAboutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ViewAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ViewAboutBinding)inflateInternal(inflater, R.layout.view_about, null, false, component);
	}
	/**
	 * Meant for a view already inflated from view_about; the result of the base bind is cast to
	 * this type.
	 */
	public static ViewAboutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ViewAboutBinding bind(@NonNull View view, @Nullable Object component) {
		return (ViewAboutBinding)bind(component, view, R.layout.view_about);
	}
}
