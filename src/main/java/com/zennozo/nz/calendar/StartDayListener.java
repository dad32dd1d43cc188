/*
 * Saves the week start day picked in a radio group dialog as the START_DAY preference, "1" for the
 * Monday option and "0" for any other. It then reloads preferences, passes the value to the web
 * view's setStartDay script and closes the dialog.
 */
package com.zennozo.nz.calendar;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

// Start day dialog listener
class StartDayListener implements View.OnClickListener {

    final MainActivity activity;
    final RadioGroup dayGroup;
    final Dialog dialog;

    StartDayListener(MainActivity activity, RadioGroup dayGroup, Dialog dialog){
        this.activity = activity;
        this.dayGroup = dayGroup;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int selectedId = dayGroup.getCheckedRadioButtonId();
        RadioButton selectedButton = dialog.findViewById(selectedId);
        String value = "0";
        // The match is on the button's displayed label against the Monday string resource, so the
        // comparison follows the current locale's text.
        if (selectedButton.getText().equals(activity.getResources().getString(R.string.monday))) {
            value = "1";
        }
        activity.savePreference("START_DAY", value);
        // Load Preferences again to reflect the change immediately
        activity.loadPreferences();
        activity.webView.loadUrl("javascript:setStartDay("+value+")");
        dialog.dismiss();
    }
}
