/*
 * Declares the view handles for one search result row and the static ways to get them: inflate a
 * new row from search_item, or bind a row view that already exists. Each overload without a
 * component forwards to its deprecated twin with DataBindingUtil's default component. Those call
 * into ViewDataBinding and cast the binding it returns. Subclasses supply the seven views through
 * the constructor, and the final fields keep them for the binding's life.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovan.smartphone.R;

/**
 * Binding for one row of the search results.
 */
public abstract class SearchItemBinding extends ViewDataBinding {

    /**
     * The fields are final and set once in the constructor, so a row's views never change after
     * binding.
     */
    @NonNull
    public final ImageView imageFavorite;
    @NonNull
    public final ImageView imageStatecolor;
    @NonNull
    public final RelativeLayout layoutActivity;
    @NonNull
    public final TextView textActivityname;
    @NonNull
    public final TextView textDuedate;
    @NonNull
    public final TextView textIdcase;
    @NonNull
    public final TextView textProcessname;

    /**
     * Views are stored exactly as given. _localFieldCount is passed to ViewDataBinding as the
     * number of observed fields.
     */
    protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageFavorite
        , ImageView imageStatecolor
        , RelativeLayout layoutActivity
        , TextView textActivityname
        , TextView textDuedate
        , TextView textIdcase
        , TextView textProcessname
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFavorite = imageFavorite;
        this.imageStatecolor = imageStatecolor;
        this.layoutActivity = layoutActivity;
        this.textActivityname = textActivityname;
        this.textDuedate = textDuedate;
        this.textIdcase = textIdcase;
        this.textProcessname = textProcessname;
    }

    /**
     * From an adapter, pass the parent with attachToRoot false. The row then gets layout params
     * from the parent but is not added to it.
     */
    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_item, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the root's layout_ attributes are not resolved against any container.
     */
    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SearchItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_item, null, false, bindingComponent);
    }
    /**
     * For a view that was already inflated from search_item.
     */
    public static SearchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SearchItemBinding)bind(bindingComponent, view, R.layout.search_item);
    }
}
