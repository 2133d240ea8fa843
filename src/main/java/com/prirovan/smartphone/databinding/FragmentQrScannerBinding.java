/*
 * Gives typed access to the six id-bearing views of the fragment_qr_scanner layout: a header
 * layout, a close button, a logo image, an explanation text, a QRCodeReaderView and an error text.
 * A binding is obtained by inflating the layout through an inflate overload or by wrapping an
 * inflated view through bind. Every overload without a component argument forwards with
 * DataBindingUtil's default component. The root RelativeLayout is kept private in the concrete
 * subclass rather than exposed here, and no variables are declared, so callers work with the views
 * directly.
 */
package com.prirovan.smartphone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirovan.smartphone.R;

public abstract class FragmentQrScannerBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout header;
    @NonNull
    public final android.widget.ImageButton imageViewClose;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView imageViewLogo;
    /**
     * A view from the qrcodereaderview library, which the subclass takes from slot 5 of its mapped
     * array.
     */
    @NonNull
    public final com.dlazaro66.qrcodereaderview.QRCodeReaderView layoutQRCodeReaderView;
    /**
     * Sits at slot 6 in the subclass's id table while the explanation text is at slot 4, so the
     * constructor's argument order differs from the slot order.
     */
    @NonNull
    public final TextView textViewErrors;
    @NonNull
    public final TextView textViewExplanation;

    protected FragmentQrScannerBinding(Object bindingComponent,
                                       View root_,
                                       int localFieldCount,
                                       android.widget.RelativeLayout header,
                                       android.widget.ImageButton imageViewClose,
                                       android.support.v7.widget.AppCompatImageView imageViewLogo,
                                       com.dlazaro66.qrcodereaderview.QRCodeReaderView layoutQRCodeReaderView,
                                       TextView textViewErrors,
                                       TextView textViewExplanation) {
        // Every view reference is final, so a binding stays tied to the one view tree it was built
        // from.
        super(bindingComponent, root_, localFieldCount);
        this.header = header;
        this.imageViewClose = imageViewClose;
        this.imageViewLogo = imageViewLogo;
        this.layoutQRCodeReaderView = layoutQRCodeReaderView;
        this.textViewErrors = textViewErrors;
        this.textViewExplanation = textViewExplanation;
    }

    @NonNull
    public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        // Adds the inflated scanner tree to root only when attachToRoot is true.
        return android.databinding.ViewDataBinding.<FragmentQrScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_scanner, root,
                                                                                             attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // Produces a tree with no parent, because root is null and attachToRoot is false.
        return android.databinding.ViewDataBinding.<FragmentQrScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_scanner, null,
                                                                                             false, bindingComponent);
    }

    public static FragmentQrScannerBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQrScannerBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        // The cast expects the binding found for the view to be a FragmentQrScannerBinding.
        return (FragmentQrScannerBinding)bind(bindingComponent, view, R.layout.fragment_qr_scanner);
    }
}
