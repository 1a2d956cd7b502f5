/*
 * Binds the row_news_list layout: a CardView root holding one ImageView and three TextViews. The
 * inflate overloads inflate the layout, attach it on request, and pass the root to bind. bind
 * finds the four children by id in order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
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

public final class RowNewsListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivNewsBanner;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvNewsDesc;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Private; bind calls it only after all four lookups return non-null views.
   */
  private RowNewsListBinding(@NonNull CardView rootView, @NonNull ImageView ivNewsBanner,
      @NonNull TextView tvNewsDate, @NonNull TextView tvNewsDesc, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsBanner = ivNewsBanner;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsDesc = tvNewsDesc;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, a layout lacking tvNewsDesc stops here after ivNewsBanner and tvNewsDate are
    // found. id then equals R.id.tvNewsDesc, and tvNewsTitle is never searched.
    missingId: {
      id = R.id.ivNewsBanner;
      ImageView ivNewsBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsBanner == null) {
        break missingId;
      }

      id = R.id.tvNewsDate;
      TextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate == null) {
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

      return new RowNewsListBinding((CardView) rootView, ivNewsBanner, tvNewsDate, tvNewsDesc,
          tvNewsTitle);
    }
    // The message is the fixed prefix joined to the resource name; in the case above it ends in
    // :id/tvNewsDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
