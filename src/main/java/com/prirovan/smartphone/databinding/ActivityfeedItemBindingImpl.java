/*
 * Binds the activityfeed_item layout variant that has no container, divider, expand icon, progress
 * bar or summary fields view, so those base fields stay null. mapBindings fills nine slots: the
 * root at 0 and eight id-mapped views at 1 to 8. The events variable is only stored, and
 * executeBindings just clears the dirty bit, so no view is written by this binding.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.presentation.module.activityfeed.items.ActivityFeedItemView;

public class ActivityfeedItemBindingImpl extends ActivityfeedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 8; slot 0 is the root, which becomes layoutActivity.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_icon, 1);
        sViewsWithIds.put(R.id.view_lineal, 2);
        sViewsWithIds.put(R.id.image_statecolor, 3);
        sViewsWithIds.put(R.id.text_duedate, 4);
        sViewsWithIds.put(R.id.text_activityname, 5);
        sViewsWithIds.put(R.id.text_processname, 6);
        sViewsWithIds.put(R.id.text_idcase, 7);
        sViewsWithIds.put(R.id.image_favorite, 8);
    }

    public ActivityfeedItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityfeedItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Each null fills a base field whose view this layout does not
        // contain, in the base constructor's argument order.
        super(bindingComponent, root, 0
            , null
            , null
            , (com.prirovan.smartphone.common.widget.TouchDelegateImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , null
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , null
            , null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Only the root's tag is cleared; the other views were found by id.
        this.layoutActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; setEvents sets no bit of its own.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Variable id 5 is events; any other id returns false.
            if (5 == variableId) {
                setEvents((ActivityFeedItemView) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, so views do not
     * change when events is replaced.
     */
    @Override
    public void setEvents(@Nullable ActivityFeedItemView Events) {
        this.mEvents = Events;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flags; no view is updated here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
