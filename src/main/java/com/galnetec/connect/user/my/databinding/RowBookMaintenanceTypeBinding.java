/*
 * Holds typed references to the row_book_maintenance_type layout: a LinearLayout root with a check
 * ImageView, an inner LinearLayout, a label TextView and a plain View. Both inflate overloads
 * create the tree and call bind. bind fetches the children by ID in declaration order and builds
 * the holder only if all four are present. Otherwise it reports the first missing ID through a
 * NullPointerException.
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

public final class RowBookMaintenanceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout layMaintenanceType;

  @NonNull
  public final TextView tvMaintenanceType;

  /**
   * Declared as View, so its lookup accepts any view type with that ID.
   */
  @NonNull
  public final View viewTop;

  private RowBookMaintenanceTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout layMaintenanceType, @NonNull TextView tvMaintenanceType,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.layMaintenanceType = layMaintenanceType;
    this.tvMaintenanceType = tvMaintenanceType;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBookMaintenanceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row with no parent layout params; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBookMaintenanceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so its layout params apply, but attaches only through the
    // explicit addView. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.row_book_maintenance_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBookMaintenanceTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so the throw after the block can name exactly
      // the view that was not found.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layMaintenanceType;
      // Assigning the generic lookup result to LinearLayout casts it, so a non-LinearLayout with
      // this ID throws ClassCastException instead of a missing-ID error.
      LinearLayout layMaintenanceType = ViewBindings.findChildViewById(rootView, id);
      if (layMaintenanceType == null) {
        break missingId;
      }

      id = R.id.tvMaintenanceType;
      TextView tvMaintenanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintenanceType == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root view must be a LinearLayout; otherwise this cast throws.
      return new RowBookMaintenanceTypeBinding((LinearLayout) rootView, ivCheck, layMaintenanceType,
          tvMaintenanceType, viewTop);
    }
    // The message combines the fixed prefix with the resource name, such as "<package>:id/viewTop"
    // when only viewTop is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
