/*
 * Holds a service-part row's part-name and price text views under a LinearLayout root. inflate
 * builds R.layout.row_service_part and hands it to bind. bind resolves tvPart, then tvPrice, and
 * either returns the holder or throws naming the first id not found.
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

public final class RowServicePartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPart;

  @NonNull
  public final TextView tvPrice;

  private RowServicePartBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPart,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvPart = tvPart;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServicePartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServicePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_service_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServicePartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // If tvPart is present but tvPrice is missing, id has already moved on to R.id.tvPrice before
    // the break, so the message names tvPrice.
    missingId: {
      id = R.id.tvPart;
      TextView tvPart = ViewBindings.findChildViewById(rootView, id);
      if (tvPart == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a mismatched root
      // type shows up as ClassCastException rather than as a missing-id error.
      return new RowServicePartBinding((LinearLayout) rootView, tvPart, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
