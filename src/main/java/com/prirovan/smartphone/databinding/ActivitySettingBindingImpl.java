/*
 * Binds the settings screen through an 8-slot view map. Slots 0 to 2 are tagged views, 3 and 4 are
 * the header_settings and view_settings_items includes, and 5 to 7 are found by id. setVm,
 * invalidateAll and change notices from includeItems set bits in mDirtyFlags. executeBindings
 * clears those bits under the lock, hands vm to both nested bindings when needed, then runs their
 * pending bindings. Only includeItems is observed as a local field; the header binding is
 * contained but not observed.
 */
package com.prirovan.smartphone.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 (header) holds the header_settings include in slot 3, and slot 2 (the scroll view)
    // holds view_settings_items in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, new String[]{"header_settings"}, new int[]{3}, new int[]{
        R.layout.header_settings});
    sIncludes.setIncludes(2, new String[]{"view_settings_items"}, new int[]{4}, new int[]{
        R.layout.view_settings_items});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView_back, 5);
    sViewsWithIds.put(R.id.textView_title, 6);
    sViewsWithIds.put(R.id.fragments_container, 7);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Kept private rather than exposed on the parent, yet it gets the same vm and lifecycle owner as
   * includeItems.
   */
  @Nullable
  private final HeaderSettingsBinding mboundView1;
  @NonNull
  private final NestedScrollView mboundView2;
  /* flag mapping
          flag 0 (0x1L): includeItems
          flag 1 (0x2L): vm
          flag 2 (0x4L): null
        flag mapping end*/
  private long mDirtyFlags = -1L;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is includeItems, flag 0x1. The null arguments fill the parent's fields that have no
    // slot in this map.
    super(bindingComponent, root, 1
        , null
        , (FrameLayout) bindings[7]
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[5]
        , null
        , null
        , (ViewSettingsItemsBinding) bindings[4]
        , null
        , null
        , null
        , (View) bindings[6]
        , null
    );
    this.header.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (HeaderSettingsBinding) bindings[3];
    // Linked as a contained binding so it is tied to this one, even though no flag tracks its
    // changes.
    setContainedBinding(this.mboundView1);
    this.mboundView2 = (NestedScrollView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-rebind flag. Setting only that bit still matches the 0x6 check, so vm is
      // pushed again.
      mDirtyFlags = 0x4L;
    }
    mboundView1.invalidateAll();
    includeItems.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    if (includeItems.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 1 is the id of the vm variable; any other id is refused and returns false.
    if (1 == variableId) {
      setVm((AccountUIModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable AccountUIModel Vm) {
    this.mVm = Vm;
    synchronized (this) {
      // Bit 0x2 makes the next executeBindings pass vm to the header and the items.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
    includeItems.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, includeItems, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0:
        return onChangeIncludeItems((ViewSettingsItemsBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludeItems(ViewSettingsItemsBinding IncludeItems, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;

    // 0x6 is 0x2 (vm changed) together with 0x4 (full rebind). A change of 0x1 alone only runs the
    // nested bindings below.
    if ((dirtyFlags & 0x6L) != 0) {
      this.includeItems.setVm(vm);
      this.mboundView1.setVm(vm);
    }
    // The header runs before the items, and both run after receiving vm so they show it in this
    // pass.
    executeBindingsOn(mboundView1);
    executeBindingsOn(includeItems);
  }
}
