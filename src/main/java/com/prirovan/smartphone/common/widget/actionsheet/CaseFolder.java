/*
 * Immutable list item for the case folder sheet: set once in the constructor, read through
 * getters, with getType supplied for GenericItem.
 */
package com.prirovan.smartphone.common.widget.actionsheet;

import android.support.annotation.DrawableRes;

import com.prirovan.smartphone.domain.enumeration.HeaderActionType;
import com.prirovan.smartphone.presentation.base.GenericItem;

/**
 * One entry of the case folder sheet: its icon, its title, the LanguageHolder key of the title and
 * the header action it opens.
 */
public class CaseFolder implements GenericItem {

    private int icon;
    private String title;
    /**
     * Holds the constructor's languageKey; getKey returns it unchanged.
     */
    private String key;
    /**
     * An enum value, not a number; getId returns it.
     */
    private HeaderActionType id;

    public CaseFolder(@DrawableRes int icon, String title, String languageKey, HeaderActionType id) {
        this.icon = icon;
        this.title = title;
        this.key = languageKey;
        this.id = id;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public HeaderActionType getId() {
        return id;
    }

    /**
     * Every entry uses the same row view.
     */
    @Override
    public int getType() {
        // A constant, so adapters keyed on view type treat all entries alike.
        return 0;
    }
}
