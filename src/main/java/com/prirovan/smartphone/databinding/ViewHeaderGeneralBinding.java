/*
 * Exposes the header's three views (the left image, the right text and the icNext image) together
 * with static factories. The factories inflate view_header_general or bind a view already inflated
 * from it. Overloads without a component use DataBindingUtil's default and delegate to the
 * deprecated overloads, which cast the result to this type.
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
import android.widget.TextView;

import com.prirovan.smartphone.R;

/**
 * Binding for the header of the sign-in pages: the back image on the left, the text button on
 * the right and its arrow.
 */
public abstract class ViewHeaderGeneralBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icNext;
    @NonNull
    public final ImageView imageViewLeft;
    @NonNull
    public final TextView textViewRight;

    /**
     * Parameters come in the order icNext, imageViewLeft, textViewRight. This differs from the
     * slot order in the implementation, so a subclass must cast the right slot into each position.
     */
    protected ViewHeaderGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icNext
        , ImageView imageViewLeft
        , TextView textViewRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icNext = icNext;
        this.imageViewLeft = imageViewLeft;
        this.textViewRight = textViewRight;
    }

    @NonNull
    public static ViewHeaderGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only provides layout parameters and the header is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHeaderGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewHeaderGeneralBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_header_general, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHeaderGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHeaderGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the header is returned detached, with no parent layout parameters.
        return (ViewHeaderGeneralBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_header_general, null, false, bindingComponent);
    }
    public static ViewHeaderGeneralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHeaderGeneralBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view_header_general resolves to a binding of this type.
        return (ViewHeaderGeneralBinding)bind(bindingComponent, view, R.layout.view_header_general);
    }
}
