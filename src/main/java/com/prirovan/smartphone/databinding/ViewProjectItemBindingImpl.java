/*
 * Fills the account row from an Account in two stages. setAccount stores the value, sets bit 0x1
 * of mDirtyFlags and requests a rebind. executeBindings later reads the flags, copies the
 * account's server URL, channel and project name into their text views, and leaves the other views
 * alone. mDirtyFlags is shared by every method and is touched there only under the binding's lock.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.domain.model.Account;

/**
 * Binds the project name, server address and channel of the bound Account. The user name, images
 * and check mark are set by ProjectItemView.
 */
public class ViewProjectItemBindingImpl extends ViewProjectItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are the tagged text views; the views with ids only follow from slot 4.
        sViewsWithIds.put(R.id.content_container, 4);
        sViewsWithIds.put(R.id.imageView_image, 5);
        sViewsWithIds.put(R.id.textView_userName, 6);
        sViewsWithIds.put(R.id.imageView_check, 7);
        sViewsWithIds.put(R.id.imageView_delete, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewProjectItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 3 the three tagged text views, and 4 to 8 the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewProjectItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Account is read through plain getters, so nothing is observed: 0 local fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to locate the root and the three text views.
        this.mboundView0.setTag(null);
        this.textViewChannel.setTag(null);
        this.textViewProjectName.setTag(null);
        this.textViewServerUrl.setTag(null);
        setRootTag(root);
        // Forces a first bind that writes all three texts even if setAccount is never called; with
        // no account they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit from the mapping below; assigning it also drops
                // any older bits.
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
        boolean variableSet = true;
        // 6 is the id of the account variable
        if (6 == variableId) {
            setAccount((Account) variable);
        }
        else {
            // Any other id is not a variable of this layout, so the caller learns it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable Account Account) {
        // The field is written before the flag so the bind that follows reads the new account.
        this.mAccount = Account;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit, so setting an account right after
            // construction leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 6 that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock; a setter that runs during the bind sets
            // a fresh bit and requests another pass.
            mDirtyFlags = 0;
        }
        java.lang.String accountServerUrl = null;
        java.lang.String accountChannel = null;
        // Read once so all three texts come from the same account.
        com.prirovan.smartphone.domain.model.Account account = mAccount;
        java.lang.String accountProjectName = null;

        // Either bit triggers the copy: after construction and setAccount the flags are 0x3, and
        // 0x3 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (account != null) {
                    // read account.getServerUrl()
                    accountServerUrl = account.getServerUrl();
                    // read account.getChannel()
                    accountChannel = account.getChannel();
                    // read account.getProjectName()
                    accountProjectName = account.getProjectName();
                }
        }
        // check if any value is not null - conditional computation
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewChannel, accountChannel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProjectName, accountProjectName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewServerUrl, accountServerUrl);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): account
        flag 1 (0x2L): null
    flag mapping end*/
}
