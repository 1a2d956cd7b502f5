/*
 * Collects typed references to the views of the third test-drive step layout, including the text
 * inputs, checkbox and submit button. inflate builds the view tree from the layout and passes it
 * to bind. bind finds each of the seventeen child views by id in a fixed order and gives them all
 * to the private constructor. An instance therefore exists only when every view was found, and the
 * first id that is not found becomes a NullPointerException naming that id.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class ActivityTestDriveStepThreeBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind casts it to LinearLayout, so a
   * root of any other type fails binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbTestDrive;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtContact;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtNRIC;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPromoCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCarBanner;

  @NonNull
  public final LinearLayout rootThree;

  @NonNull
  public final TextView tvCarFrom;

  @NonNull
  public final TextView tvCarName;

  /**
   * Typed as EditText, not TextView, so the layout element with this id must be editable; binding
   * it as a plain TextView elsewhere would lose that type.
   */
  @NonNull
  public final EditText tvCity;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvRace;

  @NonNull
  public final TextView tvState;

  /**
   * Only bind calls this, with arguments in the same order as its lookups; adding a view means
   * changing the fields, this parameter list and the call in bind together.
   */
  private ActivityTestDriveStepThreeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull CheckBox cbTestDrive, @NonNull EditText edtAddress,
      @NonNull EditText edtContact, @NonNull EditText edtEmail, @NonNull EditText edtNRIC,
      @NonNull EditText edtName, @NonNull EditText edtPromoCode, @NonNull ImageView ivBack,
      @NonNull ImageView ivCarBanner, @NonNull LinearLayout rootThree, @NonNull TextView tvCarFrom,
      @NonNull TextView tvCarName, @NonNull EditText tvCity, @NonNull TextView tvDateTime,
      @NonNull TextView tvRace, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbTestDrive = cbTestDrive;
    this.edtAddress = edtAddress;
    this.edtContact = edtContact;
    this.edtEmail = edtEmail;
    this.edtNRIC = edtNRIC;
    this.edtName = edtName;
    this.edtPromoCode = edtPromoCode;
    this.ivBack = ivBack;
    this.ivCarBanner = ivCarBanner;
    this.rootThree = rootThree;
    this.tvCarFrom = tvCarFrom;
    this.tvCarName = tvCarName;
    this.tvCity = tvCity;
    this.tvDateTime = tvDateTime;
    this.tvRace = tvRace;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attaching; the returned root has no parent until
   * the caller adds it.
   */
  @NonNull
  public static ActivityTestDriveStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDriveStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately lets the binding run bind on the
    // new root itself, whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_test_drive_step_three, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing child, so when several ids are absent, only the earliest in
   * this order is reported.
   */
  @NonNull
  public static ActivityTestDriveStepThreeBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbTestDrive;
      CheckBox cbTestDrive = ViewBindings.findChildViewById(rootView, id);
      if (cbTestDrive == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtContact;
      EditText edtContact = ViewBindings.findChildViewById(rootView, id);
      if (edtContact == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtNRIC;
      EditText edtNRIC = ViewBindings.findChildViewById(rootView, id);
      if (edtNRIC == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPromoCode;
      EditText edtPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (edtPromoCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCarBanner;
      ImageView ivCarBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCarBanner == null) {
        break missingId;
      }

      // The resource id is root_three while the field is rootThree; the layout must use the
      // underscored id or this lookup fails.
      id = R.id.root_three;
      LinearLayout rootThree = ViewBindings.findChildViewById(rootView, id);
      if (rootThree == null) {
        break missingId;
      }

      id = R.id.tvCarFrom;
      TextView tvCarFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvCarFrom == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvCity;
      EditText tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvRace;
      TextView tvRace = ViewBindings.findChildViewById(rootView, id);
      if (tvRace == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups return views; the cast of rootView to LinearLayout
      // happens here.
      return new ActivityTestDriveStepThreeBinding((LinearLayout) rootView, btnSubmit, cbTestDrive,
          edtAddress, edtContact, edtEmail, edtNRIC, edtName, edtPromoCode, ivBack, ivCarBanner,
          rootThree, tvCarFrom, tvCarName, tvCity, tvDateTime, tvRace, tvState);
    }
    // id is the last id assigned before the break: if every view up to tvDateTime is found but
    // tvRace is not, the message carries the resource name of R.id.tvRace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
