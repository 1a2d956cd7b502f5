/*
 * Wraps the row_car_list layout, whose ConstraintLayout root holds one ImageView, and exposes both
 * through a ViewBinding. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds the image by id and throws a NullPointerException naming the id when it is absent.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class RowCarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCarBanner;

  private RowCarListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCarBanner) {
    this.rootView = rootView;
    this.ivCarBanner = ivCarBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCarListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivCarBanner;
      ImageView ivCarBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCarBanner == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; passing any other view to bind throws
      // ClassCastException.
      return new RowCarListBinding((ConstraintLayout) rootView, ivCarBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
