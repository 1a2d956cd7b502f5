/*
 * Gives typed access to the row_earn_point_expiry layout: a CardView root with two TextViews,
 * tvDate and tvPoint. The inflate overloads delegate to bind. bind checks both children in order
 * and throws a NullPointerException with the missing view's resource name if either is absent.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class RowEarnPointExpiryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPoint;

  private RowEarnPointExpiryBinding(@NonNull CardView rootView, @NonNull TextView tvDate,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEarnPointExpiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the result is attached to nothing until its
    // getRoot view is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEarnPointExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_earn_point_expiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEarnPointExpiryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when tvDate was found; if tvPoint is then missing, id ends as R.id.tvPoint
      // for the message.
      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The CardView cast assumes bind received the layout's own root; a root of another type
      // throws ClassCastException.
      return new RowEarnPointExpiryBinding((CardView) rootView, tvDate, tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
