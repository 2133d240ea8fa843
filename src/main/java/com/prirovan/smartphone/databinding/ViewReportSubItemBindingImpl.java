/*
 * Binds a Report to a sub-item row and writes only the report's name into textViewReportName.
 * setReport and invalidateAll set dirty bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and updates the text. The root layout, icon and
 * work-on-it views are held but never written here.
 */
package com.prirovan.smartphone.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirovan.smartphone.R;

public class ViewReportSubItemBindingImpl extends ViewReportSubItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon and work-on-it views sit at slots 2 and 3 and are found by id. Slots 0 and 1
        // are the tagged root and name view, which gives the 4 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView_icon, 2);
        sViewsWithIds.put(R.id.textView_workOnIt, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewReportSubItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewReportSubItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root layout has no field in the parent class, so it is kept here and its mapping tag
        // is cleared with the name view's.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewReportName.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit so the first pass writes the name even before any
        // report is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id other than 2 returns false without touching state.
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
            // Setting bit 0x1 makes hasPendingBindings return true until the next executeBindings
            // clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and none can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a report set during the update
            // adds a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.prirovan.smartphone.model.Report report = mReport;
        java.lang.String textViewReportNameReportName = null;

        // check if any value is not null - conditional computation
        if ((dirtyFlags & 0x3L) != 0) {
            // A null report leaves the name null, and that null is still passed to setText, so the
            // old name does not stay on screen.
            if (report != null) {
                // read report
                textViewReportNameReportName = report.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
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
