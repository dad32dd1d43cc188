/*
 * Finds the launcher activity from the package manager's launch intent, builds it through
 * Robolectric's full setup lifecycle and prints its title. It then walks the content view tree
 * depth first, printing one line per view with its class name, the text of a TextView, or for a
 * WebView the last URL it loaded and the events of its "Android" JavaScript interface.
 */
package com.zennozo.nz.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The README's start command, not a test: launches the launcher activity in Robolectric as Android
// does and prints what its screen shows.
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launch component is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Screen of " + launcher.getSimpleName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
    }

    /**
     * Each level of nesting adds two spaces to the indent.
     */
    void print(View view, String indent) throws Exception {
        String line = indent + view.getClass().getSimpleName();
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        if (view instanceof WebView) {
            line += " page " + shadowOf((WebView) view).getLastLoadedUrl()
                    + ", notes " + ((MainActivity.CalendarBridge) shadowOf((WebView) view).getJavascriptInterface("Android")).getEvents();
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
