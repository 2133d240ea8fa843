/*
 * Concrete binding for activity_tablet. The layout's root FrameLayout is the only bound view, and
 * it has no variables or observables. Its dirty flag is set at construction and cleared by the
 * first pass, which applies nothing.
 */
package com.prirovan.smartphone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityTabletBindingImpl extends ActivityTabletBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There is no include and no id-mapped view, so mapBindings needs only tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ActivityTabletBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot array is enough, since slot 0 is the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityTabletBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is ever registered for change callbacks.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
        );
        // Removes the tag mapBindings used to find the container.
        this.fragmentsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending pass, which hasPendingBindings reports until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables this is not expected to fire, and it asks for no rebind.
        return false;
    }

    /**
     * Only clears the flag, so hasPendingBindings turns false once a pass has run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear dirty flags; this layout has no bindings to apply
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
