/*
 * Robolectric tests of ScoreActivity, both started through open(), which passes the "liga" and
 * "title" extras and pumps the main looper until the list or the message shows something. The
 * first test serves a fixed JSON list of four matches from a local HttpServer on the port of the
 * scores_url resource and checks the six rows the list shows. The second starts no server and
 * expects the load failure message. The first test also sets the zone of the shared static
 * DateUtils.dayFormat, so it must reset that zone in finally or later tests would read days in the
 * wrong zone.
 */
package com.zennozo.nz.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {

    /**
     * Polls at most 100 times of 50 ms, about 5 s: the sleep gives the background load time to
     * finish, and idle() then runs what it posted to the main thread.
     */
    ScoreActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreActivity.class)
                .putExtra("liga", "test").putExtra("title", "Test League");
        ScoreActivity activity = Robolectric.buildActivity(ScoreActivity.class, intent).setup().get();
        RecyclerView scores = activity.findViewById(R.id.scores);
        TextView message = activity.findViewById(R.id.message);
        // Stops as soon as a row or any message text appears, so a failed load ends the wait as
        // quickly as a good one.
        for (int i = 0; i < 100 && scores.getChildCount() == 0 && message.length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A null typeface counts as not bold, and the style must equal BOLD exactly, so bold italic
     * fails the check.
     */
    boolean bold(View row, int id) {
        Typeface typeface = ((TextView) row.findViewById(id)).getTypeface();
        return typeface != null && typeface.getStyle() == Typeface.BOLD;
    }

    @Test
    public void leagueShowsItsDaysAndMatches() throws Exception {
        // Day headers are read in a zone where it is noon now and the clocks go forward at 18:00,
        // so tomorrow begins 23 hours after today.
        long now = System.currentTimeMillis();
        // Offset that makes local time noon: if now is 09:00 UTC, raw is 12h - 9h = +3h; it always
        // lies between -12h and +12h.
        int raw = (int) (12 * 3600000L - now % (24 * 3600000L));
        Calendar calendar = Calendar.getInstance(new SimpleTimeZone(raw, "Noon"));
        calendar.setTimeInMillis(now);
        int month = calendar.get(Calendar.MONTH), date = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        // Daylight time starts today at 18:00 and ends on yesterday's date, about a year on, so
        // tomorrow stays in daylight time.
        SimpleTimeZone zone = new SimpleTimeZone(raw, "Noon", month, date, 0, 18 * 3600000,
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 18 * 3600000);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(zone);
        // Today has only 23 hours in this zone, so now + 24 h is 13:00 tomorrow and still formats
        // as tomorrow's date.
        String today = day.format(new Date(now)), tomorrow = day.format(new Date(now + 24 * 3600000L));
        // The activity's day headers use this formatter, so they are decided in the same zone as
        // today and tomorrow above.
        DateUtils.dayFormat.setTimeZone(zone);
        byte[] body = ("[{\"time\":\"" + today + " 12:00:00\",\"clubA\":\"Reds\",\"clubB\":\"Blues\",\"scoreA\":\"1\",\"scoreB\":\"3\",\"venue\":\"Park\"},"
                + "{\"time\":\"" + today + " 18:30:00\",\"clubA\":\"Greens\",\"clubB\":\"Whites\",\"scoreA\":\"?\",\"scoreB\":\"?\",\"venue\":\"Field\"},"
                + "{\"time\":\"" + today + " 20:00:00\",\"clubA\":\"Golds\",\"clubB\":\"Greys\",\"scoreA\":\"-1\",\"scoreB\":\"-1\",\"venue\":\"Hill\"},"
                + "{\"time\":\"" + tomorrow + " 15:00:00\",\"clubA\":\"Reds\",\"clubB\":\"Greens\",\"scoreA\":\"10\",\"scoreB\":\"2\",\"venue\":\"Park\"}]")
                .getBytes(StandardCharsets.UTF_8);
        // The server must listen on the port the app's scores_url names; the context path /test is
        // the same text as the league extra open() sends.
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.scores_url)).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/test", exchange -> {
            // Sends the known length as a fixed-length body; close() ends the exchange so the
            // client's read finishes.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            ScoreActivity activity = open();
            assertEquals("Test League", activity.getTitle().toString());
            RecyclerView scores = activity.findViewById(R.id.scores);
            // Two day headers plus four matches: header, three matches of today, header, one match
            // of tomorrow.
            assertEquals(6, scores.getChildCount());
            assertTrue(((TextView) scores.getChildAt(0)).getText().toString().startsWith("Today "));
            View played = scores.getChildAt(1);
            // The 12:00 match scored 1 to 3 shows FT and bolds only the winner, club B.
            assertEquals("FT", text(played, R.id.tvtime));
            assertTrue(bold(played, R.id.clubb) && !bold(played, R.id.cluba));
            assertEquals("18:30", text(scores.getChildAt(2), R.id.tvtime));
            assertEquals("20:00", text(scores.getChildAt(3), R.id.tvtime));
            // Scores of "-1" are shown as "?", while the 18:30 and 20:00 matches without results
            // show their kick-off time.
            assertEquals("?", text(scores.getChildAt(3), R.id.scoreb));
            assertTrue(((TextView) scores.getChildAt(4)).getText().toString().startsWith("Tomorrow "));
            // 10 to 2 bolds club A, so the scores are compared as numbers; as strings "10" would
            // sort before "2".
            assertTrue(bold(scores.getChildAt(5), R.id.cluba) && !bold(scores.getChildAt(5), R.id.clubb));
        } finally {
            DateUtils.dayFormat.setTimeZone(TimeZone.getDefault());
            server.stop(0);
        }
    }

    @Test
    public void unreachableServerShowsTheMessage() throws Exception {
        // No server is started here, so the load fails as long as nothing else listens on the
        // scores_url port.
        ScoreActivity activity = open();
        assertEquals(activity.getString(R.string.load_failed), ((TextView) activity.findViewById(R.id.message)).getText().toString());
    }
}
