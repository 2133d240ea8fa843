/*
 * Connects the fragment_stakeholders view hierarchy to the fields of FragmentStakeholdersBinding
 * and keeps the dirty-flag state that the data binding runtime polls. A static table gives each
 * view id an index; the public constructor asks mapBindings to walk the root into a 19-slot array,
 * and the private constructor hands those slots to the superclass by position. invalidateAll sets
 * the flag word and requests a rebind, hasPendingBindings reads it, and executeBindings clears it,
 * all while holding the lock on this object.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirovan.smartphone.R;

public class FragmentStakeholdersBindingImpl extends FragmentStakeholdersBinding  {

    /**
     * No included layouts exist in this hierarchy, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indexes start at 1 because slot 0 is kept for the root view; the 18 ids here plus the root
     * give the array size of 19 used below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView_icon, 1);
        sViewsWithIds.put(R.id.textView_title, 2);
        sViewsWithIds.put(R.id.textView_subtitle, 3);
        sViewsWithIds.put(R.id.layout1, 4);
        sViewsWithIds.put(R.id.icon1, 5);
        sViewsWithIds.put(R.id.textView_f1, 6);
        sViewsWithIds.put(R.id.layout2, 7);
        sViewsWithIds.put(R.id.icon2, 8);
        sViewsWithIds.put(R.id.textView_f2, 9);
        sViewsWithIds.put(R.id.layout3, 10);
        sViewsWithIds.put(R.id.icon3, 11);
        sViewsWithIds.put(R.id.textView_f3, 12);
        sViewsWithIds.put(R.id.layout4, 13);
        sViewsWithIds.put(R.id.icon4, 14);
        sViewsWithIds.put(R.id.textView_f4, 15);
        sViewsWithIds.put(R.id.button_learnMore, 16);
        sViewsWithIds.put(R.id.button_close, 17);
        sViewsWithIds.put(R.id.ic_close, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentStakeholdersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array indexed by the numbers in sViewsWithIds, with slot 0
        // holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot that sViewsWithIds assigned to the matching id; for example,
     * button_close maps to 17, so bindings[17] becomes the first view argument, buttonClose.
     */
    private FragmentStakeholdersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // below never reacts.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the layout's root RelativeLayout; its tag is cleared after mapping has used
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this instance.
        setRootTag(root);
        // Marks the binding dirty so the first rebind is scheduled as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the flag write visible to hasPendingBindings and executeBindings, which
        // also read and write mDirtyFlags under the same lock.
        synchronized(this) {
                // Assigns the single flag bit outright, replacing the all-ones starting value the
                // field holds before this first call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means an invalidation has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step makes hasPendingBindings report false
        // afterwards; no view is updated here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no change needs a rebind, consistent with zero tracked
        // local fields.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
