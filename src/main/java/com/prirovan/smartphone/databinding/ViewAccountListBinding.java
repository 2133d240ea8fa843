/*
 * Holds the views of the view_account_list layout: a RecyclerView of accounts and, when present,
 * an AddProjectItemView and a divider. It offers static methods that inflate or bind that layout
 * as this type and has no model variable. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call inflateInternal or bind with
 * R.layout.view_account_list.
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

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.presentation.module.login.items.AddProjectItemView;

public abstract class ViewAccountListBinding extends ViewDataBinding {
	/**
	 * addProject and divider are nullable, so callers must check them for null before use; only
	 * recyclerViewAccounts is declared non-null.
	 */
	@Nullable
	public final AddProjectItemView addProject;
	@Nullable
	public final View divider;
	@NonNull
	public final RecyclerView recyclerViewAccounts;

	/**
	 * The constructor only stores the views its subclass passes; it registers nothing to observe.
	 */
	protected ViewAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount
		, AddProjectItemView addProject
		, View divider
		, RecyclerView recyclerViewAccounts
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.addProject = addProject;
		this.divider = divider;
		this.recyclerViewAccounts = recyclerViewAccounts;
	}
	@NonNull
	public static ViewAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ViewAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ViewAccountListBinding)inflateInternal(inflater, R.layout.view_account_list, root, attachToRoot, component);
	}
	@NonNull
	public static ViewAccountListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static ViewAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ViewAccountListBinding)inflateInternal(inflater, R.layout.view_account_list, null, false, component);
	}
	public static ViewAccountListBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ViewAccountListBinding bind(@NonNull View view, @Nullable Object component) {
		return (ViewAccountListBinding)bind(component, view, R.layout.view_account_list);
	}
}
