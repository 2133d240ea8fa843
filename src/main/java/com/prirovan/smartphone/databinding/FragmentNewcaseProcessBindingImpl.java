/*
 * Concrete binding for the process layout, which has no variables and no observed fields. The
 * constructor maps the root into a one-slot array and hands the SubProcessView at slot 0 to the
 * parent. It then clears that view's layout tag, registers the binding on the root and marks
 * everything dirty. executeBindings only consumes the dirty flag, because there is nothing to
 * evaluate.
 */
package com.prirovan.smartphone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentNewcaseProcessBindingImpl extends FragmentNewcaseProcessBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the mapped array holds only the tagged root view.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * resets the flags.
     */
    private long mDirtyFlags = -1;

    public FragmentNewcaseProcessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentNewcaseProcessBindingImpl(android.databinding.DataBindingComponent bindingComponent,
                                              View root,
                                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.prirovan.smartphone.presentation.module.newcase.views.SubProcessView) bindings[0]
        );
        // Clears the layout's binding tag on the view; setRootTag then stores this binding on the
        // root, which is how bind finds it later.
        this.subProcessView.setTag(null);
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
            // Copying and zeroing under the lock means a change that arrives during a pass sets
            // fresh flags for the next pass.
            mDirtyFlags = 0;
        }
    }
}
