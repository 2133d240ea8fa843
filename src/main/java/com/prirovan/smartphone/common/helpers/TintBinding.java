/*
 * Data binding adapter for "tint_drawables" that tints every compound drawable of a TextView with
 * one color resource.
 */
package com.prirovan.smartphone.common.helpers;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.widget.TextView;

import com.prirovan.smartphone.PrirovanApp;

public class TintBinding {
    @BindingAdapter("tint_drawables")
    public static void bindImage(TextView textView, @ColorRes int color) {
        Drawable[] drawables = textView.getCompoundDrawables();
        for (Drawable drawable : drawables) {
            // Empty drawable slots come back as null and are skipped.
            if (drawable != null) {
                // The color resource is resolved through the application context, not the view's
                // own context.
                DrawableCompat.setTint(drawable, ContextCompat.getColor(PrirovanApp.getApp().getApplicationContext(), color));
            }
        }
    }
}
