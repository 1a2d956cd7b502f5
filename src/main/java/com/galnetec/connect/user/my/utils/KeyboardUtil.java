package com.galnetec.connect.user.my.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Keeps a view's content above the soft keyboard: when the visible part of the window shrinks,
 * the view gets that much bottom padding, and loses it when the keyboard closes.
 */
public class KeyboardUtil {

    public KeyboardUtil(Activity activity, final View contentView) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r);
            int diff = decorView.getRootView().getHeight() - r.bottom;
            int bottom = diff > 0 ? diff : 0;
            if (contentView.getPaddingBottom() != bottom) {
                contentView.setPadding(0, 0, 0, bottom);
            }
        });
    }
}
