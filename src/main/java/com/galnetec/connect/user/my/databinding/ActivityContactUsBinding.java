/*
 * Binds the views of the activity_contact_us layout, whose root is a CoordinatorLayout: two
 * CardViews, two TextViews and a Toolbar. Callers get the tree from an inflate overload or pass an
 * already-inflated root to bind. bind looks each view up by ID and throws naming the first one it
 * cannot find.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView customerCareline;

  @NonNull
  public final TextView customerCarelineNum;

  @NonNull
  public final CardView generalLine;

  @NonNull
  public final TextView generalLineNum;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar, so it is the
   * type that AppCompat calls such as setSupportActionBar accept.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The two CardView parameters and the two TextView parameters share types, so their order must
   * match the call in bind, or the fields would be swapped without a compile error.
   */
  private ActivityContactUsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView customerCareline, @NonNull TextView customerCarelineNum,
      @NonNull CardView generalLine, @NonNull TextView generalLineNum, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.customerCareline = customerCareline;
    this.customerCarelineNum = customerCarelineNum;
    this.generalLine = generalLine;
    this.generalLineNum = generalLineNum;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching happens afterwards through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed, and the first null breaks out with id set to that ID. A
    // missing generalLine, for instance, leaves generalLineNum and toolbar unchecked.
    missingId: {
      id = R.id.customerCareline;
      CardView customerCareline = ViewBindings.findChildViewById(rootView, id);
      if (customerCareline == null) {
        break missingId;
      }

      id = R.id.customerCarelineNum;
      TextView customerCarelineNum = ViewBindings.findChildViewById(rootView, id);
      if (customerCarelineNum == null) {
        break missingId;
      }

      id = R.id.generalLine;
      CardView generalLine = ViewBindings.findChildViewById(rootView, id);
      if (generalLine == null) {
        break missingId;
      }

      id = R.id.generalLineNum;
      TextView generalLineNum = ViewBindings.findChildViewById(rootView, id);
      if (generalLineNum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a CoordinatorLayout, even when
      // every child was found.
      return new ActivityContactUsBinding((CoordinatorLayout) rootView, customerCareline,
          customerCarelineNum, generalLine, generalLineNum, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
