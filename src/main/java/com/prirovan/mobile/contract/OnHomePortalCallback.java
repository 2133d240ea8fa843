package com.prirovan.mobile.contract;

import org.json.JSONObject;

/**
 * Actions the home and hybrid portal pages ask of the view that hosts them
 */
public interface OnHomePortalCallback {

    /**
     * Show the form to create new cases
     */
    void showNewCase();

    /**
     * Show the home portal
     */
    void showHomePortal();

    /**
     * Show the main menu
     */
    void showMainMenu();

    /**
     * Create a new case
     *
     * @param json Case data sent by the page
     */
    void newCase(JSONObject json);

    /**
     * Navigate to the data sent by the page
     *
     * @param json Navigation data sent by the page
     */
    void dataNavigation(JSONObject json);
}
