/*
 * Wraps the activity_outlet_details_map layout and exposes its eight required child views as final
 * fields, two of them CircleImageView from the circleimageview library. The inflate methods turn
 * the layout resource into a view tree and hand it to bind. bind finds each child by id and either
 * constructs the binding or throws, naming the first child it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOutletDetailsMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  /**
   * ivOutletTarget and ivUserTarget are typed as CircleImageView. If the layout declares a
   * different class under these ids, the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivOutletTarget;

  @NonNull
  public final CircleImageView ivUserTarget;

  @NonNull
  public final LinearLayout layOption;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvNavigate;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private ActivityOutletDetailsMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull CircleImageView ivOutletTarget,
      @NonNull CircleImageView ivUserTarget, @NonNull LinearLayout layOption,
      @NonNull TextView tvClose, @NonNull TextView tvContact, @NonNull TextView tvNavigate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivOutletTarget = ivOutletTarget;
    this.ivUserTarget = ivUserTarget;
    this.layOption = layOption;
    this.tvClose = tvClose;
    this.tvContact = tvContact;
    this.tvNavigate = tvNavigate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityOutletDetailsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView. The inflater is
   * always told not to attach, so attaching happens at most once.
   */
  @NonNull
  public static ActivityOutletDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_outlet_details_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds in a fixed order from ivBack to tvNavigate. Example: with ivMore absent, the lookup
   * breaks out with id equal to R.id.ivMore, and ivOutletTarget and later ids are never looked up.
   */
  @NonNull
  public static ActivityOutletDetailsMapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivOutletTarget;
      CircleImageView ivOutletTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivOutletTarget == null) {
        break missingId;
      }

      id = R.id.ivUserTarget;
      CircleImageView ivUserTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivUserTarget == null) {
        break missingId;
      }

      id = R.id.layOption;
      LinearLayout layOption = ViewBindings.findChildViewById(rootView, id);
      if (layOption == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvNavigate;
      TextView tvNavigate = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigate == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOutletDetailsMapBinding((LinearLayout) rootView, ivBack, ivMore,
          ivOutletTarget, ivUserTarget, layOption, tvClose, tvContact, tvNavigate);
    }
    // Turns the id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
