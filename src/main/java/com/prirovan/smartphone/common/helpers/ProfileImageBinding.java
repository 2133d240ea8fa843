/*
 * Data binding adapters for the "image" attribute. Data binding picks the overload by view type
 * and by the observable's content: a Bitmap for AppCompatImageView and CircularView, and a
 * drawable resource id for a plain ImageView. Each adapter reads the field's current value once.
 */
package com.prirovan.smartphone.common.helpers;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.widget.ImageView;

import com.prirovan.smartphone.common.widget.circularview.CircularView;

public class ProfileImageBinding {

    @BindingAdapter({"image"})
    public static void bindImage(AppCompatImageView imageView, ObservableField<Bitmap> resource) {

        imageView.setImageBitmap(resource.get());
    }

    @BindingAdapter({"image"})
    public static void bindImage(CircularView imageView, ObservableField<Bitmap> resource) {

        imageView.setImageBitmap(resource.get());
    }

    @BindingAdapter({"image"})
    public static void bindImage(ImageView imageView, ObservableField<Integer> resource) {

        // The Integer goes through its text form back to an int, e.g. 42 becomes "42" and then 42,
        // before it is used as a resource id.
        imageView.setImageResource(Integer.parseInt(String.valueOf(resource.get())));
    }
}
