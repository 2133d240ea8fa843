/*
 * Computes the circular clip path whenever the view's size changes and applies it around the
 * normal image drawing, so scaling and the image itself stay with AppCompatImageView.
 */
package com.prirovan.smartphone.common.widget.circularview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image view that shows its image cut to the largest circle that fits its bounds. Used for the
 * profile and project avatars.
 */
public class CircularView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public CircularView(Context context) {
        super(context);
    }

    public CircularView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clipPath.reset();
        // Example: a 100 by 60 view gets a circle centered at (50, 30) with radius 30.
        clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring limits the clip to the image; anything drawn after onDraw is not
        // clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
