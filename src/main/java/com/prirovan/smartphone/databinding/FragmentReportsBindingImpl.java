/*
 * Binds an AccountUIModel to the reports layout through two observed fields: its project image
 * field and its advanced-search visibility field. mDirtyFlags records which inputs changed. setVm
 * sets the vm bit, and onFieldChange sets a field's bit when that field notifies. executeBindings
 * takes and clears the bits under the lock and re-reads only the fields whose masks are hit. It
 * then re-registers listeners on the current model's fields and updates the filter icon's
 * visibility and the header image. The constructor ends with invalidateAll, so the first pass runs
 * every branch.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prirovan.smartphone.BR;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.ProfileImageBinding;
import com.prirovan.smartphone.common.widget.PrirovanTextView;
import com.prirovan.smartphone.common.widget.circularview.CircularView;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

public class FragmentReportsBindingImpl extends FragmentReportsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 hold the header image and the filter icon, which have no id entry in this
        // table.
        sViewsWithIds.put(R.id.layout_header, 3);
        sViewsWithIds.put(R.id.textView_title, 4);
        sViewsWithIds.put(R.id.recycler_reports, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentReportsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReportsBindingImpl(android.databinding.DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        // 2 is the number of observable slots: slot 0 watches vm.projectImageField and slot 1
        // watches vm.isAdvancedSearchSupportedVisibility, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[2]
                , (CircularView) bindings[1]
                , (RelativeLayout) bindings[3]
                , (RecyclerView) bindings[5]
                , (PrirovanTextView) bindings[4]
        );
        // The root and the two views with bound expressions have their layout tags cleared.
        this.imageViewFilter.setTag(null);
        this.imageViewImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xd and the 0xe masks, so one invalidation refreshes
                // both the image and the filter visibility.
                mDirtyFlags = 0x8L;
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
        // 1 is the binding id of the "vm" variable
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
            // Only the vm bit is set, and because 0x4 falls in both masks, executeBindings then
            // re-reads both fields.
            mDirtyFlags |= 0x4L;
        }
        // 1 is vm's property id, the same id that setVariable accepts, so observers of the binding
        // learn that vm changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // executeBindings registers slot 0 on the model's project image field, so that
                // field's changes arrive here.
                return onChangeVmProjectImageField((ObservableField<Bitmap>) object, fieldId);
            case 1 :
                return onChangeVmIsAdvancedSearchSupportedVisibility((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProjectImageField(ObservableField<Bitmap> VmProjectImageField, int fieldId) {
        // BR._all is the id an ObservableField sends when its value is set; any other id returns
        // false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAdvancedSearchSupportedVisibility(ObservableField<Integer> VmIsAdvancedSearchSupportedVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls only in the 0xe mask, so a visibility change re-runs the filter
                    // branch without reloading the image.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change during this pass sets bits for
            // the next one.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<android.graphics.Bitmap> vmProjectImageField = null;
        com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;
        android.databinding.ObservableField<java.lang.Integer> vmIsAdvancedSearchSupportedVisibility = null;
        java.lang.Integer vmIsAdvancedSearchSupportedVisibilityGet = null;
        int filterVisibility = 0;
        android.graphics.Bitmap vmProjectImageFieldGet = null;

        // Example: flags of 0x1 (image field changed) hit 0xd but not 0xe, so only the image
        // branch runs and the filter keeps its current visibility.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.projectImageField
                        vmProjectImageField = vm.projectImageField;
                    }
                    // Moves listener slot 0 to the current model's field, so a field of an earlier
                    // vm no longer triggers rebinds.
                    updateRegistration(0, vmProjectImageField);


                if (vmProjectImageField != null) {
                    // read vm.projectImageField.get()
                    vmProjectImageFieldGet = vmProjectImageField.get();
                }
            }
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


                // a missing value unboxes to 0
                filterVisibility = android.databinding.ViewDataBinding.safeUnbox(vmIsAdvancedSearchSupportedVisibilityGet);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When vm is null the visibility is 0, which is View.VISIBLE, so the filter icon
            // shows.
            this.imageViewFilter.setVisibility(filterVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the ObservableField itself rather than its value, and the field is null when
            // vm is null.
            ProfileImageBinding.bindImage(this.imageViewImage, vmProjectImageField);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.projectImageField
        flag 1 (0x2L): vm.isAdvancedSearchSupportedVisibility
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
