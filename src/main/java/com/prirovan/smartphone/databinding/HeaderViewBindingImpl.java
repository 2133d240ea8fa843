/*
 * Binds header_view by wiring both header buttons to one dispatcher, which forwards each click to
 * whatever PrirovanHeaderView is current at that moment. The constructor maps the layout's views
 * into an array and hands them to the superclass. It then creates two OnClickListener callbacks
 * tagged 1 and 2 and marks the layout dirty, so the first executeBindings attaches them.
 * mDirtyFlags is guarded by this object's lock and records what must be redone: 0x1 for a new
 * events value and 0x2 for the listener setup. The listeners read mEvents on every click, so
 * replacing events never requires reattaching them.
 */
package com.prirovan.smartphone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirovan.smartphone.R;

/**
 * Binding for header_view. Both buttons carry a lambda click: source 1 is the left button
 * (events.onClickNavigation), source 2 the right one (events.onClickCaseFolder).
 */
public class HeaderViewBindingImpl extends HeaderViewBinding implements com.prirovan.smartphone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are reached by view id. Slots 1 and 2 are absent from this map, so
        // mapBindings finds those views by their tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_name, 3);
        sViewsWithIds.put(R.id.process_name, 4);
        sViewsWithIds.put(R.id.case_number, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers

    public HeaderViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root plus five views, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are watched, so onFieldChange never has a field to handle. The slots map
        // as 3 activity, 5 case number, 1 left image, 2 right image and 4 process.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.imageViewLeft.setTag(null);
        this.imageViewRight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so lookups on that view return this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new com.prirovan.smartphone.generated.callback.OnClickListener(this, 2);
        // These source ids drive the switch in _internalCallbackOnClick: id 1 (mCallback4) serves
        // the left button and id 2 (mCallback5) the right one.
        mCallback4 = new com.prirovan.smartphone.generated.callback.OnClickListener(this, 1);
        // By this point the field initializer has set every dirty bit. This call narrows them to
        // 0x2 so the first pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set because a full refresh needs just the listener setup. A later
                // setEvents adds 0x1.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so hasPendingBindings reports true
        // until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether for events or for the listener setup, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the "events" variable
        if (5 == variableId) {
            setEvents((com.prirovan.smartphone.common.widget.header.PrirovanHeaderView) variable);
        }
        else {
            // Any id other than 5 is not a variable of this layout, so false tells the caller
            // nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable com.prirovan.smartphone.common.widget.header.PrirovanHeaderView Events) {
        this.mEvents = Events;
        synchronized(this) {
            // The bit is OR-ed in so that a pending 0x2 from invalidateAll survives until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // 5 is the events property id, the same id setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means that a setEvents arriving
            // mid-pass marks a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirovan.smartphone.common.widget.header.PrirovanHeaderView events = mEvents;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.imageViewLeft.setOnClickListener(mCallback4);
            // For example, after construction dirtyFlags is 0x2, so both listeners are set. After
            // setEvents alone it is 0x1, and 0x1 & 0x2 is 0, so this block is skipped and the
            // existing listeners still reach the new events value.
            this.imageViewRight.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor. Ids other than 1
        // and 2 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.prirovan.smartphone.common.widget.header.PrirovanHeaderView events = mEvents;



                // The null check and the call both use the same local, so a concurrent setEvents
                // cannot swap the target between them. With no events set, a left-button click is
                // ignored.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {



                    // The clicked view is passed on unchanged.
                    events.onClickNavigation(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.prirovan.smartphone.common.widget.header.PrirovanHeaderView events = mEvents;



                // Same guard for the right button: with null events the click is dropped, and
                // otherwise the case-folder handler receives the view.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {



                    events.onClickCaseFolder(callbackArg_0);
                }
                break;
            }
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
