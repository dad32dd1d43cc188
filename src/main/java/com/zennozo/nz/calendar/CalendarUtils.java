/*
 * Keeps the app's shared storage, date formats and daily reminders in one place. openDatabase
 * creates the eventcal notes table and the per-month imagecal table. loadEvents turns eventcal
 * rows into EventCal objects. scheduleAll reads the notes, posts a notification for each one due
 * today, and sets a single alarm for 08:00 the next day so the check repeats. Both the activity
 * and the reminder path call scheduleAll.
 */
package com.zennozo.nz.calendar;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarUtils {
    static final String DATE_PATTERN = "EEE, d MMM yyyy";
    /**
     * The storage format of duedate; scheduleAll compares non-repeating notes against today's text
     * in this format.
     */
    public static final SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * scheduleAll matches today's text in this format against getDateDesc for notes that repeat
     * every year.
     */
    public static final SimpleDateFormat displayFormat = new SimpleDateFormat("d MMMM yyyy");
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
    // The colour of a note that has none.
    public static final String defaultImage = "#1E88E5";
    /**
     * The image height given to each month's imagecal row when it is first created; it is also the
     * default preference.
     */
    static final String DEFAULT_HEIGHT = "150";
    /**
     * The same id is used to create the channel and to build each notification, so the two must
     * stay equal.
     */
    static final String CHANNEL = "reminders";

    // Opens the app's database, creating its tables and one imagecal row per month when missing.
    static SQLiteDatabase openDatabase(Context context) {
        SQLiteDatabase db = context.openOrCreateDatabase("calendar.db", Context.MODE_PRIVATE, null);
        // IF NOT EXISTS lets this run on every open without touching existing rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS eventcal (id INTEGER PRIMARY KEY AUTOINCREMENT, duedate TEXT,"
                + " title TEXT, description TEXT, evtype TEXT, icon TEXT, repeat_type TEXT, url_image TEXT,"
                + " notif TEXT, status TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS imagecal (SMONTH INTEGER PRIMARY KEY, height TEXT)");
        for (int month = 1; month <= 12; month++) {
            ContentValues values = new ContentValues();
            values.put("SMONTH", month);
            values.put("height", DEFAULT_HEIGHT);
            // SMONTH is the primary key, so CONFLICT_IGNORE keeps a stored height; a month saved
            // as "20" stays "20" and is not reset to 150 on the next open.
            db.insertWithOnConflict("imagecal", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        }
        return db;
    }

    /**
     * Returns the rows matching the given where clause and arguments, or an empty list when none
     * match. Rows are ordered by duedate as text, which is chronological for yyyy-MM-dd values.
     * getColumnIndexOrThrow throws if the table lacks a column.
     */
    static ArrayList<EventCal> loadEvents(SQLiteDatabase db, String selection, String... args) {
        ArrayList<EventCal> events = new ArrayList<>();
        Cursor cursor = db.query("eventcal", null, selection, args, null, null, "duedate");
        while (cursor.moveToNext()) {
            EventCal event = new EventCal();
            event.setId(cursor.getString(cursor.getColumnIndexOrThrow("id")));
            event.setDuedate(cursor.getString(cursor.getColumnIndexOrThrow("duedate")));
            event.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
            event.setDescription(cursor.getString(cursor.getColumnIndexOrThrow("description")));
            event.setEvtype(cursor.getString(cursor.getColumnIndexOrThrow("evtype")));
            event.setIcon(cursor.getString(cursor.getColumnIndexOrThrow("icon")));
            event.setRepeat_type(cursor.getString(cursor.getColumnIndexOrThrow("repeat_type")));
            event.setUrl_image(cursor.getString(cursor.getColumnIndexOrThrow("url_image")));
            event.setNotif(cursor.getString(cursor.getColumnIndexOrThrow("notif")));
            event.setStatus(cursor.getString(cursor.getColumnIndexOrThrow("status")));
            events.add(event);
        }
        // The cursor is closed only after every row has been copied into an EventCal.
        cursor.close();
        return events;
    }

    /**
     * Builds a view intent for the app store details page of the given package id; used for rating
     * and for app rows.
     */
    static Intent storeIntent(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
    }

    // Notifies each active note with its reminder on that falls due today, then sets the alarm
    // that runs this again the next day.
    public static void scheduleAll(Context context) {
        SQLiteDatabase db = openDatabase(context);
        // Only rows with status "1" and notif "1" are read, so notes with reminders off are never
        // notified.
        ArrayList<EventCal> events = loadEvents(db, "status=? AND notif=?", "1", "1");
        // The database is closed here because every later step works on the loaded list.
        db.close();
        Date now = new Date();
        String today = inputFormat.format(now);
        String todayDesc = displayFormat.format(now);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                context.getString(R.string.reminders), NotificationManager.IMPORTANCE_DEFAULT));
        for (EventCal event : events) {
            // A repeat_type of "1" compares the text of day and month in display form. Any other
            // value compares the full stored date. Only the date text is compared, so the time of
            // day never affects whether a note is due.
            boolean due = event.getRepeat_type().equals("1")
                    ? event.getDateDesc().equals(todayDesc) : event.getDuedate().equals(today);
            if (due) {
                // The notification id is the parsed row id, so notifying the same note twice
                // replaces its notification instead of adding one.
                manager.notify(Integer.parseInt(event.getId()), new Notification.Builder(context, CHANNEL)
                        .setSmallIcon(R.drawable.ic_event_2)
                        .setContentTitle(event.getTitle())
                        .setContentText(event.getDateDesc())
                        .build());
            }
        }
        Calendar next = Calendar.getInstance();
        // Tomorrow at 08:00 local time, with the current seconds and milliseconds kept. A call at
        // 23:30 sets the alarm 8.5 hours ahead; a call at 07:00 sets it about 25 hours ahead.
        next.add(Calendar.DAY_OF_MONTH, 1);
        next.set(Calendar.HOUR_OF_DAY, 8);
        next.set(Calendar.MINUTE, 0);
        // The fixed request code 0 and FLAG_UPDATE_CURRENT return the same PendingIntent on every
        // call, so set replaces the earlier alarm and never adds a second one.
        PendingIntent alarm = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        context.getSystemService(AlarmManager.class).set(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), alarm);
    }
}
