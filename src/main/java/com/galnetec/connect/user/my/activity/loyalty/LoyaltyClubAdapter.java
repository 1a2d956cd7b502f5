/*
 * Binds each OwnerClubList to a row_club row with its image, title and description, and opens
 * LoyaltyClubDetailActivity for the tapped club. The club is passed as a Gson JSON string under
 * the "ownerClubList" extra, and the detail screen parses it back into an object. The adapter
 * keeps the list it is given by reference and does not copy it.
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
import com.galnetec.connect.user.my.model.loyalty.OwnerClubList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LoyaltyClubAdapter extends RecyclerView.Adapter<LoyaltyClubAdapter.ViewHolder> {

    private List<OwnerClubList> clubs;
    /**
     * Must be an Activity, because the click handler casts it in order to set the slide
     * transition.
     */
    private Context context;

    public LoyaltyClubAdapter(List<OwnerClubList> clubs, Context context) {
        this.clubs = clubs;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_club, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so this row's click listener serialises the club bound at this position.
        final OwnerClubList club = clubs.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LoyaltyClubDetailActivity.class);
                // Only the JSON string goes into the Intent, so the detail screen works on its own
                // rebuilt copy of the club.
                intent.putExtra("ownerClubList", new Gson().toJson(club));
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        // Only a non-empty URL is loaded. Otherwise any pending load is cancelled and ivClub is cleared.
        if (!club.getImage().isEmpty()) {
            Picasso.get().load(club.getImage()).fit().centerCrop().into(holder.ivClub);
        } else {
            Picasso.get().cancelRequest(holder.ivClub);
            holder.ivClub.setImageDrawable(null);
        }
        holder.tvClubTitle.setText(club.getTitle());
        holder.tvClubDescription.setText(club.getDescription());
    }

    @Override
    public int getItemCount() {
        // Reads the size on every call, so the list passed in must not be null.
        return clubs.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivClub;
        public TextView tvClubTitle;
        public TextView tvClubDescription;

        public ViewHolder(View view) {
            super(view);
            // Views are looked up once per holder and reused each time the holder is bound to
            // another row.
            this.ivClub = (ImageView) view.findViewById(R.id.ivClub);
            this.tvClubTitle = (TextView) view.findViewById(R.id.tvClubTitle);
            this.tvClubDescription = (TextView) view.findViewById(R.id.tvClubDescription);
        }

    }
}
