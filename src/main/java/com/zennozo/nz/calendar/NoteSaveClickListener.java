/*
 * Save handler for the note dialog: an empty title shows a toast and leaves the dialog open,
 * otherwise AdLoadRunnable runs on the UI thread and the dialog is dismissed.
 */
package com.zennozo.nz.calendar;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class NoteSaveClickListener implements View.OnClickListener {

    final MainActivity activity;
    final Dialog dialog;

    NoteSaveClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the exact empty string is rejected; a title of spaces passes.
        if (activity.eventTitleInput.getText().toString().equals("")) {
            Toast.makeText(activity.getBaseContext(), "Please Fill Note !", Toast.LENGTH_SHORT).show();
            return;
        }
        // On the UI thread, as in a click handler, runOnUiThread runs AdLoadRunnable at once, so
        // the save or the ad starts before dismiss.
        activity.runOnUiThread(new AdLoadRunnable(this));
        this.dialog.dismiss();
    }

}
