/*
 * Passes on the answer the user picked in the rate dialog.
 */
package com.prirovan.smartphone.presentation.module.rateus.base;

import com.prirovan.smartphone.presentation.module.rateus.helper.RateType;

public interface OnRateClickListener {
    void onRateClick(RateType rateType);
}
