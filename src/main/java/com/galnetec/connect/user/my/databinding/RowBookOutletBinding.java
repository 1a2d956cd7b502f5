/*
 * Binds the row_book_outlet layout, whose root is a RelativeLayout, to an ImageView, an inner
 * LinearLayout, four TextViews and a plain View. Both inflate overloads create the tree from
 * R.layout.row_book_outlet and call bind. bind checks seven IDs one after another and constructs
 * the holder only when all resolve. The first absent ID is reported in a NullPointerException.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class RowBookOutletBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted rows, this root is a RelativeLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout layOutlet;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvIconShow;

  @NonNull
  public final TextView tvOutlet;

  /**
   * Typed as View, so any view type with this ID passes the lookup.
   */
  @NonNull
  public final View viewTop;

  private RowBookOutletBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout layOutlet, @NonNull TextView tvAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvIconShow, @NonNull TextView tvOutlet, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.layOutlet = layOutlet;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvIconShow = tvIconShow;
    this.tvOutlet = tvOutlet;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBookOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row inflated without a parent; the caller adds getRoot() to its
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBookOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the separate addView attaches on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_book_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBookOutletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in a fixed order: ivCheck, layOutlet, tvAddress, tvDistance, tvIconShow,
      // tvOutlet, viewTop. Only the first gap is reported, even if several views are missing.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layOutlet;
      // This assignment casts the generic lookup result, so a view with this ID that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout layOutlet = ViewBindings.findChildViewById(rootView, id);
      if (layOutlet == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvIconShow;
      TextView tvIconShow = ViewBindings.findChildViewById(rootView, id);
      if (tvIconShow == null) {
        break missingId;
      }

      id = R.id.tvOutlet;
      TextView tvOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlet == null) {
        break missingId;
      }

      // viewTop is reached only after the six earlier views have been found.
      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a LinearLayout root here would throw
      // ClassCastException.
      return new RowBookOutletBinding((RelativeLayout) rootView, ivCheck, layOutlet, tvAddress,
          tvDistance, tvIconShow, tvOutlet, viewTop);
    }
    // id holds the failing ID. For example, if tvDistance is missing, the message ends in
    // id/tvDistance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
