package com.galnetec.connect.user.my.activity.booknow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.lead_booking.VehicleColor;

import java.util.List;

/**
 * Shows the vehicle colors as images and lets the user pick at most one; the picked row shows a
 * tick icon.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {

    /**
     * -99 means no color is selected; any other value is the adapter position of the selected row.
     */
    private int click = -99;
    private List<VehicleColor> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public ColorAdapter(Context context, List<VehicleColor> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    // allows click events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_color, parent, false);
        return new ViewHolder(view);
    }

    // binds the color image and the selection icon in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        VehicleColor vehicleColorObject = mData.get(position);
        Glide.with(holder.imageView.getContext())
                .load(vehicleColorObject.getColorUrl())
                .into(holder.imageView);
        // Every row sets the icon's visibility on each bind, so a recycled view never keeps the
        // icon of the row it showed before.
        if (click == -99) {
            holder.icon.setVisibility(View.GONE);
        } else {
            if (click == position) {
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.icon.setVisibility(View.GONE);
            }
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView imageView;
        ImageView icon;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            icon = itemView.findViewById(R.id.icon);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Tapping the selected row again clears the selection; tapping any other row moves the
            // selection there.
            if (click == getAdapterPosition()) {
                click = -99;
            } else {
                click = getAdapterPosition();
            }
            if (mClickListener != null) mClickListener.onItemClick(view, click);
            // Rebinds every row so the row that was selected before loses its icon.
            notifyDataSetChanged();
        }
    }

    // convenience method for getting data at click position
    VehicleColor getItem(int id) {
        return mData.get(id);
    }

    // receives clicks on a color; position is -99 when the selection is cleared
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
