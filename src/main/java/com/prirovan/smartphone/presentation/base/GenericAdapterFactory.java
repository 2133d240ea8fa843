/*
 * Subclasses must return a view for every view type they will see, including the header type when
 * grouping is on.
 */
package com.prirovan.smartphone.presentation.base;

import android.view.ViewGroup;

/**
 * Creates the view for a view type of a GenericAdapter.
 */
public abstract class GenericAdapterFactory {

    public abstract GenericItemView onCreateViewHolder(ViewGroup parent, int viewType);
}
