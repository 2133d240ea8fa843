/*
 * Shows a custom toast: the toast layout is inflated, given a success or error border and icon,
 * filled with the message, then placed by device type and shown for a long or short duration. Only
 * an exact "success" style gets the success look.
 */
package com.prirovan.smartphone.common.helpers;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prirovan.smartphone.R;

public class PrirovanToast {

    public static String TOAST_SUCCESS = "success";
    public static String TOAST_ERROR = "error";

    public static void show(Context context, String message, String style, boolean longDuration) {
        View layout = LayoutInflater.from(context).inflate(R.layout.prirovan_toast_layout, null);
        LinearLayout toastLayout = (LinearLayout) layout;
        ImageView iconToast = layout.findViewById(R.id.toast_icon);

        // The check is case-sensitive and exact, so TOAST_ERROR and any other string, including
        // "Success", get the error border and icon.
        if (style.equals(TOAST_SUCCESS)) {
            toastLayout.setBackground(context.getDrawable(R.drawable.toast_success_border));
            iconToast.setImageResource(R.drawable.toast_success_icon);
        } else {
            toastLayout.setBackground(context.getDrawable(R.drawable.toast_error_border));
            iconToast.setImageResource(R.drawable.toast_error_icon);
        }

        TextView textToast = layout.findViewById(R.id.toast_text);
        textToast.setText(message);

        Toast toast = new Toast(context);
        // Tablets place the toast at the bottom right, offset 32 pixels from both edges; phones
        // centre it at the bottom, 32 pixels up.
        if (DeviceUtil.isTablet(context)) {
            toast.setGravity(Gravity.BOTTOM | Gravity.RIGHT, 32, 32);
        } else {
            toast.setGravity(Gravity.BOTTOM, 0, 32);
        }
        toast.setDuration(longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        // The custom view replaces the default toast text view, so the message is shown only
        // through toast_text.
        toast.setView(layout);

        toast.show();
    }
}
