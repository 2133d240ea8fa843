/*
 * Connects the sw600dp feed-item layout to an ActivityFeedItemView so that a tap on the expand
 * button calls toggle() on it. The constructor gathers the views into a slot array and passes them
 * to ActivityfeedItemBinding. It then ends with invalidateAll, so the first executeBindings pass
 * attaches the single click listener. That listener reads mEvents when the tap happens, not when
 * binding runs. The setters and executeBindings share mDirtyFlags, and they only change it while
 * holding this object's lock.
 */
package com.prirovan.smartphone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirovan.smartphone.R;

/**
 * Tablet binding for the feed item (sw600dp layout). It has the expand button, whose click
 * calls events.toggle(), and the summary views; the phone-only icon column and line are passed as
 * null.
 */
public class ActivityfeedItemBindingSw600dpImpl extends ActivityfeedItemBinding implements com.prirovan.smartphone.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Slots 0 and 1 are not listed here,
        // and the constructor clears the tags of those two views afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_activity, 2);
        sViewsWithIds.put(R.id.image_statecolor, 3);
        sViewsWithIds.put(R.id.text_duedate, 4);
        sViewsWithIds.put(R.id.text_activityname, 5);
        sViewsWithIds.put(R.id.text_processname, 6);
        sViewsWithIds.put(R.id.text_idcase, 7);
        sViewsWithIds.put(R.id.image_favorite, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.summaryFieldsView, 11);
    }
    // views
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers

    public ActivityfeedItemBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slots 0 to 11, where 11 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityfeedItemBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. The
        // two nulls fill view fields this layout does not have, so those fields stay null on this
        // screen size.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (com.prirovan.smartphone.common.widget.TouchDelegateImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.prirovan.smartphone.common.widget.TouchDelegateImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , null
            , (android.widget.ProgressBar) bindings[10]
            , (com.prirovan.smartphone.common.widget.SummaryFieldsView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , null
            );
        this.container.setTag(null);
        this.imageViewExpand.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.prirovan.smartphone.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 bit so that the first executeBindings pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, because no view reads events during binding.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id this layout does not declare, and leaves mEvents unchanged.
        boolean variableSet = true;
        // 5 is the id of the "events" variable
        if (5 == variableId) {
            setEvents((com.prirovan.smartphone.presentation.module.activityfeed.items.ActivityFeedItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable com.prirovan.smartphone.presentation.module.activityfeed.items.ActivityFeedItemView Events) {
        // The click handler reads mEvents at tap time, so a new value applies to the next tap even
        // before a rebind runs.
        this.mEvents = Events;
        synchronized(this) {
            // Bit 0x1 marks events. executeBindings never tests it, so here it only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during binding sets
            // its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x2, and setEvents makes it 0x3. This pass tests 0x2 and
        // attaches the listener. A later setEvents leaves only 0x1, and the listener is not
        // attached again.
        com.prirovan.smartphone.presentation.module.activityfeed.items.ActivityFeedItemView events = mEvents;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.imageViewExpand.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events != null
        boolean eventsJavaLangObjectNull = false;
        // events
        com.prirovan.smartphone.presentation.module.activityfeed.items.ActivityFeedItemView events = mEvents;



        // mEvents is read once into a local, so the check and the call see the same object. If
        // events was never set, the tap does nothing.
        eventsJavaLangObjectNull = (events) != (null);
        if (eventsJavaLangObjectNull) {



            events.toggle();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
