/*
 * Turns a feed filter into the due-date window for the inbox request. The two getters give
 * inclusive day bounds computed from the device clock on each call, and isFavorite singles out the
 * filter that uses no dates.
 */
package com.prirovan.smartphone.domain.enumeration;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * State of an activity by its due date, and the feed filter of the same name (NOTSET shows all).
 * The declaration order is the order the feed's groups are sorted in.
 */
public enum ActivityFeedState {
    OVERDUE("Overdue"),
    TODAY("Today"),
    UPCOMING("Upcoming"),
    NOTSET("No due date"),
    FAVORITES("Favorites");

    private final String value;

    ActivityFeedState(String value) {
        this.value = value;
    }

    /**
     * The group header text.
     */
    public String getValue() {
        return value;
    }

    /**
     * The filter view's tag is the state's name ("overdue", "today", "upcoming", "favorites");
     * any other tag, "all" included, is NOTSET.
     */
    public static ActivityFeedState from(String tag) {
        // A null tag matches nothing and falls through to NOTSET.
        for (ActivityFeedState state : values()) {
            if (state.name().equalsIgnoreCase(tag)) {
                return state;
            }
        }
        return NOTSET;
    }

    public boolean isFavorite() {
        return this == FAVORITES;
    }

    /**
     * First due day (yyyy-MM-dd) the filter keeps, or null for no lower bound.
     */
    public String getExpirationDateMin() {
        // With today as day D: TODAY keeps D to D, UPCOMING keeps D+1 onward, OVERDUE keeps up to
        // D-1, and the rest have no bounds.
        switch (this) {
            case TODAY:
                return day(0);
            case UPCOMING:
                return day(1);
            default:
                return null;
        }
    }

    /**
     * Last due day (yyyy-MM-dd) the filter keeps, or null for no upper bound.
     */
    public String getExpirationDateMax() {
        switch (this) {
            case OVERDUE:
                return day(-1);
            case TODAY:
                return day(0);
            default:
                return null;
        }
    }

    private static String day(int daysFromToday) {
        Calendar calendar = Calendar.getInstance();
        // add carries into month and year, so -1 on the first of January gives the last day of the
        // previous December.
        calendar.add(Calendar.DAY_OF_YEAR, daysFromToday);
        // Locale.US keeps the digits ASCII whatever the device language.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }
}
