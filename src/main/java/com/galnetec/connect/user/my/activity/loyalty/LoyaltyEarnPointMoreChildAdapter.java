/*
 * Draws each earnable activity as a card with an image, point value and name, and opens
 * LoyaltyEarnMorePointActivity for the tapped card. The chosen activity is serialized to JSON with
 * Gson and sent in the activityList extra, for the detail screen to read back.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.loyalty.ActivityList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LoyaltyEarnPointMoreChildAdapter extends RecyclerView.Adapter<LoyaltyEarnPointMoreChildAdapter.ViewHolder> {

    /**
     * Used to start the detail screen and cast to Activity for the slide transition, so it must be
     * an Activity context.
     */
    private Context context;
    private List<ActivityList> activityList;

    public LoyaltyEarnPointMoreChildAdapter(Context context, List<ActivityList> activityLists) {
        this.context = context;
        this.activityList = activityLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_earn_point_more, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ActivityList activity = activityList.get(position);

        // The listener is set again on every bind and captures this position's activity, so a
        // recycled view always opens the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LoyaltyEarnMorePointActivity.class);
                intent.putExtra("activityList", new Gson().toJson(activity));
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        // Only a non-empty URL is loaded, scaled to the view's size and cropped to fill it.
        if (activity.getImage() != null && !activity.getImage().isEmpty()) {
            Picasso.get().load(activity.getImage()).fit().centerCrop().into(holder.ivActivity);
        } else {
            // Cancelling any pending load and clearing the drawable stops a recycled view from
            // showing an earlier row's image, or from having a late load land on it.
            Picasso.get().cancelRequest(holder.ivActivity);
            holder.ivActivity.setImageDrawable(null);
        }
        holder.tvPoint.setText(String.valueOf(activity.getPointValue()));
        holder.tvName.setText(activity.getName());
    }

    @Override
    public int getItemCount() {
        return activityList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivActivity;
        public TextView tvPoint;
        public TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivActivity = itemView.findViewById(R.id.ivActivity);
            tvPoint = itemView.findViewById(R.id.tvPoint);
            tvName = itemView.findViewById(R.id.tvName);
        }

    }

}
