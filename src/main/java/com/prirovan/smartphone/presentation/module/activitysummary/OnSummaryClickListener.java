/*
 * Callback the summary dialog raises when its favorite star is tapped.
 */
package com.prirovan.smartphone.presentation.module.activitysummary;

import com.prirovan.smartphone.domain.model.Activity;

public interface OnSummaryClickListener {
    void onFavoriteClick(Activity activity);
}
