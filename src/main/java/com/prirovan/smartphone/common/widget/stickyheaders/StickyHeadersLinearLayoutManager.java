/*
 * Its type parameter ties it to adapters that extend RecyclerView.Adapter and implement
 * StickyHeaders; the class adds nothing else, passing context, orientation and reverse flag
 * straight to LinearLayoutManager.
 */
package com.prirovan.smartphone.common.widget.stickyheaders;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Linear layout manager for adapters that mark header rows through {@link StickyHeaders}. The rows
 * are laid out as by a plain LinearLayoutManager; the headers scroll with their section.
 */
public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter & StickyHeaders>
        extends LinearLayoutManager {

    public StickyHeadersLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
