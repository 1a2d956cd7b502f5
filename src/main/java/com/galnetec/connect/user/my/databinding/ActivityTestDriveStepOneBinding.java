/*
 * Gives typed, direct access to the views of the first test-drive step layout, so callers need no
 * repeated id lookups. An instance can only come from bind. Callers reach bind either directly
 * with an existing view tree or through inflate, which first builds that tree from the layout
 * resource. bind resolves every child id in a fixed order before calling the private constructor,
 * so each public field is non-null once an instance exists. A missing view stops binding with an
 * exception naming the first absent id.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class ActivityTestDriveStepOneBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot; bind casts the passed view to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCarBanner;

  @NonNull
  public final LinearLayout rootOne;

  @NonNull
  public final TextView tvCarFrom;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOwnershipType;

  @NonNull
  public final TextView tvTestDriveType;

  /**
   * Private, so bind, after checking every argument against null, is the only way an instance is
   * created.
   */
  private ActivityTestDriveStepOneBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivBack, @NonNull ImageView ivCarBanner, @NonNull LinearLayout rootOne,
      @NonNull TextView tvCarFrom, @NonNull TextView tvCarModel, @NonNull TextView tvCarName,
      @NonNull TextView tvLocation, @NonNull TextView tvOwnershipType,
      @NonNull TextView tvTestDriveType) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.ivCarBanner = ivCarBanner;
    this.rootOne = rootOne;
    this.tvCarFrom = tvCarFrom;
    this.tvCarModel = tvCarModel;
    this.tvCarName = tvCarName;
    this.tvLocation = tvLocation;
    this.tvOwnershipType = tvOwnershipType;
    this.tvTestDriveType = tvTestDriveType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityTestDriveStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDriveStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation separate from attaching, while a non-null parent still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_test_drive_step_one, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at construction throws ClassCastException; that
   * cast runs only after all child lookups succeed.
   */
  @NonNull
  public static ActivityTestDriveStepOneBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCarBanner;
      ImageView ivCarBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCarBanner == null) {
        break missingId;
      }

      id = R.id.root_one;
      LinearLayout rootOne = ViewBindings.findChildViewById(rootView, id);
      if (rootOne == null) {
        break missingId;
      }

      id = R.id.tvCarFrom;
      TextView tvCarFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvCarFrom == null) {
        break missingId;
      }

      id = R.id.tvCarModel;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOwnershipType;
      TextView tvOwnershipType = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnershipType == null) {
        break missingId;
      }

      id = R.id.tvTestDriveType;
      TextView tvTestDriveType = ViewBindings.findChildViewById(rootView, id);
      if (tvTestDriveType == null) {
        break missingId;
      }

      return new ActivityTestDriveStepOneBinding((LinearLayout) rootView, btnNext, ivBack,
          ivCarBanner, rootOne, tvCarFrom, tvCarModel, tvCarName, tvLocation, tvOwnershipType,
          tvTestDriveType);
    }
    // id still holds the id that failed: if btnNext is found but ivBack is not, the block exits
    // with id equal to R.id.ivBack, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
