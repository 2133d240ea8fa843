/*
 * Concrete binding for the recent layout, with no variables and no observed fields. Construction
 * maps the root and the id-registered RecyclerView into a two-slot array and passes both to the
 * parent. It then clears the root's layout tag, registers the binding on the root and schedules a
 * rebind, which only consumes the dirty flag.
 */
package com.prirovan.smartphone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirovan.smartphone.R;

public class FragmentNewcaseRecentBindingImpl extends FragmentNewcaseRecentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView needs an id entry because slot 0 is the tagged root, so the array
        // size passed to mapBindings is 2.
        sViewsWithIds.put(R.id.recycler_processes_recent, 1);
    }

    private long mDirtyFlags = -1;

    public FragmentNewcaseRecentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNewcaseRecentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.support.v4.widget.NestedScrollView) bindings[0]
                , (android.support.v7.widget.RecyclerView) bindings[1]
        );
        // Only the root carries a layout tag to clear, because the RecyclerView was found by its
        // id.
        this.contentRecentProcess.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing except a full invalidation marks this binding
                // dirty.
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
            mDirtyFlags = 0;
        }
    }
}
