/*
 * Gives typed access to the views of the activity_verification_forgot_password layout. Both
 * inflate overloads build the view tree and end in bind, which finds every required child by id
 * and passes them to the private constructor. The constructor stores them in final public fields
 * that callers read directly, and getRoot supplies the view to show. A single missing or wrongly
 * typed view makes the whole binding fail, so no field is ever left null.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

/**
 * Instances come only from inflate or bind because the constructor is private, and getRoot lets
 * code that knows only the ViewBinding interface reach the tree.
 */
public final class ActivityVerificationForgotPasswordBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etNumber1;

  @NonNull
  public final EditText etNumber2;

  @NonNull
  public final EditText etNumber3;

  @NonNull
  public final EditText etNumber4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvMessage;

  /**
   * tvNumber0 to tvNumber9 are ten separate TextViews, looked up in numeric order, so when several
   * are absent the error names the lowest number.
   */
  @NonNull
  public final TextView tvNumber0;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  @NonNull
  public final TextView tvNumber5;

  @NonNull
  public final TextView tvNumber6;

  @NonNull
  public final TextView tvNumber7;

  @NonNull
  public final TextView tvNumber8;

  @NonNull
  public final TextView tvNumber9;

  @NonNull
  public final TextView tvResendCode;

  /**
   * Only assigns references; bind, its one caller, has already checked each of them for null.
   */
  private ActivityVerificationForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etNumber1, @NonNull EditText etNumber2,
      @NonNull EditText etNumber3, @NonNull EditText etNumber4, @NonNull ImageView ivBack,
      @NonNull ImageView ivCancel, @NonNull LinearLayout linearLayout, @NonNull TextView tvMessage,
      @NonNull TextView tvNumber0, @NonNull TextView tvNumber1, @NonNull TextView tvNumber2,
      @NonNull TextView tvNumber3, @NonNull TextView tvNumber4, @NonNull TextView tvNumber5,
      @NonNull TextView tvNumber6, @NonNull TextView tvNumber7, @NonNull TextView tvNumber8,
      @NonNull TextView tvNumber9, @NonNull TextView tvResendCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etNumber1 = etNumber1;
    this.etNumber2 = etNumber2;
    this.etNumber3 = etNumber3;
    this.etNumber4 = etNumber4;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.linearLayout = linearLayout;
    this.tvMessage = tvMessage;
    this.tvNumber0 = tvNumber0;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvNumber5 = tvNumber5;
    this.tvNumber6 = tvNumber6;
    this.tvNumber7 = tvNumber7;
    this.tvNumber8 = tvNumber8;
    this.tvNumber9 = tvNumber9;
    this.tvResendCode = tvResendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached and
   * the caller decides where it goes.
   */
  @NonNull
  public static ActivityVerificationForgotPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityVerificationForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself, using parent, if one is
    // given, only to build layout params for it.
    View root = inflater.inflate(R.layout.activity_verification_forgot_password, parent, false);
    // Attaching by hand keeps root as the view handed to bind, because an inflater told to attach
    // returns the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as it holds this layout.
   */
  @NonNull
  public static ActivityVerificationForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup jumps past the return to the error code while id still holds the id being
    // searched for.
    missingId: {
      // id is set before each lookup, so a break reports the current view: if both etNumber2 and
      // tvMessage were absent, the message would name etNumber2.
      id = R.id.btnSubmit;
      // findChildViewById returns null when no view below rootView has the id; because its return
      // type is generic, a view of another class fails here with a ClassCastException rather than
      // the missing-view message.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etNumber1;
      EditText etNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber1 == null) {
        break missingId;
      }

      id = R.id.etNumber2;
      EditText etNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber2 == null) {
        break missingId;
      }

      id = R.id.etNumber3;
      EditText etNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber3 == null) {
        break missingId;
      }

      id = R.id.etNumber4;
      EditText etNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber4 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNumber0;
      TextView tvNumber0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber0 == null) {
        break missingId;
      }

      id = R.id.tvNumber1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tvNumber2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tvNumber3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tvNumber4;
      TextView tvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tvNumber5;
      TextView tvNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber5 == null) {
        break missingId;
      }

      id = R.id.tvNumber6;
      TextView tvNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber6 == null) {
        break missingId;
      }

      id = R.id.tvNumber7;
      TextView tvNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber7 == null) {
        break missingId;
      }

      id = R.id.tvNumber8;
      TextView tvNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber8 == null) {
        break missingId;
      }

      id = R.id.tvNumber9;
      TextView tvNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber9 == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      TextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast throws a ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityVerificationForgotPasswordBinding((LinearLayout) rootView, btnSubmit,
          etNumber1, etNumber2, etNumber3, etNumber4, ivBack, ivCancel, linearLayout, tvMessage,
          tvNumber0, tvNumber1, tvNumber2, tvNumber3, tvNumber4, tvNumber5, tvNumber6, tvNumber7,
          tvNumber8, tvNumber9, tvResendCode);
    }
    // Turns the numeric id back into its full resource name, in package:type/entry form, for
    // example one ending in id/tvResendCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
