/*
 * Feeds search results into GenericAdapter, whose row views come from the factory. Returning false
 * from groupByCategory turns off grouping by category for this list.
 */
package com.prirovan.smartphone.presentation.module.search.base;

import com.prirovan.smartphone.presentation.base.GenericAdapter;
import com.prirovan.smartphone.presentation.base.GenericAdapterFactory;

/**
 * Search results in the order the server returns them: one row per activity, without category
 * headers.
 */
public class SearchAdapter extends GenericAdapter {

    public SearchAdapter(GenericAdapterFactory factory) {
        super(factory);
    }

    @Override
    protected boolean groupByCategory() {
        return false;
    }
}
