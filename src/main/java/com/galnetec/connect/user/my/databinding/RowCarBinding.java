/*
 * Inflates or wraps the row_car layout and exposes its CardView root, one ImageView and five
 * TextViews as final fields. Callers either inflate through one of the two overloads or call bind
 * on a view they already hold. Either way, bind resolves all six children in a fixed order before
 * constructing the binding, so a half-filled instance is never created.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class RowCarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCarBanner;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvRoadTaxDate;

  @NonNull
  public final TextView tvRoadTaxDays;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after its null
   * checks.
   */
  private RowCarBinding(@NonNull CardView rootView, @NonNull ImageView ivCarBanner,
      @NonNull TextView tvCarName, @NonNull TextView tvCarPlate, @NonNull TextView tvExpired,
      @NonNull TextView tvRoadTaxDate, @NonNull TextView tvRoadTaxDays) {
    this.rootView = rootView;
    this.ivCarBanner = ivCarBanner;
    this.tvCarName = tvCarName;
    this.tvCarPlate = tvCarPlate;
    this.tvExpired = tvExpired;
    this.tvRoadTaxDate = tvRoadTaxDate;
    this.tvRoadTaxDays = tvRoadTaxDays;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so bind runs against the detached root. When attachToParent is
    // true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id naming the first missing
    // view. For example, if tvCarPlate is absent, id equals R.id.tvCarPlate and tvExpired and the
    // views after it are never looked up.
    missingId: {
      id = R.id.ivCarBanner;
      ImageView ivCarBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCarBanner == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvCarPlate;
      TextView tvCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvRoadTaxDate;
      TextView tvRoadTaxDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadTaxDate == null) {
        break missingId;
      }

      id = R.id.tvRoadTaxDays;
      TextView tvRoadTaxDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadTaxDays == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; calling bind on any other root throws
      // ClassCastException here.
      return new RowCarBinding((CardView) rootView, ivCarBanner, tvCarName, tvCarPlate, tvExpired,
          tvRoadTaxDate, tvRoadTaxDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
