/*
 * Abstract binding for the fragment_validate_server layout. It exposes the server entry field with
 * its container and label, the protocol, error and QR-code views, a progress bar and an included
 * general-header binding, all as final public fields set once by the constructor. Static factories
 * inflate the layout or bind an existing view. Overloads without a component argument delegate to
 * their counterparts using DataBindingUtil's default component.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovan.smartphone.R;

public abstract class FragmentValidateServerBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout editTextContainer;

    @NonNull
    public final AutoCompleteTextView editTextServer;

    /**
     * Holds the binding of an included layout rather than a plain view.
     */
    @NonNull
    public final ViewHeaderGeneralBinding header;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textViewErrors;

    @NonNull
    public final TextView textViewProtocol;

    /**
     * Typed as Button, so the view behind this field in the layout must be a Button.
     */
    @NonNull
    public final Button textViewQrCode;

    @NonNull
    public final TextView textViewTitleEditText;

    /**
     * Subclasses pass in views already located in the inflated tree. localFieldCount is the number
     * of observable slots the subclass will register.
     */
    protected FragmentValidateServerBinding(Object bindingComponent, View root, int localFieldCount,
                                            RelativeLayout editTextContainer, AutoCompleteTextView editTextServer, ViewHeaderGeneralBinding header,
                                            ProgressBar progressBar, TextView textViewErrors, TextView textViewProtocol, Button textViewQrCode,
                                            TextView textViewTitleEditText) {
        super(bindingComponent, root, localFieldCount);
        this.editTextContainer = editTextContainer;
        this.editTextServer = editTextServer;
        this.header = header;
        // Marks the included header binding as contained by this one. It must run after the header
        // field is assigned, because it is passed that field.
        setContainedBinding(this.header);
        this.progressBar = progressBar;
        this.textViewErrors = textViewErrors;
        this.textViewProtocol = textViewProtocol;
        this.textViewQrCode = textViewQrCode;
        this.textViewTitleEditText = textViewTitleEditText;
    }

    @NonNull
    public static FragmentValidateServerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentValidateServerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        // Inflates fragment_validate_server into root and attaches it only when attachToRoot is
        // true. The cast assumes the binding created for this layout extends this class.
        return (FragmentValidateServerBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_validate_server,
                        root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentValidateServerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form but with no parent, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentValidateServerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller places the returned root view
        // itself.
        return (FragmentValidateServerBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_validate_server,
                        null, false, bindingComponent);
    }

    public static FragmentValidateServerBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentValidateServerBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // Binds the given view against fragment_validate_server instead of inflating a new one.
        // The cast has the same assumption as in the inflate overloads.
        return (FragmentValidateServerBinding) bind(bindingComponent, view, R.layout.fragment_validate_server);
    }
}
