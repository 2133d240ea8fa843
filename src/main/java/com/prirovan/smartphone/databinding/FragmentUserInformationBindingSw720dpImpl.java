/*
 * Binds an AccountUIModel to a user-information layout that contains an included header_settings
 * layout. Model values flow into the edit texts, spinner, switch and start-page label, and edits
 * from the email, user-name and full-name fields and the switch flow back into the model. setVm,
 * invalidateAll and onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later snapshots and clears those bits, rereads just the model fields whose bits
 * are set, re-registers on them, updates the matching views and finally runs the header binding.
 * The dirty flags are the shared state and are read and written under the object lock.
 */
package com.prirovan.smartphone.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

public class FragmentUserInformationBindingSw720dpImpl extends FragmentUserInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eighteen binding slots in total. Slot 1, the inner RelativeLayout, holds an
        // include of header_settings whose binding lands in slot 8, and the constructor passes
        // slot 8 on as the header binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"header_settings"},
            new int[] {8},
            new int[] {R.layout.header_settings});
        // Views that have an id but no binding expression are mapped to slots 9 through 17 so
        // mapBindings can find them. Each slot index here must match the index the private
        // constructor casts from.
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
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    // Writes the edited email back to Vm.email
    private InverseBindingListener editTextEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editTextEmail);
            // The model is read once into a local so the null check and the write use the same
            // object. With no model, or a null email field, the edit is dropped and only the view
            // keeps the new text.
            AccountUIModel Vm = mVm;
            if (Vm != null) {
                ObservableField<String> VmEmail = Vm.email;
                if (VmEmail != null) {
                    VmEmail.set(text);
                }
            }
        }
    };
    // Writes the edited user name back to Vm.userName
    private InverseBindingListener editTextUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editTextUserName);
            AccountUIModel Vm = mVm;
            if (Vm != null) {
                ObservableField<String> VmUserName = Vm.userName;
                if (VmUserName != null) {
                    VmUserName.set(text);
                }
            }
        }
    };
    // Writes the switch state back to Vm.notifyByEmail
    private InverseBindingListener switchNotifyMeByEmailandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This follows the same pattern as the text listeners, but writes a boxed Boolean.
            // Once notifyByEmail is registered in executeBindings, this set() comes back through
            // onFieldChange as bit 0x8.
            boolean checked = switchNotifyMeByEmail.isChecked();
            AccountUIModel Vm = mVm;
            if (Vm != null) {
                ObservableField<Boolean> VmNotifyByEmail = Vm.notifyByEmail;
                if (VmNotifyByEmail != null) {
                    VmNotifyByEmail.set(checked);
                }
            }
        }
    };
    // Writes the edited full name back to Vm.fullName
    private InverseBindingListener textInputEditTextFullNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(textInputEditTextFullName);
            AccountUIModel Vm = mVm;
            if (Vm != null) {
                ObservableField<String> VmFullName = Vm.fullName;
                if (VmFullName != null) {
                    VmFullName.set(text);
                }
            }
        }
    };

    public FragmentUserInformationBindingSw720dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 18 objects indexed by
        // binding slot. The private constructor takes each view and the include binding from that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentUserInformationBindingSw720dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable slots this binding can register, matching localFieldId
        // cases 0 to 7 in onFieldChange. Each array index must line up both with the layout's slot
        // numbering and with the parameter order of the base constructor.
        super(bindingComponent, root, 8
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (HeaderSettingsBinding) bindings[8]
            , (RelativeLayout) bindings[9]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[12]
            , (AppCompatSpinner) bindings[6]
            , (RelativeLayout) bindings[17]
            , (SwitchCompat) bindings[7]
            , (EditText) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            );
        // Clears the tags the bound views carried for binding lookup, now that the views are held
        // in fields.
        this.editTextEmail.setTag(null);
        this.editTextUserName.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.spinnerStartPage.setTag(null);
        this.switchNotifyMeByEmail.setTag(null);
        this.textInputEditTextFullName.setTag(null);
        this.textViewStartPage.setTag(null);
        setRootTag(root);
        // Schedules a full first bind, so the views get model values, or defaults while no model
        // is set, and the inverse listeners get installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit, and it replaces the flags rather than being OR-ed
                // in. Every branch mask in executeBindings includes it, so the next pass rebinds
                // everything and also installs the listeners, which only happens under this bit.
                mDirtyFlags = 0x200L;
        }
        // The included header keeps its own dirty state, so it is invalidated separately.
        generalHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, since executeBindings ends by running
        // that binding.
        if (generalHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the vm variable
        if (1 == variableId) {
            setVm((AccountUIModel) variable);
        }
        else {
            // Any other id is reported as not handled and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable AccountUIModel Vm) {
        // Bit 0x100 marks that the model object itself was replaced. Like 0x200 it is part of
        // every branch mask, so the next pass rereads every model field and re-registers on the
        // new object.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // This is the same variable id that setVariable checks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes the same lifecycle owner.
        generalHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each handler sets bit 1
        // shifted left by that slot. For example, slot 3 (notifyByEmail) gives 0x8 and slot 7
        // (email) gives 0x80. Returning true tells the base class a rebind is needed; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStartPagePosition((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeVmEnableForEdit((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmHasStakeHolders((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangeVmNotifyByEmail((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmFullName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmUserName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeGeneralHeader((HeaderSettingsBinding) object, fieldId);
            case 7 :
                return onChangeVmEmail((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStartPagePosition(ObservableField<Integer> VmStartPagePosition, int fieldId) {
        // Only fieldId 0, a change to the whole field, is acted on. Any other id leaves the flags
        // alone and reports no change; the handlers below follow the same shape.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableForEdit(ObservableField<Boolean> VmEnableForEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasStakeHolders(ObservableField<Integer> VmHasStakeHolders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNotifyByEmail(ObservableField<Boolean> VmNotifyByEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFullName(ObservableField<String> VmFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(ObservableField<String> VmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGeneralHeader(HeaderSettingsBinding GeneralHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(ObservableField<String> VmEmail, int fieldId) {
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
        // Flags are copied and cleared in one locked step. A change that lands while the views are
        // being updated therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountUIModel Vm = mVm;
        // These defaults are used when the model or a field is missing: 0, false and null, which
        // the view updates below apply as they are.
        int VmStartPagePositionGet1 = 0;
        boolean VmEnableForEditGet1 = false;
        int VmHasStakeHoldersGet1 = 0;
        boolean VmNotifyByEmailGet1 = false;
        String VmFullNameGet = null;
        String VmUserNameGet1 = null;
        String VmEmailGet1 = null;

        // 0x3bf covers bits 0x1 through 0x80 except 0x40, plus 0x100 and 0x200. Nothing in this
        // block reads the header.
        if ((dirtyFlags & 0x3bfL) != 0) {
            // Each field is reread when its own bit is set or when 0x100 or 0x200 is set. For
            // example, after setVm the mask 0x301 matches through 0x100 even though
            // startPagePosition did not change.
            if ((dirtyFlags & 0x301L) != 0) {
                // read Vm.startPagePosition
                ObservableField<Integer> VmStartPagePosition = null;
                if (Vm != null) {
                    VmStartPagePosition = Vm.startPagePosition;
                }
                // Moves the slot-0 listener onto the current field, or drops it when the field is
                // null, so that a later set() on the field reaches onFieldChange.
                updateRegistration(0, VmStartPagePosition);
                // safeUnbox turns a null Integer into 0, so an unset position selects the first
                // spinner item.
                VmStartPagePositionGet1 = ViewDataBinding.safeUnbox(VmStartPagePosition != null ? VmStartPagePosition.get() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // read Vm.enableForEdit
                ObservableField<Boolean> VmEnableForEdit = null;
                if (Vm != null) {
                    VmEnableForEdit = Vm.enableForEdit;
                }
                updateRegistration(1, VmEnableForEdit);
                VmEnableForEditGet1 = ViewDataBinding.safeUnbox(VmEnableForEdit != null ? VmEnableForEdit.get() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // read Vm.hasStakeHolders
                ObservableField<Integer> VmHasStakeHolders = null;
                if (Vm != null) {
                    VmHasStakeHolders = Vm.hasStakeHolders;
                }
                updateRegistration(2, VmHasStakeHolders);
                // A null value becomes 0, which is View.VISIBLE when applied as visibility below.
                VmHasStakeHoldersGet1 = ViewDataBinding.safeUnbox(VmHasStakeHolders != null ? VmHasStakeHolders.get() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // read Vm.notifyByEmail
                ObservableField<Boolean> VmNotifyByEmail = null;
                if (Vm != null) {
                    VmNotifyByEmail = Vm.notifyByEmail;
                }
                updateRegistration(3, VmNotifyByEmail);
                VmNotifyByEmailGet1 = ViewDataBinding.safeUnbox(VmNotifyByEmail != null ? VmNotifyByEmail.get() : null);
            }
            if((dirtyFlags & 0x310L) != 0) {
                // read Vm.fullName
                ObservableField<String> VmFullName = null;
                if (Vm != null) {
                    VmFullName = Vm.fullName;
                }
                updateRegistration(4, VmFullName);
                // Strings are not unboxed, so a missing name stays null and is passed to setText
                // as null.
                if (VmFullName != null) {
                    VmFullNameGet = VmFullName.get();
                }
            }
            if((dirtyFlags & 0x320L) != 0) {
                // read Vm.userName
                ObservableField<String> VmUserName = null;
                if (Vm != null) {
                    VmUserName = Vm.userName;
                }
                updateRegistration(5, VmUserName);
                if (VmUserName != null) {
                    VmUserNameGet1 = VmUserName.get();
                }
            }
            if((dirtyFlags & 0x380L) != 0) {
                // read Vm.email
                ObservableField<String> VmEmail = null;
                if (Vm != null) {
                    VmEmail = Vm.email;
                }
                updateRegistration(7, VmEmail);
                if (VmEmail != null) {
                    VmEmailGet1 = VmEmail.get();
                }
            }
        }

        if ((dirtyFlags & 0x302L) != 0) {
            // A single model flag drives the enabled state of these four views.
            this.editTextEmail.setEnabled(VmEnableForEditGet1);
            this.spinnerStartPage.setEnabled(VmEnableForEditGet1);
            this.switchNotifyMeByEmail.setEnabled(VmEnableForEditGet1);
            this.textInputEditTextFullName.setEnabled(VmEnableForEditGet1);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.editTextEmail, VmEmailGet1);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The watchers and the checked listener are attached only when 0x200 is set, as at
            // construction or after invalidateAll, rather than on every field change. Each one
            // writes back through the inverse-binding listener fields above.
            TextViewBindingAdapter.setTextWatcher(this.editTextEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextUserName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextUserNameandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchNotifyMeByEmail, (CompoundButton.OnCheckedChangeListener)null, switchNotifyMeByEmailandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textInputEditTextFullName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textInputEditTextFullNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.editTextUserName, VmUserNameGet1);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The header gets the same model whenever the model is replaced or everything is
            // invalidated.
            this.generalHeader.setVm(Vm);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // The integer is used directly as a View visibility constant, so the model is expected
            // to hold values such as View.VISIBLE (0) or View.GONE (8).
            this.spinnerStartPage.setVisibility(VmHasStakeHoldersGet1);
            this.textViewStartPage.setVisibility(VmHasStakeHoldersGet1);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The position is passed to the spinner without any range check here.
            this.spinnerStartPage.setSelection(VmStartPagePositionGet1);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchNotifyMeByEmail, VmNotifyByEmailGet1);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.textInputEditTextFullName, VmFullNameGet);
        }
        // Runs the included header's pending bindings last, after its model has been set above.
        executeBindingsOn(generalHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
