/*
 * Holds the activity RecyclerView and its empty text for screens at least 720dp wide, both looked
 * up through mapBindings in the constructor. The children are handed to the superclass in its
 * parameter order rather than slot order. With no variables, the three binding methods only set,
 * clear and test a dirty mask.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovan.smartphone.R;

/**
 * Binding for the layout-sw720dp variant (screens at least 720dp wide) of view_list_activities. It
 * declares no variables, so it only holds view references.
 */
public class ViewListActivitiesBindingSw720dpImpl extends ViewListActivitiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The value is the slot in the bindings array that mapBindings fills with the view
        // carrying this id.
        sViewsWithIds.put(R.id.activityfeed_list, 1);
        // Slot 2 belongs to the empty text, so bindings[2] is passed first to the superclass
        // below.
        sViewsWithIds.put(R.id.activityfeed_empty, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewListActivitiesBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the list at 1, the empty text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewListActivitiesBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextView is read from slot 2 and the RecyclerView from slot 1. Mixing up the indices
        // would throw ClassCastException at these casts.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // The root RelativeLayout from slot 0 has its lookup tag cleared once it is stored.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Puts this binding on the root view so a later bind on that view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag in use, and setting it here schedules one pass.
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
            // No view changes in this pass. The mask is read and zeroed under the lock, so
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
