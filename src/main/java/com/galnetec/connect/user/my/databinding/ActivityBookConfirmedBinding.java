/*
 * Binds the booking confirmation layout. inflate creates the view tree and calls bind. bind finds
 * the next button, two status images and three text views by id, then the private constructor
 * stores them in final fields. Callers show getRoot and set the status image and the date,
 * description and status texts through the fields.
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

public final class ActivityBookConfirmedBinding implements ViewBinding {
  /**
   * This is the root given to bind, cast to LinearLayout, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivBookStatus;

  @NonNull
  public final ImageView ivDotRed;

  @NonNull
  public final TextView tvBookDateTime;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookStatus;

  private ActivityBookConfirmedBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivBookStatus, @NonNull ImageView ivDotRed,
      @NonNull TextView tvBookDateTime, @NonNull TextView tvBookDesc,
      @NonNull TextView tvBookStatus) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivBookStatus = ivBookStatus;
    this.ivDotRed = ivDotRed;
    this.tvBookDateTime = tvBookDateTime;
    this.tvBookDesc = tvBookDesc;
    this.tvBookStatus = tvBookStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does not attach, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false every time; any attaching happens by hand just below.
    View root = inflater.inflate(R.layout.activity_book_confirmed, parent, false);
    if (attachToParent) {
      // This fails with a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookConfirmedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // The six lookups run from btnNext to tvBookStatus. The first null ends the block with id set
    // to that view, and any later views are not checked.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivBookStatus;
      ImageView ivBookStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBookStatus == null) {
        break missingId;
      }

      id = R.id.ivDotRed;
      ImageView ivDotRed = ViewBindings.findChildViewById(rootView, id);
      if (ivDotRed == null) {
        break missingId;
      }

      id = R.id.tvBookDateTime;
      TextView tvBookDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDateTime == null) {
        break missingId;
      }

      id = R.id.tvBookDesc;
      TextView tvBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDesc == null) {
        break missingId;
      }

      id = R.id.tvBookStatus;
      TextView tvBookStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookStatus == null) {
        break missingId;
      }

      // Three TextViews and two ImageViews are passed side by side here. Their order must match
      // the constructor, or a swap compiles but binds the wrong view.
      return new ActivityBookConfirmedBinding((LinearLayout) rootView, btnNext, ivBookStatus,
          ivDotRed, tvBookDateTime, tvBookDesc, tvBookStatus);
    }
    // For example, a layout without tvBookDesc throws after four successful lookups, and the
    // message carries the full resource name of tvBookDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
