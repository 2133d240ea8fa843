/*
 * Adapter for case folder rows whose stable IDs come from the items themselves.
 */
package com.prirovan.smartphone.common.widget.actionsheet;

import com.prirovan.smartphone.presentation.base.GenericAdapter;
import com.prirovan.smartphone.presentation.base.GenericAdapterFactory;

public class CaseFolderAdapter extends GenericAdapter {

    public CaseFolderAdapter(GenericAdapterFactory genericAdapterFactory) {
        super(genericAdapterFactory);
    }

    /**
     * The ID is the item's hashCode widened to long, so equal items share an ID and unequal items
     * may collide.
     */
    @Override
    public long getItemId(int position) {
        return getItem(position).hashCode();
    }
}
