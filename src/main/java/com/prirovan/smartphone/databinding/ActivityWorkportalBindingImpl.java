/*
 * Binds the default workportal layout, driving only two views from the model: imageViewFilter's
 * visibility and imageViewImage's picture. setVm and the two observable-field callbacks set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears that mask, re-registers listeners on the model's current fields, and updates only the
 * views whose inputs changed. The other views are only held for callers.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.ProfileImageBinding;
import com.prirovan.smartphone.common.widget.PrirovanTextView;
import com.prirovan.smartphone.common.widget.SlidingTabLayout;
import com.prirovan.smartphone.common.widget.circularview.CircularView;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

public class ActivityWorkportalBindingImpl extends ActivityWorkportalBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives views found by id a slot in the bindings array. Slots 0 to 2 are absent here and
        // are read by the private constructor as mainContent, imageViewImage and imageViewFilter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 3);
        sViewsWithIds.put(R.id.textView_title, 4);
        sViewsWithIds.put(R.id.swipe_container, 5);
        sViewsWithIds.put(R.id.pager_title_strip, 6);
        sViewsWithIds.put(R.id.pager, 7);
    }

    public ActivityWorkportalBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWorkportalBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for projectImageField and 1 for
        // isAdvancedSearchSupportedVisibility. The nulls stand for the views that exist only in
        // the larger layout.
        super(bindingComponent, root, 2
                , null
                , null
                , (ImageView) bindings[2]
                , null
                , (CircularView) bindings[1]
                , (RelativeLayout) bindings[3]
                , null
                , (RelativeLayout) bindings[0]
                , (ViewPager) bindings[7]
                , (SlidingTabLayout) bindings[6]
                , (SwipeRefreshLayout) bindings[5]
                , null
                , (PrirovanTextView) bindings[4]
        );
        // Clears the tags on the bound views; setRootTag then attaches this binding to the root
        // view.
        this.imageViewFilter.setTag(null);
        this.imageViewImage.setTag(null);
        this.mainContent.setTag(null);
        setRootTag(root);
        // Sets only flag 3 (0x8). Both view masks include it (0x8 & 0xd and 0x8 & 0xe are
        // non-zero), so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, discarding any finer-grained flags already set, since flag
            // 3 covers them all.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a binding pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown variable ids so the caller can tell the value was not
        // consumed.
        boolean variableSet = true;
        // 1 is the id of the "vm" variable
        if (1 == variableId) {
            setVm((AccountUIModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable AccountUIModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 (0x4) appears in both 0xd and 0xe, so replacing the model refreshes both
            // views.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the @Bindable getVm property, whose id per the comment above is 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. A true result means a flag was
        // set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProjectImageField((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeVmIsAdvancedSearchSupportedVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProjectImageField(android.databinding.ObservableField<android.graphics.Bitmap> VmProjectImageField, int fieldId) {
        // Only fieldId 0, a whole-value change of the ObservableField, is acted on; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAdvancedSearchSupportedVisibility(android.databinding.ObservableField<java.lang.Integer> VmIsAdvancedSearchSupportedVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsAdvancedSearchSupportedVisibilityInt = 0;
        ObservableField<Integer> vmIsAdvancedSearchSupportedVisibility = null;
        ObservableField<Bitmap> vmProjectImageField = null;
        AccountUIModel vm = mVm;
        Integer vmIsAdvancedSearchSupportedVisibilityGet = null;
        Bitmap vmProjectImageFieldGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers flags 0, 2 and 3: the image field changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.projectImageField
                    vmProjectImageField = vm.projectImageField;
                }
                // Re-registering on every pass moves the listener to a new model's field. Passing
                // null when vm or the field is null drops the listener in slot 0.
                updateRegistration(0, vmProjectImageField);

                if (vmProjectImageField != null) {
                    // read vm.projectImageField.get()
                    vmProjectImageFieldGet = vmProjectImageField.get();
                }
            }
            // 0xe covers flags 1, 2 and 3: the visibility field changed, the model was replaced,
            // or everything was invalidated.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.isAdvancedSearchSupportedVisibility
                    vmIsAdvancedSearchSupportedVisibility = vm.isAdvancedSearchSupportedVisibility;
                }
                updateRegistration(1, vmIsAdvancedSearchSupportedVisibility);

                if (vmIsAdvancedSearchSupportedVisibility != null) {
                    // read vm.isAdvancedSearchSupportedVisibility.get()
                    vmIsAdvancedSearchSupportedVisibilityGet = vmIsAdvancedSearchSupportedVisibility.get();
                }

                // safeUnbox maps a null Integer to 0, so a missing model or value yields
                // visibility 0, which is View.VISIBLE.
                vmIsAdvancedSearchSupportedVisibilityInt = ViewDataBinding.safeUnbox(vmIsAdvancedSearchSupportedVisibilityGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.imageViewFilter.setVisibility(vmIsAdvancedSearchSupportedVisibilityInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passes the ObservableField itself, not its value, and passes null when there is no
            // model.
            ProfileImageBinding.bindImage(this.imageViewImage, vmProjectImageField);
        }
    }
    /**
     * Starts at all ones, then the constructor's invalidateAll overwrites it with 0x8 after field
     * initialisation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.projectImageField
        flag 1 (0x2L): vm.isAdvancedSearchSupportedVisibility
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
