/*
 * Groups a day's match results under a date and turns a "yyyy-MM-dd" date string into display form
 * with CalendarUtils.dateFormat when built. The list is stored as passed, not copied. If the
 * string does not parse, the stack trace is printed and displayDate stays empty.
 */
package com.zennozo.nz.calendar.model;

import com.zennozo.nz.calendar.CalendarUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MatchDay {

    private String rawDate = "";
    private String displayDate = "";
    private ArrayList<MatchResult> matches;

    public MatchDay(String date, ArrayList<MatchResult> matches) {
        rawDate = date;
        this.matches = matches;

        SimpleDateFormat prevSDF = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt = prevSDF.parse(date);
            displayDate = CalendarUtils.dateFormat.format(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public ArrayList<MatchResult> getMatches() {
        return matches;
    }

    public String getDisplayDate() {
        return displayDate;
    }
}
