// Stand-in for carouselrecyclerview (not served): a horizontal LinearLayoutManager that reports the
// selected item when it is scrolled to or snapped to.
package com.jackandphantom.carouselrecyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends LinearLayoutManager {

    public interface OnSelected {

        void onItemSelected(int position);
    }

    private OnSelected listener;
    private int selected = RecyclerView.NO_POSITION;

    public CarouselLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    void setOnSelectedListener(OnSelected listener) {
        this.listener = listener;
    }

    void select(int position) {
        if (position != RecyclerView.NO_POSITION && position != selected) {
            selected = position;
            if (listener != null) {
                listener.onItemSelected(position);
            }
        }
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        select(position);
    }
}
