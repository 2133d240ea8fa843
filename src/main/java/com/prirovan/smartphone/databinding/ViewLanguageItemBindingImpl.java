/*
 * Binds a Language to a row by writing the key to the text view and showing the check image only
 * when the language is checked. setLanguage stores the value, sets dirty bit 0x1 and schedules a
 * pass, while invalidateAll sets 0x2. executeBindings reads and clears both bits under the lock,
 * then writes both views whenever either bit was set.
 */
package com.prirovan.smartphone.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.prirovan.smartphone.domain.model.Language;

/**
 * Binds one language row: the text shows the language key and the check image is visible only
 * for the checked language.
 */
public class ViewLanguageItemBindingImpl extends ViewLanguageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewLanguageItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the text at 1 and the check image at 2. With sViewsWithIds
        // null, the two children are found only by the tags the layout gives its bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewLanguageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the check image and slot 1 the text, matching the superclass order
        // imageViewCheck, textViewLanguage.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each found view has its lookup tag cleared once it is held in a field.
        this.imageViewCheck.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewLanguage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag and 0x1 is the language flag. Both pass the 0x3 test
                // in executeBindings, so either one rebinds the whole row.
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
        // 3 is the id of the language variable
        if (3 == variableId) {
            // Null passes straight through, while a value of any other type fails this cast with
            // ClassCastException.
            setLanguage((Language) variable);
        }
        else {
            // Any other id reports false, telling the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguage(@Nullable Language Language) {
        // The field is written before the flag is set, so a pass triggered by the flag reads the
        // new value.
        this.mLanguage = Language;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. For example, 0x2 | 0x1 = 0x3, and the
            // next pass still rebinds everything once.
            mDirtyFlags |= 0x1L;
        }
        // 3 is the same variable id that setVariable matches.
        notifyPropertyChanged(3);
        // Calling setLanguage twice before the pass runs costs a single pass that reads only the
        // later language.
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
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one language even if setLanguage runs
        // meanwhile.
        com.prirovan.smartphone.domain.model.Language language = mLanguage;
        int languageCheckedViewVISIBLEViewGONE = 0;
        boolean languageChecked = false;
        java.lang.String languageKey = null;

        // The mask 0x3 covers both bits. After construction the mask is 0x2, so the first pass
        // binds even with no language set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null language leaves languageChecked false and languageKey null, so the check
                // image is hidden and setText receives null.
                if (language != null) {
                    // read language.isChecked()
                    languageChecked = language.isChecked();
                    // read language.getKey()
                    languageKey = language.getKey();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(languageChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read language.isChecked() ? View.VISIBLE : View.GONE
                languageCheckedViewVISIBLEViewGONE = ((languageChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.imageViewCheck.setVisibility(languageCheckedViewVISIBLEViewGONE);
            // Both views are written under the same 0x3 test, so the text and the check image
            // always update together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLanguage, languageKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
        flag 2 (0x4L): language.isChecked() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): language.isChecked() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
