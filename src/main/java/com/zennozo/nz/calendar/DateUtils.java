/*
 * Holds shared time formats, plus a helper that formats a date in a chosen time zone and pattern.
 */
package com.zennozo.nz.calendar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    // Parses the day headers that CalendarUtils.dateFormat writes.
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat(CalendarUtils.DATE_PATTERN);
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    public static TimeZone defaultZone() {
        return TimeZone.getDefault();
    }

    /**
     * A new formatter is made on each call, so setting its zone never changes the shared formats.
     */
    public static String convertDate(Date date, TimeZone zone, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(zone);
        return format.format(date);
    }
}
