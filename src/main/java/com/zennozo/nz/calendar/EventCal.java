/*
 * Holds one calendar event as ten String fields and is serializable, so it can be passed or stored
 * as a whole. The constructor gives every field a default. getDateDesc reformats duedate into a
 * display string for the current year using the CalendarUtils formats. setNotif and setUrl_image
 * swap an empty string for a default instead of storing it. Numeric codes stay strings, and
 * callers such as FillEventRunnable compare them as text.
 */
package com.zennozo.nz.calendar;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

public class EventCal implements Serializable {
    private String id;

    private String duedate,title,description,evtype,icon,repeat_type,url_image,notif,status;

    public EventCal() {
        this.id = "0";
        this.duedate = "";
        this.title = "";
        this.description = "";
        this.evtype = "1";
        this.icon = "love";
        this.repeat_type = "0";//default no repeat
        this.url_image = "";
        // notif starts as "", a value setNotif never stores, so "" marks a notif that was never
        // set. FillEventRunnable shows it unchecked, whereas setNotif("") gives "1" and a checked
        // box.
        this.notif = "";
        this.status="1";
    }

    public String getDateDesc() {
        Date date=new Date();
        String result="";
        try{
            Date dt=CalendarUtils.inputFormat.parse(this.duedate);
            // setYear keeps month and day but moves the date into the current year, with getYear's
            // years-since-1900 used on both sides. A 29 February due date in a non-leap current
            // year rolls over to 1 March.
            dt.setYear(date.getYear());
            result=CalendarUtils.displayFormat.format(dt);
        }catch(ParseException ex){ex.printStackTrace();}
        return result;
    }

    public String getDescription(){
        return this.description;
    }

    public String getDuedate(){
        return this.duedate;
    }

    public String getEvtype(){
        return this.evtype;
    }

    public String getIcon(){
        return this.icon;
    }

    public String getId(){
        return this.id;
    }

    public String getNotif(){
        return this.notif;
    }

    public String getRepeat_type(){
        return this.repeat_type;
    }

    public String getStatus(){
        return this.status;
    }

    public String getTitle(){
        return this.title;
    }

    public String getUrl_image(){
        return this.url_image;
    }

    @Override
    public String toString() {
        return "EventCal{" +
                "id='" + id + '\'' +
                ", duedate='" + duedate + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", evtype='" + evtype + '\'' +
                ", icon='" + icon + '\'' +
                ", repeat_type='" + repeat_type + '\'' +
                ", url_image='" + url_image + '\'' +
                ", notif='" + notif + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    public void setDescription(String description){
        this.description=description;
    }

    public void setDuedate(String duedate){
        this.duedate=duedate;
    }

    public void setEvtype(String evtype){
        this.evtype=evtype;
    }

    public void setIcon(String icon){
        this.icon=icon;
    }

    public void setId(String id){
        this.id=id;
    }

    public void setNotif(String notif){
        // A null argument throws NullPointerException at equals rather than being stored.
        if(notif.equals("")) notif="1";
        this.notif=notif;
    }

    public void setRepeat_type(String repeat_type){
        this.repeat_type=repeat_type;
    }

    public void setStatus(String status){
        this.status=status;
    }

    public void setTitle(String title){
        this.title=title;
    }

    public void setUrl_image(String url_image){
        // url_image holds the colour that FillEventRunnable copies into colorHex.
        // FillEventRunnable repeats this fallback because the constructor's "" can still reach it.
        if(url_image.equals("")) url_image=CalendarUtils.defaultImage;
        this.url_image=url_image;
    }

}
