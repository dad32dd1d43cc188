package com.zennozo.nz.calendar.model;

public class MatchNote {

    private String title = "";
    private String subtitle = "";
    /**
     * count is kept as text and defaults to "0".
     */
    private String count = "0";

    public MatchNote() {
    }

    /**
     * Arguments map in order to title, subtitle and count.
     */
    public MatchNote(String t, String s, String c) {
        title = t;
        subtitle = s;
        count = c;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
