/*
 * Click handler that dismisses the dialog passed to its constructor whenever the view it is set on
 * is clicked, doing nothing else.
 */
package com.zennozo.nz.calendar;

import android.app.Dialog;
import android.view.View;

// Handler for Close button on Dialog
class CloseDialogListener implements View.OnClickListener{

    final MainActivity activity;
    final Dialog dialog;

    CloseDialogListener(MainActivity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
