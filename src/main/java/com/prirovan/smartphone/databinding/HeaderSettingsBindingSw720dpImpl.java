/*
 * Shows an AccountUIModel in the sw720dp settings header. Server version, full name, project name
 * and email appear as text, the profile bitmap goes into a circular view, and a click on the
 * camera view calls vm.showChooserClicked. setVm stores the model and marks bit 0x20. Each of the
 * model's five ObservableFields reports changes through onFieldChange into bits 0x1 to 0x10, and
 * invalidateAll marks bit 0x40. executeBindings then tests one mask per field, rereads and
 * re-registers only the fields whose own bit, the vm bit or the full bit is set, and writes just
 * the matching views. All reads and writes of mDirtyFlags happen under the object's lock.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prirovan.smartphone.R;

/**
 * Binding for the sw720dp settings header; its logic and flag bits match the default
 * implementation, so changes must be kept in step.
 */
public class HeaderSettingsBindingSw720dpImpl extends HeaderSettingsBinding implements com.prirovan.smartphone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views; all seven slots come from views bound in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * This is the root layout, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public HeaderSettingsBindingSw720dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six exposed views at 1 to 6, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HeaderSettingsBindingSw720dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each ObservableField registered in executeBindings. The casts
        // hand over the six views in the parent constructor's parameter order rather than slot
        // order: slots 2 and 3 first, then 1, 5, 6 and 4.
        super(bindingComponent, root, 5
            , (com.prirovan.smartphone.common.widget.circularview.CircularView) bindings[2]
            , (com.prirovan.smartphone.common.widget.circularview.CircularView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Every view was found through its binding tag, since sViewsWithIds is null, and each tag
        // is cleared once mapping has read it.
        this.imageViewImage.setTag(null);
        this.imageViewImageCamera.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.projectName.setTag(null);
        this.textViewEmail.setTag(null);
        this.textViewServerVersion.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back in _internalCallbackOnClick; one listener instance is reused
        // on every rebind.
        mCallback7 = new com.prirovan.smartphone.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 6 is set, the bit for bindings that need no variable, such as the click
                // listener.
                mDirtyFlags = 0x40L;
        }
        // With only 0x40 set, the next pass still matches every mask: 0x40 & 0x61, 0x62, 0x64,
        // 0x68, 0x70 and 0x40 are all nonzero. So every field is reread, and each reads as null
        // while no vm is set.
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
        // Any id other than 1 returns false to signal that the variable is not handled here. A
        // value of the wrong type for id 1 fails the cast.
        boolean variableSet = true;
        // 1 is the id of the "vm" variable
        if (1 == variableId) {
            setVm((com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel Vm) {
        // The model is stored before the flag is set, so the pass that the flag triggers reads the
        // new model.
        this.mVm = Vm;
        synchronized(this) {
                // Bit 5 marks the vm itself; every field mask below includes 0x20, so a new vm
                // rereads all five fields.
                mDirtyFlags |= 0x20L;
        }
        // Notifies callbacks registered on this binding that property 1 changed; the rebind
        // request follows.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids 0 to 4 match the updateRegistration slots in executeBindings and
                // dirty bits 0x1 to 0x10.
                return onChangeVmServerVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFullName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmProjectName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmProfileImageField((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 4 :
                return onChangeVmEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * For example, vm.serverVersion.set arrives here as local field 0 with field id 0, sets 0x1
     * and returns true. In the next pass, 0x1 matches only the 0x61 mask, so only the server
     * version text is rebuilt.
     */
    private boolean onChangeVmServerVersion(android.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 matches only the 0x62 mask, which refreshes userName.
     */
    private boolean onChangeVmFullName(android.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 matches only the 0x64 mask, which sets projectName.
     */
    private boolean onChangeVmProjectName(android.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 matches only the 0x68 mask, which hands the bitmap field to bindImage.
     */
    private boolean onChangeVmProfileImageField(android.databinding.ObservableField<android.graphics.Bitmap> Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 matches only the 0x70 mask, which sets textViewEmail. As in the other handlers, any
     * field id other than 0 is ignored and returns false.
     */
    private boolean onChangeVmEmail(android.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock so a change arriving during binding sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null. Each view write below is guarded by the same mask that fills its
        // local, so null reaches a view only when the vm or that field is null.
        android.databinding.ObservableField<java.lang.String> vmServerVersion = null;
        java.lang.String vmGetServerVersionGet = null;
        android.databinding.ObservableField<java.lang.String> vmFullName = null;
        java.lang.String vmFullNameGet = null;
        android.databinding.ObservableField<android.graphics.Bitmap> vmProfileImageField = null;
        android.graphics.Bitmap vmProfileImageFieldGet = null;
        android.databinding.ObservableField<java.lang.String> vmEmail = null;
        java.lang.String vmEmailGet = null;
        android.databinding.ObservableField<java.lang.String> vmProjectName = null;
        java.lang.String vmProjectNameGet = null;
        // mVm is read once, so every field in this pass comes from the same model even if setVm
        // runs again meanwhile.
        com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;
        java.lang.String serverVersionText = null;

        // 0x7f covers every defined bit. When none is set, every later mask fails as well and the
        // pass changes nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = server version (0x1) + vm (0x20) + full rebind (0x40); each field mask
            // combines its bit with those two.
            if ((dirtyFlags & 0x61L) != 0) {
                if (vm != null) {
                    // read vm.serverVersion
                    vmServerVersion = vm.serverVersion;
                }
                // Registers even when null so the previous field's listener is removed.
                updateRegistration(0, vmServerVersion);
                if (vmServerVersion != null) {
                    // read vm.serverVersion.get()
                    vmGetServerVersionGet = vmServerVersion.get();
                }
            }
            // Each block below follows the server-version steps: take the field from vm, register
            // it in its own slot, then read its current value.
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read vm.fullName
                    vmFullName = vm.fullName;
                }
                updateRegistration(1, vmFullName);
                if (vmFullName != null) {
                    // read vm.fullName.get()
                    vmFullNameGet = vmFullName.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    // read vm.projectName
                    vmProjectName = vm.projectName;
                }
                updateRegistration(2, vmProjectName);
                if (vmProjectName != null) {
                    // read vm.projectName.get()
                    vmProjectNameGet = vmProjectName.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (vm != null) {
                    // read vm.profileImageField
                    vmProfileImageField = vm.profileImageField;
                }
                // Slot 3 watches the bitmap field, so a new bitmap set on it comes back through
                // onChangeVmProfileImageField.
                updateRegistration(3, vmProfileImageField);
                if (vmProfileImageField != null) {
                    // read vm.profileImageField.get()
                    vmProfileImageFieldGet = vmProfileImageField.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.email;
                }
                updateRegistration(4, vmEmail);
                if (vmEmail != null) {
                    // read vm.email.get()
                    vmEmailGet = vmEmail.get();
                }
            }
        // The formatted text is built only when the server version or vm changed; a null version
        // is still passed into the format.
        if ((dirtyFlags & 0x61L) != 0) {
            // read textViewServerVersion.getResources().getString(R.string.settings_server_version, vm.serverVersion.get())
            serverVersionText = this.textViewServerVersion.getResources().getString(R.string.settings_server_version, vmGetServerVersionGet);
        }
        }
        // 0x68 lies inside 0x7f, so the read above has already run and vmProfileImageField holds
        // the current field.
        if ((dirtyFlags & 0x68L) != 0) {

            // Passes the observable field itself, so bindImage handles a null field.
            com.prirovan.smartphone.common.helpers.ProfileImageBinding.bindImage(this.imageViewImage, vmProfileImageField);
        }
        // Attached only on a full rebind. setVm does not redo it because the listener looks up mVm
        // at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageViewImageCamera.setOnClickListener(mCallback7);
        }
        // projectName, textViewEmail and userName get the raw field values; only the server
        // version goes through the formatted string built above.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.projectName, vmProjectNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEmail, vmEmailGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewServerVersion, serverVersionText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, vmFullNameGet);
        }
    }
    /**
     * Clicks with no vm set are dropped; sourceId is not checked because only one callback exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once, so the null check and the call act on the same model even if setVm replaces
        // it between them.
        com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.showChooserClicked();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.serverVersion
        flag 1 (0x2L): vm.fullName
        flag 2 (0x4L): vm.projectName
        flag 3 (0x8L): vm.profileImageField
        flag 4 (0x10L): vm.email
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
