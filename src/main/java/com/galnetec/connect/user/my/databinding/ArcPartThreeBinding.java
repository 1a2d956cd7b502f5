/*
 * Wraps the arc_part_three layout, a ConstraintLayout root holding one CircularProgressIndicator,
 * circleProgressBar. inflate turns the layout resource into views and passes the root to bind.
 * bind can also be used on a tree inflated elsewhere; it finds the indicator by id and returns a
 * holder whose two fields never change after construction. When the indicator is missing, no
 * holder is created and the exception names the id.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.galnetec.connect.user.my.R;

public final class ArcPartThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator circleProgressBar;

  private ArcPartThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator circleProgressBar) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArcPartThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcPartThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent, if any, only provides layout params. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.arc_part_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcPartThreeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.circle_progress_bar;
      CircularProgressIndicator circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      // This cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new ArcPartThreeBinding((ConstraintLayout) rootView, circleProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
