/*
 * Adapter callback telling, per adapter position, whether that row is a header.
 */
package com.prirovan.smartphone.common.widget.stickyheaders;

/**
 * Implemented by an adapter whose header rows should stay at the top of the list while their
 * section scrolls.
 */
public interface StickyHeaders {

    boolean isStickyHeader(int position);
}
