/*
 * Holds one match's data as strings, with the scores starting at "-1" to mean not yet known. The
 * score getters turn "-1" into "?", and getTime relies on that to show the kickoff time before a
 * result exists and "FT" afterwards. setRawTime parses a "yyyy-MM-dd HH:mm:ss" timestamp and
 * passes it to DateUtils.convertDate with DateUtils.defaultZone(). It keeps both the converted
 * full timestamp and a time-of-day string.
 */
package com.zennozo.nz.calendar.model;

import com.zennozo.nz.calendar.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MatchResult {
    private String venue = "";
    private String rawTime = "";
    private String time = "";
    private String clubA = "";
    private String clubB = "";
    private String notes = "";
    private String round = "";
    private String group = "";
    private String scoreA = "-1";
    private String scoreB = "-1";
    private String referee = "";
    private String stadium = "";
    private String attendance = "0";

    public String getClubA() {
        return clubA;
    }

    public void setClubA(String clubA) {
        this.clubA = clubA;
    }

    public String getClubB() {
        return clubB;
    }

    public void setClubB(String clubB) {
        this.clubB = clubB;
    }

    public String getRawTime() {
        return rawTime;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getScoreA() {
        if(scoreA.equals("-1")){
            return "?";
        }
        return scoreA;
    }

    public void setRawTime(String rawTime) {
        this.rawTime = rawTime;
        SimpleDateFormat prevSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // If the input does not parse, the stack trace is printed and time keeps its previous
            // value, while rawTime already holds the unconverted input.
            this.time = DateUtils.convertDate(prevSDF.parse(rawTime), DateUtils.defaultZone(), "yyyy-MM-dd HH:mm:ss");
            this.rawTime = this.time;

            // The converted string is parsed back with the same pattern so that timeFormat can
            // reformat it as a time of day.
            Date newDate = prevSDF.parse(this.time);
            this.time = DateUtils.timeFormat.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public String getScoreB() {
        if(scoreB.equals("-1")){
            return "?";
        }
        return scoreB;
    }

    public void setScoreA(String scoreA) {
        this.scoreA = scoreA;
    }

    public String getTime() {
        // Returns the time while scoreA is unset ("-1") or "?"; any other value gives "FT".
        if(getScoreA().equals("?")){
            return time;
        }
        return "FT";
    }

    public void setScoreB(String scoreB) {
        this.scoreB = scoreB;
    }
}
