/*
 * Wraps the dialog_social_login_owner layout in a holder that exposes six typed child views: two
 * LinearLayouts, a CheckBox, a TextView and two EditTexts. The inflate overloads create the tree
 * and pass it to bind. bind looks up each child in a fixed order and stops at the first absent
 * one, so a single id is reported even when several are missing. The holder's references are
 * final, so each field stays bound to the view found under the root returned by getRoot.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class DialogSocialLoginOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView cbText;

  @NonNull
  public final LinearLayout done;

  @NonNull
  public final EditText input1;

  @NonNull
  public final EditText input2;

  private DialogSocialLoginOwnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull CheckBox cb, @NonNull TextView cbText,
      @NonNull LinearLayout done, @NonNull EditText input1, @NonNull EditText input2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cb = cb;
    this.cbText = cbText;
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
  public static DialogSocialLoginOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached tree: with a null parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSocialLoginOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the add below is manual, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_social_login_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSocialLoginOwnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Order is cancel, cb, cbText, done, input1, input2. If cbText and input2 are both absent, id
    // still holds cbText when the break fires, so the error names cbText.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cb;
      // The assignment casts the generic result, so a view with this id that is not a CheckBox
      // throws ClassCastException.
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.cbText;
      TextView cbText = ViewBindings.findChildViewById(rootView, id);
      if (cbText == null) {
        break missingId;
      }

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

      id = R.id.input2;
      EditText input2 = ViewBindings.findChildViewById(rootView, id);
      if (input2 == null) {
        break missingId;
      }

      // Built only after all six lookups succeed. The root cast fails if the top view is not a
      // LinearLayout.
      return new DialogSocialLoginOwnerBinding((LinearLayout) rootView, cancel, cb, cbText, done,
          input1, input2);
    }
    // getResourceName gives package:id/entry, and that text is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
