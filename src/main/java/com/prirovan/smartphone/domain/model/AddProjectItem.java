package com.prirovan.smartphone.domain.model;

import com.prirovan.smartphone.presentation.base.GenericItem;

/**
 * An item to let the user see the add projectItem button on the activity list
 */
public class AddProjectItem implements GenericItem {
    /**
     * Must differ from the 0 that Activity returns.
     */
    public static final int TYPE = 100;
    @Override
    public int getType() {
        return TYPE;
    }
}
