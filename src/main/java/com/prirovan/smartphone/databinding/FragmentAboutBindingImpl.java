/*
 * Binds fragment_about by forwarding its vm variable into the included view_about binding and
 * keeping that child in step. invalidateAll, hasPendingBindings and setLifecycleOwner also act on
 * the child, and executeBindings runs the child's bindings after its own. The child is observed as
 * local field 0, and a change there sets bit 0x1. Bits 0x2 (vm) and 0x4 (full refresh) push vm
 * into the child, while bit 0x1 alone only re-runs it.
 */
package com.prirovan.smartphone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirovan.smartphone.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total. The root in slot 0 holds one include, view_about, whose binding
        // goes into slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_about"},
            new int[] {1},
            new int[] {R.layout.view_about});
        // Slots 2 to 4 are plain views found by their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.imageViewClose, 3);
        sViewsWithIds.put(R.id.textView_title, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAboutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included binding, which reports back through onFieldChange
        // with id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.prirovan.smartphone.databinding.ViewAboutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root is kept privately because the parent declares no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so the next executeBindings pushes vm into the
                // child even if setVm was never called. In that case null is pushed.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child so its own views refresh, not only the vm it receives.
        includeUserInformation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, since executeBindings would run it.
        if (includeUserInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the same id that setVm notifies. Other ids return false.
        if (1 == variableId) {
            setVm((com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the child observes with the same lifecycle as this binding.
        includeUserInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the included binding, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeUserInformation((com.prirovan.smartphone.databinding.ViewAboutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeUserInformation(com.prirovan.smartphone.databinding.ViewAboutBinding IncludeUserInformation, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;
        // Example: after only setVm the flags are 0x2, so vm is pushed. After only a child change
        // they are 0x1, so vm is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeUserInformation.setVm(vm);
        }
        // Runs on every pass regardless of the flags, so the child's pending work is finished
        // within this one.
        executeBindingsOn(includeUserInformation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeUserInformation
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
