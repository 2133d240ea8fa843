/*
 * Concrete binding for the QR scanner layout. Its static id table gives each of the six named
 * views a slot from 1 to 6, and mapBindings walks the root into a seven-slot array with the root
 * RelativeLayout at slot 0. The constructor hands slots 1 to 6 to the parent, keeps the root
 * privately, clears the root's layout tag, registers itself on the root and invalidates. With no
 * variables or observed fields, executeBindings only resets the dirty flag.
 */
package com.prirovan.smartphone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.prirovan.smartphone.R;

public class FragmentQrScannerBindingImpl extends FragmentQrScannerBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers are array indices, so the constructor must read the same index for each
        // view, for example the error text at 6 and the explanation at 4.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.imageView_close, 2);
        sViewsWithIds.put(R.id.imageView_logo, 3);
        sViewsWithIds.put(R.id.textView_explanation, 4);
        sViewsWithIds.put(R.id.layout_QRCodeReaderView, 5);
        sViewsWithIds.put(R.id.textView_errors, 6);
    }
    /**
     * Kept only so that its layout tag can be cleared; no accessor exposes it.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1;

    public FragmentQrScannerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 7: one root slot plus six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentQrScannerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageButton) bindings[2]
                , (android.support.v7.widget.AppCompatImageView) bindings[3]
                , (com.dlazaro66.qrcodereaderview.QRCodeReaderView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
