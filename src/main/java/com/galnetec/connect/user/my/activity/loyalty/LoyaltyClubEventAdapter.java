/*
 * RecyclerView adapter that binds each event of a list to a row_club_event view: its title and,
 * when it has one, its image loaded with Picasso.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.loyalty.OwnerClubList;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The events of one owner club, each as an image with its title.
 */
public class LoyaltyClubEventAdapter extends RecyclerView.Adapter<LoyaltyClubEventAdapter.ViewHolder> {

    /**
     * Kept by reference from the constructor; changes to the list only appear after a notify call
     * on the adapter.
     */
    private List<OwnerClubList.Event> events;

    public LoyaltyClubEventAdapter(List<OwnerClubList.Event> events) {
        this.events = events;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_club_event, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OwnerClubList.Event event = events.get(position);
        // Rows are recycled, so an event without an image must cancel any pending load and clear
        // the view. Otherwise it could show the image of the event this row held before.
        if (event.getImage() != null && !event.getImage().isEmpty()) {
            // fit() waits for the view's size, then centerCrop fills it without distortion.
            Picasso.get().load(event.getImage()).fit().centerCrop().into(holder.ivEvent);
        } else {
            Picasso.get().cancelRequest(holder.ivEvent);
            holder.ivEvent.setImageDrawable(null);
        }
        holder.tvEventTitle.setText(event.getTitle());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is the row count.
        return events.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivEvent;
        public TextView tvEventTitle;

        public ViewHolder(View view) {
            super(view);
            this.ivEvent = view.findViewById(R.id.ivEvent);
            this.tvEventTitle = view.findViewById(R.id.tvEventTitle);
        }
    }
}
