/*
 * Concrete binding for draft_item. It finds its views once, wires the expand button's click to the
 * events item, and records what needs rebinding in a dirty-flag word. The constructor maps the
 * views with mapBindings, passes them to the parent by slot index, creates the click callback and
 * calls invalidateAll, which sets the listener bit and schedules a rebind. setEvents sets only its
 * own bit. executeBindings takes and clears every bit but acts only on the listener bit. Clicks
 * read mEvents when they happen, so a later setEvents changes what the existing listener calls
 * without any rebind.
 */
package com.prirovan.smartphone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirovan.smartphone.R;

/**
 * Implements the callback listener so that the click listener built in the constructor can call
 * back into _internalCallbackOnClick.
 */
public class DraftItemBindingImpl extends DraftItemBinding implements com.prirovan.smartphone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root container
        // and the expand button, are not listed because mapBindings finds them by their tags,
        // which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_activity, 2);
        sViewsWithIds.put(R.id.image_statecolor, 3);
        sViewsWithIds.put(R.id.text_duedate, 4);
        sViewsWithIds.put(R.id.text_activityname, 5);
        sViewsWithIds.put(R.id.text_processname, 6);
        sViewsWithIds.put(R.id.text_idcase, 7);
        sViewsWithIds.put(R.id.imageView_remove, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.summaryFieldsView, 11);
    }
    /**
     * Built once in the constructor and reused. It is attached only when the listener bit is
     * dirty.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DraftItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one more than the highest index, 11, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DraftItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. Each cast reads the slot assigned to that view above.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.prirovan.smartphone.common.widget.TouchDelegateImageView) bindings[1]
            , (com.prirovan.smartphone.common.widget.TouchDelegateImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (com.prirovan.smartphone.common.widget.SummaryFieldsView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to find these two views.
        this.container.setTag(null);
        this.imageViewExpand.setTag(null);
        // Records this binding on the root so a later lookup of the binding for the same view
        // finds this one.
        setRootTag(root);
        // listeners
        mCallback1 = new com.prirovan.smartphone.generated.callback.OnClickListener(this, 1);
        // This call must come after mCallback1 is created, since the first executeBindings
        // attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the one executeBindings checks before attaching the click
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending. This is true from construction until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same id that setEvents notifies. Any other id returns false and leaves
        // everything unchanged.
        if (5 == variableId) {
            setEvents((com.prirovan.smartphone.presentation.module.activityfeed.items.ActivityFeedItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvents(@Nullable com.prirovan.smartphone.presentation.module.activityfeed.items.ActivityFeedItemView Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any registered property callbacks with id 5 before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a bit set while the rest of this
            // method runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirovan.smartphone.presentation.module.activityfeed.items.ActivityFeedItemView events = mEvents;
        // Example: after only setEvents the flags are 0x1, so nothing happens here. The click
        // handler reads mEvents on its own, so no rebind is needed for clicks to reach the new
        // item.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageViewExpand.setOnClickListener(mCallback1);
        }
    }
    /**
     * sourceId is not checked because only one callback exists. If mEvents is null when the click
     * arrives, the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events != null
        boolean eventsJavaLangObjectNull = false;
        // events
        com.prirovan.smartphone.presentation.module.activityfeed.items.ActivityFeedItemView events = mEvents;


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
}
