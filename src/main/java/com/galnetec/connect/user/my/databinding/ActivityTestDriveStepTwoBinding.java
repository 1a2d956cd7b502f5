/*
 * Binds the second test-drive step layout, which holds a dealer list, a progress bar, an
 * empty-list text and a back image. inflate builds the views and hands them to bind. bind looks up
 * the five children by id and creates the binding only if all are present; otherwise it throws
 * with the name of the first missing id.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class ActivityTestDriveStepTwoBinding implements ViewBinding {
  /**
   * The layout's outermost view; getRoot returns it typed as LinearLayout because bind casts the
   * root before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootSecond;

  @NonNull
  public final RecyclerView rvDealer;

  @NonNull
  public final TextView tvEmptyDealer;

  private ActivityTestDriveStepTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rootSecond,
      @NonNull RecyclerView rvDealer, @NonNull TextView tvEmptyDealer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rootSecond = rootSecond;
    this.rvDealer = rvDealer;
    this.tvEmptyDealer = tvEmptyDealer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container layout parameters and is left unattached.
   */
  @NonNull
  public static ActivityTestDriveStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDriveStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes layout parameters; attaching happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.activity_test_drive_step_two, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is ivBack, progress_bar, root_second, rvDealer, tvEmptyDealer; the first id
   * not found is reported.
   */
  @NonNull
  public static ActivityTestDriveStepTwoBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The ids progress_bar and root_second use underscores, while their fields use camel case.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_second;
      LinearLayout rootSecond = ViewBindings.findChildViewById(rootView, id);
      if (rootSecond == null) {
        break missingId;
      }

      id = R.id.rvDealer;
      RecyclerView rvDealer = ViewBindings.findChildViewById(rootView, id);
      if (rvDealer == null) {
        break missingId;
      }

      id = R.id.tvEmptyDealer;
      TextView tvEmptyDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDealer == null) {
        break missingId;
      }

      return new ActivityTestDriveStepTwoBinding((LinearLayout) rootView, ivBack, progressBar,
          rootSecond, rvDealer, tvEmptyDealer);
    }
    // For example, if only rvDealer is missing, id holds R.id.rvDealer here, and its full resource
    // name completes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
