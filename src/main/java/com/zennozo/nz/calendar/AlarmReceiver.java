/*
 * Handles every broadcast the same way and ignores the intent: it logs a debug line, then reruns
 * CalendarUtils.scheduleAll with the given context.
 */
package com.zennozo.nz.calendar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("TAG", "I'm Running");
        CalendarUtils.scheduleAll(context);
    }
}
