/*
 * A header row for the activity feed list. It inflates its header layout into itself once, at
 * construction, and on bind shows the category text of a CategoryItem.
 */
package com.prirovan.smartphone.presentation.module.activityfeed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.prirovan.smartphone.databinding.ActivityfeedHeaderBinding;
import com.prirovan.smartphone.presentation.base.CategoryItem;
import com.prirovan.smartphone.presentation.base.GenericItem;
import com.prirovan.smartphone.presentation.base.GenericItemView;

public class ActivityFeedCategory extends RelativeLayout implements GenericItemView{

    private ActivityfeedHeaderBinding binding;

    public ActivityFeedCategory(Context context) {
        super(context);
        init();
    }

    private void init() {
       binding = ActivityfeedHeaderBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void bind(GenericItem item) {
        // bind assumes the item is a CategoryItem; any other GenericItem throws ClassCastException
        // here.
        CategoryItem categoryItem = (CategoryItem)item;
        binding.textHeaderTitle.setText(categoryItem.getCategory());
    }
}
