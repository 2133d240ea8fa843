/*
 * Keeps a settings screen's views in step with an AccountUIModel. setVm and changes to eight of
 * the model's ObservableFields set bits in mDirtyFlags, and executeBindings later reads the model
 * and updates only the views tied to the bits that are set. Each field read in executeBindings is
 * also registered under a local id from 0 to 7, so later changes to that field come back through
 * onFieldChange as a dirty bit. Three inverse listeners work the other way, copying the
 * delegate-user, auto-login and touch-ID switch states into their fields. mDirtyFlags is read and
 * written under the binding's own lock, and views are changed only in the constructor and in
 * executeBindings.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirovan.smartphone.R;

public class ViewSettingsItemsBindingSw720dpImpl extends ViewSettingsItemsBinding  {

    /**
     * No layouts are included here, so mapBindings locates views only through their tags and
     * through sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view found by id to a fixed slot, 11 through 32, of the 33-slot array that
        // mapBindings fills; slots 0 to 10 come from view tags instead. The private constructor
        // reads these slots by number, so changing a slot here means changing it there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_profile, 11);
        sViewsWithIds.put(R.id.user_layout, 12);
        sViewsWithIds.put(R.id.user_information_layout, 13);
        sViewsWithIds.put(R.id.container_language, 14);
        sViewsWithIds.put(R.id.textView_delegate_user, 15);
        sViewsWithIds.put(R.id.imageView_arrow, 16);
        sViewsWithIds.put(R.id.textView_delegate_user_title, 17);
        sViewsWithIds.put(R.id.textView_settings, 18);
        sViewsWithIds.put(R.id.settings_container, 19);
        sViewsWithIds.put(R.id.about_layout, 20);
        sViewsWithIds.put(R.id.textView_about, 21);
        sViewsWithIds.put(R.id.rate_container, 22);
        sViewsWithIds.put(R.id.textView_rate, 23);
        sViewsWithIds.put(R.id.tour_container, 24);
        sViewsWithIds.put(R.id.textView_take_a_tour, 25);
        sViewsWithIds.put(R.id.layout_touchID, 26);
        sViewsWithIds.put(R.id.textview_touchID, 27);
        sViewsWithIds.put(R.id.auto_login_layout, 28);
        sViewsWithIds.put(R.id.textView_autoLogin, 29);
        sViewsWithIds.put(R.id.textView_clean_offline, 30);
        sViewsWithIds.put(R.id.divider, 31);
        sViewsWithIds.put(R.id.layout_logout, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private android.databinding.InverseBindingListener switchActivateDelegateUserandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when switchActivateDelegateUser's checked state changes, once the 0x200 pass of
        // executeBindings has attached it; it reads the switch and stores the value in
        // vm.delegateUser.
        @Override
        public void onChange() {
            // Inverse of vm.delegateUser.get()
            //         is vm.delegateUser.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchActivateDelegateUser.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;
            // vm.delegateUser != null
            boolean vmDelegateUserJavaLangObjectNull = false;
            // vm.delegateUser
            android.databinding.ObservableField<java.lang.Boolean> vmDelegateUser = null;



            // If vm or vm.delegateUser is null, the toggle is dropped and only the switch itself
            // shows it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDelegateUser = vm.delegateUser;

                vmDelegateUserJavaLangObjectNull = (vmDelegateUser) != (null);
                if (vmDelegateUserJavaLangObjectNull) {




                    // When this changes the field, its registration under local id 5 marks 0x20,
                    // so the next pass reads the value back into the switch.
                    vmDelegateUser.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to switchAutoLogin in the same 0x200 pass as the other two inverse listeners.
     */
    private android.databinding.InverseBindingListener switchAutoLoginandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for switchAutoLogin and vm.quickLogin; a stored change marks flag 0 (0x1)
        // through local id 0.
        @Override
        public void onChange() {
            // Inverse of vm.quickLogin.get()
            //         is vm.quickLogin.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchAutoLogin.isChecked();
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.quickLogin
            android.databinding.ObservableField<java.lang.Boolean> vmQuickLogin = null;
            // vm.quickLogin != null
            boolean vmQuickLoginJavaLangObjectNull = false;
            // vm
            com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmQuickLogin = vm.quickLogin;

                vmQuickLoginJavaLangObjectNull = (vmQuickLogin) != (null);
                if (vmQuickLoginJavaLangObjectNull) {




                    vmQuickLogin.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener switchTouchIDandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for switchTouchID and vm.fingerPrint, which is watched under local id 2 and
        // flag 0x4.
        @Override
        public void onChange() {
            // Inverse of vm.fingerPrint.get()
            //         is vm.fingerPrint.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchTouchID.isChecked();
            // vm
            com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;
            // vm.fingerPrint
            android.databinding.ObservableField<java.lang.Boolean> vmFingerPrint = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.fingerPrint != null
            boolean vmFingerPrintJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFingerPrint = vm.fingerPrint;

                vmFingerPrintJavaLangObjectNull = (vmFingerPrint) != (null);
                if (vmFingerPrintJavaLangObjectNull) {




                    vmFingerPrint.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root into an array of 33 slots, indices 0 to 32, which the
     * private constructor then unpacks.
     */
    public ViewSettingsItemsBindingSw720dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ViewSettingsItemsBindingSw720dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable ids, matching cases 0 to 7 in onFieldChange and the
        // updateRegistration ids in executeBindings; the other arguments hand slot views to the
        // parent's public fields in the order it declares them.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[22]
            , null
            , (android.widget.RelativeLayout) bindings[19]
            , (android.support.v7.widget.SwitchCompat) bindings[6]
            , (android.support.v7.widget.SwitchCompat) bindings[8]
            , (android.support.v7.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Every view that executeBindings writes to, plus the top layout in slot 0, has its lookup
        // tag cleared here; together they fill exactly slots 0 to 10.
        this.cleanOfflineContainer.setTag(null);
        this.layoutDelegateUser.setTag(null);
        // Slot 0 is the layout's top RelativeLayout; it gets no bound value and is used only so
        // its tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchActivateDelegateUser.setTag(null);
        this.switchAutoLogin.setTag(null);
        this.switchTouchID.setTag(null);
        this.textViewActiveDelegateUser.setTag(null);
        this.textViewActiveDelegateUser2.setTag(null);
        this.textViewLanguage.setTag(null);
        this.textViewLogout.setTag(null);
        this.textViewUserInformation.setTag(null);
        // setRootTag links the root to this binding; invalidateAll then replaces the all-ones
        // starting value of mDirtyFlags with 0x200 and requests the first pass, which also
        // attaches the switch listeners.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns exactly 0x200 rather than OR-ing it in; every mask tested in executeBindings
     * contains 0x200, so the next pass still rereads every field, updates every view and repeats
     * the listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a setVm, field change or invalidateAll until
     * the executeBindings pass that clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it is cast and passed to setVm, so a value of another
     * type throws ClassCastException. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model outside the lock and then sets flag 8 (0x100). Every field mask in
     * executeBindings includes 0x100, so a new vm rereads all eight fields and getLanguage and
     * moves each registration to the new vm's fields, but the 0x200 listener setup does not run
     * again. notifyPropertyChanged(1) tells observers of this binding that the variable changed.
     */
    @Override
    public void setVm(@Nullable com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the id that was passed to updateRegistration in executeBindings, so it
     * identifies which ObservableField changed. Each handler returns true only for fieldId 0, and
     * a true result lets the base class schedule a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmQuickLogin((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmProjectName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmFingerPrint((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmEnableForSelectDelegateUser((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmDelegateUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmDelegateUser((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmCleanOfflineVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmProjectIsDifferentToDemo((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ORs in the bit whose number equals its local id; for example, id 0 sets 0x1 and
     * id 7 sets 0x80. Any other fieldId is ignored.
     */
    private boolean onChangeVmQuickLogin(android.databinding.ObservableField<java.lang.Boolean> VmQuickLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 reruns only the logout text, which formats projectName into R.string.settings_logout.
     */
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
    /**
     * 0x8 re-enables or disables the delegate-user row together with its switch.
     */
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
    /**
     * Also reached after the delegate-user inverse listener writes a new value, so a user toggle
     * marks 0x20 here.
     */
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

    /**
     * Works in two phases. First it reads from vm every value whose mask hits dirtyFlags, then it
     * writes those values to views under the same masks. Example: vm.delegateUserName changes and
     * onFieldChange sets 0x10, so only the 0x310 blocks run; they reread the name and set both
     * delegate-user text views, and all other views keep their state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmQuickLoginGet = false;
        int vmCleanOfflineVisibilityGet = 0;
        java.lang.String textViewLogoutSettingsLogoutVmProjectName = null;
        java.lang.String textViewLanguageSettingsLanguageVmLanguage = null;
        com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;
        boolean vmFingerPrintGet = false;
        java.lang.String vmDelegateUserNameGet = null;
        android.databinding.ObservableField<java.lang.Integer> vmCleanOfflineVisibility = null;
        boolean vmProjectIsDifferentToDemoGet = false;
        java.lang.String vmLanguage = null;
        android.databinding.ObservableField<java.lang.Boolean> vmProjectIsDifferentToDemo = null;
        java.lang.String vmProjectNameGet = null;
        boolean vmEnableForSelectDelegateUserGet = false;
        android.databinding.ObservableField<java.lang.String> vmProjectName = null;
        boolean vmDelegateUserGet = false;
        android.databinding.ObservableField<java.lang.Boolean> vmQuickLogin = null;
        android.databinding.ObservableField<java.lang.String> vmDelegateUserName = null;
        android.databinding.ObservableField<java.lang.Boolean> vmEnableForSelectDelegateUser = null;
        android.databinding.ObservableField<java.lang.Boolean> vmDelegateUser = null;
        android.databinding.ObservableField<java.lang.Boolean> vmFingerPrint = null;

        // 0x3ff covers all ten flags, bits 0 to 9, so the read phase is skipped only when no flag
        // is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each read block fires on its own bit, on 0x100 (new vm) or on 0x200 (full
            // invalidate); for example, quickLogin's mask is 0x301 = 0x200 | 0x100 | 0x1.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.quickLogin
                        vmQuickLogin = vm.quickLogin;
                    }
                    // Registers local id 0 on whatever field vm now holds. With a null vm this
                    // passes null, which drops the old registration, and the unboxed value then
                    // falls back to false.
                    updateRegistration(0, vmQuickLogin);

                    // read android.databinding.ViewDataBinding.safeUnbox(vm.quickLogin.get())
                    vmQuickLoginGet = android.databinding.ViewDataBinding.safeUnbox(vmQuickLogin != null ? vmQuickLogin.get() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.projectName
                        vmProjectName = vm.projectName;
                    }
                    updateRegistration(1, vmProjectName);

                    if (vmProjectName != null) {
                        // read vm.projectName.get()
                        vmProjectNameGet = vmProjectName.get();
                    }

                    // read context.getString(R.string.settings_logout, vm.projectName.get())
                    textViewLogoutSettingsLogoutVmProjectName = textViewLogout.getResources().getString(R.string.settings_logout, vmProjectNameGet);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.fingerPrint
                        vmFingerPrint = vm.fingerPrint;
                    }
                    updateRegistration(2, vmFingerPrint);

                    // read android.databinding.ViewDataBinding.safeUnbox(vm.fingerPrint.get())
                    vmFingerPrintGet = android.databinding.ViewDataBinding.safeUnbox(vmFingerPrint != null ? vmFingerPrint.get() : null);
            }
            // getLanguage() is a plain method with no observable and no flag of its own, so the
            // language text refreshes only when vm is set or all bindings are invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (vm != null) {
                        // read vm.getLanguage()
                        vmLanguage = vm.getLanguage();
                    }

                    // read context.getString(R.string.settings_language, vm.getLanguage())
                    textViewLanguageSettingsLanguageVmLanguage = textViewLanguage.getResources().getString(R.string.settings_language, vmLanguage);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.enableForSelectDelegateUser
                        vmEnableForSelectDelegateUser = vm.enableForSelectDelegateUser;
                    }
                    updateRegistration(3, vmEnableForSelectDelegateUser);

                    // read android.databinding.ViewDataBinding.safeUnbox(vm.enableForSelectDelegateUser.get())
                    vmEnableForSelectDelegateUserGet = android.databinding.ViewDataBinding.safeUnbox(vmEnableForSelectDelegateUser != null ? vmEnableForSelectDelegateUser.get() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {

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
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.delegateUser
                        vmDelegateUser = vm.delegateUser;
                    }
                    updateRegistration(5, vmDelegateUser);

                    // read android.databinding.ViewDataBinding.safeUnbox(vm.delegateUser.get())
                    vmDelegateUserGet = android.databinding.ViewDataBinding.safeUnbox(vmDelegateUser != null ? vmDelegateUser.get() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.cleanOfflineVisibility
                        vmCleanOfflineVisibility = vm.cleanOfflineVisibility;
                    }
                    // A null vm or field here unboxes to 0 further down.
                    updateRegistration(6, vmCleanOfflineVisibility);

                    // read android.databinding.ViewDataBinding.safeUnbox(vm.cleanOfflineVisibility.get())
                    vmCleanOfflineVisibilityGet = android.databinding.ViewDataBinding.safeUnbox(vmCleanOfflineVisibility != null ? vmCleanOfflineVisibility.get() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.projectIsDifferentToDemo
                        vmProjectIsDifferentToDemo = vm.projectIsDifferentToDemo;
                    }
                    updateRegistration(7, vmProjectIsDifferentToDemo);

                    // read android.databinding.ViewDataBinding.safeUnbox(vm.projectIsDifferentToDemo.get())
                    vmProjectIsDifferentToDemoGet = android.databinding.ViewDataBinding.safeUnbox(vmProjectIsDifferentToDemo != null ? vmProjectIsDifferentToDemo.get() : null);
            }
        }
        // Write phase: each view update is guarded by the same mask as the read that produced its
        // value, so a view is touched only when that value was read in this pass.
        if ((dirtyFlags & 0x340L) != 0) {

            // A null field unboxes to 0, which is View.VISIBLE, so the container is shown by
            // default.
            this.cleanOfflineContainer.setVisibility(vmCleanOfflineVisibilityGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // One flag enables both the delegate-user row and its switch, so a false or null value
            // disables both.
            this.layoutDelegateUser.setEnabled(vmEnableForSelectDelegateUserGet);
            this.switchActivateDelegateUser.setEnabled(vmEnableForSelectDelegateUserGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // This setChecked comes before the listeners are attached in the 0x200 block, so on
            // the first pass the initial state does not reach the inverse listener.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchActivateDelegateUser, vmDelegateUserGet);
        }
        // Flag 9 (0x200) is set only by invalidateAll, so the three inverse listeners are attached
        // on the first pass and on any later full invalidation, not on setVm or field changes.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchActivateDelegateUser, null, switchActivateDelegateUserandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAutoLogin, null, switchAutoLoginandroidCheckedAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTouchID, null, switchTouchIDandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // This call and the touch-ID one below run after the listeners are attached, so a
            // state change they make also calls the matching inverse listener, which writes the
            // value just read back into its field.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutoLogin, vmQuickLoginGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // projectIsDifferentToDemo gates both the auto-login switch and the user-information
            // text; a null field reads as false and disables both.
            this.switchAutoLogin.setEnabled(vmProjectIsDifferentToDemoGet);
            this.textViewUserInformation.setEnabled(vmProjectIsDifferentToDemoGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchTouchID, vmFingerPrintGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Both delegate-user text views show the same name, which is null when vm or the field
            // is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewActiveDelegateUser, vmDelegateUserNameGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewActiveDelegateUser2, vmDelegateUserNameGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Only refreshed under 0x100 or 0x200, in line with the getLanguage read above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLanguage, textViewLanguageSettingsLanguageVmLanguage);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Refreshed on 0x2 or a new vm, so a projectName change updates the logout label
            // alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLogout, textViewLogoutSettingsLogoutVmProjectName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.quickLogin
        flag 1 (0x2L): vm.projectName
        flag 2 (0x4L): vm.fingerPrint
        flag 3 (0x8L): vm.enableForSelectDelegateUser
        flag 4 (0x10L): vm.delegateUserName
        flag 5 (0x20L): vm.delegateUser
        flag 6 (0x40L): vm.cleanOfflineVisibility
        flag 7 (0x80L): vm.projectIsDifferentToDemo
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
