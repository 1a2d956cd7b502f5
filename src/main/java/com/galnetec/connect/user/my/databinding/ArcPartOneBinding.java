/*
 * Wraps the arc_part_one layout: inflate builds the view tree from the layout resource and hands
 * its root to bind. bind finds the one required child, circleProgressBar, and stores it with the
 * root in a holder whose fields are final. bind can also be called on a tree that is already
 * inflated. Either way, a missing child stops construction with an exception that names the
 * resource.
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

public final class ArcPartOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator circleProgressBar;

  private ArcPartOneBinding(@NonNull ConstraintLayout rootView,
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
  public static ArcPartOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArcPartOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the branch
    // below does the attaching. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.arc_part_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArcPartOneBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.circle_progress_bar;
      CircularProgressIndicator circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ArcPartOneBinding((ConstraintLayout) rootView, circleProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
