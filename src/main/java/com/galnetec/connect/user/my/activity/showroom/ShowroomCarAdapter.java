/*
 * Binds a list of ShowroomCar items to row_showroom_car rows, each showing the car's title and an
 * image Glide loads from the car's URL. A tap on a row is passed to the optional ItemClickListener
 * with the row's adapter position, which the caller maps back into its own list. The adapter holds
 * the caller's list itself, so later changes to it show only after the caller notifies the
 * adapter.
 */
package com.galnetec.connect.user.my.activity.showroom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.showroom_car.ShowroomCar;

import java.util.List;

/**
 * Shows the showroom cars (image and title) and reports the tapped position.
 */
public class ShowroomCarAdapter extends RecyclerView.Adapter<ShowroomCarAdapter.ViewHolder> {

    private List<ShowroomCar> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    public ShowroomCarAdapter(Context context, List<ShowroomCar> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    /**
     * Can be set at any time. Until it is set, taps are ignored.
     */
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.row_showroom_car, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShowroomCar car = mData.get(position);
        holder.tvTitle.setText(car.getTitle());
        // Glide uses the row view's context, and loading into a recycled ImageView replaces that
        // view's earlier request, so a fast scroll can't leave another car's picture in the row.
        Glide.with(holder.ivCar.getContext()).load(car.getImgUrl()).into(holder.ivCar);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView ivCar;
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ivCar = itemView.findViewById(R.id.ivCar);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read when the tap happens, so it reflects moves since binding. While
            // a layout is pending it can be RecyclerView.NO_POSITION (-1).
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public interface ItemClickListener {
        /**
         * A single method, so a lambda can be passed to setClickListener.
         */
        void onItemClick(View view, int position);
    }
}
