/*
 * Keeps the settings layout's views in step with an AccountUIModel. Setting the model, or a change
 * reported by one of its observable fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views they cover. Bits
 * 0x2, 0x4, 0x8, 0x10 and 0x20 stand for projectName, serverVersion, fullName, profileImageField
 * and email. 0x40 stands for the model itself, 0x80 for a full refresh and 0x1 for the included
 * settings-items binding, which gets the same model and lifecycle owner. Taps on the camera image
 * come back through _internalCallbackOnClick to the model.
 */
package com.prirovan.smartphone.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

/**
 * Implements the callback listener interface so that the one OnClickListener kept in mCallback can
 * forward camera-image taps here with source id 1.
 */
public class ActivitySettingBindingSw600dpImpl extends ActivitySettingBinding implements com.prirovan.smartphone.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The bindings array that mapBindings fills has fourteen slots. The include entry says the
        // view in slot 1 (contentLayout) hosts a view_settings_items layout whose binding goes
        // into slot 8.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"view_settings_items"}, new int[]{8}, new int[]{R.layout.view_settings_items});
        // These views are located by resource id rather than by binding tag, and each is mapped to
        // its slot, 9 through 13, of the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.imageView_back, 10);
        sViewsWithIds.put(R.id.textView_title, 11);
        sViewsWithIds.put(R.id.container_profile_image, 12);
        sViewsWithIds.put(R.id.fragments_container, 13);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    @NonNull
    private final android.widget.ScrollView scrollView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x80
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the 14-slot array that the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observable ids, 0 through 5, that onFieldChange and
        // updateRegistration use; each slot index cast here must agree with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 6
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (com.prirovan.smartphone.common.widget.circularview.CircularView) bindings[3]
                , (com.prirovan.smartphone.common.widget.circularview.CircularView) bindings[4]
                , (com.prirovan.smartphone.databinding.ViewSettingsItemsBinding) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tags that mapBindings used to locate each bound view.
        this.imageViewImage.setTag(null);
        this.imageViewImageCamera.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.projectName.setTag(null);
        this.textViewEmail.setTag(null);
        this.textViewServerVersion.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.prirovan.smartphone.generated.callback.OnClickListener(this, 1);
        // mCallback is assigned before this call, so the first pass, which the 0x80 bit drives,
        // attaches a non-null listener to the camera image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any partial bits; 0x80 is part of every mask
            // executeBindings tests, so the next pass recomputes every view.
            mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated on its own.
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
        // Pending work in the included layout counts as pending here too, even when this binding's
        // own flags are zero.
        if (includeItems.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the model; passing an object of another type here makes the cast throw
        // ClassCastException.
        if (1 == variableId) {
            setVm((AccountUIModel) variable);
        } else {
            // false tells the caller this layout has no variable with that id, and nothing is
            // stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable AccountUIModel Vm) {
        // Only the reference is stored; listeners on the model's observable fields are moved over
        // during the next executeBindings pass.
        this.mVm = Vm;
        synchronized (this) {
            // 0x40 is included in every field mask, so a new model makes all five fields be
            // re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeItems.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId tells which registered observable fired: ids 1 to 5 are the ones
     * executeBindings passes to updateRegistration, and any id outside 0 to 5 returns false
     * without marking anything.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeItems((com.prirovan.smartphone.databinding.ViewSettingsItemsBinding) object, fieldId);
            case 1:
                return onChangeVmProjectName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmServerVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmFullName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeVmProfileImageField((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 5:
                return onChangeVmEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeItems(com.prirovan.smartphone.databinding.ViewSettingsItemsBinding IncludeItems, int fieldId) {
        // Only field id 0, a change to the whole object, sets the bit; any other id returns false,
        // and the same rule holds in each handler below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmProjectName(android.databinding.ObservableField<java.lang.String> VmProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmServerVersion(android.databinding.ObservableField<java.lang.String> VmServerVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFullName(android.databinding.ObservableField<java.lang.String> VmFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmProfileImageField(android.databinding.ObservableField<android.graphics.Bitmap> VmProfileImageField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEmail(android.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setVm alone the snapshot is 0x40, which matches every field mask and 0xc0 but
     * not 0x80. All texts, the image and the included model are therefore refreshed, while the
     * click listener is left as it was.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String vmProjectNameGet = null;
        java.lang.String vmEmailGet = null;
        java.lang.String vmServerVersionGet = null;
        android.databinding.ObservableField<java.lang.String> vmProjectName = null;
        android.databinding.ObservableField<android.graphics.Bitmap> vmProfileImageField = null;
        android.graphics.Bitmap vmProfileImageFieldGet = null;
        java.lang.String vmFullNameGet = null;
        android.databinding.ObservableField<java.lang.String> vmEmail = null;
        java.lang.String vmServerVersionGetTextViewServerVersionAndroidStringSettingsServerVersionVmServerVersionGet = null;
        android.databinding.ObservableField<java.lang.String> vmServerVersion = null;
        android.databinding.ObservableField<java.lang.String> vmFullName = null;

        synchronized (this) {
            // Read and clear dirty flags and then start processing
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives while the views are being
            // updated sets a new bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one model even if setVm runs at the same time.
        AccountUIModel vm = mVm;

        // 0xfe is every bit except 0x1, so a change from the included layout alone skips all model
        // reads and only rebinds the include at the end.
        if ((dirtyFlags & 0xfeL) != 0) {
            // read vm
            if ((dirtyFlags & 0xc2L) != 0) {
                // 0xc2 is 0x80 | 0x40 | 0x2: a full refresh, a new model, or a projectName change.
                vmProjectName = null;
                if (vm != null) {
                    // read vm.projectName
                    vmProjectName = vm.projectName;
                }
                // Moves the listener for local id 1 onto the current field; with no model this
                // passes null, so the old field is no longer observed.
                updateRegistration(1, vmProjectName);

                if (vmProjectName != null) {
                    // read vm.projectName.get()
                    vmProjectNameGet = vmProjectName.get();
                }
            }
            // 0xc4 covers a full refresh, a new model, or a serverVersion change.
            if ((dirtyFlags & 0xc4L) != 0) {
                vmServerVersion = null;
                if (vm != null) {
                    // read vm.serverVersion
                    vmServerVersion = vm.serverVersion;
                }
                updateRegistration(2, vmServerVersion);

                // The value, null when there is no model or field, then becomes the format
                // argument of the settings_server_version string, and that formatted text is what
                // the view shows.
                if (vmServerVersion != null) {
                    // read vm.serverVersion.get()
                    vmServerVersionGet = vmServerVersion.get();
                }


                // read @string/settings_server_version(vmServerVersion.get())
                vmServerVersionGetTextViewServerVersionAndroidStringSettingsServerVersionVmServerVersionGet =
                        textViewServerVersion.getResources().getString(R.string.settings_server_version, vmServerVersionGet);
            }
            // 0xc8 covers a full refresh, a new model, or a fullName change.
            if ((dirtyFlags & 0xc8L) != 0) {
                vmFullName = null;
                if (vm != null) {
                    // read vm.fullName
                    vmFullName = vm.fullName;
                }
                updateRegistration(3, vmFullName);

                if (vmFullName != null) {
                    // read vm.fullName.get()
                    vmFullNameGet = vmFullName.get();
                }
            }
            // 0xd0 covers a full refresh, a new model, or a profile image change.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (vm != null) {
                    // read vm.profileImageField
                    vmProfileImageField = vm.profileImageField;
                }
                updateRegistration(4, vmProfileImageField);


                if (vmProfileImageField != null) {
                    // read vm.profileImageField.get()
                    vmProfileImageFieldGet = vmProfileImageField.get();
                }
            }
            // 0xe0 covers a full refresh, a new model, or an email change.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.email;
                }
                updateRegistration(5, vmEmail);


                if (vmEmail != null) {
                    // read vm.email.get()
                    vmEmailGet = vmEmail.get();
                }
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The helper is given the observable field itself, not the bitmap read above, and gets
            // null when there is no model.
            com.prirovan.smartphone.common.helpers.ProfileImageBinding.bindImage(this.imageViewImage, vmProfileImageField);
        }
        // Only the full-refresh bit attaches the listener; later model or field changes leave it
        // in place.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imageViewImageCamera.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Only a new model or a full refresh hands the model down; changes inside the model's
            // fields are not forwarded here.
            this.includeItems.setVm(vm);
        }
        // A null text shows as an empty view.
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.projectName, vmProjectNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEmail, vmEmailGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewServerVersion, vmServerVersionGetTextViewServerVersionAndroidStringSettingsServerVersionVmServerVersionGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userName, vmFullNameGet);
        }
        // Runs the included layout's own pending pass after this layout's views are updated,
        // whatever bits were set.
        executeBindingsOn(includeItems);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        AccountUIModel vm = mVm;


        // sourceId is not checked because mCallback, created with id 1, is the only listener. The
        // null test uses the local copy, so a tap with no model does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.showChooserClicked();
        }
    }

}
