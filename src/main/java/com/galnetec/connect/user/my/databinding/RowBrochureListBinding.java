/*
 * Holds typed references to the row_brochure_list layout: a CardView root with a banner ImageView
 * and a title TextView. The inflate overloads inflate R.layout.row_brochure_list and hand the root
 * to bind. bind resolves the banner and then the title, and builds the holder only if both are
 * found. A missing view ends in a NullPointerException carrying its resource name.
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

public final class RowBrochureListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBrochureBanner;

  @NonNull
  public final TextView tvBrochureTitle;

  private RowBrochureListBinding(@NonNull CardView rootView, @NonNull ImageView ivBrochureBanner,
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
  public static RowBrochureListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned card is unattached and its XML root layout params are
    // not applied to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBrochureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params, while attaching is left to the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_brochure_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBrochureListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Before each lookup, id is updated so that a break leaves it holding the ID that could not
      // be found.
      id = R.id.ivBrochureBanner;
      ImageView ivBrochureBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBrochureBanner == null) {
        break missingId;
      }

      // For example, a layout with a banner but no title fails here, and the message ends in
      // id/tvBrochureTitle.
      id = R.id.tvBrochureTitle;
      TextView tvBrochureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrochureTitle == null) {
        break missingId;
      }

      // Casting requires a CardView root; any other root type throws ClassCastException.
      return new RowBrochureListBinding((CardView) rootView, ivBrochureBanner, tvBrochureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
