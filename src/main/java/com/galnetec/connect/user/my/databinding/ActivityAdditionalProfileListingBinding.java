/*
 * Holds typed references to the views of the additional profile listing layout, so callers can
 * reach them without looking up ids again. Both inflate overloads end in bind. bind finds each
 * required child by id, checks that every one is present, and builds the instance through the
 * private constructor, which sets the final fields once. A caller inflates or binds first, then
 * uses getRoot as the screen's content and the public fields to drive the buttons, the list, the
 * photo and the progress bar.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAdditionalProfileListingBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout. A layout whose root is
   * another type therefore fails in bind with a ClassCastException, not with the missing-view
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final CardView cend;

  @NonNull
  public final CardView cstart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivUserPhoto;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private ActivityAdditionalProfileListingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdd, @NonNull Button btnRemove, @NonNull CardView cend,
      @NonNull CardView cstart, @NonNull ImageView ivBack, @NonNull CircleImageView ivUserPhoto,
      @NonNull LinearLayout layContent, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnRemove = btnRemove;
    this.cend = cend;
    this.cstart = cstart;
    this.ivBack = ivBack;
    this.ivUserPhoto = ivUserPhoto;
    this.layContent = layContent;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalProfileListingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and does not attach. The view gets no layout params from a
    // parent, so the caller must place it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalProfileListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout params
    // for the root, and attaching happens below only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_additional_profile_listing, parent, false);
    if (attachToParent) {
      // parent is marked nullable, so passing true with a null parent throws a
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalProfileListingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.cend;
      CardView cend = ViewBindings.findChildViewById(rootView, id);
      if (cend == null) {
        break missingId;
      }

      id = R.id.cstart;
      CardView cstart = ViewBindings.findChildViewById(rootView, id);
      if (cstart == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivUserPhoto;
      CircleImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups returned a view. The casts from
      // findChildViewById to each field type are unchecked, so an id bound to a different widget
      // class in the layout fails as a ClassCastException.
      return new ActivityAdditionalProfileListingBinding((LinearLayout) rootView, btnAdd,
          btnRemove, cend, cstart, ivBack, ivUserPhoto, layContent, progressBar, recyclerview);
    }
    // getResourceName turns the int id back into a full name of the form package:id/entry. For
    // example, a layout without cend reports that name after btnAdd and btnRemove were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
