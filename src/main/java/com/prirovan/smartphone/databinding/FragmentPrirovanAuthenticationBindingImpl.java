/*
 * Binds the authentication fragment's layout together with three nested bindings: a general
 * header, a user-or-email page and a password page. They sit under the root and under the two
 * view-flipper pages. The view tree is mapped once into eleven slots. The nested bindings and the
 * named views go to the parent class, and the root and the two flipper page layouts are kept here.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * header, then layoutEmail, then layoutPassword. mDirtyFlags records which nested binding reported
 * a change, always under the object's lock.
 */
package com.prirovan.smartphone.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.prirovan.smartphone.R;

/**
 * Binding for fragment_prirovan_authentication. It has no variables; its work is to keep the three
 * included bindings (header, user page, password page) bound.
 */
public class FragmentPrirovanAuthenticationBindingImpl extends FragmentPrirovanAuthenticationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the two flipper pages at 1 and 2 (each the parent of one
        // include), the includes at 3 to 5 and the views with ids at 6 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The first argument is the parent slot: the header include sits directly under the root
        // in slot 0 and is built into slot 3. R.layout.view_header_general names the binding type
        // to create.
        sIncludes.setIncludes(0, 
            new String[] {"view_header_general"},
            new int[] {3},
            new int[] {R.layout.view_header_general});
        // Slot 1, the first flipper page, hosts the user-or-email include, which is built into
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"include_layout_user_or_email"},
            new int[] {4},
            new int[] {R.layout.include_layout_user_or_email});
        // Slot 2, the second flipper page, hosts the password include in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"include_layout_password"},
            new int[] {5},
            new int[] {R.layout.include_layout_password});
        sViewsWithIds = new SparseIntArray();
        // These five views are located by id rather than by binding tag.
        sViewsWithIds.put(R.id.textView_projectName, 6);
        sViewsWithIds.put(R.id.textView_projectUrl, 7);
        sViewsWithIds.put(R.id.view_flipper, 8);
        sViewsWithIds.put(R.id.textView_username, 9);
        sViewsWithIds.put(R.id.textView_errors, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentPrirovanAuthenticationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 must cover the highest index used above, 10, or mapping the id views
        // would run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPrirovanAuthenticationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 3: the header, layoutEmail and layoutPassword includes are watched
        // as local fields 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.prirovan.smartphone.databinding.ViewHeaderGeneralBinding) bindings[3]
            , (com.prirovan.smartphone.databinding.IncludeLayoutUserOrEmailBinding) bindings[4]
            , (com.prirovan.smartphone.databinding.IncludeLayoutPasswordBinding) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ViewFlipper) bindings[8]
            );
        // The root and the two flipper pages are not passed to the parent and stay private here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // All three tags were read during mapping and are cleared afterwards.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 stands for the layout itself. Bits 0 to 2 stay clear because the nested
                // bindings are invalidated directly on the next lines.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        layoutEmail.invalidateAll();
        layoutPassword.invalidateAll();
        // Called after the nested bindings are marked, so the scheduled pass finds them dirty as
        // well.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; after that, the first nested binding with pending work ends
        // the search with true.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (layoutEmail.hasPendingBindings()) {
            return true;
        }
        if (layoutPassword.hasPendingBindings()) {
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
        // Gives the included layouts the same lifecycle owner as this layout, so any LiveData they
        // observe follows the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
        layoutEmail.setLifecycleOwner(lifecycleOwner);
        layoutPassword.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field ids follow the include order: 0 is header, 1 is layoutEmail and 2 is
            // layoutPassword. Any other id returns false.
            case 0 :
                return onChangeHeader((com.prirovan.smartphone.databinding.ViewHeaderGeneralBinding) object, fieldId);
            case 1 :
                return onChangeLayoutEmail((com.prirovan.smartphone.databinding.IncludeLayoutUserOrEmailBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPassword((com.prirovan.smartphone.databinding.IncludeLayoutPasswordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.prirovan.smartphone.databinding.ViewHeaderGeneralBinding Header, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true; other field ids change nothing and
            // return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutEmail(com.prirovan.smartphone.databinding.IncludeLayoutUserOrEmailBinding LayoutEmail, int fieldId) {
        switch (fieldId) {
            // Same rule for layoutEmail, with bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutPassword(com.prirovan.smartphone.databinding.IncludeLayoutPasswordBinding LayoutPassword, int fieldId) {
        switch (fieldId) {
            // Same rule for layoutPassword, with bit 0x4.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            // Clearing happens before the nested passes, so a change reported during them sets a
            // bit that leaves a further pass pending.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work now, inside this pass, in the order header,
        // layoutEmail, layoutPassword.
        executeBindingsOn(header);
        executeBindingsOn(layoutEmail);
        executeBindingsOn(layoutPassword);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): layoutEmail
        flag 2 (0x4L): layoutPassword
        flag 3 (0x8L): null
    flag mapping end*/
}
