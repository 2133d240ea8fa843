/*
 * Declares the binding for R.layout.view_user_list_item. It holds that layout's image view and
 * three text views as public final fields, together with a bindable User, and offers static
 * inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal or the
 * inherited bind, which return the concrete binding for that layout id. setUser is left abstract,
 * so the subclass decides how the User fills the views.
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
import android.widget.TextView;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.domain.model.User;

public abstract class ViewUserListItemBinding extends android.databinding.ViewDataBinding {

    /**
     * The User last handed to setUser and returned by getUser; the subclass writes it.
     */
    @Bindable
    protected User mUser;
    @NonNull
    public final ImageView imageViewImage;
    @NonNull
    public final TextView textViewDomain;
    @NonNull
    public final TextView textViewName;
    @NonNull
    public final TextView textViewUserName;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register; the
     * four views are stored once and never replaced.
     */
    protected ViewUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewImage
        , TextView textViewDomain
        , TextView textViewName
        , TextView textViewUserName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewImage = imageViewImage;
        this.textViewDomain = textViewDomain;
        this.textViewName = textViewName;
        this.textViewUserName = textViewUserName;
    }
    public abstract void setUser(@Nullable User User);
    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * Uses the app-wide default binding component; the deprecated overload takes one explicitly.
     */
    @NonNull
    public static ViewUserListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUserListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((ViewUserListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_user_list_item, root, attachToRoot, bindingComponent));
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ViewUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUserListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((ViewUserListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_user_list_item, null, false, bindingComponent));
    }
    /**
     * Binds to a view already inflated from R.layout.view_user_list_item, using the default
     * component.
     */
    public static ViewUserListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewUserListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewUserListItemBinding)bind(bindingComponent, view, R.layout.view_user_list_item);
    }
}
