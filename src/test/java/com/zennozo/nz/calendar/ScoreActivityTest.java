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
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {

    ScoreActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoreActivity.class)
                .putExtra("liga", "test").putExtra("title", "Test League");
        ScoreActivity activity = Robolectric.buildActivity(ScoreActivity.class, intent).setup().get();
        RecyclerView scores = activity.findViewById(R.id.scores);
        TextView message = activity.findViewById(R.id.message);
        for (int i = 0; i < 100 && scores.getChildCount() == 0 && message.length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    boolean bold(View row, int id) {
        Typeface typeface = ((TextView) row.findViewById(id)).getTypeface();
        return typeface != null && typeface.getStyle() == Typeface.BOLD;
    }

    @Test
    public void leagueShowsItsDaysAndMatches() throws Exception {
        String today = CalendarUtils.inputFormat.format(new Date());
        byte[] body = ("[{\"time\":\"" + today + " 12:00:00\",\"clubA\":\"Reds\",\"clubB\":\"Blues\",\"scoreA\":\"1\",\"scoreB\":\"3\",\"venue\":\"Park\"},"
                + "{\"time\":\"" + today + " 18:30:00\",\"clubA\":\"Greens\",\"clubB\":\"Whites\",\"scoreA\":\"?\",\"scoreB\":\"?\",\"venue\":\"Field\"}]")
                .getBytes(StandardCharsets.UTF_8);
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.scores_url)).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/test", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            ScoreActivity activity = open();
            assertEquals("Test League", activity.getTitle().toString());
            RecyclerView scores = activity.findViewById(R.id.scores);
            assertEquals(3, scores.getChildCount());
            assertTrue(((TextView) scores.getChildAt(0)).getText().toString().startsWith("Today "));
            View played = scores.getChildAt(1);
            assertEquals("FT", text(played, R.id.tvtime));
            assertTrue(bold(played, R.id.clubb) && !bold(played, R.id.cluba));
            assertEquals("18:30", text(scores.getChildAt(2), R.id.tvtime));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void unreachableServerShowsTheMessage() throws Exception {
        ScoreActivity activity = open();
        assertEquals(activity.getString(R.string.load_failed), ((TextView) activity.findViewById(R.id.message)).getText().toString());
    }
}
