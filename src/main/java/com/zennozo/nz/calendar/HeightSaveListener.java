package com.zennozo.nz.calendar;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.widget.EditText;

// Height Save Listener
class HeightSaveListener implements DialogInterface.OnClickListener{

    final MainActivity activity;
    final EditText heightInput;

    HeightSaveListener(MainActivity activity, EditText heightInput){
        this.activity = activity;
        this.heightInput = heightInput;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        String height=heightInput.getText().toString();
        // Empty input saves nothing and leaves the current height as it is.
        if(height.equals("") || height.equals(null))
        {

        }
        else {
            int h;
            try {
                h = Integer.parseInt(height);
            } catch (NumberFormatException e) {
                // Not a whole number, or too large for one: saves nothing, as for empty input.
                return;
            }
            // In case user enters low value, adjust to minimum
            if (h < 20) height = "20";
            // The same text goes to memory, the preference, this month's database row and the
            // page, in that order.
            activity.imageHeight = height;
            activity.savePreference("IMGHEIGHT", activity.imageHeight);
            ContentValues values = new ContentValues();
            values.put("height", height);
            activity.database.update("imagecal", values, "SMONTH=" + activity.selectedMonth, null);
            activity.webView.loadUrl("javascript:changeHeight('" + height + "')");
        }
    }
}
