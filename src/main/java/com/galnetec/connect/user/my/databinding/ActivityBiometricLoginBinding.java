/*
 * Binds the biometric login layout. inflate creates the view tree and hands it to bind. bind looks
 * up the login button, two edit fields, the back image, an inner LinearLayout and the version text
 * by id. The private constructor then stores them once in final fields. Callers take getRoot as
 * the screen and use the fields to read input or set text.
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

public final class ActivityBiometricLoginBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etID;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvAppVersion;

  private ActivityBiometricLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etID, @NonNull EditText etPassword, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etID = etID;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiometricLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if wanted, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_biometric_login, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in a fixed order from btnLogin to tvAppVersion, so only the first missing view
    // in that order is reported. For example, a layout lacking both etPassword and tvAppVersion
    // reports etPassword.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etID;
      EditText etID = ViewBindings.findChildViewById(rootView, id);
      if (etID == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order. etID and etPassword share a type, so
      // swapping them would still compile but would wire the wrong field.
      return new ActivityBiometricLoginBinding((LinearLayout) rootView, btnLogin, etID, etPassword,
          ivBack, linearLayout, tvAppVersion);
    }
    // id still holds the id of the view that failed, because each step assigns it before the
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
