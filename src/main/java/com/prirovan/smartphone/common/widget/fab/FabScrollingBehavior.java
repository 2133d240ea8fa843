/*
 * CoordinatorLayout behavior that hides a floating action button when a vertical nested scroll
 * leaves downward distance unconsumed, and shows it again when upward distance is left unconsumed.
 */
package com.prirovan.smartphone.common.widget.fab;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class FabScrollingBehavior extends FloatingActionButton.Behavior {

    /**
     * CoordinatorLayout needs this (Context, AttributeSet) signature to create a behavior declared
     * in layout XML.
     */
    public FabScrollingBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // Accepting every vertical nested scroll is what lets onNestedScroll receive the scroll
        // deltas below.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, final FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (dyUnconsumed > 0 && child.getVisibility() == View.VISIBLE) {
            child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(FloatingActionButton fab) {
                    super.onHidden(fab);
                    // CoordinatorLayout stops sending nested scroll callbacks to a GONE child, so
                    // marking the button INVISIBLE keeps them coming and lets the upward branch
                    // show it again.
                    fab.setVisibility(View.INVISIBLE);
                }
            });
        } else if (dyUnconsumed < 0 && child.getVisibility() != View.VISIBLE) {
            child.show();
        }
    }
}
