/*
 * Wraps the arc_part_two layout, whose root is a ConstraintLayout holding the indicator
 * circleProgressBar. inflate creates the views from the layout resource and forwards the root to
 * bind. bind looks the indicator up by id and keeps it, with the root, in final fields. If the
 * indicator is not found, bind builds nothing and throws with the resource name of the id it
 * looked for.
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

public final class ArcPartTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator circleProgressBar;

  private ArcPartTwoBinding(@NonNull ConstraintLayout rootView,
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
  public static ArcPartTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcPartTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, so the parent only shapes its
    // layout params. Attaching happens only in the addView branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.arc_part_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcPartTwoBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.circle_progress_bar;
      CircularProgressIndicator circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      // This line runs only after the lookup succeeded; the cast still requires a ConstraintLayout
      // root, or it throws ClassCastException.
      return new ArcPartTwoBinding((ConstraintLayout) rootView, circleProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
