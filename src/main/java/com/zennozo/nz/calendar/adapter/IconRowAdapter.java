/*
 * Turns ListItem objects into list rows that show an icon, a name and a description, and inflates
 * the row layout only when the list passes in no view to reuse. A holder kept in each row's tag
 * caches the three child views, so recycled rows skip the lookups. Rows alternate their background
 * colour by position.
 */
package com.zennozo.nz.calendar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennozo.nz.calendar.R;
import com.zennozo.nz.calendar.model.ListItem;

import java.util.ArrayList;

// My activities adapter in List view
public class IconRowAdapter extends ArrayAdapter<ListItem> {
    Context context;

    public IconRowAdapter(Context context, int textViewResourceId,
                        ArrayList<ListItem> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
    }

    private class IconRowHolder{
        ImageView icon;
        TextView name;
        TextView description;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // holder pattern for list view
        View v = convertView;
        IconRowHolder holder;
        ListItem item = getItem(position);
        LayoutInflater inflater;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null convertView means there is no row to recycle, so a fresh one is inflated and
        // given a new holder; otherwise the holder stored in the tag earlier is read back.
        if (v == null){
            v = inflater.inflate(R.layout.rowiconew, null);
            holder = new IconRowHolder();
            holder.icon = v.findViewById(R.id.icon);
            holder.name = v.findViewById(R.id.itemname);
            holder.description = v.findViewById(R.id.itemdesc);
            v.setTag(holder);
        }
        else
            holder=(IconRowHolder)v.getTag();

        holder.description.setText(item.getDescription());
        holder.name.setText(item.getName());
        holder.icon.setImageDrawable(context.getResources().getDrawable(item.getIcon()));
        // Even positions get AntiqueWhite and odd ones White, so rows 0 and 2 are AntiqueWhite and
        // row 1 is White. The colour is set on every bind because a recycled row keeps its old
        // colour.
        if(position%2==0)
            v.setBackgroundColor(context.getResources().getColor(R.color.AntiqueWhite));
        else
            v.setBackgroundColor(context.getResources().getColor(R.color.White));
        return v;

    }
}
