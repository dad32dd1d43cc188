/*
 * Seeds eventcal with notes that differ in date, reminder flag and repeat, then sends the boot
 * broadcast. It checks that only today's notes with reminders on are notified, and that an alarm
 * aimed at AlarmReceiver is set within the next day and a half.
 */
package com.zennozo.nz.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    final Application context = RuntimeEnvironment.getApplication();

    /**
     * Every row is given status "1", so it passes the active filter, and only date, repeat and
     * notif vary.
     */
    void insert(SQLiteDatabase db, String title, String duedate, String repeat, String notif) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("duedate", duedate);
        values.put("repeat_type", repeat);
        values.put("notif", notif);
        values.put("status", "1");
        values.put("evtype", "2");
        values.put("url_image", CalendarUtils.defaultImage);
        db.insert("eventcal", null, values);
    }

    void bootBroadcast() {
        SQLiteDatabase db = CalendarUtils.openDatabase(context);
        String today = CalendarUtils.inputFormat.format(new Date());
        // Only "due" and "yearly" should notify. "reminder off" has notif "0", "other day" has a
        // past date, and "yearly" keeps today's month and day in an earlier year with repeat "1".
        insert(db, "due", today, "0", "1");
        insert(db, "reminder off", today, "0", "0");
        insert(db, "other day", "2001-01-01", "0", "1");
        insert(db, "yearly", "2001" + today.substring(4), "1", "1");
        // The database is closed before the broadcast, which opens its own connection.
        db.close();
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling lets the broadcast's receiver finish before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void broadcastNotifiesOnlyTheNotesDueToday() {
        bootBroadcast();
        Set<String> titles = new HashSet<>();
        for (Notification n : shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications()) {
            titles.add(n.extras.getString(Notification.EXTRA_TITLE));
        }
        assertEquals(Set.of("due", "yearly"), titles);
    }

    @Test
    public void broadcastSetsTheAlarmForTheNextDay() {
        bootBroadcast();
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // Whole hours until the alarm, rounded down. An alarm at 08:00 the next day lies between
        // about 8 and 32 hours ahead, within 0 to 32.
        long hours = (alarm.getTriggerAtMs() - System.currentTimeMillis()) / 3600000;
        assertTrue(hours >= 0 && hours < 33);
        // The alarm's PendingIntent must target AlarmReceiver, which runs the daily check again.
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}
