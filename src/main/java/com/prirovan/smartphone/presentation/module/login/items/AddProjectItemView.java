/*
 * A list item view that inflates a fixed "add project" layout into itself and ignores the item it
 * is bound to. Click listeners are forwarded from an inner container, with this view reported as
 * the clicked view.
 */
package com.prirovan.smartphone.presentation.module.login.items;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.prirovan.smartphone.databinding.ViewAddProjectItemBinding;
import com.prirovan.smartphone.presentation.base.GenericItem;
import com.prirovan.smartphone.presentation.base.GenericItemView;

public class AddProjectItemView extends FrameLayout implements GenericItemView {
    private ViewAddProjectItemBinding binding;

    public AddProjectItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public AddProjectItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AddProjectItemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        binding = ViewAddProjectItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * The item is not read; everything shown comes from the layout.
     */
    @Override
    public void bind(GenericItem item) {

    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // The listener is placed on the inner container, not on this view, and receives this view
        // as its argument, so callers get the item view itself.
        binding.layoutContainer.setOnClickListener(v -> listener.onClick(this));
    }
}
