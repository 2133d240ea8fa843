/*
 * Concrete binding for search_filter_process that pulls the layout's views into fields and
 * forwards their clicks to the bound SearchFragment. The constructor collects the views with
 * mapBindings, restores their tags, creates four click listeners numbered 1 to 4 and invalidates;
 * the first executeBindings then attaches those listeners to the two chips and two close images.
 * Each click comes back through _internalCallbackOnClick with its listener's number, which reads
 * mEvents at that moment, so a later setEvents takes effect without reattaching anything.
 */
package com.prirovan.smartphone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirovan.smartphone.R;

/**
 * Concrete binding for search_filter_process. It is the click listener of both chips and both
 * close images: chip clicks go to events.processItemClick and close clicks to
 * events.closeItemClick, each with the clicked view.
 */
public class SearchFilterProcessBindingImpl extends SearchFilterProcessBinding implements com.prirovan.smartphone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are the tagged chips and close images; the two titles have ids only.
        sViewsWithIds.put(R.id.text_process_title_first, 5);
        sViewsWithIds.put(R.id.text_process_title_last, 6);
    }
    /**
     * Each listener carries a source id: 14 has 1, 15 has 2, 16 has 3, 17 has 4, and that id
     * selects the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public SearchFilterProcessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 are the tagged chips and close images, 5 and 6 are
        // the titles found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchFilterProcessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the first chip, 2 the first close image, 3 the last chip and 4 the last close
        // image, as the casts below show.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The chips and close images get back the tags they have in the layout source: the
        // fragment's click handlers tell the first chip from the second by "processFirst".
        this.containerProcessFirst.setTag("processFirst");
        this.containerProcessLast.setTag("processLast");
        this.imageCloseFirst.setTag("processFirst");
        this.imageCloseLast.setTag("processLast");
        // The root has no tag of its own in the layout, so its binding marker is cleared.
        this.viewProcessContainer.setTag(null);
        // Stores this binding on the root so a later lookup of the binding by that view finds it.
        setRootTag(root);
        // listeners
        mCallback16 = new com.prirovan.smartphone.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.prirovan.smartphone.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.prirovan.smartphone.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.prirovan.smartphone.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind flag 0x2, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1, which costs nothing since only
                // 0x2 changes what executeBindings does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any
            // setEvents until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the events variable
        if (5 == variableId) {
            // A value of any other type under id 5 makes this cast throw ClassCastException; null
            // is accepted and turns clicks off.
            setEvents((com.prirovan.smartphone.presentation.module.search.SearchFragment) variable);
        }
        else {
            // Any other id is left untouched and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable com.prirovan.smartphone.presentation.module.search.SearchFragment Events) {
        // The field is written before the flag is raised, so a click arriving right after this
        // line already sees the new fragment.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Flag 0x1 alone changes nothing on screen: after setEvents(f) on a bound view the flags
        // are 0x1, 0x1 & 0x2 is 0, so the listeners stay as they are and only the mEvents they
        // read changes.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field whose change could be
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirovan.smartphone.presentation.module.search.SearchFragment events = mEvents;
        // The listeners read events when clicked, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // The first chip gets source 1 and its close image source 2; the last chip gets 3 and
            // its close image 4.
            this.containerProcessFirst.setOnClickListener(mCallback14);
            this.containerProcessLast.setOnClickListener(mCallback16);
            this.imageCloseFirst.setOnClickListener(mCallback15);
            this.imageCloseLast.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no events bound is ignored.
        switch(sourceId) {
            // Source 3 is the last chip.
            case 3: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.prirovan.smartphone.presentation.module.search.SearchFragment events = mEvents;



                // Taking mEvents once into a local makes the null check and the call use the same
                // reference even if setEvents runs in between.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {



                    events.processItemClick(callbackArg_0);
                }
                break;
            }
            // Source 4 is the last close image.
            case 4: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.prirovan.smartphone.presentation.module.search.SearchFragment events = mEvents;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {



                    events.closeItemClick(callbackArg_0);
                }
                break;
            }
            // Source 1 is the first chip, routed to the same processItemClick as the last chip;
            // the view passed in tells them apart.
            case 1: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.prirovan.smartphone.presentation.module.search.SearchFragment events = mEvents;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {



                    events.processItemClick(callbackArg_0);
                }
                break;
            }
            // Source 2 is the first close image, routed to the same closeItemClick as source 4.
            case 2: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.prirovan.smartphone.presentation.module.search.SearchFragment events = mEvents;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {



                    events.closeItemClick(callbackArg_0);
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
}
