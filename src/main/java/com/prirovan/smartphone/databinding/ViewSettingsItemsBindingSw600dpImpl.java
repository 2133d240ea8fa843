/*
 * Keeps a settings screen's switches, text views and layouts in step with an AccountUIModel, and
 * writes three switch states back into that model. Each watched value owns one bit in mDirtyFlags.
 * setVm, invalidateAll and the per-field change handlers set bits and ask for a rebind, and
 * executeBindings later takes and clears the bits and touches only the views whose bits were set.
 * The constructor maps the view tree into a 33-slot array, passes those slots to the superclass's
 * view fields and then invalidates everything, so the first pass binds every value and attaches
 * the switch listeners.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

public class ViewSettingsItemsBindingSw600dpImpl extends ViewSettingsItemsBinding {

    /**
     * Null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to slots 11 through 32 of the
     * bindings array. Slots 0 through 10 hold the views that do carry expressions, and the
     * constructor later clears the tags on those.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    // Inverse Binding Event Handlers
    private InverseBindingListener switchActivateDelegateUserandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles the delegate-user switch. mVm is read at call time, so after
        // setVm the writes go to the new model. A null model or a null field drops the change
        // silently. Setting the field fires onChangeVmDelegateUser, which marks 0x20 and triggers
        // a rebind. CompoundButtonBindingAdapter.setChecked only changes the switch when the value
        // differs, so the round trip stops there.
        @Override
        public void onChange() {
            // writes the switch state back to vm.delegateUser
            boolean checked = switchActivateDelegateUser.isChecked();
            AccountUIModel vm = mVm;
            if (vm != null) {
                ObservableField<Boolean> vmDelegateUser = vm.delegateUser;
                if (vmDelegateUser != null) {
                    vmDelegateUser.set(checked);
                }
            }
        }
    };
    /**
     * Same write-back pattern as the delegate-user listener. The quickLogin change marks flag 0x1
     * on its way back.
     */
    private InverseBindingListener switchAutoLoginandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to vm.quickLogin
            boolean checked = switchAutoLogin.isChecked();
            AccountUIModel vm = mVm;
            if (vm != null) {
                ObservableField<Boolean> vmQuickLogin = vm.quickLogin;
                if (vmQuickLogin != null) {
                    vmQuickLogin.set(checked);
                }
            }
        }
    };
    /**
     * Same write-back pattern again. The fingerPrint change marks flag 0x4.
     */
    private InverseBindingListener switchTouchIDandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to vm.fingerPrint
            boolean checked = switchTouchID.isChecked();
            AccountUIModel vm = mVm;
            if (vm != null) {
                ObservableField<Boolean> vmFingerPrint = vm.fingerPrint;
                if (vmFingerPrint != null) {
                    vmFingerPrint.set(checked);
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills an array of 33 slots, indexes 0 to 32,
     * using view tags for bound views and sViewsWithIds for the rest.
     */
    public ViewSettingsItemsBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ViewSettingsItemsBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable field slots this binding can watch, and it matches
        // localFieldId 0 to 7 in onFieldChange. One RelativeLayout argument receives null because
        // this layout has no view in that slot. The order of the arguments must follow the
        // superclass constructor's field order.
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
            , (android.widget.RelativeLayout) null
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
        // Clears the tags that mapBindings used to find the bound views, so those tags do not stay
        // on the views after binding.
        this.cleanOfflineContainer.setTag(null);
        this.layoutDelegateUser.setTag(null);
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
        // Links the root view back to this binding object.
        setRootTag(root);
        // Leaves only the 0x200 bit set and schedules the first executeBindings. Every mask in
        // that method includes 0x200, so the first pass reads and writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with executeBindings, which takes and resets it under the same
        // lock. Assigning rather than OR-ing is harmless here because 0x200 already forces a full
        // refresh.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings clears the flags, meaning the views may lag
     * behind the model.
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
     * Variable id 1 is the only one this binding accepts, and it goes to setVm. Any other id
     * returns false and leaves state untouched. A value of the wrong type throws
     * ClassCastException in the cast.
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
     * Sets bit 0x100, which every read mask in executeBindings contains, so all eight fields are
     * re-read and re-registered against the new model. Listeners are not re-attached because they
     * read mVm live. notifyPropertyChanged(1) tells observers of this binding that vm changed.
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
     * localFieldId is the slot number passed to updateRegistration in executeBindings. Slots 0
     * through 7 match dirty bits 0x1 through 0x80. An unknown slot returns false, so no rebind
     * follows.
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
     * ObservableField reports a set with fieldId 0, so only that id marks bit 0x1. Returning true
     * tells the superclass to request a rebind, and any other fieldId is ignored.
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
     * Bit 0x2 refreshes the logout label, which is formatted from the project name.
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
    /**
     * Bit 0x4 drives the checked state of the touch-ID switch.
     */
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
     * Bit 0x8 enables or disables both the delegate-user layout and its switch.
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
    /**
     * Bit 0x10 refreshes both delegate-user name text views.
     */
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
     * Bit 0x20 drives the checked state of the delegate-user switch.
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
    /**
     * Bit 0x40 drives the visibility of the clean-offline container.
     */
    private boolean onChangeVmCleanOfflineVisibility(android.databinding.ObservableField<java.lang.Integer> VmCleanOfflineVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 enables the auto-login switch and the user-information text.
     */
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
     * Works in two phases. It reads the model for each dirty group and updates the watched fields,
     * then writes to the views. Each group runs only when its mask matches the taken flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when vm or a field is null: switches unchecked and
        // disabled, text null, and visibility 0, which is View.VISIBLE.
        boolean vmQuickLogin = false;
        com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;
        int vmCleanOfflineVisibility = 0;
        boolean vmProjectIsDifferentToDemo = false;
        boolean vmDelegateUser = false;
        boolean vmEnableForSelectDelegateUser = false;
        java.lang.String vmGetLanguage = null;
        boolean vmFingerPrint = false;
        java.lang.String vmDelegateUserName = null;
        java.lang.String vmProjectNameGet = null;
        java.lang.String vmProjectNameGetTextViewLogoutAndroidStringSettingsLogoutVmProjectNameGet = null;
        android.databinding.ObservableField<java.lang.Integer> vmCleanOfflineVisibility1 = null;
        android.databinding.ObservableField<java.lang.Boolean> vmEnableForSelectDelegateUser1 = null;
        android.databinding.ObservableField<java.lang.Boolean> vmFingerPrint1 = null;
        android.databinding.ObservableField<java.lang.Boolean> vmDelegateUser1 = null;
        android.databinding.ObservableField<java.lang.String> vmDelegateUserName1 = null;
        java.lang.String textViewLanguageAndroidStringSettingsLanguageUserLanguageVmGetLanguage = null;
        android.databinding.ObservableField<java.lang.Boolean> vmProjectIsDifferentToDemo1 = null;
        android.databinding.ObservableField<java.lang.Boolean> vmQuickLogin1 = null;
        android.databinding.ObservableField<java.lang.String> vmProjectName1 = null;

        // 0x3ff covers all ten bits, so this outer check passes whenever any flag is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the quickLogin bit plus the vm bit and the full-refresh bit. For example,
            // setVm alone gives 0x100, and 0x100 & 0x301 is non-zero, so this block runs.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.quickLogin
                        vmQuickLogin1 = vm.quickLogin;
                    }
                    // Moves the change listener in slot 0 to the current field object and drops it
                    // from any previous one. A null field leaves slot 0 unwatched.
                    updateRegistration(0, vmQuickLogin1);


                    // safeUnbox turns a null Boolean held in the field into false.
                    if (vmQuickLogin1 != null) {
                        // read vm.quickLogin.get()
                        vmQuickLogin = ViewDataBinding.safeUnbox(vmQuickLogin1.get());
                    }
            }
            // After reading the name, the logout label is formatted from R.string.settings_logout
            // with the project name as its argument, and a null name is passed as-is.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.projectName
                        vmProjectName1 = vm.projectName;
                    }
                    updateRegistration(1, vmProjectName1);


                    if (vmProjectName1 != null) {
                        // read vm.projectName.get()
                        vmProjectNameGet = vmProjectName1.get();
                    }


                    // read @string/settings_logout
                    vmProjectNameGetTextViewLogoutAndroidStringSettingsLogoutVmProjectNameGet = textViewLogout.getResources().getString(R.string.settings_logout, vmProjectNameGet);
            }
            // Mask 0x304 is the fingerPrint bit plus the vm and full-refresh bits.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.fingerPrint
                        vmFingerPrint1 = vm.fingerPrint;
                    }
                    updateRegistration(2, vmFingerPrint1);


                    if (vmFingerPrint1 != null) {
                        // read vm.fingerPrint.get()
                        vmFingerPrint = ViewDataBinding.safeUnbox(vmFingerPrint1.get());
                    }
            }
            // getLanguage() is a plain method and is not observed. So the language label refreshes
            // only on setVm or invalidateAll, the 0x100 and 0x200 bits, and never on its own.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (vm != null) {
                        // read vm.getLanguage()
                        vmGetLanguage = vm.getLanguage();
                    }


                    // read @string/settings_language
                    textViewLanguageAndroidStringSettingsLanguageUserLanguageVmGetLanguage = textViewLanguage.getResources().getString(R.string.settings_language, vmGetLanguage);
            }
            // Mask 0x308 is the enableForSelectDelegateUser bit plus the vm and full-refresh bits.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.enableForSelectDelegateUser
                        vmEnableForSelectDelegateUser1 = vm.enableForSelectDelegateUser;
                    }
                    updateRegistration(3, vmEnableForSelectDelegateUser1);


                    if (vmEnableForSelectDelegateUser1 != null) {
                        // read vm.enableForSelectDelegateUser.get()
                        vmEnableForSelectDelegateUser = ViewDataBinding.safeUnbox(vmEnableForSelectDelegateUser1.get());
                    }
            }
            // The delegate-user name stays a nullable String and is not unboxed.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.delegateUserName
                        vmDelegateUserName1 = vm.delegateUserName;
                    }
                    updateRegistration(4, vmDelegateUserName1);


                    if (vmDelegateUserName1 != null) {
                        // read vm.delegateUserName.get()
                        vmDelegateUserName = vmDelegateUserName1.get();
                    }
            }
            // Mask 0x320 is the delegateUser bit plus the vm and full-refresh bits.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.delegateUser
                        vmDelegateUser1 = vm.delegateUser;
                    }
                    updateRegistration(5, vmDelegateUser1);


                    if (vmDelegateUser1 != null) {
                        // read vm.delegateUser.get()
                        vmDelegateUser = ViewDataBinding.safeUnbox(vmDelegateUser1.get());
                    }
            }
            // safeUnbox maps a null Integer to 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.cleanOfflineVisibility
                        vmCleanOfflineVisibility1 = vm.cleanOfflineVisibility;
                    }
                    updateRegistration(6, vmCleanOfflineVisibility1);


                    if (vmCleanOfflineVisibility1 != null) {
                        // read vm.cleanOfflineVisibility.get()
                        vmCleanOfflineVisibility = ViewDataBinding.safeUnbox(vmCleanOfflineVisibility1.get());
                    }
            }
            // Mask 0x380 is the projectIsDifferentToDemo bit plus the vm and full-refresh bits.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.projectIsDifferentToDemo
                        vmProjectIsDifferentToDemo1 = vm.projectIsDifferentToDemo;
                    }
                    updateRegistration(7, vmProjectIsDifferentToDemo1);


                    if (vmProjectIsDifferentToDemo1 != null) {
                        // read vm.projectIsDifferentToDemo.get()
                        vmProjectIsDifferentToDemo = ViewDataBinding.safeUnbox(vmProjectIsDifferentToDemo1.get());
                    }
            }
        }
        // View writes start here, using the values read above. Each write repeats the mask of its
        // read block, so views are only touched when their value was recomputed.
        if ((dirtyFlags & 0x340L) != 0) {

            // The int goes straight to setVisibility, so the model must hold one of the View
            // visibility constants.
            this.cleanOfflineContainer.setVisibility(vmCleanOfflineVisibility);
        }
        // One flag enables both the delegate-user row and its switch, so the two always share the
        // same enabled state.
        if ((dirtyFlags & 0x308L) != 0) {

            this.layoutDelegateUser.setEnabled(vmEnableForSelectDelegateUser);
            this.switchActivateDelegateUser.setEnabled(vmEnableForSelectDelegateUser);
        }
        // The adapter skips the call when the switch already has this state, which keeps the
        // inverse listener from looping.
        if ((dirtyFlags & 0x320L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchActivateDelegateUser, vmDelegateUser);
        }
        // Listeners are attached only when 0x200 is set, that is on the first pass and after a
        // later invalidateAll. The null first argument means no extra OnCheckedChangeListener is
        // added beside the inverse listener.
        if ((dirtyFlags & 0x200L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.switchActivateDelegateUser, (null), switchActivateDelegateUserandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchAutoLogin, (null), switchAutoLoginandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchTouchID, (null), switchTouchIDandroidCheckedAttrChanged);
        }
        // Shows the model's quickLogin value on the auto-login switch, with false when the model
        // or field is null.
        if ((dirtyFlags & 0x301L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchAutoLogin, vmQuickLogin);
        }
        // When the project is not different to demo, or vm is null, auto-login and the
        // user-information entry are both disabled.
        if ((dirtyFlags & 0x380L) != 0) {

            this.switchAutoLogin.setEnabled(vmProjectIsDifferentToDemo);
            this.textViewUserInformation.setEnabled(vmProjectIsDifferentToDemo);
        }
        // Shows the model's fingerPrint value on the touch-ID switch.
        if ((dirtyFlags & 0x304L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.switchTouchID, vmFingerPrint);
        }
        // The same name goes into both delegate-user text views, so the two always show the same
        // text.
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewActiveDelegateUser, vmDelegateUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewActiveDelegateUser2, vmDelegateUserName);
        }
        // Uses the label formatted from R.string.settings_language, so the label refreshes only on
        // the 0x100 and 0x200 bits.
        if ((dirtyFlags & 0x300L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLanguage, textViewLanguageAndroidStringSettingsLanguageUserLanguageVmGetLanguage);
        }
        // Shows the logout label formatted from the project name.
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLogout, vmProjectNameGetTextViewLogoutAndroidStringSettingsLogoutVmProjectNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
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
