/*
 * Binds the sw600dp variant of the workportal layout. It adds the filters panel, whose visibility
 * comes from the model's filterVisible field, so it listens to three observable fields instead of
 * two. Changes flow as in the default variant: setVm and the field callbacks set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings then snapshots and clears the
 * mask, re-registers listeners, and updates filters' visibility, imageViewFilter's visibility and
 * imageViewImage only for changed inputs. Because every flag shifts up one place compared with the
 * default variant, each mask value differs.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.ProfileImageBinding;
import com.prirovan.smartphone.common.widget.PrirovanTextView;
import com.prirovan.smartphone.common.widget.FiltersView;
import com.prirovan.smartphone.common.widget.SlidingTabLayout;
import com.prirovan.smartphone.common.widget.circularview.CircularView;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

public class ActivityWorkportalBindingSw600dpImpl extends ActivityWorkportalBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-mapped views take slots 4 to 10. Slots 0 to 3 are read by the private constructor as
        // mainContent, imageViewImage, imageViewFilter and filters.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 4);
        sViewsWithIds.put(R.id.textView_title, 5);
        sViewsWithIds.put(R.id.container_activities, 6);
        sViewsWithIds.put(R.id.swipe_container, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.pager_title_strip, 9);
        sViewsWithIds.put(R.id.pager, 10);
    }

    public ActivityWorkportalBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWorkportalBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for projectImageField, 1 for filterVisible and 2 for
        // isAdvancedSearchSupportedVisibility. Only imageViewHeader and textViewOffline are null
        // here, because this layout has the other views.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[6]
                , (FiltersView) bindings[3]
                , (ImageView) bindings[2]
                , null
                , (CircularView) bindings[1]
                , (RelativeLayout) bindings[4]
                , (View) bindings[8]
                , (RelativeLayout) bindings[0]
                , (ViewPager) bindings[10]
                , (SlidingTabLayout) bindings[9]
                , (SwipeRefreshLayout) bindings[7]
                , null
                , (PrirovanTextView) bindings[5]
        );
        // Clears the tags on the four bound views; setRootTag then attaches this binding to the
        // root view.
        this.filters.setTag(null);
        this.imageViewFilter.setTag(null);
        this.imageViewImage.setTag(null);
        this.mainContent.setTag(null);
        setRootTag(root);
        // Sets only flag 4 (0x10). All three view masks (0x19, 0x1a, 0x1c) contain it, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because flag 4 already implies every other flag.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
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
            // The model flag is 0x8 here, not 0x4 as in the default variant. It is part of 0x19,
            // 0x1a and 0x1c, so a new model refreshes all three views.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the @Bindable getVm property, whose id per the comment above is 1.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the updateRegistration calls in executeBindings: 0 is the
        // image, 1 the filters visibility and 2 the filter-icon visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProjectImageField((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeVmFilterVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmIsAdvancedSearchSupportedVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProjectImageField(android.databinding.ObservableField<android.graphics.Bitmap> VmProjectImageField, int fieldId) {
        // Only fieldId 0, a whole-value change of the ObservableField, sets a flag; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilterVisible(android.databinding.ObservableField<java.lang.Integer> VmFilterVisible, int fieldId) {
        // Sets flag 1 (0x2), which only the filters mask 0x1a contains, so the other views are not
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAdvancedSearchSupportedVisibility(android.databinding.ObservableField<java.lang.Integer> VmIsAdvancedSearchSupportedVisibility, int fieldId) {
        // Sets flag 2 (0x4), which only the filter-icon mask 0x1c contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        ObservableField<Integer> vmFilterVisible = null;
        int vmIsAdvancedSearchSupportedVisibilityInt = 0;
        ObservableField<Integer> vmIsAdvancedSearchSupportedVisibility = null;
        int vmFilterVisibleInt = 0;
        ObservableField<Bitmap> vmProjectImageField = null;
        AccountUIModel vm = mVm;
        Integer vmFilterVisibleGet = null;
        Integer vmIsAdvancedSearchSupportedVisibilityGet = null;
        Bitmap vmProjectImageFieldGet = null;

        // 0x1f covers flags 0 to 4, meaning something changed at all.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers flags 0, 3 and 4: the image field changed, the model was replaced, or
            // everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.projectImageField
                    vmProjectImageField = vm.projectImageField;
                }
                // Re-registering on every pass moves the listener to a new model's field; a null
                // argument drops the listener in slot 0.
                updateRegistration(0, vmProjectImageField);

                if (vmProjectImageField != null) {
                    // read vm.projectImageField.get()
                    vmProjectImageFieldGet = vmProjectImageField.get();
                }
            }
            // 0x1a covers flags 1, 3 and 4. For example, only filterVisible changing gives 0x2,
            // which matches 0x1a but neither 0x19 nor 0x1c.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.filterVisible
                    vmFilterVisible = vm.filterVisible;
                }
                updateRegistration(1, vmFilterVisible);

                if (vmFilterVisible != null) {
                    // read vm.filterVisible.get()
                    vmFilterVisibleGet = vmFilterVisible.get();
                }

                // safeUnbox maps null to 0, so with no model or no value the filters panel gets
                // visibility 0, which is View.VISIBLE.
                vmFilterVisibleInt = ViewDataBinding.safeUnbox(vmFilterVisibleGet);
            }
            // 0x1c covers flags 2, 3 and 4: the filter-icon visibility changed, the model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.isAdvancedSearchSupportedVisibility
                    vmIsAdvancedSearchSupportedVisibility = vm.isAdvancedSearchSupportedVisibility;
                }
                // Listens in slot 2, which onFieldChange routes to the flag 0x4 handler.
                updateRegistration(2, vmIsAdvancedSearchSupportedVisibility);

                if (vmIsAdvancedSearchSupportedVisibility != null) {
                    // read vm.isAdvancedSearchSupportedVisibility.get()
                    vmIsAdvancedSearchSupportedVisibilityGet = vmIsAdvancedSearchSupportedVisibility.get();
                }

                // As with filters, a missing value becomes 0 and the filter icon is shown.
                vmIsAdvancedSearchSupportedVisibilityInt = ViewDataBinding.safeUnbox(vmIsAdvancedSearchSupportedVisibilityGet);
            }
        }
        // Each view update reuses its own mask, so a view is touched only when its inputs changed.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.filters.setVisibility(vmFilterVisibleInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.imageViewFilter.setVisibility(vmIsAdvancedSearchSupportedVisibilityInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Passes the ObservableField itself, not its value, and passes null when there is no
            // model.
            ProfileImageBinding.bindImage(this.imageViewImage, vmProjectImageField);
        }
    }
    /**
     * Starts at all ones, then the constructor's invalidateAll overwrites it with 0x10 after field
     * initialisation.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.projectImageField
        flag 1 (0x2L): vm.filterVisible
        flag 2 (0x4L): vm.isAdvancedSearchSupportedVisibility
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
