/*
 * Holds typed references to the root LinearLayout and the 28 child views of the
 * activity_additional_profile layout. Both inflate methods inflate that layout and hand the result
 * to bind. bind looks up each child by ID in a fixed order and builds the binding only when every
 * lookup succeeds; otherwise it throws, naming the first ID it could not find. Screens use the
 * public fields directly, and getRoot supplies the view to display.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAdditionalProfileBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts it, so the layout root must be a
   * LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final CardView cend;

  /**
   * Bound to the view with ID checkbox_terms_and_condition_view; the field name is that ID in
   * camel case.
   */
  @NonNull
  public final CheckBox checkboxTermsAndConditionView;

  @NonNull
  public final CardView cstart;

  @NonNull
  public final ImageView ivBack;

  /**
   * Round image view from the circleimageview library, used for the user photo slot.
   */
  @NonNull
  public final CircleImageView ivUserPhoto;

  @NonNull
  public final LinearLayout layContent;

  /**
   * Swipe-to-refresh container from AndroidX; the screen that owns this binding decides what a
   * refresh does.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rootTC;

  @NonNull
  public final TextView tcView;

  /**
   * tvDOB, tvGender, tvRace, tvRelationship and tvTitle are plain TextViews and not editable,
   * unlike the EditText fields around them.
   */
  @NonNull
  public final TextView tvDOB;

  /**
   * Despite the tv prefix, this and the other EditText fields accept typed input.
   */
  @NonNull
  public final EditText tvEmgNumber;

  @NonNull
  public final EditText tvEmgPerson;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final EditText tvHomeNumber1;

  @NonNull
  public final EditText tvHomeNumber2;

  @NonNull
  public final EditText tvIcPassport;

  @NonNull
  public final EditText tvPreferName;

  @NonNull
  public final TextView tvRace;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText tvUserAddress1;

  @NonNull
  public final EditText tvUserAddress2;

  @NonNull
  public final EditText tvUserAddress3;

  @NonNull
  public final EditText tvUserContact;

  @NonNull
  public final EditText tvUserEmail;

  @NonNull
  public final EditText tvUserName;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view; that is
   * what keeps every field non-null.
   */
  private ActivityAdditionalProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnEdit, @NonNull CardView cend, @NonNull CheckBox checkboxTermsAndConditionView,
      @NonNull CardView cstart, @NonNull ImageView ivBack, @NonNull CircleImageView ivUserPhoto,
      @NonNull LinearLayout layContent, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rootTC, @NonNull TextView tcView, @NonNull TextView tvDOB,
      @NonNull EditText tvEmgNumber, @NonNull EditText tvEmgPerson, @NonNull TextView tvGender,
      @NonNull EditText tvHomeNumber1, @NonNull EditText tvHomeNumber2,
      @NonNull EditText tvIcPassport, @NonNull EditText tvPreferName, @NonNull TextView tvRace,
      @NonNull TextView tvRelationship, @NonNull TextView tvTitle, @NonNull EditText tvUserAddress1,
      @NonNull EditText tvUserAddress2, @NonNull EditText tvUserAddress3,
      @NonNull EditText tvUserContact, @NonNull EditText tvUserEmail,
      @NonNull EditText tvUserName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.cend = cend;
    this.checkboxTermsAndConditionView = checkboxTermsAndConditionView;
    this.cstart = cstart;
    this.ivBack = ivBack;
    this.ivUserPhoto = ivUserPhoto;
    this.layContent = layContent;
    this.refreshLayout = refreshLayout;
    this.rootTC = rootTC;
    this.tcView = tcView;
    this.tvDOB = tvDOB;
    this.tvEmgNumber = tvEmgNumber;
    this.tvEmgPerson = tvEmgPerson;
    this.tvGender = tvGender;
    this.tvHomeNumber1 = tvHomeNumber1;
    this.tvHomeNumber2 = tvHomeNumber2;
    this.tvIcPassport = tvIcPassport;
    this.tvPreferName = tvPreferName;
    this.tvRace = tvRace;
    this.tvRelationship = tvRelationship;
    this.tvTitle = tvTitle;
    this.tvUserAddress1 = tvUserAddress1;
    this.tvUserAddress2 = tvUserAddress2;
    this.tvUserAddress3 = tvUserAddress3;
    this.tvUserContact = tvUserContact;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; attaching is
    // done separately by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_additional_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalProfileBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any break jumps past the return to the throw below; reaching the end of the block means
    // every view was found.
    missingId: {
      id = R.id.btnCancel;
      // Searches rootView's children for the ID and returns null when none matches, which triggers
      // the break.
      Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, R.id.btnEdit);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cend;
      CardView cend = ViewBindings.findChildViewById(rootView, R.id.cend);
      if (cend == null) {
        break missingId;
      }

      id = R.id.checkbox_terms_and_condition_view;
      CheckBox checkboxTermsAndConditionView = ViewBindings.findChildViewById(rootView, R.id.checkbox_terms_and_condition_view);
      if (checkboxTermsAndConditionView == null) {
        break missingId;
      }

      id = R.id.cstart;
      CardView cstart = ViewBindings.findChildViewById(rootView, R.id.cstart);
      if (cstart == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivUserPhoto;
      CircleImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, R.id.ivUserPhoto);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, R.id.layContent);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rootTC;
      RelativeLayout rootTC = ViewBindings.findChildViewById(rootView, R.id.rootTC);
      if (rootTC == null) {
        break missingId;
      }

      id = R.id.tcView;
      TextView tcView = ViewBindings.findChildViewById(rootView, R.id.tcView);
      if (tcView == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      TextView tvDOB = ViewBindings.findChildViewById(rootView, R.id.tvDOB);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvEmgNumber;
      EditText tvEmgNumber = ViewBindings.findChildViewById(rootView, R.id.tvEmgNumber);
      if (tvEmgNumber == null) {
        break missingId;
      }

      id = R.id.tvEmgPerson;
      EditText tvEmgPerson = ViewBindings.findChildViewById(rootView, R.id.tvEmgPerson);
      if (tvEmgPerson == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, R.id.tvGender);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHomeNumber1;
      EditText tvHomeNumber1 = ViewBindings.findChildViewById(rootView, R.id.tvHomeNumber1);
      if (tvHomeNumber1 == null) {
        break missingId;
      }

      id = R.id.tvHomeNumber2;
      EditText tvHomeNumber2 = ViewBindings.findChildViewById(rootView, R.id.tvHomeNumber2);
      if (tvHomeNumber2 == null) {
        break missingId;
      }

      id = R.id.tvIcPassport;
      EditText tvIcPassport = ViewBindings.findChildViewById(rootView, R.id.tvIcPassport);
      if (tvIcPassport == null) {
        break missingId;
      }

      id = R.id.tvPreferName;
      EditText tvPreferName = ViewBindings.findChildViewById(rootView, R.id.tvPreferName);
      if (tvPreferName == null) {
        break missingId;
      }

      id = R.id.tvRace;
      TextView tvRace = ViewBindings.findChildViewById(rootView, R.id.tvRace);
      if (tvRace == null) {
        break missingId;
      }

      id = R.id.tvRelationship;
      TextView tvRelationship = ViewBindings.findChildViewById(rootView, R.id.tvRelationship);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserAddress1;
      EditText tvUserAddress1 = ViewBindings.findChildViewById(rootView, R.id.tvUserAddress1);
      if (tvUserAddress1 == null) {
        break missingId;
      }

      id = R.id.tvUserAddress2;
      EditText tvUserAddress2 = ViewBindings.findChildViewById(rootView, R.id.tvUserAddress2);
      if (tvUserAddress2 == null) {
        break missingId;
      }

      id = R.id.tvUserAddress3;
      EditText tvUserAddress3 = ViewBindings.findChildViewById(rootView, R.id.tvUserAddress3);
      if (tvUserAddress3 == null) {
        break missingId;
      }

      id = R.id.tvUserContact;
      EditText tvUserContact = ViewBindings.findChildViewById(rootView, R.id.tvUserContact);
      if (tvUserContact == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      EditText tvUserEmail = ViewBindings.findChildViewById(rootView, R.id.tvUserEmail);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      EditText tvUserName = ViewBindings.findChildViewById(rootView, R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      // Every lookup succeeded, so the binding is built from the found views, with rootView cast
      // to the layout's LinearLayout root.
      return new ActivityAdditionalProfileBinding((LinearLayout) rootView, btnCancel, btnEdit, cend,
          checkboxTermsAndConditionView, cstart, ivBack, ivUserPhoto, layContent, refreshLayout,
          rootTC, tcView, tvDOB, tvEmgNumber, tvEmgPerson, tvGender, tvHomeNumber1, tvHomeNumber2,
          tvIcPassport, tvPreferName, tvRace, tvRelationship, tvTitle, tvUserAddress1, tvUserAddress2,
          tvUserAddress3, tvUserContact, tvUserEmail, tvUserName);
    }
    // Turns the numeric ID into its resource name; for example, a missing tvGender gives a message
    // ending in the package name followed by ":id/tvGender".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
