/*
 * Exposes the views of the row_brochure_main layout, a CardView root holding a banner ImageView
 * and a title TextView, through final fields. Both inflate overloads create the tree and delegate
 * to bind. bind checks the banner and then the title by ID and constructs the holder only when
 * both resolve. Otherwise it throws, reporting the first missing ID.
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

public final class RowBrochureMainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBrochureBanner;

  @NonNull
  public final TextView tvBrochureTitle;

  private RowBrochureMainBinding(@NonNull CardView rootView, @NonNull ImageView ivBrochureBanner,
      @NonNull TextView tvBrochureTitle) {
    this.rootView = rootView;
    this.ivBrochureBanner = ivBrochureBanner;
    this.tvBrochureTitle = tvBrochureTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBrochureMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; attaching getRoot() is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBrochureMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; addView attaches on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_brochure_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBrochureMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored in id before lookup, so the exception after the block reports exactly
      // the failing view.
      id = R.id.ivBrochureBanner;
      ImageView ivBrochureBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBrochureBanner == null) {
        break missingId;
      }

      // Reached only when the banner was found, so a missing title is reported only if the banner
      // exists.
      id = R.id.tvBrochureTitle;
      TextView tvBrochureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrochureTitle == null) {
        break missingId;
      }

      // The root view must be a CardView for this cast to succeed.
      return new RowBrochureMainBinding((CardView) rootView, ivBrochureBanner, tvBrochureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
