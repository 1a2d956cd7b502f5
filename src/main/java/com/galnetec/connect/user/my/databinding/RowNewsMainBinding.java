/*
 * Binds the row_news_main layout to typed references: a CardView root, one ImageView and two
 * TextViews looked up by ID. Both inflate overloads end in bind, and bind also accepts a view that
 * was inflated elsewhere. Callers then read the public fields instead of searching the view tree
 * again.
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

public final class RowNewsMainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivNewsBanner;

  @NonNull
  public final TextView tvNewsDesc;

  @NonNull
  public final TextView tvNewsTitle;

  private RowNewsMainBinding(@NonNull CardView rootView, @NonNull ImageView ivNewsBanner,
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
  public static RowNewsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and a non-null parent only supplies LayoutParams. The addView
    // below does the attaching, so attachToParent set to true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.row_news_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewsMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found, and the remaining lookups are skipped.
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

      // Throws ClassCastException if rootView is not a CardView.
      return new RowNewsMainBinding((CardView) rootView, ivNewsBanner, tvNewsDesc, tvNewsTitle);
    }
    // Example: if the banner is found but tvNewsDesc is not, id still holds R.id.tvNewsDesc, and
    // the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
