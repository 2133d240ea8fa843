/*
 * Binds the search screen. It maps the inflated view tree into 22 slots, passes those slots to the
 * parent's fields and wires the two date containers to click callbacks that forward to
 * SearchFragment.dateItemClick. The shared state is the mDirtyFlags bitmask. setEvents,
 * invalidateAll and change notices from the two nested bindings set bits under this object's lock.
 * executeBindings takes and clears those bits in one step, pushes the events object into the
 * nested bindings and then runs their pending bindings. Slot numbers in sIncludes and
 * sViewsWithIds must match the casts in the private constructor.
 */
package com.prirovan.smartphone.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.widget.PrirovanTextView;
import com.prirovan.smartphone.generated.callback.OnClickListener;
import com.prirovan.smartphone.presentation.module.search.SearchFragment;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements
    OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the 22 slots: slot 1 (appBar) holds the search_filter_process include, stored in
    // slot 6, and slot 2 (layoutFilters) holds search_filter_tabs, stored in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(1, new String[]{"search_filter_process"}, new int[]{6}, new int[]{
        R.layout.search_filter_process});
    sIncludes.setIncludes(2, new String[]{"search_filter_tabs"}, new int[]{5}, new int[]{
        R.layout.search_filter_tabs});
    // Maps view ids to slots 7 through 21; slots 0 to 4 are found by their binding tags instead,
    // which is why the constructor clears those tags afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.search_header, 8);
    sViewsWithIds.put(R.id.edittext_query, 9);
    sViewsWithIds.put(R.id.image_cancel, 10);
    sViewsWithIds.put(R.id.textView_cancel, 11);
    sViewsWithIds.put(R.id.view_tab_divider, 12);
    sViewsWithIds.put(R.id.layout_date, 13);
    sViewsWithIds.put(R.id.textView_date_start, 14);
    sViewsWithIds.put(R.id.divider_date_start, 15);
    sViewsWithIds.put(R.id.textView_date_end, 16);
    sViewsWithIds.put(R.id.divider_date_last, 17);
    sViewsWithIds.put(R.id.layout_search_list, 18);
    sViewsWithIds.put(R.id.progressBar, 19);
    sViewsWithIds.put(R.id.textView_search_empty, 20);
    sViewsWithIds.put(R.id.recyclerView_searches, 21);
  }
  /* flag mapping
          flag 0 (0x1L): includeFilters
          flag 1 (0x2L): layoutProcesses
          flag 2 (0x4L): events
          flag 3 (0x8L): null
        flag mapping end*/
  private long mDirtyFlags = -1L;

  public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and fills a 22-element array, indexed by the slot numbers
    // declared above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the parent constructor's parameter order, for example bindings[0]
    // becomes searchContent (the root) and bindings[1] becomes appBar. The 2 covers flags 0 and 1,
    // which onFieldChange handles.
    super(bindingComponent, root, 2
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[3]
        , (View) bindings[17]
        , (View) bindings[15]
        , (EditText) bindings[9]
        , (ImageView) bindings[10]
        , (SearchFilterTabsBinding) bindings[5]
        , (LinearLayout) bindings[13]
        , (RelativeLayout) bindings[2]
        , (SearchFilterProcessBinding) bindings[6]
        , (RelativeLayout) bindings[18]
        , (ProgressBar) bindings[19]
        , (RecyclerView) bindings[21]
        , (RelativeLayout) bindings[0]
        , (LinearLayout) bindings[8]
        , (PrirovanTextView) bindings[11]
        , (TextView) bindings[16]
        , (TextView) bindings[14]
        , (TextView) bindings[20]
        , (RelativeLayout) bindings[7]
        , (View) bindings[12]
    );
    // Mapping is finished, so the binding tags are removed from the tagged views.
    this.appBar.setTag(null);
    this.dateEndContainer.setTag(null);
    this.dateStartContainer.setTag(null);
    this.layoutFilters.setTag(null);
    this.searchContent.setTag(null);
    // Stores this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    // listeners
    mCallback13 = new OnClickListener(this, 2);
    mCallback12 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces every bit with 0x8, the flag reserved for a full rebind. The 0xc check in
      // executeBindings also matches 0x8, so events is pushed again as well.
      mDirtyFlags = 0x8L;
    }
    // The nested bindings are invalidated too, so a full invalidation rebinds the whole tree.
    includeFilters.invalidateAll();
    layoutProcesses.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Its own flags are read under the lock. Pending work in either nested binding also counts.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeFilters.hasPendingBindings()) {
      return true;
    }
    if (layoutProcesses.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 5 is the id of the events variable. Any other id returns false to show it was not taken, and
    // a value of the wrong type throws ClassCastException.
    if (5 == variableId) {
      setEvents((SearchFragment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEvents(@Nullable SearchFragment Events) {
    this.mEvents = Events;
    synchronized (this) {
      // Bit 0x4 makes the next executeBindings pass the new events to both nested bindings.
      // notifyPropertyChanged then tells this binding's observers, and requestRebind schedules the
      // pass.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The lifecycle owner is also passed to both nested bindings so they follow the same lifecycle
    // as this one.
    super.setLifecycleOwner(lifecycleOwner);
    includeFilters.setLifecycleOwner(lifecycleOwner);
    layoutProcesses.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is includeFilters and 1 is layoutProcesses, matching flags 0x1 and 0x2. Any
    // other id reports no change.
    switch (localFieldId) {
      case 0:
        return onChangeIncludeFilters((SearchFilterTabsBinding) object, fieldId);
      case 1:
        return onChangeLayoutProcesses((SearchFilterProcessBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludeFilters(SearchFilterTabsBinding IncludeFilters, int fieldId) {
    // Only fieldId 0, a change to the whole nested binding, marks this binding dirty.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLayoutProcesses(SearchFilterProcessBinding LayoutProcesses, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so changes that arrive during the rest of
    // this pass stay set for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prirovan.smartphone.presentation.module.search.SearchFragment events = mEvents;

    // Only invalidateAll sets 0x8, so listeners are attached on the first pass and after each full
    // invalidation, not on every rebind.
    if ((dirtyFlags & 0x8L) != 0) {
      this.dateEndContainer.setOnClickListener(mCallback13);
      this.dateStartContainer.setOnClickListener(mCallback12);
    }
    // 0xc is 0x4 (events changed) together with 0x8 (full rebind). Flags 0x1 or 0x2 alone skip
    // this block, and the nested bindings only execute.
    if ((dirtyFlags & 0xcL) != 0) {
      this.includeFilters.setEvents(events);
      this.layoutProcesses.setEvents(events);
    }
    // Runs after setEvents so the nested bindings apply the new events in this same pass.
    executeBindingsOn(includeFilters);
    executeBindingsOn(layoutProcesses);
  }

  // callback impls
  @Nullable
  private final View.OnClickListener mCallback13;
  /**
   * Attached to dateStartContainer with source id 1; mCallback13 goes to dateEndContainer with
   * source id 2.
   */
  @Nullable
  private final View.OnClickListener mCallback12;

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 2: {
        boolean eventsJavaLangObjectNull = false;
        com.prirovan.smartphone.presentation.module.search.SearchFragment events = mEvents;

        eventsJavaLangObjectNull = (events) != (null);
        if (eventsJavaLangObjectNull) {

          events.dateItemClick();
        }
        break;
      }
      case 1: {
        boolean eventsJavaLangObjectNull = false;
        com.prirovan.smartphone.presentation.module.search.SearchFragment events = mEvents;

        eventsJavaLangObjectNull = (events) != (null);
        if (eventsJavaLangObjectNull) {

          events.dateItemClick();
        }
        break;
      }
    }
  }
}
