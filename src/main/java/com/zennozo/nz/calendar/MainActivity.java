/*
 * Shows the calendar as a local HTML page in a WebView, which talks back through CalendarBridge.
 * The page asks the bridge for notes and opens the add or edit dialog through it. The one note
 * dialog writes currentEvent to eventcal in saveEvent, then asks the page to refresh and
 * reschedules the reminders. An interstitial ad is loaded at start and is shown before saving or
 * leaving. The start day and image height come from preferences and are passed in the page URL.
 */
package com.zennozo.nz.calendar;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;

public class MainActivity extends Activity {

    /**
     * iconIndex indexes this array, and evtype stores that index as text, so only 0 to 3 are
     * valid.
     */
    static final int[] ICONS = {R.drawable.ic_event_0, R.drawable.ic_event_1, R.drawable.ic_event_2, R.drawable.ic_event_3};

    WebView webView;
    SQLiteDatabase database;
    InterstitialAd interstitialAd;
    /**
     * saveEvent clears saveAfterAd; onBackPressed sets exitAfterAd before showing the ad;
     * exitDisabled makes back skip the ad.
     */
    boolean saveAfterAd, exitAfterAd, exitDisabled;
    String imageHeight, startDay;
    // The month that the page shows, 1-12.
    int selectedMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;

    // The note dialog, built once, and the note that it edits.
    Dialog eventDialog;
    TextView eventHeading;
    EditText eventTitleInput;
    ImageView eventIcon;
    View colorPreview;
    CheckBox annualCheckBox, notifCheckBox;
    /**
     * An id of "0" marks a note that has not been stored yet; saveEvent inserts it instead of
     * updating a row.
     */
    EventCal currentEvent = new EventCal();
    /**
     * The icon a new note starts with, which the tests expect to be 2.
     */
    int iconIndex = 2;
    String colorHex = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened once and kept for the activity's life; the bridge reads through the same
        // connection.
        database = CalendarUtils.openDatabase(this);
        // Must run before the URL is built, or startDay and imageHeight would be null in it.
        loadPreferences();

