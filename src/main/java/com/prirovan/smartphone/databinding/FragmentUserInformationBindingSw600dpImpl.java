/*
 * Binds the tablet (sw600dp) user-information layout to an AccountUIModel in both directions. From
 * model to view: setVm, or a change in one of the model's ObservableFields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and pushes
 * only the affected values into the edit texts, spinner, switch and the included header binding.
 * From view to model: four InverseBindingListeners are attached during a full invalidation and
 * copy the edited text or the switch state back into the matching field. The flag bits these paths
 * share are listed in the mapping at the end of the class, and they are updated under the instance
 * lock.
 */
package com.prirovan.smartphone.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prirovan.smartphone.R;

public class FragmentUserInformationBindingSw600dpImpl extends FragmentUserInformationBinding  {

    /**
     * Describes the one included layout. The view at binding index 1 hosts header_settings, and
     * that layout's own binding object is stored at index 8 of the array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression. mapBindings stores each one at the index
     * given here, 9 through 17, so that the constructor can hand them to the superclass as typed
     * fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 18 matches the slot count passed to mapBindings: indices 0 to 7 hold views with
        // bindings or tags, 8 holds the include, and 9 to 17 hold the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1,
                new String[] {"header_settings"},
                new int[] {8},
                new int[] {R.layout.header_settings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.imageViewClose, 10);
        sViewsWithIds.put(R.id.textView_title, 11);
        sViewsWithIds.put(R.id.include_user_information, 12);
        sViewsWithIds.put(R.id.textView_userName, 13);
        sViewsWithIds.put(R.id.textView_fullName, 14);
        sViewsWithIds.put(R.id.textView_email, 15);
        sViewsWithIds.put(R.id.textView_autoLogin, 16);
        sViewsWithIds.put(R.id.switch_container, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The container at index 1, which holds the included header. It is kept only so that its tag
     * can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editTextEmailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires when the email EditText's text changes. It reads the current text and stores it in
        // vm.email. If no model is set, or the model's email field is null, the edit stays in the
        // view only. When the stored value differs, the field notifies its callbacks, which reach
        // onChangeVmEmail and set flag 0x80.
        @Override
        public void onChange() {
            // Inverse of vm.email.get()
            //         is vm.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;
            // vm.email != null
            boolean vmUserEmailJavaLangObjectNull = false;
            // vm.email
            android.databinding.ObservableField<java.lang.String> vmUserEmail = null;



            // mVm is copied into a local first, so one consistent reference is checked and used
            // even if setVm runs in between.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserEmail = vm.email;
                vmUserEmailJavaLangObjectNull = (vmUserEmail) != (null);
                if (vmUserEmailJavaLangObjectNull) {




                    vmUserEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener editTextUserNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same path as the email listener, but it writes the user-name EditText's text into
        // vm.userName. A later change callback on that field sets flag 0x20.
        @Override
        public void onChange() {
            // Inverse of vm.userName.get()
            //         is vm.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editTextUserName);
            // localize variables for thread safety
            // vm.userName != null
            boolean vmUserUserNameJavaLangObjectNull = false;
            // vm.userName
            android.databinding.ObservableField<java.lang.String> vmUserUserName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserUserName = vm.userName;
                vmUserUserNameJavaLangObjectNull = (vmUserUserName) != (null);
                if (vmUserUserNameJavaLangObjectNull) {




                    vmUserUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener switchNotifyMeByEmailandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires when the switch is toggled. It reads isChecked and writes it into
        // vm.notifyByEmail, which leads to flag 0x8 through onChangeVmNotifyByEmail.
        @Override
        public void onChange() {
            // Inverse of vm.notifyByEmail.get()
            //         is vm.notifyByEmail.set((boolean) callbackArg_0)
            boolean callbackArg_0 = switchNotifyMeByEmail.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.notifyByEmail != null
            boolean vmNotifyByEmailJavaLangObjectNull = false;
            // vm.notifyByEmail
            android.databinding.ObservableField<java.lang.Boolean> vmNotifyByEmail = null;
            // vm
            com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNotifyByEmail = vm.notifyByEmail;
                vmNotifyByEmailJavaLangObjectNull = (vmNotifyByEmail) != (null);
                if (vmNotifyByEmailJavaLangObjectNull) {




                    // The primitive is autoboxed to Boolean on its way into the
                    // ObservableField<Boolean>.
                    vmNotifyByEmail.set((boolean) (callbackArg_0));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener textInputEditTextFullNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Writes the full-name field's text into vm.fullName when a model and that field exist. A
        // change then arrives back as flag 0x10.
        @Override
        public void onChange() {
            // Inverse of vm.fullName.get()
            //         is vm.fullName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(textInputEditTextFullName);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;
            // vm.fullName != null
            boolean vmUserFullNameJavaLangObjectNull = false;
            // vm.fullName
            android.databinding.ObservableField<java.lang.String> vmUserFullName = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserFullName = vm.fullName;
                vmUserFullNameJavaLangObjectNull = (vmUserFullName) != (null);
                if (vmUserFullNameJavaLangObjectNull) {




                    vmUserFullName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General Properties
    private long mDirtyFlags = -1;

    /**
     * Takes an inflated root and lets mapBindings collect its views into an 18-slot array, using
     * the include and id tables above. It then continues in the private constructor.
     */
    public FragmentUserInformationBindingSw600dpImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed up is the number of local observable ids, 0 to 7, used by updateRegistration
     * and onFieldChange. The cast order has to match the superclass constructor's parameter order,
     * or the fields will hold the wrong views or fail the cast.
     */
    private FragmentUserInformationBindingSw600dpImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.prirovan.smartphone.databinding.HeaderSettingsBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.support.v7.widget.AppCompatSpinner) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.support.v7.widget.SwitchCompat) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Bound views carry layout tags that mapBindings used to find them. Clearing the tags
        // after mapping leaves the tag slot free on each view.
        this.editTextEmail.setTag(null);
        this.editTextUserName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.spinnerStartPage.setTag(null);
        this.switchNotifyMeByEmail.setTag(null);
        this.textInputEditTextFullName.setTag(null);
        this.textViewStartPage.setTag(null);
        // Links the root view to this binding object. The closing invalidateAll then schedules the
        // first full pass, which also attaches the inverse listeners.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 9 (0x200) instead of every bit. Every mask tested in executeBindings includes
     * 0x200, so all model-to-view blocks still run, and the block gated on 0x200 alone attaches
     * the listeners. The included header keeps its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        generalHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work counts if either this binding has any bit set or the included header reports
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that setters and change callbacks use to update the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (generalHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 1 is the vm variable, the same id passed to notifyPropertyChanged in setVm. Any
     * other id is ignored and reported with false. For id 1 the argument is cast to
     * AccountUIModel, so an object of another type throws ClassCastException; null is accepted and
     * clears the model.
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

    @Override
    public void setVm(@Nullable com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel Vm) {
        // The model is stored before the flag is set, so a pass triggered by the flag sees the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 8 is part of every per-field mask. On the next pass every field is re-read from
            // the new model and re-registered. There is no comparison with the previous model, so
            // setting the same one again still causes a full re-read.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included header so that it observes with the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        generalHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change callbacks from observed objects by the local id they were registered under in
     * executeBindings. Ids 0 to 5 and 7 are model fields; 6 is the included header. The return
     * value reports whether a flag was set, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmStartPagePosition((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmEnableForEdit((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmHasStakeHolders((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmNotifyByEmail((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmFullName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeGeneralHeader((com.prirovan.smartphone.databinding.HeaderSettingsBinding) object, fieldId);
            case 7 :
                return onChangeVmEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets flag 0 only when fieldId is BR._all, the id an ObservableField reports when its whole
     * value changes. Callbacks for any other property id are ignored.
     */
    private boolean onChangeVmStartPagePosition(android.databinding.ObservableField<java.lang.Integer> VmStartPagePosition, int fieldId) {
        if (fieldId == com.prirovan.smartphone.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableForEdit(android.databinding.ObservableField<java.lang.Boolean> VmEnableForEdit, int fieldId) {
        if (fieldId == com.prirovan.smartphone.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasStakeHolders(android.databinding.ObservableField<java.lang.Integer> VmHasStakeHolders, int fieldId) {
        if (fieldId == com.prirovan.smartphone.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotifyByEmail(android.databinding.ObservableField<java.lang.Boolean> VmNotifyByEmail, int fieldId) {
        if (fieldId == com.prirovan.smartphone.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFullName(android.databinding.ObservableField<java.lang.String> VmFullName, int fieldId) {
        if (fieldId == com.prirovan.smartphone.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(android.databinding.ObservableField<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == com.prirovan.smartphone.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The header registers under local id 6 and sets flag 0x40. The header's own values are
     * applied by executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeGeneralHeader(com.prirovan.smartphone.databinding.HeaderSettingsBinding GeneralHeader, int fieldId) {
        if (fieldId == com.prirovan.smartphone.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(android.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == com.prirovan.smartphone.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes that arrive during the pass set new
     * bits for the next pass rather than being lost. Each field block runs when its own bit, flag
     * 8 (model replaced) or flag 9 (everything invalidated) is set. Example: an edit of
     * vm.userName sets 0x20; 0x20 & 0x320 is nonzero, so only the userName read and its setText
     * run, while 0x20 & 0x302 is zero and the enabled states are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmStartPagePositionGet = null;
        java.lang.Boolean vmEnableForEditGet = null;
        java.lang.String vmUserFullNameGet = null;
        boolean vmEnableForEditJavaLangObjectNull = false;
        android.databinding.ObservableField<java.lang.Integer> vmStartPagePosition = null;
        java.lang.Boolean vmNotifyByEmailGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmNotifyByEmail = null;
        android.databinding.ObservableField<java.lang.Integer> vmHasStakeHolders = null;
        java.lang.Integer vmHasStakeHoldersGet = null;
        android.databinding.ObservableField<java.lang.Boolean> vmEnableForEdit = null;
        java.lang.String vmUserEmailGet = null;
        android.databinding.ObservableField<java.lang.String> vmUserFullName = null;
        java.lang.String vmUserUserNameGet = null;
        android.databinding.ObservableField<java.lang.String> vmUserEmail = null;
        boolean vmNotifyByEmailJavaLangObjectNull = false;
        com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;
        android.databinding.ObservableField<java.lang.String> vmUserUserName = null;
        int vmHasStakeHoldersJavaLangObjectNull = 0;
        int vmStartPagePositionJavaLangObjectNull = 0;

        // 0x3bf covers every bit except flag 6, so no model field is read when only the header
        // changed.
        if ((dirtyFlags & 0x3bfL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.startPagePosition
                        vmStartPagePosition = vm.startPagePosition;
                    }
                    // This call runs even when the field is null. Registering null under id 0
                    // drops the listener on the previous model's field, so a replaced model no
                    // longer drives this view.
                    updateRegistration(0, vmStartPagePosition);


                    if (vmStartPagePosition != null) {
                        // read vm.startPagePosition.get()
                        vmStartPagePositionGet = vmStartPagePosition.get();
                    }


                    // read ((vm.startPagePosition.get()) == (null)) ? (0) : (vm.startPagePosition.get())
                    vmStartPagePositionJavaLangObjectNull = ViewDataBinding.safeUnbox(vmStartPagePositionGet);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.enableForEdit
                        vmEnableForEdit = vm.enableForEdit;
                    }
                    updateRegistration(1, vmEnableForEdit);


                    if (vmEnableForEdit != null) {
                        // read vm.enableForEdit.get()
                        vmEnableForEditGet = vmEnableForEdit.get();
                    }


                    // read ((vm.enableForEdit.get()) == (null)) ? (false) : (vm.enableForEdit.get())
                    vmEnableForEditJavaLangObjectNull = ViewDataBinding.safeUnbox(vmEnableForEditGet);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.hasStakeHolders
                        vmHasStakeHolders = vm.hasStakeHolders;
                    }
                    updateRegistration(2, vmHasStakeHolders);


                    if (vmHasStakeHolders != null) {
                        // read vm.hasStakeHolders.get()
                        vmHasStakeHoldersGet = vmHasStakeHolders.get();
                    }


                    // read ((vm.hasStakeHolders.get()) == (null)) ? (0) : (vm.hasStakeHolders.get())
                    vmHasStakeHoldersJavaLangObjectNull = ViewDataBinding.safeUnbox(vmHasStakeHoldersGet);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.notifyByEmail
                        vmNotifyByEmail = vm.notifyByEmail;
                    }
                    updateRegistration(3, vmNotifyByEmail);


                    if (vmNotifyByEmail != null) {
                        // read vm.notifyByEmail.get()
                        vmNotifyByEmailGet = vmNotifyByEmail.get();
                    }


                    // read ((vm.notifyByEmail.get()) == (null)) ? (false) : (vm.notifyByEmail.get())
                    vmNotifyByEmailJavaLangObjectNull = ViewDataBinding.safeUnbox(vmNotifyByEmailGet);
            }
            // Strings are not unboxed; a null field or null value reaches setText as null.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.fullName
                        vmUserFullName = vm.fullName;
                    }
                    updateRegistration(4, vmUserFullName);


                    if (vmUserFullName != null) {
                        // read vm.fullName.get()
                        vmUserFullNameGet = vmUserFullName.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserUserName = vm.userName;
                    }
                    updateRegistration(5, vmUserUserName);


                    if (vmUserUserName != null) {
                        // read vm.userName.get()
                        vmUserUserNameGet = vmUserUserName.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.email
                        vmUserEmail = vm.email;
                    }
                    updateRegistration(7, vmUserEmail);


                    if (vmUserEmail != null) {
                        // read vm.email.get()
                        vmUserEmailGet = vmUserEmail.get();
                    }
            }
        }
        // One flag controls the enabled state of four inputs at once.
        if ((dirtyFlags & 0x302L) != 0) {

            this.editTextEmail.setEnabled(vmEnableForEditJavaLangObjectNull);
            this.spinnerStartPage.setEnabled(vmEnableForEditJavaLangObjectNull);
            this.switchNotifyMeByEmail.setEnabled(vmEnableForEditJavaLangObjectNull);
            this.textInputEditTextFullName.setEnabled(vmEnableForEditJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Runs on an email change, a model change or a full invalidation, writing the current
            // email string into the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, vmUserEmailGet);
        }
        // Runs only on a full invalidation, such as the first pass from the constructor. It
        // attaches the four inverse listeners so that edits flow back into the model. setVm does
        // not reattach them, and the listeners do not need that, because each one reads mVm when
        // it fires.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextUserName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextUserNameandroidTextAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchNotifyMeByEmail, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchNotifyMeByEmailandroidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEditTextFullName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputEditTextFullNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editTextUserName, vmUserUserNameGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Hands the model to the included header whenever the model is replaced or everything
            // is invalidated. With no model set, this passes null.
            this.generalHeader.setVm(vm);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The spinner and its label share the same visibility value, so they are shown or
            // hidden together.
            this.spinnerStartPage.setVisibility(vmHasStakeHoldersJavaLangObjectNull);
            this.textViewStartPage.setVisibility(vmHasStakeHoldersJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The index comes from vm.startPagePosition, and 0 is used when that field or its
            // value is null.
            this.spinnerStartPage.setSelection(vmStartPagePositionJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Setting the checked state here can itself fire the switch's inverse listener, which
            // writes the same value back into vm.notifyByEmail.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotifyMeByEmail, vmNotifyByEmailJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textInputEditTextFullName, vmUserFullNameGet);
        }
        // Runs the header's pending bindings in this same pass, after the model may have been
        // handed to it above.
        executeBindingsOn(generalHeader);
    }
    /* flag mapping
        flag 0 (0x1L): vm.startPagePosition
        flag 1 (0x2L): vm.enableForEdit
        flag 2 (0x4L): vm.hasStakeHolders
        flag 3 (0x8L): vm.notifyByEmail
        flag 4 (0x10L): vm.fullName
        flag 5 (0x20L): vm.userName
        flag 6 (0x40L): generalHeader
        flag 7 (0x80L): vm.email
        flag 8 (0x100L): vm
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
