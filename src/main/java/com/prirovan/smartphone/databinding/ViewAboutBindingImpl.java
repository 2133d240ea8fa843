/*
 * Keeps the six text fields of the view_about layout in two-way sync with the
 * ObservableField<String> members of an AccountUIModel. setVm and the field-change handlers set
 * bits in mDirtyFlags and ask for a rebind; executeBindings takes and clears those bits under the
 * lock, then rereads, re-registers and writes only the fields whose bits are set. In the other
 * direction, the six InverseBindingListener fields are attached as text watchers on the first full
 * pass and copy typed text back into the matching model field. The dirty bits are shared across
 * threads and are only touched inside synchronized(this).
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.presentation.module.login.uimodel.AccountUIModel;

public class ViewAboutBindingImpl extends ViewAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textInputLayout_server, 7);
        sViewsWithIds.put(R.id.textInputLayout_appVersion, 8);
        sViewsWithIds.put(R.id.textInputLayout_serverVersion, 9);
        sViewsWithIds.put(R.id.textInputLayout_prirovanJsVersion, 10);
        sViewsWithIds.put(R.id.textInputLayout_minSupport, 11);
        sViewsWithIds.put(R.id.textInputLayout_maxSupport, 12);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    // Two-way binding: copy the edited text back into the view model
    private InverseBindingListener TextInputEditTextServerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If there is no model yet, or its server field is null, the typed text is dropped and
            // nothing in the model changes.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(TextInputEditTextServer);
            // mVm is read on every change, so after setVm the same listener writes into the new
            // model.
            AccountUIModel viewmodel = mVm;
            ObservableField<String> viewmodelServer = null;

            if (viewmodel != null) {
                viewmodelServer = viewmodel.server;

                if (viewmodelServer != null) {
                    // Setting the field notifies this binding through the registration made in
                    // executeBindings, so a rebind follows that writes the same value back into
                    // the edit text.
                    viewmodelServer.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The five listeners below repeat these steps, each for its own edit text and model field.
     */
    private InverseBindingListener textInputEditTextAppVersionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textInputEditTextAppVersion);
            AccountUIModel viewmodel = mVm;
            ObservableField<String> viewmodelAppVersion1 = null;

            if (viewmodel != null) {
                viewmodelAppVersion1 = viewmodel.appVersion;

                if (viewmodelAppVersion1 != null) {
                    viewmodelAppVersion1.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener textInputEditTextPrirovanJsVersionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textInputEditTextPrirovanJsVersion);
            android.databinding.ObservableField<java.lang.String> viewmodelPrirovanJsVersion1 = null;
            AccountUIModel viewmodel = mVm;

            if (viewmodel != null) {
                viewmodelPrirovanJsVersion1 = viewmodel.prirovanJsVersion;

                if (viewmodelPrirovanJsVersion1 != null) {
                    viewmodelPrirovanJsVersion1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener textInputEditTextMaxSupportandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textInputEditTextMaxSupport);
            AccountUIModel viewmodel = mVm;
            android.databinding.ObservableField<java.lang.String> viewmodelMaxSupportVersion1 = null;

            if (viewmodel != null) {
                viewmodelMaxSupportVersion1 = viewmodel.maxSupportVersion;

                if (viewmodelMaxSupportVersion1 != null) {
                    viewmodelMaxSupportVersion1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener textInputEditTextMinSupportandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textInputEditTextMinSupport);
            AccountUIModel viewmodel = mVm;
            android.databinding.ObservableField<java.lang.String> viewmodelMinSupportVersion1 = null;

            if (viewmodel != null) {
                viewmodelMinSupportVersion1 = viewmodel.minSupportVersion;

                if (viewmodelMinSupportVersion1 != null) {
                    viewmodelMinSupportVersion1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener textInputEditTextServerVersionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textInputEditTextServerVersion);
            AccountUIModel viewmodel = mVm;
            android.databinding.ObservableField<java.lang.String> viewmodelServerVersion1 = null;

            if (viewmodel != null) {
                viewmodelServerVersion1 = viewmodel.serverVersion;

                if (viewmodelServerVersion1 != null) {
                    viewmodelServerVersion1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ViewAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, six edit texts and six text input layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per ObservableField registered in executeBindings with ids 0 to 5.
        // The arguments follow the base constructor's order, not slot order: server is slot 1,
        // appVersion 2, serverVersion 3, prirovanJsVersion 4, minSupport 5 and maxSupport 6.
        super(bindingComponent, root, 6
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[9]
            );
        // The six edit texts and the root have their tags cleared after mapping; setRootTag then
        // records this binding on the root view.
        this.TextInputEditTextServer.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputEditTextAppVersion.setTag(null);
        this.textInputEditTextPrirovanJsVersion.setTag(null);
        this.textInputEditTextMaxSupport.setTag(null);
        this.textInputEditTextMinSupport.setTag(null);
        this.textInputEditTextServerVersion.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings reads every field and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone forces a full pass because every mask tested in executeBindings
                // contains it, e.g. 0xc1 = 0x80 | 0x40 | 0x1. It is the only bit that attaches the
                // text watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the id setVm announces through notifyPropertyChanged(1); any other id returns
        // false and changes nothing.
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
            // 0x40 is part of all six field masks (0xc1 to 0xe0), so a new model rereads and
            // re-registers every field; it does not reattach the watchers, which needs 0x80.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its vm property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and field n owns
        // bit 1 << n: 0 maxSupportVersion, 1 minSupportVersion, 2 prirovanJsVersion, 3 appVersion,
        // 4 serverVersion, 5 server. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMaxSupportVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMinSupportVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPrirovanJsVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAppVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmServerVersion((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmServer((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMaxSupportVersion(android.databinding.ObservableField<java.lang.String> VmMaxSupportVersion, int fieldId) {
        // Only fieldId 0, which ObservableField reports when its value is set, marks the field
        // dirty; returning true makes the base class request a rebind.
        switch (fieldId) {
            case 0: {
                // The lock keeps this read-modify-write from interleaving with executeBindings
                // taking and clearing the flags.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each handler below differs only in its bit: 0x2 minSupportVersion, 0x4 prirovanJsVersion,
     * 0x8 appVersion, 0x10 serverVersion, 0x20 server.
     */
    private boolean onChangeVmMinSupportVersion(android.databinding.ObservableField<java.lang.String> VmMinSupportVersion, int fieldId) {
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
    private boolean onChangeVmPrirovanJsVersion(android.databinding.ObservableField<java.lang.String> VmPrirovanJsVersion, int fieldId) {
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
    private boolean onChangeVmAppVersion(android.databinding.ObservableField<java.lang.String> VmAppVersion, int fieldId) {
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
    private boolean onChangeVmServerVersion(android.databinding.ObservableField<java.lang.String> VmServerVersion, int fieldId) {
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
    private boolean onChangeVmServer(android.databinding.ObservableField<java.lang.String> VmServer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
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
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMaxSupportVersionGet = null;
        java.lang.String vmMinSupportVersionGet = null;
        java.lang.String vmPrirovanJsVersionGet = null;
        java.lang.String vmAppVersionGet = null;
        java.lang.String vmServerVersionGet = null;
        java.lang.String vmServerGet = null;
        android.databinding.ObservableField<java.lang.String> vmMinSupportVersion = null;
        android.databinding.ObservableField<java.lang.String> vmMaxSupportVersion = null;
        // mVm is read once, so the whole pass uses one model even if setVm runs at the same time.
        AccountUIModel vm = mVm;
        android.databinding.ObservableField<java.lang.String> vmPrirovanJsVersion = null;
        android.databinding.ObservableField<java.lang.String> vmAppVersion = null;
        android.databinding.ObservableField<java.lang.String> vmServerVersion = null;
        android.databinding.ObservableField<java.lang.String> vmServer = null;

        // Each inner block rereads one field when its own bit, the model bit 0x40 or the
        // full-refresh bit 0x80 is set. For example, a change to serverVersion sets 0x10; only
        // 0xd0 = 0x80 | 0x40 | 0x10 matches, so just that field is reread and its edit text
        // rewritten.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.maxSupportVersion
                        vmMaxSupportVersion = vm.maxSupportVersion;
                    }
                    // Called even when the model or field is null; registering null drops the
                    // listener on whatever field slot 0 watched before, so a field of a replaced
                    // model stops triggering rebinds.
                    updateRegistration(0, vmMaxSupportVersion);


                    // With a null model or field the value stays null, and the matching setText
                    // below passes null to the edit text.
                    if (vmMaxSupportVersion != null) {
                        // read vm.maxSupportVersion.get()
                        vmMaxSupportVersionGet = vmMaxSupportVersion.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.minSupportVersion
                        vmMinSupportVersion = vm.minSupportVersion;
                    }
                    updateRegistration(1, vmMinSupportVersion);


                    if (vmMinSupportVersion != null) {
                        // read vm.minSupportVersion.get()
                        vmMinSupportVersionGet = vmMinSupportVersion.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.prirovanJsVersion
                        vmPrirovanJsVersion = vm.prirovanJsVersion;
                    }
                    updateRegistration(2, vmPrirovanJsVersion);


                    if (vmPrirovanJsVersion != null) {
                        // read vm.prirovanJsVersion.get()
                        vmPrirovanJsVersionGet = vmPrirovanJsVersion.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.appVersion
                        vmAppVersion = vm.appVersion;
                    }
                    updateRegistration(3, vmAppVersion);


                    if (vmAppVersion != null) {
                        // read vm.appVersion.get()
                        vmAppVersionGet = vmAppVersion.get();
                    }
            }
            // 0xd0 is 0x80 | 0x40 | 0x10, the serverVersion bit plus the two shared bits.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.serverVersion
                        vmServerVersion = vm.serverVersion;
                    }
                    updateRegistration(4, vmServerVersion);


                    if (vmServerVersion != null) {
                        // read vm.serverVersion.get()
                        vmServerVersionGet = vmServerVersion.get();
                    }
            }
            // 0xe0 is 0x80 | 0x40 | 0x20, the server bit plus the two shared bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.server
                        vmServer = vm.server;
                    }
                    updateRegistration(5, vmServer);


                    if (vmServer != null) {
                        // read vm.server.get()
                        vmServerGet = vmServer.get();
                    }
            }
        }
        // Each text is written under the same mask used to read its value, so a view is only
        // written when its value was reread in this pass.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.TextInputEditTextServer, vmServerGet);
        }
        // Only the full-refresh bit attaches the watchers, so this runs on the first pass and
        // after invalidateAll, not after setVm or a field change. Each watcher gets only its
        // inverse listener; the three null callbacks add no before, during or after-change hooks.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.TextInputEditTextServer, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, TextInputEditTextServerandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textInputEditTextAppVersion, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textInputEditTextAppVersionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textInputEditTextPrirovanJsVersion, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textInputEditTextPrirovanJsVersionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textInputEditTextMaxSupport, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textInputEditTextMaxSupportandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textInputEditTextMinSupport, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textInputEditTextMinSupportandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textInputEditTextServerVersion, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textInputEditTextServerVersionandroidTextAttrChanged);
        }
        // The remaining five texts are written after the watchers are attached, under the same
        // masks used when their values were read.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.textInputEditTextAppVersion, vmAppVersionGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.textInputEditTextPrirovanJsVersion, vmPrirovanJsVersionGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.textInputEditTextMaxSupport, vmMaxSupportVersionGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.textInputEditTextMinSupport, vmMinSupportVersionGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.textInputEditTextServerVersion, vmServerVersionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.maxSupportVersion
        flag 1 (0x2L): vm.minSupportVersion
        flag 2 (0x4L): vm.prirovanJsVersion
        flag 3 (0x8L): vm.appVersion
        flag 4 (0x10L): vm.serverVersion
        flag 5 (0x20L): vm.server
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
