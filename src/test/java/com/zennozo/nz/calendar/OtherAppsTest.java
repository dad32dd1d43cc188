/*
 * Opens the other apps screen through the real menu intent. It then checks the list rows and the
 * native ad, and that a league row opens its scores while an app row opens a store page.
 */
package com.zennozo.nz.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherAppsTest {
    MyOtherAppActivity activity;
    ListView list;

    @Before
    public void openFromTheMenu() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.menu_other_apps);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Building from the captured intent keeps any extras the menu passes.
        activity = Robolectric.buildActivity(MyOtherAppActivity.class, intent).setup().get();
        // Runs the posted ad request so the ad view is in place before the tests.
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.list);
    }

    Intent click(int position) {
        // Clicks with a freshly made row view; the listener gets the position and uses it as the
        // id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listShowsItemsAndTheAd() {
        // Four rows, with the third one titled "Tasks".
        assertEquals(4, list.getAdapter().getCount());
        TextView name = list.getAdapter().getView(2, null, list).findViewById(R.id.itemname);
        assertEquals("Tasks", name.getText().toString());
        FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder);
        // The loaded ad is expected as the first child of the placeholder.
        NativeAppInstallAdView ad = (NativeAppInstallAdView) placeholder.getChildAt(0);
        assertEquals("Stand-in ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void leagueRowOpensItsScores() {
        // Row 0 is a league, so it starts ScoreActivity with its league id and title as extras.
        Intent intent = click(0);
        assertEquals(ScoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("epl", intent.getStringExtra("liga"));
        assertEquals("Premier League", intent.getStringExtra("title"));
    }

    @Test
    public void appRowOpensItsStorePage() {
        // Row 3 is an app, so it opens a view intent for its package.
        Intent intent = click(3);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().endsWith("id=org.example.weather"));
    }
}
