/*
 * bind may be called many times on one view, each time with a different item.
 */
package com.prirovan.smartphone.presentation.base;

/**
 * A View that shows one GenericItem; GenericAdapter binds it to each row it is reused for.
 */
public interface GenericItemView {
    void bind(GenericItem item);
}
