/*
 * Item decoration that gives every list item the same four pixel offsets, stored once in the
 * constructor and applied in getItemOffsets.
 */
package com.galnetec.connect.user.my.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fixed left, right, top and bottom spacing (in pixels) around every item of a list.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int right;
    private final int top;
    private final int bottom;

    /**
     * The argument order is left, right, top, bottom, which differs from the left, top, right,
     * bottom order that Rect.set uses below.
     */
    public SpacesItemDecoration(int left, int right, int top, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // RecyclerView adds these offsets around each child, so neighbouring items sit bottom plus
        // top apart; 8 and 8 give 16 px.
        outRect.set(left, top, right, bottom);
    }
}
