/*
 * Gives typed access to the views of row_news_main_home: the CardView root, one ImageView and two
 * TextViews. The constructor is private, so an instance comes only from inflate or bind. Both
 * paths end in bind, which checks all three children before it builds the binding.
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

public final class RowNewsMainHomeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivNewsBanner;

  @NonNull
  public final TextView tvNewsDesc;

  @NonNull
  public final TextView tvNewsTitle;

  private RowNewsMainHomeBinding(@NonNull CardView rootView, @NonNull ImageView ivNewsBanner,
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
  public static RowNewsMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no LayoutParams from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewsMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never adds the view itself; a parent,
    // when given, only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.row_news_main_home, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewsMainHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The views are checked in a fixed order and id is set before each lookup, so on the first
    // null the break carries that view's ID to the error below.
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

      return new RowNewsMainHomeBinding((CardView) rootView, ivNewsBanner, tvNewsDesc,
          tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
