/*
 * Concrete binding for the form button layout: it finds the icon and title views and otherwise
 * only runs an empty rebind cycle. The constructor maps the inflated tree into a three-slot array,
 * passes slots 1 and 2 to the abstract class, and clears the root's layout tag. The dirty flag
 * starts all ones, is set to bit 0 by invalidateAll, and is zeroed by executeBindings.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prirovan.smartphone.R;

/**
 * Binding for the default layout of layout_form_button. It declares no variables, so it only holds
 * view references.
 */
public class LayoutFormButtonBindingImpl extends LayoutFormButtonBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The value is the slot in the bindings array that mapBindings fills with the view
        // carrying this id.
        sViewsWithIds.put(R.id.imageView_icon, 1);
        // With the title in slot 2, the array needs three entries once the root's slot 0 is
        // counted.
        sViewsWithIds.put(R.id.textView_title, 2);
    }
    /**
     * Kept only so its layout tag can be cleared; nothing is ever bound to it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutFormButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot 0 with the tagged root and slots 1 and 2 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutFormButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Here the slot order matches the super parameters: icon from slot
        // 1, title from slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that let mapBindings find the root.
        this.mboundView0.setTag(null);
        // Records the binding on the root so later bind calls return this instance.
        setRootTag(root);
        // Marks bit 0 dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned under the lock that executeBindings also holds.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind rather than running executeBindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed together under the lock; the copy is unused because no view depends
            // on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
