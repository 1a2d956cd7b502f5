/*
 * Binds the row_book_car layout, a LinearLayout root with a check ImageView, an inner
 * LinearLayout, a car TextView and a plain View, to final fields. The inflate overloads create the
 * tree and pass it to bind. bind looks up the four IDs in a set order, and the first that is
 * absent aborts construction with a NullPointerException naming it.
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

public final class RowBookCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout layCar;

  @NonNull
  public final TextView tvCar;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  private RowBookCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout layCar, @NonNull TextView tvCar, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.layCar = layCar;
    this.tvCar = tvCar;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBookCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBookCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is done by hand below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.row_book_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBookCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layCar;
      // The lookup's generic result is cast to LinearLayout on assignment, so a view of another
      // type with this ID throws ClassCastException rather than breaking to the missing-ID path.
      LinearLayout layCar = ViewBindings.findChildViewById(rootView, id);
      if (layCar == null) {
        break missingId;
      }

      id = R.id.tvCar;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      // Checked last: a layout lacking both tvCar and viewTop reports only tvCar.
      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout, or the cast fails.
      return new RowBookCarBinding((LinearLayout) rootView, ivCheck, layCar, tvCar, viewTop);
    }
    // id still holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
