/*
 * Shows each Variant's title in the platform's single-line list row. A tap is passed to the
 * optional ItemClickListener with the tapped row's adapter position, which the caller maps back to
 * its own variant list.
 */
package com.galnetec.connect.user.my.activity.summary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnetec.connect.user.my.model.summary.Variant;

import java.util.List;

/**
 * Lists the variants of a showroom car by title and reports the tapped position.
 */
public class VariantAdapter extends RecyclerView.Adapter<VariantAdapter.ViewHolder> {

    private List<Variant> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    public VariantAdapter(Context context, List<Variant> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // simple_list_item_1 is a single TextView with id text1, which the holder looks up.
        View view = mInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The title is the row's only view, so nothing else needs resetting when a row is reused.
        holder.tvTitle.setText(mData.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(android.R.id.text1);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener set, the tap does nothing. The position is read when the tap
            // happens and can be NO_POSITION during a pending layout.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
