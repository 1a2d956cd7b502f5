/*
 * Binds the dialog_loan layout, a LinearLayout root with two text views, cancel and done, and four
 * edit texts: downPaymentValue, durationValue, estimatedValue and interestValue. inflate turns the
 * layout into views and passes the root to bind. bind resolves all six children by id in a fixed
 * order and returns a holder with them as final fields beside the private root. The holder only
 * holds the views and reads nothing typed into them. If any child is missing, bind throws with the
 * resource name of the first missing id.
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

public final class DialogLoanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  @NonNull
  public final EditText downPaymentValue;

  @NonNull
  public final EditText durationValue;

  @NonNull
  public final EditText estimatedValue;

  @NonNull
  public final EditText interestValue;

  private DialogLoanBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView done, @NonNull EditText downPaymentValue, @NonNull EditText durationValue,
      @NonNull EditText estimatedValue, @NonNull EditText interestValue) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.downPaymentValue = downPaymentValue;
    this.durationValue = durationValue;
    this.estimatedValue = estimatedValue;
    this.interestValue = interestValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params. The addView branch does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoanBinding bind(@NonNull View rootView) {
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

      // The four edit texts are checked after the two text views, so when cancel is also missing
      // the error names cancel, not downPaymentValue.
      id = R.id.downPaymentValue;
      EditText downPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentValue == null) {
        break missingId;
      }

      id = R.id.durationValue;
      EditText durationValue = ViewBindings.findChildViewById(rootView, id);
      if (durationValue == null) {
        break missingId;
      }

      id = R.id.estimatedValue;
      EditText estimatedValue = ViewBindings.findChildViewById(rootView, id);
      if (estimatedValue == null) {
        break missingId;
      }

      id = R.id.interestValue;
      EditText interestValue = ViewBindings.findChildViewById(rootView, id);
      if (interestValue == null) {
        break missingId;
      }

      // All six lookups have succeeded when this line runs; the cast requires a LinearLayout root.
      return new DialogLoanBinding((LinearLayout) rootView, cancel, done, downPaymentValue,
          durationValue, estimatedValue, interestValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
