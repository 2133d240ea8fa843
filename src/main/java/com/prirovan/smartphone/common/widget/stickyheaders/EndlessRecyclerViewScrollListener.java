/*
 * Checks the position after every scroll and, once near the end, flags loading, advances the page
 * counter and posts onLoadMore. The subclass must call loaded() when the page arrives and
 * resetState() after clearing the list. Without loaded() no further pages are requested, and
 * without resetState() numbering continues from the old count.
 */
package com.prirovan.smartphone.common.widget.stickyheaders;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled to within a few rows of its end. Only one page
 * is asked for at a time: after onLoadMore no further page is requested until loaded() reports that
 * the page arrived. resetState() starts the paging over from the first page.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Rows left below the last visible one when the next page is requested.
     */
    private static final int VISIBLE_THRESHOLD = 5;
    private static final int STARTING_PAGE = 1;

    private final LinearLayoutManager layoutManager;
    /**
     * Page of the data already shown; the first request therefore asks for page 2.
     */
    private int currentPage = STARTING_PAGE;
    private boolean loading = false;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(final RecyclerView view, int dx, int dy) {
        final int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // Example: with 20 rows, a last visible position of 15 gives 15 + 5 >= 20 and triggers a
        // request, but 14 does not; empty lists never trigger.
        if (!loading && totalItemCount > 0 && lastVisibleItemPosition + VISIBLE_THRESHOLD >= totalItemCount) {
            loading = true;
            currentPage++;
            // Copied so the posted call gets the page of this request.
            final int page = currentPage;
            // Posted, because the adapter may not be changed inside a scroll callback.
            view.post(() -> onLoadMore(page, totalItemCount, view));
        }
    }

    /**
     * Starts the paging over, for a list that was cleared.
     */
    public void resetState() {
        currentPage = STARTING_PAGE;
        loading = false;
    }

    /**
     * Marks the page asked for as arrived, so the next one may be asked for.
     */
    public void loaded() {
        loading = false;
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
