/*
 * Holds a title, a subtitle and a count as strings, set either through the full constructor or
 * through the setters; a no-argument instance starts with empty text and a count of "0".
 */
package com.zennozo.nz.calendar.model;

public class MatchNote {

    private String title = "";
    private String subtitle = "";
    private String count = "0";

    public MatchNote() {
    }

    public MatchNote(String title, String subtitle, String count) {
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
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
