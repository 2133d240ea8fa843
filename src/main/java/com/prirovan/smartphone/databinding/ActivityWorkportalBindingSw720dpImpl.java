/*
 * Binds an account view model to the sw720dp work portal layout. It sets the visibility of the
 * filters view, the filter icon and the offline text, and binds images into the header and project
 * image views. mapBindings collects 13 views, and the constructor hands them to the base class and
 * schedules a full pass. setVm and each observable-field change OR a bit into mDirtyFlags under
 * the lock. executeBindings later takes and clears those bits and updates only the views whose
 * bits are set. Bits 0x1 to 0x10 belong to the five observables registered as local fields 0 to 4,
 * 0x20 to the vm variable and 0x40 to a full invalidation.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

public class ActivityWorkportalBindingSw720dpImpl extends ActivityWorkportalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 6 to 12 of the bindings array; slots 0 to 5 hold the root and
        // the tagged views, so together they fill the 13 slots requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 6);
        sViewsWithIds.put(R.id.textView_title, 7);
        sViewsWithIds.put(R.id.container_activities, 8);
        sViewsWithIds.put(R.id.swipe_container, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.pager_title_strip, 11);
        sViewsWithIds.put(R.id.pager, 12);
    }

    /**
     * mapBindings walks the view tree under root and returns a 13-slot array, one entry per view
     * this binding keeps.
     */
    public ActivityWorkportalBindingSw720dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWorkportalBindingSw720dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 in onFieldChange.
        // Each cast places a slot into the base class's field order, so the slot indexes, the
        // argument order and sViewsWithIds must change together.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[8]
            , (com.prirovan.smartphone.common.widget.FiltersView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.prirovan.smartphone.common.widget.circularview.CircularView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v4.view.ViewPager) bindings[12]
            , (com.prirovan.smartphone.common.widget.SlidingTabLayout) bindings[11]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[9]
            , (com.prirovan.smartphone.common.widget.PrirovanTextView) bindings[3]
            , (com.prirovan.smartphone.common.widget.PrirovanTextView) bindings[7]
            );
        // The tags on these views marked them for mapBindings; clearing them leaves the view tags
        // empty once the views are captured.
        this.filters.setTag(null);
        this.imageViewFilter.setTag(null);
        this.imageViewHeader.setTag(null);
        this.imageViewImage.setTag(null);
        this.mainContent.setTag(null);
        this.textViewOffline.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    /**
     * Setting only 0x40 is enough to refresh every view, because each mask tested in
     * executeBindings (0x61, 0x62, 0x64, 0x68, 0x70) contains 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any remaining bit means some view still waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Variable id 1 is the vm; any other id returns false, so callers learn this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (1 == variableId) {
                setVm((AccountUIModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x20 is in every mask of executeBindings, so a new view model makes the next pass
     * re-read and re-register all five fields. notifyPropertyChanged(1) tells listeners on this
     * binding that the vm property changed.
     */
    @Override
    public void setVm(@Nullable AccountUIModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the index given to
     * updateRegistration: 0 is offlineVisibility, 1 offlineBg, 2 projectImageField, 3
     * filterVisible, 4 isAdvancedSearchSupportedVisibility. A true result asks for a rebind, and
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOfflineVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmOfflineBg((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmProjectImageField((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 3 :
                return onChangeVmFilterVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmIsAdvancedSearchSupportedVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the bit only for fieldId 0, the id for a change of the whole field value; other
     * property ids return false and cause no rebind.
     */
    private boolean onChangeVmOfflineVisibility(android.databinding.ObservableField<java.lang.Integer> VmOfflineVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOfflineBg(android.databinding.ObservableField<java.lang.Integer> VmOfflineBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectImageField(android.databinding.ObservableField<android.graphics.Bitmap> VmProjectImageField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilterVisible(android.databinding.ObservableField<java.lang.Integer> VmFilterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAdvancedSearchSupportedVisibility(android.databinding.ObservableField<java.lang.Integer> VmIsAdvancedSearchSupportedVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each needed field from the vm, re-registers it and unboxes its value, then applies all
     * results to the views at the end.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults stay 0 when vm or the field is null, so the view is given visibility 0,
        // which is View.VISIBLE.
        int vmOfflineVisibilityJavaLangObjectNullInt0 = 0;
        android.databinding.ObservableField<java.lang.Integer> vmOfflineVisibility = null;
        android.databinding.ObservableField<java.lang.Integer> vmOfflineBg = null;
        android.databinding.ObservableField<android.graphics.Bitmap> vmProjectImageField = null;
        int vmFilterVisibleJavaLangObjectNullInt3 = 0;
        int vmIsAdvancedSearchSupportedVisibilityJavaLangObjectNullInt4 = 0;
        android.databinding.ObservableField<java.lang.Integer> vmFilterVisible = null;
        android.databinding.ObservableField<java.lang.Integer> vmIsAdvancedSearchSupportedVisibility = null;
        AccountUIModel vm = mVm;

        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: a change to offlineVisibility sets 0x1. 0x1 & 0x61 is nonzero, so this block
        // and the textViewOffline update run, while 0x1 & 0x62, 0x64, 0x68 and 0x70 are all 0 and
        // those blocks are skipped.
        if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.offlineVisibility
                    vmOfflineVisibility = vm.offlineVisibility;
                }
                // Moves the slot-0 listener to the current field, or drops it when the field is
                // null, so a replaced vm no longer drives this view.
                updateRegistration(0, vmOfflineVisibility);


                // safeUnbox turns a null Integer into 0.
                if (vmOfflineVisibility != null) {
                    // read vm.offlineVisibility.get()
                    vmOfflineVisibilityJavaLangObjectNullInt0 = ViewDataBinding.safeUnbox(vmOfflineVisibility.get());
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (vm != null) {
                    // read vm.offlineBg
                    vmOfflineBg = vm.offlineBg;
                }
                updateRegistration(1, vmOfflineBg);


                // The value read here is not kept; bindImage below receives the ObservableField
                // itself.
                if (vmOfflineBg != null) {
                    // read vm.offlineBg.get()
                    vmOfflineBg.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (vm != null) {
                    // read vm.projectImageField
                    vmProjectImageField = vm.projectImageField;
                }
                updateRegistration(2, vmProjectImageField);


                if (vmProjectImageField != null) {
                    // read vm.projectImageField.get()
                    vmProjectImageField.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (vm != null) {
                    // read vm.filterVisible
                    vmFilterVisible = vm.filterVisible;
                }
                updateRegistration(3, vmFilterVisible);


                if (vmFilterVisible != null) {
                    // read vm.filterVisible.get()
                    vmFilterVisibleJavaLangObjectNullInt3 = ViewDataBinding.safeUnbox(vmFilterVisible.get());
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (vm != null) {
                    // read vm.isAdvancedSearchSupportedVisibility
                    vmIsAdvancedSearchSupportedVisibility = vm.isAdvancedSearchSupportedVisibility;
                }
                updateRegistration(4, vmIsAdvancedSearchSupportedVisibility);


                if (vmIsAdvancedSearchSupportedVisibility != null) {
                    // read vm.isAdvancedSearchSupportedVisibility.get()
                    vmIsAdvancedSearchSupportedVisibilityJavaLangObjectNullInt4 = ViewDataBinding.safeUnbox(vmIsAdvancedSearchSupportedVisibility.get());
                }
        }
        // View updates come only after all reads and registrations, and each one uses the same
        // mask as its read block.
        if ((dirtyFlags & 0x68L) != 0) {

            this.filters.setVisibility(vmFilterVisibleJavaLangObjectNullInt3);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.imageViewFilter.setVisibility(vmIsAdvancedSearchSupportedVisibilityJavaLangObjectNullInt4);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The field passed here is null when vm is null.
            com.prirovan.smartphone.common.helpers.ProfileImageBinding.bindImage(this.imageViewHeader, vmOfflineBg);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.prirovan.smartphone.common.helpers.ProfileImageBinding.bindImage(this.imageViewImage, vmProjectImageField);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.textViewOffline.setVisibility(vmOfflineVisibilityJavaLangObjectNullInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
