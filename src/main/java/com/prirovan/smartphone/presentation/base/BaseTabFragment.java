/*
 * Marks fragments hosted in a tab by position, and lets them open a fragment over the whole
 * activity rather than inside the tab.
 */
package com.prirovan.smartphone.presentation.base;

import android.support.v4.app.Fragment;

/**
 * A fragment that stands in one of the main screen's tabs.
 */
public abstract class BaseTabFragment extends BaseFragment {

    public abstract int tabPosition();

    /**
     * Stacks a fragment over the host's content, on its back stack.
     */
    public void pushFragment(Fragment fragment) {
        // The pushed fragment gets no tag and no back-stack name. getActivity is used directly, so
        // this works only while attached.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }
}
