/*
 * Holds the views of row_recent_news_main, a CardView row with one ImageView and two TextViews
 * that use the same IDs as the other news rows. Each inflate overload inflates the layout and
 * hands the root to bind, which resolves the three children once.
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

public final class RowRecentNewsMainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivNewsBanner;

  @NonNull
  public final TextView tvNewsDesc;

  @NonNull
  public final TextView tvNewsTitle;

  private RowRecentNewsMainBinding(@NonNull CardView rootView, @NonNull ImageView ivNewsBanner,
      @NonNull TextView tvNewsDesc, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsBanner = ivNewsBanner;
    this.tvNewsDesc = tvNewsDesc;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecentNewsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is detached and has no LayoutParams taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecentNewsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with a non-null parent, the root still gets its
    // LayoutParams from it.
    View root = inflater.inflate(R.layout.row_recent_news_main, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecentNewsMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set ahead of every lookup, leaving the block early means id holds the ID of
    // the first view that was not found.
    missingId: {
      id = R.id.ivNewsBanner;
      ImageView ivNewsBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsBanner == null) {
        break missingId;
      }

      id = R.id.tvNewsDesc;
      TextView tvNewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDesc == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new RowRecentNewsMainBinding((CardView) rootView, ivNewsBanner, tvNewsDesc,
          tvNewsTitle);
    }
    // Example: a layout that lacks only tvNewsTitle passes the first two checks and then throws
    // with that view's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
