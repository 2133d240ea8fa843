/*
 * Binds a Report to a row view, putting the report's name into textViewReportName and its
 * visibility value onto imageViewArrow. setReport and invalidateAll set dirty bits in mDirtyFlags
 * and request a rebind. Later, executeBindings takes and clears those bits under the same lock and
 * pushes the values into the views. The container, icon and items views are only located by id
 * here and are never written.
 */
package com.prirovan.smartphone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirovan.smartphone.R;

public class ViewReportItemBindingImpl extends ViewReportItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 0 to 2 hold the tagged views and
        // slots 3 to 5 hold these id-only views, so the array size passed to mapBindings is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.report_container, 3);
        sViewsWithIds.put(R.id.imageView_icon, 4);
        sViewsWithIds.put(R.id.report_items, 5);
    }

    public ViewReportItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewReportItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed to locate the bound views while mapping, so they are reset to
        // null once the fields hold the views.
        this.container.setTag(null);
        this.imageViewArrow.setTag(null);
        this.textViewReportName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both views even if setReport
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone is enough: executeBindings treats
                // bits 0x1 and 0x2 the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 2 is the id of the report variable
        if (2 == variableId) {
            setReport((com.prirovan.smartphone.model.Report) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReport(@Nullable com.prirovan.smartphone.model.Report report) {
        this.mReport = report;
        synchronized(this) {
            // For example, flags 0 become 0x1, and executeBindings then sees 0x1 & 0x3 = 1 and
            // refreshes both the text and the arrow visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever needs
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setReport that arrives during the view
            // updates sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.prirovan.smartphone.model.Report report = mReport;
        java.lang.String textViewReportNameReportName = null;
        int imageViewArrowReportVisibility = 0;

        // check if any value is not null - conditional computation
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null report the defaults remain: null text and visibility 0, which equals
            // View.VISIBLE, so the arrow is shown.
            if (report != null) {
                // read report
                textViewReportNameReportName = report.getName();
                imageViewArrowReportVisibility = report.getVisibility();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageViewArrow.setVisibility(imageViewArrowReportVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewReportName, textViewReportNameReportName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): null
    flag mapping end*/
}
