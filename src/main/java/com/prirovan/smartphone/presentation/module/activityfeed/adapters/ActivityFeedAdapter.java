/*
 * Extends the generic list adapter with sticky category headers and a single trailing loading row.
 * Category rows stick only on phones: isStickyHeader requires isCategory and returns false on a
 * tablet. showLoading appends the one shared LoadMoreItem only when it is absent and hideLoading
 * removes it, so repeated calls never stack loading rows. LoadingView is the row view that
 * factories create for that item's type.
 */
package com.prirovan.smartphone.presentation.module.activityfeed.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.prirovan.smartphone.PrirovanApp;
import com.prirovan.smartphone.R;
import com.prirovan.smartphone.common.helpers.DeviceUtil;
import com.prirovan.smartphone.common.widget.stickyheaders.StickyHeaders;
import com.prirovan.smartphone.presentation.base.GenericAdapter;
import com.prirovan.smartphone.presentation.base.GenericAdapterFactory;
import com.prirovan.smartphone.presentation.base.GenericItem;
import com.prirovan.smartphone.presentation.base.GenericItemView;

public class ActivityFeedAdapter extends GenericAdapter implements StickyHeaders{
    private LoadMoreItem loadMoreItem = new LoadMoreItem();
    /**
     * View type reported by LoadMoreItem; the fragments' factories map this value to LoadingView.
     */
    public static final int LOAD_MORE_ITEM = 10001;

    public ActivityFeedAdapter(GenericAdapterFactory factory) {
        super(factory);
    }

    @Override
    public boolean isStickyHeader(int i) {
        return this.isCategory(i) && !DeviceUtil.isTablet(PrirovanApp.getApp().getApplicationContext());
    }

    @Override
    public long getItemId(int position) {
        // Ids come from each item's hashCode, so two items with equal hash codes share an id.
        return getItem(position).hashCode();
    }

    public void showLoading(){
        if(!this.contains(loadMoreItem))
            this.addItem(loadMoreItem);
    }

    public void hideLoading(){
        this.remove(loadMoreItem);
    }

    class LoadMoreItem implements GenericItem{
        @Override
        public int getType() {
            return LOAD_MORE_ITEM;
        }
    }

    public static class LoadingView extends RelativeLayout implements GenericItemView{
        public LoadingView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.activityfeed_load_progress, this, true);
        }

        @Override
        public void bind(GenericItem item) {
        }
    }
}
