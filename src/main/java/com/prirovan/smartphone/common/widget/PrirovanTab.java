/*
 * A tab view that shows a title and an icon from resource ids, with an optional color tint on the
 * icon. The tinting constructor chains to the plain one and then stores the tint settings.
 * setSelected switches the text color and either the title's selected state or the icon tint
 * between the selected blue and the given color.
 */
package com.prirovan.smartphone.common.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prirovan.smartphone.R;
import com.prirovan.smartphone.databinding.TabNormalBinding;

public class PrirovanTab extends FrameLayout {
    private TabNormalBinding binding;
    /**
     * tintColor holds a color resource id, which is resolved through ContextCompat each time it is
     * used.
     */
    private boolean tint;
    private int tintColor;

    public PrirovanTab(@NonNull Context context, int title, int icon, boolean tint, int tintColor) {
        this(context, title, icon);
        this.tint = tint;
        this.tintColor = tintColor;
        // init ran before the tint fields were set, so apply the initial tint here
        if (tint)
            binding.icon.setColorFilter(ContextCompat.getColor(getContext(), tintColor));
    }

    public PrirovanTab(@NonNull Context context, int title, int icon) {
        super(context);
        init(title, icon);
    }

    private void init(int title, int icon) {
        binding = TabNormalBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.tab.setText(title);
        binding.icon.setImageDrawable(ContextCompat.getDrawable(getContext(), icon));
        // On the chained path the tint fields are still unset when init runs, so this branch is
        // skipped there and the tinting constructor applies the tint afterwards.
        if (tint)
            binding.icon.setColorFilter(ContextCompat.getColor(getContext(), tintColor));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The text color changes whether or not the tab is tinted.
        binding.tab.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.darkSkyBlue : R.color.color_tabs_text));
        // Without a tint, the selection is passed to the title view; with a tint, the icon's color
        // filter shows it instead, going back to tintColor when unselected.
        if (!tint)
            binding.tab.setSelected(selected);
        else
            binding.icon.setColorFilter(ContextCompat.getColor(getContext(), !selected ? tintColor : R.color.darkSkyBlue));
    }
}
