/*
 * Downloads a league's matches as a JSON array on a background thread, groups them by day in
 * loadDays, and shows one MatchDay per day in a RecyclerView. Any read or parse failure shows
 * load_failed instead.
 */
package com.zennozo.nz.calendar;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zennozo.nz.calendar.adapter.ScoreAdapter;
import com.zennozo.nz.calendar.model.MatchDay;
import com.zennozo.nz.calendar.model.MatchResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

// A league's matches from the scores server, by day.
public class ScoreActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        setTitle(getIntent().getStringExtra("title"));
        final RecyclerView recyclerView = findViewById(R.id.scores);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final TextView message = findViewById(R.id.message);
        // The league id from the "liga" extra is appended to the configured base URL.
        final String url = getString(R.string.scores_url) + getIntent().getStringExtra("liga");
        // Android forbids network access on the main thread, so the download runs on its own
        // thread.
        new Thread(() -> {
            try {
                ArrayList<MatchDay> days = loadDays(url);
                // Views may only be touched on the UI thread, so the adapter is posted back to it.
                runOnUiThread(() -> recyclerView.setAdapter(new ScoreAdapter(days, this)));
            } catch (IOException | JSONException e) {
                runOnUiThread(() -> message.setText(R.string.load_failed));
            }
        }).start();
    }

    // Reads the league's matches and groups them by day, the days in order.
    static ArrayList<MatchDay> loadDays(String url) throws IOException, JSONException {
        String text;
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes the whole stream a single token, so this reads the full
            // response.
            text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        JSONArray matches = new JSONArray(text);
        TreeMap<String, ArrayList<MatchResult>> byDay = new TreeMap<>();
        for (int i = 0; i < matches.length(); i++) {
            JSONObject match = matches.getJSONObject(i);
            MatchResult result = new MatchResult();
            result.setRawTime(match.getString("time"));
            result.setClubA(match.getString("clubA"));
            result.setClubB(match.getString("clubB"));
            result.setScoreA(match.getString("scoreA"));
            result.setScoreB(match.getString("scoreB"));
            // venue is optional and becomes "" when missing. The other fields are required, and a
            // missing one throws JSONException.
            result.setVenue(match.optString("venue"));
            // The key is the first 10 characters of time, so that field needs at least 10
            // characters. Two matches whose times share those 10 characters fall into one list.
            byDay.computeIfAbsent(result.getRawTime().substring(0, 10), day -> new ArrayList<>()).add(result);
        }
        ArrayList<MatchDay> days = new ArrayList<>();
        for (Map.Entry<String, ArrayList<MatchResult>> day : byDay.entrySet()) {
            // TreeMap walks its keys in ascending text order, so date-first keys give the days in
            // chronological order.
            days.add(new MatchDay(day.getKey(), day.getValue()));
        }
        return days;
    }
}
