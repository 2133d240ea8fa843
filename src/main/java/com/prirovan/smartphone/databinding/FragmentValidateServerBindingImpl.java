/*
 * Binds a fragment layout whose only data-bound part is an included header binding. The other
 * views under the root RelativeLayout are exposed as typed handles but receive no values. The
 * layout declares no variables, so each rebinding step passes into the header: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it. Dirty bits live in
 * mDirtyFlags and are touched only under the instance lock.
 */
package com.prirovan.smartphone.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prirovan.smartphone.R;

public class FragmentValidateServerBindingImpl extends FragmentValidateServerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the count given to mapBindings. Slot 0 is the root, which includes
        // view_header_general; that binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_general"},
            new int[] {1},
            new int[] {R.layout.view_header_general});
        // Views that carry ids but no expressions are found by id and placed in slots 2 to 8,
        // which the private constructor casts to their widget types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_title_editText, 2);
        sViewsWithIds.put(R.id.editText_container, 3);
        sViewsWithIds.put(R.id.textView_protocol, 4);
        sViewsWithIds.put(R.id.editText_server, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.textView_errors, 7);
        sViewsWithIds.put(R.id.textView_qrCode, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentValidateServerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentValidateServerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Its single entry, id 0, is the header
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (com.prirovan.smartphone.databinding.ViewHeaderGeneralBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 stays set. The header is then
                // invalidated so both bindings rebind together.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this lock because the header guards its own flags. A header with pending
        // work makes this binding report pending too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // no variables are bound in this layout
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.prirovan.smartphone.databinding.ViewHeaderGeneralBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.prirovan.smartphone.databinding.ViewHeaderGeneralBinding Header, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the header as a whole changed. Setting bit 0x1 and returning true
            // lets the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Snapshots and clears the bits inside the lock, so a change arriving during the pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Delegates the pass to the header, which binds its own pending changes.
        executeBindingsOn(header);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
