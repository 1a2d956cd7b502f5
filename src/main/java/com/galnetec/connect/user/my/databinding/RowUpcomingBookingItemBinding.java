/*
 * Gives typed access to the two text views of the row_upcoming_booking_item layout, whose root is
 * a LinearLayout. Callers either inflate the layout through one of the inflate overloads or hand
 * an existing view to bind. Both paths end in bind, which finds the two children by id and throws
 * an error naming the first one that is absent.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class RowUpcomingBookingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServiceItem;

  @NonNull
  public final TextView tvServicePrice;

  private RowUpcomingBookingItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServiceItem, @NonNull TextView tvServicePrice) {
    this.rootView = rootView;
    this.tvServiceItem = tvServiceItem;
    this.tvServicePrice = tvServicePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUpcomingBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUpcomingBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the row root. Attaching, when asked
    // for, is done by addView, which needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.row_upcoming_booking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUpcomingBookingItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tvServiceItem;
      // If both children are absent, only tvServiceItem is named, because its break fires before
      // tvServicePrice is looked up.
      TextView tvServiceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceItem == null) {
        break missingId;
      }

      id = R.id.tvServicePrice;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed. A root of another type that
      // has both children therefore fails here with ClassCastException, not with the missing-id
      // error.
      return new RowUpcomingBookingItemBinding((LinearLayout) rootView, tvServiceItem,
          tvServicePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
