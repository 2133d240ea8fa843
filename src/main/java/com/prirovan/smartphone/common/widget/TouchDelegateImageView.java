/*
 * Grows the hit area only in layout passes that report a change, so the delegate follows the view
 * when it moves or resizes. The rectangle comes from getHitRect, which is in the parent's
 * coordinates, and a negative inset grows it on every side.
 */
package com.prirovan.smartphone.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Image view whose touch area is enlarged on every side by installing a TouchDelegate on its
 * parent after each layout pass. The parent holds one delegate, so only one such view per parent
 * gets the larger area.
 */
public class TouchDelegateImageView extends AppCompatImageView {

    /**
     * Extra touch margin on each side, in dp.
     */
    private static final int TOUCH_EXTRA_DP = 12;

    public TouchDelegateImageView(Context context) {
        super(context);
    }

    public TouchDelegateImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchDelegateImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Skipped when the parent is not a View, as for a view at the root of its hierarchy.
        if (changed && getParent() instanceof View) {
            // Example: 12 dp at density 3 gives 36 px, so a 48 px icon answers to a 120 px square.
            int extra = (int) (TOUCH_EXTRA_DP * getResources().getDisplayMetrics().density);
            Rect area = new Rect();
            getHitRect(area);
            area.inset(-extra, -extra);
            ((View) getParent()).setTouchDelegate(new TouchDelegate(area, this));
        }
    }
}
