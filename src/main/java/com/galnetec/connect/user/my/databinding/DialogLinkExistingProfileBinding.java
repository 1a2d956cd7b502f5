/*
 * Binds the dialog_link_existing_profile layout to three children of its LinearLayout root: done,
 * which is itself a LinearLayout, the edit text input1 and the text view tv. inflate creates the
 * views and calls bind on the root. bind finds done, input1 and tv in that order and returns a
 * holder that keeps them as final fields. If any child is absent, bind throws with the resource
 * name of the first one it could not find.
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

public final class DialogLinkExistingProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout done;

  @NonNull
  public final EditText input1;

  @NonNull
  public final TextView tv;

  private DialogLinkExistingProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout done, @NonNull EditText input1, @NonNull TextView tv) {
    this.rootView = rootView;
    this.done = done;
    this.input1 = input1;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkExistingProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkExistingProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching even when a parent is given. The root gets layout
    // params from the parent but is added only by the branch below.
    View root = inflater.inflate(R.layout.dialog_link_existing_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkExistingProfileBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id and reports it.
    int id;
    missingId: {
      // done is typed LinearLayout here, so the view with this id must be a LinearLayout, or the
      // assignment throws ClassCastException.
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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new DialogLinkExistingProfileBinding((LinearLayout) rootView, done, input1, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
