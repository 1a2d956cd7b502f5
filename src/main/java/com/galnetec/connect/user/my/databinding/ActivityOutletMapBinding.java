/*
 * Builds and holds typed references to the views of the activity_outlet_map layout. Both inflate
 * overloads create the layout and pass its root to bind. bind finds each required child by id and
 * throws a NullPointerException naming the first id that is absent; otherwise it builds the holder
 * through the private constructor. Every public field is final and set once, so a binding always
 * reflects the view tree it was bound to, and getRoot returns that tree's LinearLayout root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOutletMapBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; unlike the child fields it is not looked up by id but is the
   * very view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvOutlet;

  @NonNull
  public final CardView cvOutletNo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivOutletBanner;

  /**
   * The view with this id must be a CircleImageView from the hdodenhof library, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserTarget;

  @NonNull
  public final TextView tvOutletAddress;

  @NonNull
  public final TextView tvOutletDistance;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvOutletNo;

  private ActivityOutletMapBinding(@NonNull LinearLayout rootView, @NonNull CardView cvOutlet,
      @NonNull CardView cvOutletNo, @NonNull ImageView ivBack, @NonNull ImageView ivList,
      @NonNull ImageView ivOutletBanner, @NonNull CircleImageView ivUserTarget,
      @NonNull TextView tvOutletAddress, @NonNull TextView tvOutletDistance,
      @NonNull TextView tvOutletName, @NonNull TextView tvOutletNo) {
    this.rootView = rootView;
    this.cvOutlet = cvOutlet;
    this.cvOutletNo = cvOutletNo;
    this.ivBack = ivBack;
    this.ivList = ivList;
    this.ivOutletBanner = ivOutletBanner;
    this.ivUserTarget = ivUserTarget;
    this.tvOutletAddress = tvOutletAddress;
    this.tvOutletDistance = tvOutletDistance;
    this.tvOutletName = tvOutletName;
    this.tvOutletNo = tvOutletNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutletMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater ignores the root's layout_ attributes and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // rather than the new root that bind needs; passing parent still gives the root layout params
    // of the parent's type.
    View root = inflater.inflate(R.layout.activity_outlet_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutletMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this labeled
    // block, id still names the missing view. Lookups run in field order, so with ivBack and
    // tvOutletNo both absent the message reports ivBack.
    missingId: {
      id = R.id.cvOutlet;
      CardView cvOutlet = ViewBindings.findChildViewById(rootView, id);
      if (cvOutlet == null) {
        break missingId;
      }

      id = R.id.cvOutletNo;
      CardView cvOutletNo = ViewBindings.findChildViewById(rootView, id);
      if (cvOutletNo == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivList;
      ImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.ivOutletBanner;
      ImageView ivOutletBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivOutletBanner == null) {
        break missingId;
      }

      id = R.id.ivUserTarget;
      CircleImageView ivUserTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivUserTarget == null) {
        break missingId;
      }

      id = R.id.tvOutletAddress;
      TextView tvOutletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletAddress == null) {
        break missingId;
      }

      id = R.id.tvOutletDistance;
      TextView tvOutletDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletDistance == null) {
        break missingId;
      }

      id = R.id.tvOutletName;
      TextView tvOutletName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tvOutletNo;
      TextView tvOutletNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletNo == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOutletMapBinding((LinearLayout) rootView, cvOutlet, cvOutletNo, ivBack,
          ivList, ivOutletBanner, ivUserTarget, tvOutletAddress, tvOutletDistance, tvOutletName,
          tvOutletNo);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
