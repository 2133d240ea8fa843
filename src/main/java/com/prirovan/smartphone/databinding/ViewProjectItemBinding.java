/*
 * Holds the account row's eight views and the Account bound to it. After inflating or binding a
 * row through the static factories, callers pass an account to setAccount. The implementing class
 * stores it in mAccount and, on its next bind, copies its text fields into the row, while
 * getAccount returns whatever was last set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.domain.model.Account;

/**
 * Binding for one saved account of the account list. The project name, server address and
 * channel come from the bound Account; the rest is set by the item view.
 */
public abstract class ViewProjectItemBinding extends ViewDataBinding {

    @Bindable
    protected Account mAccount;
    @NonNull
    public final RelativeLayout contentContainer;
    @NonNull
    public final ImageView imageViewCheck;
    @NonNull
    public final ImageView imageViewDelete;
    @NonNull
    public final ImageView imageViewImage;
    @NonNull
    public final TextView textViewChannel;
    @NonNull
    public final TextView textViewProjectName;
    @NonNull
    public final TextView textViewServerUrl;
    @NonNull
    public final TextView textViewUserName;

    /**
     * Views arrive in a fixed order and are stored once; the subclass takes each from its slot in
     * the bindings array.
     */
    protected ViewProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout contentContainer
        , ImageView imageViewCheck
        , ImageView imageViewDelete
        , ImageView imageViewImage
        , TextView textViewChannel
        , TextView textViewProjectName
        , TextView textViewServerUrl
        , TextView textViewUserName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.imageViewCheck = imageViewCheck;
        this.imageViewDelete = imageViewDelete;
        this.imageViewImage = imageViewImage;
        this.textViewChannel = textViewChannel;
        this.textViewProjectName = textViewProjectName;
        this.textViewServerUrl = textViewServerUrl;
        this.textViewUserName = textViewUserName;
    }

    /**
     * In ViewProjectItemBindingImpl a null account blanks the channel, project name and server
     * address texts on the next bind.
     */
    public abstract void setAccount(@Nullable Account account);

    @Nullable
    public Account getAccount() {
        return mAccount;
    }

    @NonNull
    public static ViewProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing root with attachToRoot false still gives the row root's layout parameters
        // without adding it.
        return (ViewProjectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_project_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewProjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout_ attributes of the row's root are not turned into layout
        // parameters.
        return (ViewProjectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_project_item, null, false, bindingComponent);
    }
    public static ViewProjectItemBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one; the view is expected to be this
        // layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewProjectItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewProjectItemBinding)bind(bindingComponent, view, R.layout.view_project_item);
    }
}
