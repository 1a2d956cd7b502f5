/*
 * Wraps the dialog_otp_owner layout so callers reach its five child views through typed final
 * fields rather than repeated lookups. Either inflate overload builds the tree and passes it to
 * bind, which finds each child by id, casts the root and constructs the holder. bind also works on
 * a tree that was inflated elsewhere.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class DialogOtpOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout done;

  @NonNull
  public final EditText input1;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  private DialogOtpOwnerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout done,
      @NonNull EditText input1, @NonNull TextView phoneNumber, @NonNull TextView tv,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.done = done;
    this.input1 = input1;
    this.phoneNumber = phoneNumber;
    this.tv = tv;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtpOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root element's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtpOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout params, and the add happens by hand
    // below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_otp_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtpOwnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run done, input1, phoneNumber, tv, tv2 and stop at the first absent one, so only
    // that id is reported.
    missingId: {
      id = R.id.done;
      LinearLayout done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.input1;
      EditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the top
      // view is not a LinearLayout.
      return new DialogOtpOwnerBinding((LinearLayout) rootView, done, input1, phoneNumber, tv, tv2);
    }
    // Yields a name of the form package:id/entry. For example, a tree lacking only input1 gives a
    // message ending in id/input1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
