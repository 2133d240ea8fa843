package com.prirovan.mobile.base;

import com.prirovan.mobile.controller.PrirovanController;

/**
 * Return PrirovanController on callback ready state
 */
public interface OnReadyControllerCallback {
    /**
     * Called when the controller is ready
     */
    void onControllerReady(PrirovanController controller);
}
