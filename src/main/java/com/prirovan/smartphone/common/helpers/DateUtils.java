/*
 * Parses server date text into Date objects and formats Calendars back. Each call creates its own
 * SimpleDateFormat, so no format instance is shared across threads.
 */
package com.prirovan.smartphone.common.helpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server writes them: ISO "yyyy-MM-dd'T'HH:mm:ss", optionally followed by a zone
 * ("Z" or "+hh:mm").
 */
public class DateUtils {

    private static final String ISO = "yyyy-MM-dd'T'HH:mm:ss";

    private static final String ISO_ZONE = "yyyy-MM-dd'T'HH:mm:ssXXX";

    private static final String DAY = "yyyy-MM-dd";

    /**
     * Length of a date written with ISO, e.g. "2020-01-31T17:30:00".
     */
    private static final int ISO_LENGTH = 19;

    /**
     * Reads the date as local time, ignoring any zone after the seconds; a bare day is its start.
     * Null when the text is no date.
     */
    public static Date dateFormatWithoutTimeZone(String date) {
        if (date == null) return null;
        try {
            // Anything after the seconds is cut off: text ending in 17:30:00+02:00 keeps only its
            // first 19 characters and is read as 17:30 in the device's zone, with the offset
            // ignored.
            if (date.length() >= ISO_LENGTH) {
                return new SimpleDateFormat(ISO, Locale.US).parse(date.substring(0, ISO_LENGTH));
            }
            return new SimpleDateFormat(DAY, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Reads the date in the zone it carries, or as local time when it carries none. Null when the
     * text is no date.
     */
    public static Date dateFormatWithTimeZone(String date) {
        if (date == null) return null;
        try {
            // XXX accepts "Z" or "+hh:mm"; text without a zone fails here and falls back to the
            // local reading.
            return new SimpleDateFormat(ISO_ZONE, Locale.US).parse(date);
        } catch (ParseException e) {
            return dateFormatWithoutTimeZone(date);
        }
    }

    public static Date getTodayDate() {
        return new Date();
    }

    public static String dateFormatISO(Calendar calendar) {
        // Writes in the device's zone with no offset, which is the form dateFormatWithoutTimeZone
        // reads back.
        return new SimpleDateFormat(ISO, Locale.US).format(calendar.getTime());
    }
}
