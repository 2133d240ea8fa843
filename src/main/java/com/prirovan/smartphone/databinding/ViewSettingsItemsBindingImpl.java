/*
 * Binds a settings screen layout to an account UI model, pushing eight observable fields and one
 * language getter into switches, labels and containers, and writing switch toggles back into three
 * of those fields. Every change is recorded as a bit in one dirty mask, which field listeners, the
 * model setter and invalidateAll set under the instance lock before a rebind is requested. The
 * rebind pass takes and clears the mask, re-reads and re-registers only the fields whose bits are
 * set, and then updates only the views that depend on them. Three inverse listeners, attached on a
 * full rebind, copy each switch's checked state into its model field, and that value returns to
 * the view through the same dirty-bit path.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirovan.smartphone.R;

/**
 * The model reference mVm and the view fields are inherited and filled by the base constructor;
 * views change only inside executeBindings, never directly from the setters or listeners.
 */
public class ViewSettingsItemsBindingImpl extends ViewSettingsItemsBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives twenty views that carry an id but no binding expression fixed slots 12 to 31 in the
     * bindings array, so mapBindings can capture them too; slots 0 to 11 hold the views found
     * through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView_profile, 12);
        sViewsWithIds.put(R.id.user_layout, 13);
        sViewsWithIds.put(R.id.user_information_layout, 14);
        sViewsWithIds.put(R.id.container_language, 15);
        sViewsWithIds.put(R.id.imageView_arrow, 16);
        sViewsWithIds.put(R.id.textView_delegate_user_title, 17);
        sViewsWithIds.put(R.id.textView_settings, 18);
        sViewsWithIds.put(R.id.about_layout, 19);
        sViewsWithIds.put(R.id.textView_about, 20);
        sViewsWithIds.put(R.id.rate_container, 21);
        sViewsWithIds.put(R.id.textView_rate, 22);
        sViewsWithIds.put(R.id.tour_container, 23);
        sViewsWithIds.put(R.id.textView_take_a_tour, 24);
        sViewsWithIds.put(R.id.layout_touchID, 25);
        sViewsWithIds.put(R.id.textview_touchID, 26);
        sViewsWithIds.put(R.id.auto_login_layout, 27);
        sViewsWithIds.put(R.id.textView_autoLogin, 28);
        sViewsWithIds.put(R.id.textView_clean_offline, 29);
        sViewsWithIds.put(R.id.separator, 30);
        sViewsWithIds.put(R.id.layout_logout, 31);
    }
    /**
     * The root RelativeLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private android.databinding.InverseBindingListener switchActivateDelegateUserandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the switch's new checked state into vm.delegateUser; when vm or that field is
        // null the toggle is dropped and the model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of vm.delegateUser.get()
            //         is switchActivateDelegateUser.isChecked()
            boolean callbackArg_0 = switchActivateDelegateUser.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;
            // vm.delegateUser != null
            boolean vmDelegateUserJavaLangObjectNull = false;
            // vm.delegateUser
            android.databinding.ObservableField<java.lang.Boolean> vmDelegateUser = null;

            // mVm is read once into the local vm, so a setVm call on another thread cannot turn it
            // null between this check and the write below.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmDelegateUser = vm.delegateUser;

                vmDelegateUserJavaLangObjectNull = (vmDelegateUser) != (null);
                if (vmDelegateUserJavaLangObjectNull) {

                    // The set notifies this binding's listener on the field, which marks bit 0x20
                    // and schedules a rebind that pushes the same value back to the switch.
                    vmDelegateUser.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back as above for switchAutoLogin into vm.quickLogin; a successful set marks bit
     * 0x1 through onChangeVmQuickLogin.
     */
    private android.databinding.InverseBindingListener switchAutoLoginandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.quickLogin.get()
            //         is switchAutoLogin.isChecked()
            boolean callbackArg_0 = switchAutoLogin.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;
            // vm.quickLogin != null
            boolean vmQuickLoginJavaLangObjectNull = false;
            // vm.quickLogin
            android.databinding.ObservableField<java.lang.Boolean> vmQuickLogin = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmQuickLogin = vm.quickLogin;

                vmQuickLoginJavaLangObjectNull = (vmQuickLogin) != (null);
                if (vmQuickLoginJavaLangObjectNull) {

                    vmQuickLogin.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back for switchTouchID into vm.fingerPrint; a successful set marks bit 0x4
     * through onChangeVmFingerPrint.
     */
    private android.databinding.InverseBindingListener switchTouchIDandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.fingerPrint.get()
            //         is switchTouchID.isChecked()
            boolean callbackArg_0 = switchTouchID.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.fingerPrint
            android.databinding.ObservableField<java.lang.Boolean> vmFingerPrint = null;
            // vm
            com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;
            // vm.fingerPrint != null
            boolean vmFingerPrintJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // vm.fingerPrint
                vmFingerPrint = vm.fingerPrint;

                vmFingerPrintJavaLangObjectNull = (vmFingerPrint) != (null);
                if (vmFingerPrintJavaLangObjectNull) {

                    vmFingerPrint.set((callbackArg_0));
                }
            }
        }
    };

    /**
     * Bit map: 0x1 quickLogin, 0x2 projectName, 0x4 fingerPrint, 0x8 enableForSelectDelegateUser,
     * 0x10 delegateUserName, 0x20 delegateUser, 0x40 cleanOfflineVisibility, 0x80
     * projectIsDifferentToDemo, 0x100 new vm, 0x200 full rebind. The low eight bits match local
     * field ids 0 to 7. The initial -1 is replaced by 0x200 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree into a 32-slot array (slots 0 to 31) using the tag and id
     * tables, then the private constructor hands those views to the base class.
     */
    public ViewSettingsItemsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ViewSettingsItemsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable-field slots this binding may register, matching ids 0
        // to 7 in onFieldChange; the two null arguments are view slots this layout does not fill.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , null
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.view.View) bindings[30]
            , null
            , (android.support.v7.widget.SwitchCompat) bindings[7]
            , (android.support.v7.widget.SwitchCompat) bindings[9]
            , (android.support.v7.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Clears the tags on the twelve views taken from slots 0 to 11, the ones that were located
        // through their tags.
        this.cleanOfflineContainer.setTag(null);
        this.layoutDelegateUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchActivateDelegateUser.setTag(null);
        this.switchAutoLogin.setTag(null);
        this.switchTouchID.setTag(null);
        this.textViewActiveDelegateUser.setTag(null);
        this.textViewActiveDelegateUser2.setTag(null);
        this.textViewDelegateUser.setTag(null);
        this.textViewLanguage.setTag(null);
        this.textViewLogout.setTag(null);
        this.textViewUserInformation.setTag(null);
        // Links the root view to this binding so the binding can be found from the root.
        setRootTag(root);
        // Forces the first pass to read every field, register all listeners and attach the switch
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: every mask tested in executeBindings includes 0x200,
                // so this bit alone makes every block run and any other pending bits add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any mark until executeBindings takes and clears the mask.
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
        // Id 1 selects vm; any other id returns false so the caller knows the variable was not
        // taken. A value of the wrong type fails the cast with ClassCastException.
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
        // Bit 0x100 makes every field block re-read from the new model and move its registration
        // off the old model's fields; with a null model all registrations are dropped and views
        // get default values.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot 0 is
        // quickLogin through slot 7 projectIsDifferentToDemo; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQuickLogin(((android.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 1 :
                return onChangeVmProjectName(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeVmFingerPrint(((android.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 3 :
                return onChangeVmEnableForSelectDelegateUser(((android.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 4 :
                return onChangeVmDelegateUserName(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 5 :
                return onChangeVmDelegateUser(((android.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 6 :
                return onChangeVmCleanOfflineVisibility(((android.databinding.ObservableField<java.lang.Integer>) object), fieldId);
            case 7 :
                return onChangeVmProjectIsDifferentToDemo(((android.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuickLogin(android.databinding.ObservableField<java.lang.Boolean> VmQuickLogin, int fieldId) {
        // An ObservableField reports a set with fieldId 0; only that case marks the field's bit
        // and returns true, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectName(android.databinding.ObservableField<java.lang.String> VmProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFingerPrint(android.databinding.ObservableField<java.lang.Boolean> VmFingerPrint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableForSelectDelegateUser(android.databinding.ObservableField<java.lang.Boolean> VmEnableForSelectDelegateUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDelegateUserName(android.databinding.ObservableField<java.lang.String> VmDelegateUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDelegateUser(android.databinding.ObservableField<java.lang.Boolean> VmDelegateUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCleanOfflineVisibility(android.databinding.ObservableField<java.lang.Integer> VmCleanOfflineVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProjectIsDifferentToDemo(android.databinding.ObservableField<java.lang.Boolean> VmProjectIsDifferentToDemo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change arriving during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever vm or a field is null: false for booleans, 0 for
        // visibility, null for text.
        int vmCleanOfflineVisibilityGet = 0;
        java.lang.String vmDelegateUserNameGet = null;
        boolean vmDelegateUserGet = false;
        boolean vmProjectIsDifferentToDemoGet = false;
        android.databinding.ObservableField<java.lang.String> vmDelegateUserName = null;
        java.lang.String vmProjectNameGet = null;
        boolean vmFingerPrintGet = false;
        java.lang.String vmGetLanguage = null;
        android.databinding.ObservableField<java.lang.Integer> vmCleanOfflineVisibility = null;
        android.databinding.ObservableField<java.lang.String> vmProjectName = null;
        android.databinding.ObservableField<java.lang.Boolean> vmProjectIsDifferentToDemo = null;
        boolean vmQuickLoginGet = false;
        boolean vmEnableForSelectDelegateUserGet = false;
        android.databinding.ObservableField<java.lang.Boolean> vmEnableForSelectDelegateUser = null;
        java.lang.String textViewLogoutAndroidStringSettings_logoutVmProjectNameGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmFingerPrint = null;
        java.lang.String textViewLanguageAndroidStringSettings_language = null;
        com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;
        android.databinding.ObservableField<java.lang.Boolean> vmQuickLogin = null;
        android.databinding.ObservableField<java.lang.Boolean> vmDelegateUser = null;

        // 0x3ff covers all ten bits; the view updates below test subsets of it, so with no bit set
        // the pass changes nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block runs on its own field bit or on 0x100 or 0x200. Example: setting
            // fingerPrint to true marks 0x4, so only the 0x304 block reads a field and later only
            // switchTouchID is checked.
            if (((dirtyFlags & 0x301L) != 0)) {

                    if (vm != null) {
                        // read vm.quickLogin
                        vmQuickLogin = vm.quickLogin;
                    }
                    // Moves this binding's listener for slot 0 to the current field; passing null,
                    // as when vm is null, only removes the old registration.
                    updateRegistration(0, vmQuickLogin);


                    if (vmQuickLogin != null) {
                        // read vm.quickLogin.get()
                        vmQuickLoginGet = ViewDataBinding.safeUnbox(vmQuickLogin.get());
                    }
            }
            if (((dirtyFlags & 0x302L) != 0)) {

                    if (vm != null) {
                        // read vm.projectName
                        vmProjectName = vm.projectName;
                    }
                    updateRegistration(1, vmProjectName);


                    if (vmProjectName != null) {
                        // read vm.projectName.get()
                        vmProjectNameGet = vmProjectName.get();
                    }


                    // read @string/settings_logout
                    textViewLogoutAndroidStringSettings_logoutVmProjectNameGet = textViewLogout.getResources().getString(R.string.settings_logout, vmProjectNameGet);
            }
            if (((dirtyFlags & 0x304L) != 0)) {

                    if (vm != null) {
                        // read vm.fingerPrint
                        vmFingerPrint = vm.fingerPrint;
                    }
                    updateRegistration(2, vmFingerPrint);


                    if (vmFingerPrint != null) {
                        // read vm.fingerPrint.get()
                        vmFingerPrintGet = ViewDataBinding.safeUnbox(vmFingerPrint.get());
                    }
            }
            // getLanguage is a plain method with nothing to observe, so the language text
            // refreshes only when vm is replaced or everything is invalidated.
            if (((dirtyFlags & 0x300L) != 0)) {


                    // read vm.getLanguage()
                    vmGetLanguage = vm != null ? vm.getLanguage() : null;


                    // read @string/settings_language
                    textViewLanguageAndroidStringSettings_language = textViewLanguage.getResources().getString(R.string.settings_language, vmGetLanguage);
            }
            if (((dirtyFlags & 0x308L) != 0)) {

                    if (vm != null) {
                        // read vm.enableForSelectDelegateUser
                        vmEnableForSelectDelegateUser = vm.enableForSelectDelegateUser;
                    }
                    updateRegistration(3, vmEnableForSelectDelegateUser);


                    if (vmEnableForSelectDelegateUser != null) {
                        // read vm.enableForSelectDelegateUser.get()
                        vmEnableForSelectDelegateUserGet = ViewDataBinding.safeUnbox(vmEnableForSelectDelegateUser.get());
                    }
            }
            if (((dirtyFlags & 0x310L) != 0)) {

                    if (vm != null) {
                        // read vm.delegateUserName
                        vmDelegateUserName = vm.delegateUserName;
                    }
                    updateRegistration(4, vmDelegateUserName);


                    if (vmDelegateUserName != null) {
                        // read vm.delegateUserName.get()
                        vmDelegateUserNameGet = vmDelegateUserName.get();
                    }
            }
            if (((dirtyFlags & 0x320L) != 0)) {

                    if (vm != null) {
                        // read vm.delegateUser
                        vmDelegateUser = vm.delegateUser;
                    }
                    updateRegistration(5, vmDelegateUser);


                    if (vmDelegateUser != null) {
                        // read vm.delegateUser.get()
                        vmDelegateUserGet = ViewDataBinding.safeUnbox(vmDelegateUser.get());
                    }
            }
            if (((dirtyFlags & 0x340L) != 0)) {

                    if (vm != null) {
                        // read vm.cleanOfflineVisibility
                        vmCleanOfflineVisibility = vm.cleanOfflineVisibility;
                    }
                    updateRegistration(6, vmCleanOfflineVisibility);


                    // A null Integer unboxes to 0, which is View.VISIBLE.
                    if (vmCleanOfflineVisibility != null) {
                        // read vm.cleanOfflineVisibility.get()
                        vmCleanOfflineVisibilityGet = ViewDataBinding.safeUnbox(vmCleanOfflineVisibility.get());
                    }
            }
            if (((dirtyFlags & 0x380L) != 0)) {

                    if (vm != null) {
                        // read vm.projectIsDifferentToDemo
                        vmProjectIsDifferentToDemo = vm.projectIsDifferentToDemo;
                    }
                    updateRegistration(7, vmProjectIsDifferentToDemo);


                    if (vmProjectIsDifferentToDemo != null) {
                        // read vm.projectIsDifferentToDemo.get()
                        vmProjectIsDifferentToDemoGet = ViewDataBinding.safeUnbox(vmProjectIsDifferentToDemo.get());
                    }
            }
        }

        if ((dirtyFlags & 0x340L) != 0) {

            // The integer goes straight to setVisibility, so the field must hold one of the View
            // visibility constants.
            this.cleanOfflineContainer.setVisibility(vmCleanOfflineVisibilityGet);
        }
        // One flag enables or disables the delegate-user row, its switch, and whether its label is
        // clickable.
        if ((dirtyFlags & 0x308L) != 0) {

            this.layoutDelegateUser.setEnabled(vmEnableForSelectDelegateUserGet);
            this.switchActivateDelegateUser.setEnabled(vmEnableForSelectDelegateUserGet);
            this.textViewDelegateUser.setClickable(vmEnableForSelectDelegateUserGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The checked-state adapter leaves the switch alone when it already has this state, so
            // a value written back by the inverse listener does not fire it again.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchActivateDelegateUser, vmDelegateUserGet);
        }
        // Listeners are attached only on a full rebind; the plain checked-change listener is null,
        // so only the inverse listeners react to toggles.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchActivateDelegateUser, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchActivateDelegateUserandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAutoLogin, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchAutoLoginandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTouchID, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchTouchIDandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutoLogin, vmQuickLoginGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // A false value disables both the auto-login switch and the user-information label.
            this.switchAutoLogin.setEnabled(vmProjectIsDifferentToDemoGet);
            this.textViewUserInformation.setEnabled(vmProjectIsDifferentToDemoGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTouchID, vmFingerPrintGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Both labels show the same delegate user name; null clears them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewActiveDelegateUser, vmDelegateUserNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewActiveDelegateUser2, vmDelegateUserNameGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Shown only on a full rebind or a new vm, per the 0x300 block above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLanguage, textViewLanguageAndroidStringSettings_language);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Reflects the text formatted in the 0x302 block, refreshed when projectName changes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLogout, textViewLogoutAndroidStringSettings_logoutVmProjectNameGet);
        }
    }
}
