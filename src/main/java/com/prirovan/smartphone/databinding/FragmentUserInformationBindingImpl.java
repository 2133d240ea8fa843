/*
 * Binds an AccountUIModel to a user-information layout in both directions: model fields are pushed
 * into the views, and edits to the email, user-name and full-name fields and the notify switch are
 * written back into the model. Two static tables tell mapBindings where the included header layout
 * and the views that only have ids go in the bindings array. All pending work is kept in the bit
 * mask mDirtyFlags. setVm, the field-change callbacks and invalidateAll set bits under the object
 * lock, and executeBindings takes and clears the mask, then reads only the model fields whose bits
 * are set. The nested header binding is invalidated, checked for pending work, given the same
 * lifecycle owner and model, and executed at the end of every pass.
 */
package com.prirovan.smartphone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentUserInformationBindingImpl extends FragmentUserInformationBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 16 slots: indices 0 to 7 are views with expressions or the
        // included header, and 9 to 15 are views that only have ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        // The header_settings layout is included inside the view at index 1, and its binding
        // object is stored at index 8 of the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"header_settings"},
            new int[] {8},
            new int[] {com.prirovan.smartphone.R.layout.header_settings});
        // Views that have an id but no binding expression are found by id and placed at indices 9
        // to 15, which the constructor then passes to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prirovan.smartphone.R.id.imageViewClose, 9);
        sViewsWithIds.put(com.prirovan.smartphone.R.id.textView_title, 10);
        sViewsWithIds.put(com.prirovan.smartphone.R.id.textView_userName, 11);
        sViewsWithIds.put(com.prirovan.smartphone.R.id.textView_fullName, 12);
        sViewsWithIds.put(com.prirovan.smartphone.R.id.textView_email, 13);
        sViewsWithIds.put(com.prirovan.smartphone.R.id.textView_autoLogin, 14);
        sViewsWithIds.put(com.prirovan.smartphone.R.id.switch_container, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editTextEmailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the email field's text changes and copies the text into vm.email; when mVm or
        // its email field is null the edit is simply dropped, so text typed before setVm reaches
        // no model.
        @Override
        public void onChange() {
            // Inverse of getVm().email
            //         is getVm().email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editTextEmail);
            // localize variables for thread safety
            // getVm() != null
            boolean vmEmailJavaLangObjectNull = false;
            // getVm().email != null
            boolean vmEmailJavaLangObjectNotNull = false;
            // getVm().email
            android.databinding.ObservableField<java.lang.String> vmEmail = null;
            // getVm()
            com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;



            // Despite its name, this flag is true when vm is not null.
            vmEmailJavaLangObjectNull = ((vm) != (null));
            if (vmEmailJavaLangObjectNull) {


                vmEmail = vm.email;
                vmEmailJavaLangObjectNotNull = ((vmEmail) != (null));
            }
            if (vmEmailJavaLangObjectNotNull) {
                vmEmail.set(callbackArg_0);
            }
        }
    };
    /**
     * Mirrors the email listener for the user-name field, writing into vm.userName only when both
     * the model and that field exist.
     */
    private android.databinding.InverseBindingListener editTextUserNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of getVm().userName
            //         is getVm().userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editTextUserName);
            // localize variables for thread safety
            // getVm() != null
            boolean vmUserNameJavaLangObjectNull = false;
            // getVm().userName != null
            boolean vmUserNameJavaLangObjectNotNull = false;
            // getVm().userName
            android.databinding.ObservableField<java.lang.String> vmUserName = null;
            // getVm()
            com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;



            vmUserNameJavaLangObjectNull = ((vm) != (null));
            if (vmUserNameJavaLangObjectNull) {


                vmUserName = vm.userName;
                vmUserNameJavaLangObjectNotNull = ((vmUserName) != (null));
            }
            if (vmUserNameJavaLangObjectNotNull) {
                vmUserName.set(callbackArg_0);
            }
        }
    };
    /**
     * Copies the switch's checked state into vm.notifyByEmail, autoboxing the primitive boolean;
     * it does nothing while mVm or that field is null.
     */
    private android.databinding.InverseBindingListener switchNotifyMeByEmailandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of getVm().notifyByEmail
            //         is getVm().notifyByEmail.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchNotifyMeByEmail.isChecked();
            // localize variables for thread safety
            // getVm().notifyByEmail != null
            boolean vmNotifyByEmailJavaLangObjectNotNull = false;
            // getVm() != null
            boolean vmNotifyByEmailJavaLangObjectNull = false;
            // getVm()
            com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;
            // getVm().notifyByEmail
            android.databinding.ObservableField<java.lang.Boolean> vmNotifyByEmail = null;



            // As in the other listeners, this flag holds vm != null, the opposite of what its name
            // suggests.
            vmNotifyByEmailJavaLangObjectNull = ((vm) != (null));
            if (vmNotifyByEmailJavaLangObjectNull) {


                vmNotifyByEmail = vm.notifyByEmail;
                vmNotifyByEmailJavaLangObjectNotNull = ((vmNotifyByEmail) != (null));
            }

            if (vmNotifyByEmailJavaLangObjectNotNull) {
                vmNotifyByEmail.set(callbackArg_0);
            }
        }
    };
    /**
     * Writes the full-name field's text into vm.fullName, with the same null guards as the other
     * inverse listeners.
     */
    private android.databinding.InverseBindingListener textInputEditTextFullNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of getVm().fullName
            //         is getVm().fullName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(textInputEditTextFullName);
            // localize variables for thread safety
            // getVm() != null
            boolean vmFullNameJavaLangObjectNull = false;
            // getVm().fullName != null
            boolean vmFullNameJavaLangObjectNotNull = false;
            // getVm().fullName
            android.databinding.ObservableField<java.lang.String> vmFullName = null;
            // getVm()
            com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;



            vmFullNameJavaLangObjectNull = ((vm) != (null));
            if (vmFullNameJavaLangObjectNull) {


                vmFullName = vm.fullName;
                vmFullNameJavaLangObjectNotNull = ((vmFullName) != (null));
            }
            if (vmFullNameJavaLangObjectNotNull) {
                vmFullName.set(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with exactly
     * 0x200 before any binding pass can run.
     */
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks the inflated root and fills a 16-entry array, using sIncludes for the
     * header and sViewsWithIds for the id-only views.
     */
    public FragmentUserInformationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUserInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching the localFieldId values 0 to 7 handled
        // in onFieldChange; views are cast from their bindings-array index, and the sixth view
        // argument is passed as null.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.prirovan.smartphone.databinding.HeaderSettingsBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , null
            , (android.support.v7.widget.AppCompatSpinner) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.support.v7.widget.SwitchCompat) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags on views that carry expressions; those tags were needed only so
        // mapBindings could find the views.
        this.editTextEmail.setTag(null);
        this.editTextUserName.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinnerStartPage.setTag(null);
        this.switchNotifyMeByEmail.setTag(null);
        this.textInputEditTextFullName.setTag(null);
        this.textViewStartPage.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; without it no view would show model data until something
        // else set a dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 9. Every mask tested in executeBindings includes
                // 0x200, so the next pass refreshes every view and attaches the text and checked
                // listeners.
                mDirtyFlags = 0x200L;
        }
        // The header binding is invalidated as well, so the executeBindingsOn call at the end of
        // the next pass redraws it too.
        generalHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked under the lock; the header is asked separately, outside
            // the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (generalHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the vm variable, the same id later passed to notifyPropertyChanged. Any
        // other id returns false, meaning this layout has no such variable.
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
        // The field is assigned outside the lock, and only the flag update is synchronized.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 8 (0x100) is part of every field mask in executeBindings, for example 0x301 and
            // 0x380. Setting it makes the next pass reread all fields of the new model and
            // re-register on its observables. It does not reattach the listeners, which are gated
            // by 0x200 alone.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that property 1 (vm) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner so its own observers follow the same lifecycle.
        generalHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot n maps to dirty bit
        // 1 << n; for example, slot 7 (email) sets 0x80. An unknown slot returns false, so no
        // rebind is requested.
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
    private boolean onChangeVmStartPagePosition(android.databinding.ObservableField<java.lang.Integer> VmStartPagePosition, int fieldId) {
        // Reacts only to BR._all, which ObservableField reports when its value is set; other
        // property ids return false and schedule nothing. Returning true tells the base class to
        // request a rebind.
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
    /**
     * hasStakeHolders is an Integer field; its change sets bit 0x4, which drives the visibility of
     * the spinner and its label.
     */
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
     * Slot 6 refers to the header binding itself; a change there sets 0x40, a bit excluded from
     * the 0x3bf read mask below.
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
    /**
     * Email uses slot 7 and bit 0x80, after the header's slot 6, so its bit does not follow field
     * order in the model.
     */
    private boolean onChangeVmEmail(android.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == com.prirovan.smartphone.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, false, null) are what the views receive when vm or the relevant
        // observable field is null.
        int vmStartPagePosition = 0;
        android.databinding.ObservableField<java.lang.Integer> vmStartPagePosition1 = null;
        int vmHasStakeHolders = 0;
        boolean vmEnableForEdit = false;
        // mVm is read once, so a setVm during this pass affects only the next pass.
        com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel vm = mVm;
        boolean vmNotifyByEmail = false;
        java.lang.String vmFullNameJavaLangObjectnullGetvmFullNameGet = null;
        java.lang.String vmEmailJavaLangObjectnullGetvmEmailGet = null;
        java.lang.String vmUserNameJavaLangObjectnullGetvmUserNameGet = null;
        android.databinding.ObservableField<java.lang.Integer> vmHasStakeHolders1 = null;
        android.databinding.ObservableField<java.lang.Boolean> vmEnableForEdit1 = null;
        android.databinding.ObservableField<java.lang.Boolean> vmNotifyByEmail1 = null;
        android.databinding.ObservableField<java.lang.String> vmFullName1 = null;
        android.databinding.ObservableField<java.lang.String> vmUserName1 = null;
        android.databinding.ObservableField<java.lang.String> vmEmail1 = null;

        // 0x3bf covers every bit except 0x40, so a change reported only by the header skips all
        // model reads here.
        if ((dirtyFlags & 0x3bfL) != 0) {


            // 0x301 is startPagePosition, a new vm or a full refresh. For example, if only
            // startPagePosition fired, dirtyFlags is 0x1, this block runs, and every other read
            // block is skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                        if (vm != null) {
                            // read Vm.startPagePosition
                            vmStartPagePosition1 = vm.startPagePosition;
                        }
                        // Moves listener slot 0 onto the current observable, or unregisters it
                        // when null, so fields of a replaced model no longer mark this binding
                        // dirty.
                        updateRegistration(0, vmStartPagePosition1);


                        if (vmStartPagePosition1 != null) {
                            // read Vm.startPagePosition.get()
                            vmStartPagePosition = safeUnbox(vmStartPagePosition1.get());
                        }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                        if (vm != null) {
                            // read Vm.enableForEdit
                            vmEnableForEdit1 = vm.enableForEdit;
                        }
                        // Slot 1 now watches the current enableForEdit field, so toggling it later
                        // sets bit 0x2.
                        updateRegistration(1, vmEnableForEdit1);


                        if (vmEnableForEdit1 != null) {
                            // read Vm.enableForEdit.get()
                            vmEnableForEdit = safeUnbox(vmEnableForEdit1.get());
                        }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                        if (vm != null) {
                            // read Vm.hasStakeHolders
                            vmHasStakeHolders1 = vm.hasStakeHolders;
                        }
                        updateRegistration(2, vmHasStakeHolders1);


                        // A null value unboxes to 0, which is View.VISIBLE when it reaches
                        // setVisibility.
                        if (vmHasStakeHolders1 != null) {
                            // read Vm.hasStakeHolders.get()
                            vmHasStakeHolders = safeUnbox(vmHasStakeHolders1.get());
                        }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                        if (vm != null) {
                            // read Vm.notifyByEmail
                            vmNotifyByEmail1 = vm.notifyByEmail;
                        }
                        updateRegistration(3, vmNotifyByEmail1);


                        if (vmNotifyByEmail1 != null) {
                            // read Vm.notifyByEmail.get()
                            vmNotifyByEmail = safeUnbox(vmNotifyByEmail1.get());
                        }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                        if (vm != null) {
                            // read Vm.fullName
                            vmFullName1 = vm.fullName;
                        }
                        updateRegistration(4, vmFullName1);


                        if (vmFullName1 != null) {
                            // read Vm.fullName.get()
                            vmFullNameJavaLangObjectnullGetvmFullNameGet = vmFullName1.get();
                        }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                        if (vm != null) {
                            // read Vm.userName
                            vmUserName1 = vm.userName;
                        }
                        updateRegistration(5, vmUserName1);


                        if (vmUserName1 != null) {
                            // read Vm.userName.get()
                            vmUserNameJavaLangObjectnullGetvmUserNameGet = vmUserName1.get();
                        }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                        if (vm != null) {
                            // read Vm.email
                            vmEmail1 = vm.email;
                        }
                        // Registration uses slot 7 to match the case 7 branch in onFieldChange.
                        updateRegistration(7, vmEmail1);


                        if (vmEmail1 != null) {
                            // read Vm.email.get()
                            vmEmailJavaLangObjectnullGetvmEmailGet = vmEmail1.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0) {

            // Only the email, spinner, switch and full-name views follow enableForEdit;
            // editTextUserName is not part of this group.
            this.editTextEmail.setEnabled(vmEnableForEdit);
            this.spinnerStartPage.setEnabled(vmEnableForEdit);
            this.switchNotifyMeByEmail.setEnabled(vmEnableForEdit);
            this.textInputEditTextFullName.setEnabled(vmEnableForEdit);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The library adapter skips the call when the new text equals the current content, so
            // writing back from the inverse listener does not loop or reset the cursor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editTextEmail, vmEmailJavaLangObjectnullGetvmEmailGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Watchers are attached only on a full refresh (flag 9), normally once after
            // construction; each forwards user edits to the matching inverse listener above.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextEmailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextUserName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextUserNameandroidTextAttrChanged);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchNotifyMeByEmail, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchNotifyMeByEmailandroidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputEditTextFullName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputEditTextFullNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // A user-name change or a new model rewrites this field, using the same equality check
            // in the adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editTextUserName, vmUserNameJavaLangObjectnullGetvmUserNameGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // 0x300 means a new vm or a full refresh, and in either case the header receives the
            // same model instance.
            this.generalHeader.setVm(vm);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The Integer is passed straight to setVisibility, so hasStakeHolders must hold
            // View.VISIBLE, INVISIBLE or GONE; the spinner and its label always share one
            // visibility.
            this.spinnerStartPage.setVisibility(vmHasStakeHolders);
            this.textViewStartPage.setVisibility(vmHasStakeHolders);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The spinner moves to the bound position; with a null field or model this is position
            // 0.
            this.spinnerStartPage.setSelection(vmStartPagePosition);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The adapter changes the switch only when the checked state differs, which avoids a
            // feedback loop with the checked listener.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotifyMeByEmail, vmNotifyByEmail);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The full-name field is rewritten whenever fullName changes or a new model is bound.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textInputEditTextFullName, vmFullNameJavaLangObjectnullGetvmFullNameGet);
        }
        // Runs the header's pending bindings last, after this layout's views have been updated in
        // this pass.
        executeBindingsOn(generalHeader);
    }
    /* flag mapping
        flag 0 (0x1L): Vm.startPagePosition
        flag 1 (0x2L): Vm.enableForEdit
        flag 2 (0x4L): Vm.hasStakeHolders
        flag 3 (0x8L): Vm.notifyByEmail
        flag 4 (0x10L): Vm.fullName
        flag 5 (0x20L): Vm.userName
        flag 6 (0x40L): generalHeader
        flag 7 (0x80L): Vm.email
        flag 8 (0x100L): Vm
        flag 9 (0x200L): all (set by invalidateAll)
    -flag mapping-*/
}
