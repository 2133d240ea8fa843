/*
 * Concrete binding for the default search_filter_tabs layout that pulls the tab images into fields
 * and forwards clicks on four of them to the bound SearchFragment. The constructor collects the
 * views with mapBindings, restores the state tabs' tags, creates four click listeners numbered 1
 * to 4 and invalidates; the first executeBindings attaches those listeners. Each click returns
 * through _internalCallbackOnClick with its listener's number, which reads mEvents at that moment,
 * so a later setEvents works without reattaching listeners.
 */
package com.prirovan.smartphone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirovan.smartphone.R;

/**
 * Concrete binding for the default layout of search_filter_tabs. The three task state tabs send
 * their clicks to events.tabItemClick and the date tab to events.tabDateClicked; the favourite tab
 * is wired by the fragment itself.
 */
public class SearchFilterTabsBindingImpl extends SearchFilterTabsBinding implements com.prirovan.smartphone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are the tagged state and date tabs; the favourite tab has an id only.
        sViewsWithIds.put(R.id.image_tab_favorite, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each listener carries a source id: 21 has 4, 20 has 3, 19 has 2, 18 has 1, and that id
     * selects the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public SearchFilterTabsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 are the tagged state and date tabs, 5 is the favourite
        // tab found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchFilterTabsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the overdue tab, 2 the on-time tab, 3 the upcoming tab, 4 the date tab and 5
        // the favourite tab, as the casts show.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // The state tabs get back the tags they have in the layout source: tabItemClick passes
        // the clicked view's tag, a task state key, to the search filter.
        this.imageTabDate.setTag(null);
        this.imageTabOntime.setTag("yellow");
        this.imageTabOverdue.setTag("red");
        this.imageTabUpcoming.setTag("green");
        // The root is kept here because the abstract class has no field for it; its binding marker
        // is cleared next.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup of the binding by that view finds it.
        setRootTag(root);
        // listeners
        mCallback21 = new com.prirovan.smartphone.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.prirovan.smartphone.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.prirovan.smartphone.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.prirovan.smartphone.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind flag 0x2, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x1, which costs nothing because only
                // 0x2 changes what executeBindings does.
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
        boolean variableSet = true;
        // 5 is the id of the events variable
        if (5 == variableId) {
            // Anything other than a SearchFragment or null under id 5 makes this cast throw
            // ClassCastException.
            setEvents((com.prirovan.smartphone.presentation.module.search.SearchFragment) variable);
        }
        else {
            // Other ids are left untouched and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable com.prirovan.smartphone.presentation.module.search.SearchFragment Events) {
        // Stored before the flag is raised, so a click right after this line already reaches the
        // new fragment.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // With only 0x1 pending, executeBindings does nothing visible: 0x1 & 0x2 is 0, so the
        // listeners stay and only the mEvents they read changes.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is ever reported.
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
            // The date tab gets source 4, on-time 2, overdue 1 and upcoming 3; the favourite tab
            // gets nothing here.
            this.imageTabDate.setOnClickListener(mCallback21);
            this.imageTabOntime.setOnClickListener(mCallback19);
            this.imageTabOverdue.setOnClickListener(mCallback18);
            this.imageTabUpcoming.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no events bound is ignored.
        switch(sourceId) {
            // Source 4, the date tab, is the only one routed to tabDateClicked.
            case 4: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.prirovan.smartphone.presentation.module.search.SearchFragment events = mEvents;



                // One read of mEvents serves both the null check and the call, so a concurrent
                // setEvents cannot slip null in between.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {



                    events.tabDateClicked(callbackArg_0);
                }
                break;
            }
            // Source 3 is the upcoming tab; all three state tabs share tabItemClick and differ
            // only in the view, and so the tag, passed in.
            case 3: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.prirovan.smartphone.presentation.module.search.SearchFragment events = mEvents;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {



                    events.tabItemClick(callbackArg_0);
                }
                break;
            }
            // Source 2 is the on-time tab.
            case 2: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.prirovan.smartphone.presentation.module.search.SearchFragment events = mEvents;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {



                    events.tabItemClick(callbackArg_0);
                }
                break;
            }
            // Source 1 is the overdue tab.
            case 1: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.prirovan.smartphone.presentation.module.search.SearchFragment events = mEvents;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {



                    events.tabItemClick(callbackArg_0);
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
