/*
 * Drives MainActivity under Robolectric through the same bridge object that the page uses. It
 * checks the page URL, adding, editing and rejecting notes, drafts, ad ordering, the back flow,
 * and the height and start-day preferences, including that they survive a fresh activity.
 */
package com.zennozo.nz.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;
    MainActivity.CalendarBridge bridge;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        // The bridge is looked up by the same "Android" name the activity registers.
        bridge = (MainActivity.CalendarBridge) shadowOf(activity.webView).getJavascriptInterface("Android");
    }

    JSONArray events() throws Exception {
        return new JSONArray(bridge.getEvents());
    }

    /**
     * Follows the user's path: open the dialog for a day, type a title, press save.
     */
    void addNote(String date, String title) {
        bridge.addEvent(date);
        activity.eventTitleInput.setText(title);
        activity.eventDialog.findViewById(R.id.save).performClick();
    }

    @Test
    public void calendarPageIsLoaded() {
        // Default preferences give start 0 and height 150.
        assertEquals("file:///android_asset/calendar.html?start=0&height=150", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void addedNoteIsStoredAndShown() throws Exception {
        bridge.addEvent("2026-12-20");
        assertTrue(activity.eventDialog.isShowing());
        assertEquals(2, activity.iconIndex);
        // addNote reopens this same unsaved day as a draft, so the checked box carries into the
        // save.
        activity.annualCheckBox.setChecked(true);
        addNote("2026-12-20", "Party");
        JSONObject note = events().getJSONObject(0);
        assertEquals("Party", note.getString("title"));
        assertEquals("2026-12-20", note.getString("duedate"));
        assertEquals("1", note.getString("repeat_type"));
        // No colour was chosen, yet the stored note is expected to carry defaultImage.
        assertEquals(CalendarUtils.defaultImage, note.getString("url_image"));
        assertEquals("javascript:refresh()", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void editedNoteIsUpdated() throws Exception {
        addNote("2026-12-20", "Party");
        bridge.editEvent(events().getJSONObject(0).getString("id"));
        assertEquals("Party", activity.eventTitleInput.getText().toString());
        activity.eventTitleInput.setText("Dinner");
        activity.eventDialog.findViewById(R.id.save).performClick();
        // Still one row, so the edit updated the row instead of inserting one.
        assertEquals(1, events().length());
        assertEquals("Dinner", events().getJSONObject(0).getString("title"));
    }

    @Test
    public void emptyTitleIsRefused() throws Exception {
        addNote("2026-12-20", "");
        assertEquals("Please Fill Note !", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.eventDialog.isShowing());
        // A refused save leaves the dialog open and stores nothing.
        assertEquals(0, events().length());
    }

    @Test
    public void closeKeepsTheDraftOfThatDayOnly() {
        bridge.addEvent("2026-12-20");
        activity.eventTitleInput.setText("Draft");
        activity.eventDialog.findViewById(R.id.close).performClick();
        assertFalse(activity.eventDialog.isShowing());
        bridge.addEvent("2026-12-20");
        assertEquals("Draft", activity.eventTitleInput.getText().toString());
        // A different day drops the draft and clears the title.
        bridge.addEvent("2026-12-21");
        assertEquals("", activity.eventTitleInput.getText().toString());
    }

    @Test
    public void loadedAdIsShownBeforeTheNoteIsSaved() throws Exception {
        assertTrue(activity.interstitialAd.isLoaded());
        addNote("2026-12-20", "Party");
        // The first save shows the loaded ad yet still stores the note; the second save stores
        // without an ad.
        assertFalse(activity.interstitialAd.isLoaded());
        assertEquals(1, events().length());
        addNote("2026-12-21", "Second");
        assertEquals(2, events().length());
    }

    @Test
    public void backShowsTheAdThenTheRateDialog() {
        activity.onBackPressed();
        // The first back press uses up the ad, and the rate dialog follows.
        assertFalse(activity.interstitialAd.isLoaded());
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the click handlers posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("id=com.zennozo.nz.calendar"));
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void heightUnderTwentyIsStoredAsTwentyAndKept() {
        shadowOf(activity).clickMenuItem(R.id.menu_height);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("5");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A height of 5 is raised to 20 both in the page call and in the current month's imagecal
        // row.
        assertEquals("javascript:changeHeight('20')", shadowOf(activity.webView).getLastLoadedUrl());
        Cursor row = activity.database.rawQuery("SELECT height FROM imagecal WHERE SMONTH=?",
                new String[]{String.valueOf(activity.selectedMonth)});
        row.moveToFirst();
        assertEquals("20", row.getString(0));
        shadowOf(activity).clickMenuItem(R.id.menu_height);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("99999999999");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        assertTrue(shadowOf(again.webView).getLastLoadedUrl().endsWith("height=20"));
    }

    @Test
    public void mondayStartIsStoredAndKept() {
        shadowOf(activity).clickMenuItem(R.id.menu_start_day);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.monday).performClick();
        dialog.findViewById(R.id.save).performClick();
        assertEquals("javascript:setStartDay(1)", shadowOf(activity.webView).getLastLoadedUrl());
        assertFalse(dialog.isShowing());
        // A new activity reads the saved start day back into its URL.
        MainActivity again = Robolectric.setupActivity(MainActivity.class);
        assertTrue(shadowOf(again.webView).getLastLoadedUrl().contains("start=1"));
    }
}
