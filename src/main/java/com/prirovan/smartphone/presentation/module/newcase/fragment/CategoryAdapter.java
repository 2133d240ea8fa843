/*
 * Plugs a GenericAdapter factory that builds a NewCaseItemView from the parent's context for every
 * view type, so each row of the category list shares one item layout.
 */
package com.prirovan.smartphone.presentation.module.newcase.fragment;

import android.view.ViewGroup;

import com.prirovan.smartphone.presentation.base.GenericAdapter;
import com.prirovan.smartphone.presentation.base.GenericAdapterFactory;
import com.prirovan.smartphone.presentation.base.GenericItemView;
import com.prirovan.smartphone.presentation.module.newcase.items.NewCaseItemView;

public class CategoryAdapter extends GenericAdapter {

    public CategoryAdapter() {
        super(new GenericAdapterFactory() {
            @Override
            public GenericItemView onCreateViewHolder(ViewGroup parent, int viewType) {
                return new NewCaseItemView(parent.getContext());
            }
        });
    }

}
