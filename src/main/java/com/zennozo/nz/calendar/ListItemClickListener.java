/*
 * Handles a tap on a list row by reading its ListItem from the adapter and routing by type. Above
 * 5, the item's code goes to MyOtherAppActivity.openItem; otherwise ScoreActivity starts with the
 * code as "liga" and the title as "title".
 */
package com.zennozo.nz.calendar;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zennozo.nz.calendar.model.ListItem;

class ListItemClickListener implements AdapterView.OnItemClickListener {

    final MyOtherAppActivity activity;

    ListItemClickListener(MyOtherAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListItem item = (ListItem) parent.getAdapter().getItem(position);
        // Type 6 and up goes to openItem; 5, 0 or a negative type opens ScoreActivity.
        if (item.getType() > 5) {
            activity.openItem(item.getCode());
        } else {
            Intent intent = new Intent(activity, ScoreActivity.class);
            intent.putExtra("liga", item.getCode());
            intent.putExtra("title", item.getTitle());
            activity.startActivity(intent);
        }
    }

}
