/*
 * Data binding adapter that moves a spinner to the position held in an observable field bound to
 * "selection".
 */
package com.prirovan.smartphone.common.helpers;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.support.v7.widget.AppCompatSpinner;

public class SpinnerBindingUtil {
    @BindingAdapter("selection")
    public static void bindSelection(AppCompatSpinner spinner, ObservableField<Integer> selectedItemPosition) {
        // The field must hold a value, since get() is unboxed to an int.
        spinner.setSelection(selectedItemPosition.get());
    }
}
