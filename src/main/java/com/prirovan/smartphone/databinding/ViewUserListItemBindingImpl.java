/*
 * Fills a user list row from a User. setUser stores the object and sets flag 0x1, and
 * executeBindings later copies getDomain(), getUser() and a lower-cased getUserName() into three
 * text views. The User is read through plain getters and nothing is registered for change events,
 * so the row refreshes only when setUser or invalidateAll runs. mDirtyFlags is swapped out under
 * the binding's lock before the views are written.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.domain.model.User;

public class ViewUserListItemBindingImpl extends ViewUserListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view is found by id, into slot 4 of the five-slot array; slots 0 to 3
        // come from view tags.
        sViewsWithIds.put(R.id.imageView_image, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills five slots, 0 to 4, which the private constructor unpacks.
     */
    public ViewUserListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewUserListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields: nothing in this layout is watched for changes, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the row's RelativeLayout, used only to clear its tag; the image view gets no
        // bound value and is not untagged here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDomain.setTag(null);
        this.textViewName.setTag(null);
        this.textViewUserName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    /**
     * 0x2 lies inside the 0x3 mask that guards every read and write, so a full invalidate rebinds
     * all three texts even without a new User.
     */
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

    /**
     * Accepts only variable id 4 and casts the value to User; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing a User, even the same object again, sets 0x1 and requests a rebind;
     * notifyPropertyChanged(4) tells observers of this binding.
     */
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: setUser with a User whose userName is "AbC" and whose domain is null sets 0x1. The
     * pass below then sets the domain text to null, the name text to getUser(), and the user-name
     * text to "abc".
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setUser arriving mid-pass sets 0x1 again
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserNameLowerCase = null;
        java.lang.String userDomain = null;
        java.lang.String userUserName = null;
        com.prirovan.smartphone.domain.model.User user = mUser;
        java.lang.String userGetUserUserGetUser = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null User leaves all three values null, so every text is set to null.
                if (user != null) {
                    // read user.getDomain()
                    userDomain = user.getDomain();
                    // read user.getUserName()
                    userUserName = user.getUserName();
                    // read user.getUser()
                    userGetUserUserGetUser = user.getUser();
                }

                // toLowerCase() with no argument follows the default locale; a null user name
                // skips it and that text stays null.
                if (userUserName != null) {
                    // read user.getUserName().toLowerCase()
                    userUserNameLowerCase = userUserName.toLowerCase();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDomain, userDomain);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, userGetUserUserGetUser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUserName, userUserNameLowerCase);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
