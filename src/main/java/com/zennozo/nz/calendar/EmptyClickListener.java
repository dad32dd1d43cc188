/*
 * Dialog button handler that ignores the click, for buttons that need a listener but no action of
 * their own.
 */
package com.zennozo.nz.calendar;

import android.content.DialogInterface;

// generic empty click listener (dont do anything)
class EmptyClickListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    EmptyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
