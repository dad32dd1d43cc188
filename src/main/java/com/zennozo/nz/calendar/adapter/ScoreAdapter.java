/*
 * Shows match days as sections of a RecyclerView through the sectioned adapter library: each
 * MatchDay gives a header, and its MatchResult list gives the rows under it. One holder class
 * serves both layouts and fills whichever fields its layout has. Headers label the date relative
 * to today. Rows show the clubs, scores and time, bold the winning side and alternate background
 * colours.
 */
package com.zennozo.nz.calendar.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import com.zennozo.nz.calendar.DateUtils;
import com.zennozo.nz.calendar.R;
import com.zennozo.nz.calendar.model.MatchDay;
import com.zennozo.nz.calendar.model.MatchResult;

import java.util.ArrayList;
import java.util.Date;

public class ScoreAdapter extends SectionedRecyclerViewAdapter<ScoreAdapter.ScoreHolder> {

    String tag = "";
    ArrayList<MatchDay> days;
    Context context;

    public ScoreAdapter(ArrayList<MatchDay> days, Context context) {
        this.days = days;
        this.context = context;
        tag = this.context.getClass().getSimpleName();
    }


    /**
     * findViewById returns null for an id the inflated layout lacks, so only the fields of that
     * layout get set, and each bind method reads just its own.
     */
    public static class ScoreHolder extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout scoreLayout;
        TextView clubA;
        TextView clubB;
        TextView scoreA;
        TextView scoreB;
        TextView time;
        ImageView clubAImage;
        ImageView clubBImage;
        ImageView reminder;

        public ScoreHolder(View itemView) {
            super(itemView);

            try{
                title = itemView.findViewById(R.id.title);
            }
            catch (Exception e){}

            try {
                scoreLayout = itemView.findViewById(R.id.llscore);
                clubA = itemView.findViewById(R.id.cluba);
                clubB = itemView.findViewById(R.id.clubb);
                scoreA = itemView.findViewById(R.id.scorea);
                scoreB = itemView.findViewById(R.id.scoreb);
                time = itemView.findViewById(R.id.tvtime);
                clubAImage = itemView.findViewById(R.id.imgcluba);
                clubBImage = itemView.findViewById(R.id.imgclubb);
                reminder = itemView.findViewById(R.id.tbReminder);

            } catch (Exception e) {
            }
        }
    }


    /**
     * Entries of section index 1 report view type 0, and other sections take the library's type;
     * since onCreateViewHolder checks only for VIEW_TYPE_HEADER, type 0 still gets the score row
     * layout.
     */
    @Override
    public int getItemViewType(int groupPosition, int childPosition, int viewType) {
        if(groupPosition == 1) {
            return 0;
        }
        else{
            return super.getItemViewType(groupPosition, childPosition, viewType);
        }
    }

    @Override
    public int getSectionCount() {
        return days.size();
    }

    @Override
    public int getItemCount(int groupPosition) {
        return days.get(groupPosition).getMatches().size();
    }

    @Override
    public ScoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = R.layout.list_item_score;
        if (viewType == VIEW_TYPE_HEADER) {
            layoutId = R.layout.list_item_header;
        }

        // attachToRoot is false because the RecyclerView adds the view itself; the parent is still
        // passed so that the layout's own params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ScoreHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(ScoreHolder holder, int groupPosition) {
        // Today is formatted and parsed back through dayFormat so both dates are compared in the
        // same parsed form. The millisecond difference is divided by one day and rounded, so a gap
        // of 23 or 25 hours still counts as one day.
        try {
            Date now = new Date();
            String todayStr = DateUtils.dayFormat.format(now);
            long diff = DateUtils.dayFormat.parse(days.get(groupPosition).getDisplayDate()).getTime() - DateUtils.dayFormat.parse(todayStr).getTime();
            long diffDays = Math.round(diff / (1000.0 * 60 * 60 * 24));
            // Worked labels: 0 gives "today <date>", 1 gives "tomorrow <date>", -1 gives "<date>
            // (yesterday)", -3 gives "<date> (3 pastday)" with the sign dropped, and 4 gives
            // "<date> (4 nextday)".
            if(diffDays == 0) {
                holder.title.setText(context.getResources().getString(R.string.today) + " " + days.get(groupPosition).getDisplayDate());
            }
            else if(diffDays == 1) {
                holder.title.setText(context.getResources().getString(R.string.tomorrow) + " " + days.get(groupPosition).getDisplayDate());
            }
            else if(diffDays == -1) {
                holder.title.setText(days.get(groupPosition).getDisplayDate()  + " (" + context.getResources().getString(R.string.yesterday) + ")");
            }
            else if(diffDays < -1) {
                holder.title.setText(days.get(groupPosition).getDisplayDate()  + " (" + (-1*diffDays) + " " + context.getResources().getString(R.string.pastday) + ")");
            }
            else {
                holder.title.setText(days.get(groupPosition).getDisplayDate()  + " (" + diffDays + " " + context.getResources().getString(R.string.nextday) + ")");
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(final ScoreHolder holder, final int groupPosition, int childPosition, int viewType) {

        MatchResult match = days.get(groupPosition).getMatches().get(childPosition);

        holder.clubA.setText(match.getClubA());
        holder.clubB.setText(match.getClubB());

        holder.scoreA.setText(match.getScoreA());
        holder.scoreB.setText(match.getScoreB());
        holder.time.setText(match.getTime());
        // Fonts are reset to normal before bolding, since a recycled holder may still carry bold
        // text from a previous match.
        holder.scoreA.setTypeface(null,Typeface.NORMAL);
        holder.clubA.setTypeface(null,Typeface.NORMAL);
        holder.scoreB.setTypeface(null,Typeface.NORMAL);
        holder.clubB.setTypeface(null,Typeface.NORMAL);
        // Compares the scores as numbers, or as text where one is not a number. The higher side is
        // bolded; equal scores, such as "?" against "?", bold neither.
        int winning;
        // Numeric comparison keeps "10" above "2", which text order would not; a
        // NumberFormatException, for instance from the "?" that an unset score returns, switches
        // to case-insensitive text comparison.
        try {
            winning = Integer.compare(Integer.parseInt(match.getScoreA()), Integer.parseInt(match.getScoreB()));
        } catch (NumberFormatException e) {
            winning = match.getScoreA().compareToIgnoreCase(match.getScoreB());
        }
        if(winning>0){
            holder.scoreA.setTypeface(null,Typeface.BOLD);
            holder.clubA.setTypeface(null, Typeface.BOLD);
        }
        else if(winning<0){
            holder.scoreB.setTypeface(null,Typeface.BOLD);
            holder.clubB.setTypeface(null, Typeface.BOLD);
        }

        // childPosition restarts at 0 in every section, so each day's first match row is
        // AntiqueWhite and the next one White.
        if(childPosition%2==0){
            holder.scoreLayout.setBackgroundColor(context.getResources().getColor(R.color.AntiqueWhite));
        } else{
            holder.scoreLayout.setBackgroundColor(context.getResources().getColor(R.color.White));
        }
    }
}
