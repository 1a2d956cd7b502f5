/*
 * Binds the row_brochure_inner layout, a CardView root with a banner ImageView and a title
 * TextView, to final fields. Both inflate overloads build the tree and pass it to bind. bind looks
 * up the banner first, then the title, and constructs the holder only when both exist. Otherwise
 * it throws a NullPointerException naming the first missing ID.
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

public final class RowBrochureInnerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBrochureBanner;

  @NonNull
  public final TextView tvBrochureTitle;

  private RowBrochureInnerBinding(@NonNull CardView rootView, @NonNull ImageView ivBrochureBanner,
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
  public static RowBrochureInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must add the returned card to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBrochureInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; addView below attaches only when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_brochure_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBrochureInnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id records each ID before its lookup, so the failure message names the view that was
      // absent.
      id = R.id.ivBrochureBanner;
      ImageView ivBrochureBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBrochureBanner == null) {
        break missingId;
      }

      // If the banner is also missing, the code breaks before reaching this line, and only
      // ivBrochureBanner is reported.
      id = R.id.tvBrochureTitle;
      TextView tvBrochureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrochureTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new RowBrochureInnerBinding((CardView) rootView, ivBrochureBanner, tvBrochureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
