/*
 * Holds one match's details as strings, each starting as the empty string, so an unset field reads
 * as empty rather than null. Values are filled in through setters, and league is the only field
 * with a getter here.
 */
package com.zennozo.nz.calendar.model;

public class MatchDetail {
    private String venue = "";
    private String kickoff = "";
    private String league = "";
    private String homeTeam = "";
    private String awayTeam = "";
    private String stadium = "";
    private String round = "";
    private String group = "";
    /**
     * The scores are held as text like every other field, so no number parsing happens in this
     * class.
     */
    private String homeScore = "";
    private String awayScore = "";
    private String referee = "";
    private String status = "";
    private String notes = "";

    public String getLeague() {
        return league;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setAwayTeam(String awayTeam) {
        this.awayTeam = awayTeam;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStadium(String stadium) {
        this.stadium = stadium;
    }
}
