/*
 * Binds the row_outlet layout: a CardView root holding two ImageViews and four TextViews, each of
 * them required. The two inflate overloads create the tree and hand it to bind. bind walks the six
 * IDs in order and either builds the binding with every reference or throws, so a partly filled
 * binding is never returned.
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

public final class RowOutletBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBF;

  @NonNull
  public final ImageView ivOutletBanner;

  @NonNull
  public final TextView tvIconShow;

  @NonNull
  public final TextView tvOutletAddress;

  @NonNull
  public final TextView tvOutletDistance;

  @NonNull
  public final TextView tvOutletName;

  private RowOutletBinding(@NonNull CardView rootView, @NonNull ImageView ivBF,
      @NonNull ImageView ivOutletBanner, @NonNull TextView tvIconShow,
      @NonNull TextView tvOutletAddress, @NonNull TextView tvOutletDistance,
      @NonNull TextView tvOutletName) {
    this.rootView = rootView;
    this.ivBF = ivBF;
    this.ivOutletBanner = ivOutletBanner;
    this.tvIconShow = tvIconShow;
    this.tvOutletAddress = tvOutletAddress;
    this.tvOutletDistance = tvOutletDistance;
    this.tvOutletName = tvOutletName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no LayoutParams from a container,
    // and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent is used only to build
    // LayoutParams for the CardView root.
    View root = inflater.inflate(R.layout.row_outlet, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOutletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, from ivBF to tvOutletName, and id is overwritten before each
    // one. When a lookup returns null, the break leaves id on that view and the remaining views
    // are not searched.
    missingId: {
      id = R.id.ivBF;
      ImageView ivBF = ViewBindings.findChildViewById(rootView, id);
      if (ivBF == null) {
        break missingId;
      }

      id = R.id.ivOutletBanner;
      ImageView ivOutletBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivOutletBanner == null) {
        break missingId;
      }

      id = R.id.tvIconShow;
      TextView tvIconShow = ViewBindings.findChildViewById(rootView, id);
      if (tvIconShow == null) {
        break missingId;
      }

      id = R.id.tvOutletAddress;
      TextView tvOutletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletAddress == null) {
        break missingId;
      }

      id = R.id.tvOutletDistance;
      TextView tvOutletDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletDistance == null) {
        break missingId;
      }

      id = R.id.tvOutletName;
      TextView tvOutletName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletName == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException at this cast, which runs only
      // after all six lookups have succeeded.
      return new RowOutletBinding((CardView) rootView, ivBF, ivOutletBanner, tvIconShow,
          tvOutletAddress, tvOutletDistance, tvOutletName);
    }
    // Example: if only tvOutletDistance is absent, id last held R.id.tvOutletDistance, so the
    // message names that view rather than tvOutletName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
