/*
 * Binds the dialog_listing_profile layout, a LinearLayout root, to its one RecyclerView,
 * switchProfileRC. inflate builds the views and hands the root to bind. bind looks up the recycler
 * view by id and returns a holder with it and the root, or throws naming the id when the view is
 * not there.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class DialogListingProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView switchProfileRC;

  private DialogListingProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView switchProfileRC) {
    this.rootView = rootView;
    this.switchProfileRC = switchProfileRC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListingProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListingProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag. The root is added to parent only in the branch
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_listing_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListingProfileBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.switchProfileRC;
      RecyclerView switchProfileRC = ViewBindings.findChildViewById(rootView, id);
      if (switchProfileRC == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new DialogListingProfileBinding((LinearLayout) rootView, switchProfileRC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
