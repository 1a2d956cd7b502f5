/*
 * Wraps the fragment_book_maintenance_type_dialog layout in a holder with a RecyclerView and one
 * TextView. The inflate overloads build the tree and pass it to bind, which checks
 * rvBookMaintenanceType and then tvBookClose before casting the root and constructing the holder.
 * The first missing child ends bind with a NullPointerException naming its id.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class FragmentBookMaintenanceTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBookMaintenanceType;

  @NonNull
  public final TextView tvBookClose;

  private FragmentBookMaintenanceTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBookMaintenanceType, @NonNull TextView tvBookClose) {
    this.rootView = rootView;
    this.rvBookMaintenanceType = rvBookMaintenanceType;
    this.tvBookClose = tvBookClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookMaintenanceTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root keeps no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookMaintenanceTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is manual below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_maintenance_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookMaintenanceTypeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // If both views are absent, id holds rvBookMaintenanceType at the break and the error names
    // that one.
    missingId: {
      id = R.id.rvBookMaintenanceType;
      RecyclerView rvBookMaintenanceType = ViewBindings.findChildViewById(rootView, id);
      if (rvBookMaintenanceType == null) {
        break missingId;
      }

      id = R.id.tvBookClose;
      TextView tvBookClose = ViewBindings.findChildViewById(rootView, id);
      if (tvBookClose == null) {
        break missingId;
      }

      // The cast assumes the top view is a LinearLayout, and any other type throws
      // ClassCastException.
      return new FragmentBookMaintenanceTypeDialogBinding((LinearLayout) rootView,
          rvBookMaintenanceType, tvBookClose);
    }
    // For example, a tree missing only tvBookClose gives a message ending in id/tvBookClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