        eventDialog = new Dialog(this);
        eventDialog.setContentView(R.layout.dialog_event);
        eventHeading = eventDialog.findViewById(R.id.heading);
        eventTitleInput = eventDialog.findViewById(R.id.event_title);
        eventIcon = eventDialog.findViewById(R.id.event_icon);
        colorPreview = eventDialog.findViewById(R.id.color_preview);
        annualCheckBox = eventDialog.findViewById(R.id.annual);
        notifCheckBox = eventDialog.findViewById(R.id.notif);
        eventDialog.findViewById(R.id.save).setOnClickListener(new NoteSaveClickListener(this, eventDialog));
        eventDialog.findViewById(R.id.close).setOnClickListener(new CloseDialogListener(this, eventDialog));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        // Loading starts here so the ad can be ready by the first save or back press.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // The interface is registered before loadUrl because the WebView exposes it only to pages
        // loaded afterwards.
        webView.addJavascriptInterface(new CalendarBridge(this), "Android");
        // With default preferences this loads calendar.html?start=0&height=150.
        webView.loadUrl("file:///android_asset/calendar.html?start=" + startDay + "&height=" + imageHeight);
        setContentView(webView);
        // Each launch reposts today's reminders and resets the next-day alarm.
        CalendarUtils.scheduleAll(this);
    }

    void loadPreferences() {
        SharedPreferences preferences = getSharedPreferences("calendar", MODE_PRIVATE);
        // "1" means the week starts on Monday; any other value is treated as Sunday.
        startDay = preferences.getString("START_DAY", "0");
        imageHeight = preferences.getString("IMGHEIGHT", CalendarUtils.DEFAULT_HEIGHT);
    }

    void savePreference(String key, String value) {
        getSharedPreferences("calendar", MODE_PRIVATE).edit().putString(key, value).apply();
    }

    void showEventDialog(String text) {
        eventHeading.setText(text);
        eventDialog.show();
    }

    int indexOfIcon(String evtype) {
        // evtype holds the decimal icon index that saveEvent writes; text that is not a number
        // throws NumberFormatException.
        return Integer.parseInt(evtype);
    }

    void setIcon(int index) {
        iconIndex = index;
        eventIcon.setImageResource(ICONS[index]);
    }

    void updateColorPreview() {
        // colorHex must be text that Color.parseColor accepts, such as "#1E88E5".
        colorPreview.setBackgroundColor(Color.parseColor(colorHex));
    }

    void showInterstitial() {
        // Bridge calls arrive off the UI thread, so the ad is shown through runOnUiThread.
        runOnUiThread(new ShowAdRunnable(this));
    }

    // Stores currentEvent as the dialog left it: a new row when it has no id yet, else its row.
    void saveEvent() {
        saveAfterAd = false;
        currentEvent.setTitle(eventTitleInput.getText().toString());
        currentEvent.setEvtype(String.valueOf(iconIndex));
        currentEvent.setUrl_image(colorHex);
        // The "1" and "0" flags are the values that scheduleAll and its query test for.
        currentEvent.setRepeat_type(annualCheckBox.isChecked() ? "1" : "0");
        currentEvent.setNotif(notifCheckBox.isChecked() ? "1" : "0");
        ContentValues values = new ContentValues();
        // description, icon and status are written as currentEvent holds them. getEvents and
        // scheduleAll read only rows whose status is "1".
        values.put("duedate", currentEvent.getDuedate());
        values.put("title", currentEvent.getTitle());
        values.put("description", currentEvent.getDescription());
        values.put("evtype", currentEvent.getEvtype());
        values.put("icon", currentEvent.getIcon());
        values.put("repeat_type", currentEvent.getRepeat_type());
        values.put("url_image", currentEvent.getUrl_image());
        values.put("notif", currentEvent.getNotif());
        values.put("status", currentEvent.getStatus());
        // A stored note keeps its row and id when edited, so editing never adds a second row.
        if (currentEvent.getId().equals("0")) {
            database.insert("eventcal", null, values);
        } else {
            database.update("eventcal", values, "id=?", new String[]{currentEvent.getId()});
        }
        // Without this reset, the saved note would still have id "0" and its date, so the next
        // addEvent for that day would reopen it as a draft and save it again as a new row.
        currentEvent = new EventCal();
        // Asks the page's refresh function to redraw with the changed notes.
        webView.loadUrl("javascript:refresh()");
        // A note saved for today with its reminder on is notified at once, instead of waiting for
        // the next alarm.
        CalendarUtils.scheduleAll(this);
    }

    @Override
    public void onBackPressed() {
        // The ad is shown first only when it has loaded and is not disabled; otherwise back goes
        // straight to the rate dialog.
        if (!exitDisabled && interstitialAd.isLoaded()) {
            exitAfterAd = true;
            showInterstitial();
        } else {
            showRateDialog();
        }
    }

    void showRateDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate, (dialog, which) -> startActivity(CalendarUtils.storeIntent(getPackageName())))
                .setNegativeButton(R.string.exit, (dialog, which) -> finish())
                .setNeutralButton(R.string.cancel, new EmptyClickListener(this))
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_height:
                EditText heightInput = new EditText(this);
                // Number input only; HeightSaveListener reads this field when the positive button
                // is pressed.
                heightInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                heightInput.setText(imageHeight);
                new AlertDialog.Builder(this)
                        .setTitle(R.string.image_height)
                        .setView(heightInput)
                        .setPositiveButton(R.string.save, new HeightSaveListener(this, heightInput))
                        .setNegativeButton(R.string.cancel, new EmptyClickListener(this))
                        .show();
                return true;
            case R.id.menu_start_day:
                // Unlike the note dialog, this dialog is built anew on each menu choice.
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_start_day);
                RadioGroup dayGroup = dialog.findViewById(R.id.day_group);
                // Any stored value other than "1" preselects Sunday.
                dayGroup.check(startDay.equals("1") ? R.id.monday : R.id.sunday);
                dialog.findViewById(R.id.save).setOnClickListener(new StartDayListener(this, dayGroup, dialog));
                dialog.findViewById(R.id.close).setOnClickListener(new CloseDialogListener(this, dialog));
                dialog.show();
                return true;
            case R.id.menu_other_apps:
                startActivity(new Intent(this, MyOtherAppActivity.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // The page's bridge, added to the WebView as "Android"; the page calls it off the UI thread.
    static class CalendarBridge {
        final MainActivity context;

        CalendarBridge(MainActivity context) {
            this.context = context;
        }

        // The active notes as a JSON array.
        @JavascriptInterface
        public String getEvents() throws JSONException {
            JSONArray events = new JSONArray();
            // Only status "1" rows are sent, in duedate order. description, icon and notif are
            // left out of the JSON, and an empty table gives "[]".
            for (EventCal event : CalendarUtils.loadEvents(context.database, "status=?", "1")) {
                events.put(new JSONObject()
                        .put("id", event.getId())
                        .put("duedate", event.getDuedate())
                        .put("title", event.getTitle())
                        .put("evtype", event.getEvtype())
                        .put("repeat_type", event.getRepeat_type())
                        .put("url_image", event.getUrl_image()));
            }
            return events.toString();
        }

        // Reopens the unsaved draft of the same day; any other day starts a fresh note.
        @JavascriptInterface
        public void addEvent(final String date) {
            // Reopens the draft only when it is the same day and has never been saved. The dialog
            // text and checkboxes are left as they were.
            if (date.equals(context.currentEvent.getDuedate()) && context.currentEvent.getId().equals("0")) {
                context.runOnUiThread(new ShowTextRunnable(this, date));
                return;
            }
            // The note state is reset on the bridge thread, while the view changes are posted to
            // the UI thread.
            context.currentEvent = new EventCal();
            context.currentEvent.setDuedate(date);
            context.colorHex = "";
            context.runOnUiThread(() -> {
                context.eventTitleInput.setText("");
                context.annualCheckBox.setChecked(false);
                context.notifCheckBox.setChecked(false);
                new ShowEventRunnable(this, date).run();
            });
        }

        @JavascriptInterface
        public void editEvent(String id) {
            // The id must name a stored row, since get(0) is read from the query result.
            context.currentEvent = CalendarUtils.loadEvents(context.database, "id=?", id).get(0);
            context.runOnUiThread(new FillEventRunnable(this, context.currentEvent.getDuedate()));
        }

        @JavascriptInterface
        public void setMonth(int month) {
            // Kept as 1 to 12; it selects the imagecal row whose height is changed.
            context.selectedMonth = month;
        }
    }
}
