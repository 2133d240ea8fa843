/*
 * GenericAdapter reads getCategory to group rows, and writes the position through
 * setPositionOnCategories each time it rebuilds its rows.
 */
package com.prirovan.smartphone.presentation.base;

/**
 * A row that GenericAdapter groups under a header of its category, telling it where in the group
 * it sits.
 */
public interface CategoryItem extends GenericItem {
    String getCategory();

    void setPositionOnCategories(GenericAdapter.POSITION position);

    GenericAdapter.POSITION getPosition();
}
