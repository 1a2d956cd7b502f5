/*
 * Binds the dialog_is_owner layout, a LinearLayout root holding two text views, cancel and done,
 * and two edit texts, input1 and input2. inflate builds the tree from the layout resource and
 * gives the root to bind. bind resolves the four children by id in the order cancel, done, input1,
 * input2, and wraps them with the root in a holder whose fields are final. The first child not
 * found stops bind, so later ids are not checked and the exception names that first one.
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

public final class DialogIsOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  @NonNull
  public final EditText input1;

  @NonNull
  public final EditText input2;

  private DialogIsOwnerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView done, @NonNull EditText input1, @NonNull EditText input2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.input1 = input1;
    this.input2 = input2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIsOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIsOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent, when given, only provides layout params. If
    // attachToParent is true and parent is null, addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_is_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIsOwnerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // Example: if done and input1 are both missing, bind breaks at done and the message names
      // done, so this lookup is never reached.
      id = R.id.input1;
      EditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.input2;
      EditText input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      return new DialogIsOwnerBinding((LinearLayout) rootView, cancel, done, input1, input2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
