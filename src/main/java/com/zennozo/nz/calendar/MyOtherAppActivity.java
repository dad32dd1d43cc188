/*
 * Lists the entries from parallel resource arrays, one ListItem per index, in an IconRowAdapter.
 * Item clicks go to ListItemClickListener. A native app install ad is requested once the list has
 * been laid out, and populateAdView fills its headline, body and call to action.
 */
package com.zennozo.nz.calendar;

import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.zennozo.nz.calendar.adapter.IconRowAdapter;
import com.zennozo.nz.calendar.model.ListItem;

import java.util.ArrayList;

// The leagues and other apps, with a native ad above them.
public class MyOtherAppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_app);
        Resources resources = getResources();
        String[] titles = resources.getStringArray(R.array.item_titles);
        String[] descriptions = resources.getStringArray(R.array.item_descs);
        String[] codes = resources.getStringArray(R.array.item_codes);
        // All five arrays are read at index i up to titles.length, so the others must be at least
        // that long.
        int[] types = resources.getIntArray(R.array.item_types);
        TypedArray icons = resources.obtainTypedArray(R.array.item_icons);
        ArrayList<ListItem> items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            items.add(new ListItem(titles[i], descriptions[i], icons.getResourceId(i, 0), types[i], codes[i]));
        }
        // The TypedArray is recycled only after every resource id has been copied into the items.
        icons.recycle();
        ListView list = findViewById(R.id.list);
        list.setAdapter(new IconRowAdapter(this, R.layout.rowiconew, items));
        list.setOnItemClickListener(new ListItemClickListener(this));
        // post delays the ad request until the list is attached and the layout has run.
        list.post(new RefreshRunnable(this));
    }

    void refresh() {
        new AdLoader.Builder(this, getString(R.string.ad_unit_id))
                .forAppInstallAd(new AppInstallAdLoadedListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    void populateAdView(NativeAppInstallAd ad, NativeAppInstallAdView adView) {
        // Video callbacks are set before setNativeAd so they are in place when the ad view is
        // registered.
        ad.getVideoController().setVideoLifecycleCallbacks(new VideoLifecycleListener(this));
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(ad.getBody());
        ((TextView) adView.findViewById(R.id.ad_call_to_action)).setText(ad.getCallToAction());
        adView.setNativeAd(ad);
    }

    void openItem(String code) {
        // For app rows, code is the package id of the store page to open.
        startActivity(CalendarUtils.storeIntent(code));
    }
}
