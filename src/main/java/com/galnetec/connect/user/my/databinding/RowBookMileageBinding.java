/*
 * Provides typed fields for the row_book_mileage layout: a LinearLayout root with a check
 * ImageView, an inner LinearLayout and a mileage TextView. The inflate overloads build the view
 * tree and pass it to bind. bind resolves the three IDs in order and constructs the holder only
 * after all are found. If any is absent, it throws, naming the first missing ID.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class RowBookMileageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout layMileage;

  @NonNull
  public final TextView tvMileage;

  private RowBookMileageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout layMileage, @NonNull TextView tvMileage) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.layMileage = layMileage;
    this.tvMileage = tvMileage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBookMileageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the row comes back detached, and its XML root layout params are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBookMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the view is attached only through addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_book_mileage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBookMileageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the ID currently being looked up, so a break leaves it pointing at the view that
      // was missing.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layMileage;
      // The generic lookup result is cast to LinearLayout on assignment, so a mismatched view type
      // fails with ClassCastException.
      LinearLayout layMileage = ViewBindings.findChildViewById(rootView, id);
      if (layMileage == null) {
        break missingId;
      }

      // For example, if ivCheck and layMileage exist but tvMileage does not, the exception names
      // id/tvMileage.
      id = R.id.tvMileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RowBookMileageBinding((LinearLayout) rootView, ivCheck, layMileage, tvMileage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
