/*
 * Builds and holds typed references to the 42 required views of the activity_owner_profile layout.
 * These include buttons, check boxes, cards, nested layouts, a swipe-refresh container, and many
 * TextView and EditText fields. The inflate overloads create the layout and hand its root to bind.
 * bind looks each view up by id in a fixed order and throws on the first missing one; otherwise it
 * passes all of them, in that same order, to the private constructor. The resulting fields are
 * final and non-null, and getRoot returns the LinearLayout that the layout must have as its root.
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
import com.zhihu.matisse.internal.ui.widget.CheckRadioView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOwnerProfileBinding implements ViewBinding {
  /**
   * The binding root, distinct from layContent and layTerms, which are LinearLayouts found inside
   * it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCancel and btnEdit are the only Button fields; bind requires both to be present in the view
   * tree, whatever their visibility.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnEdit;

  /**
   * One of two CardView fields, with cstart; bind finds each by its own id, not by its position in
   * the layout.
   */
  @NonNull
  public final CardView cend;

  /**
   * One of three plain CheckBox fields, with checkboxPhone and checkboxText; their checked state
   * goes through the standard CompoundButton methods.
   */
  @NonNull
  public final CheckBox checkboxEmail;

  @NonNull
  public final CheckBox checkboxPhone;

  /**
   * Declared as a CheckRadioView from an internal widget package of the Matisse library, not as a
   * CheckBox like the other three check fields. Its layout id is
   * checkbox_terms_and_condition_view, the snake_case form of this name.
   */
  @NonNull
  public final CheckRadioView checkboxTermsAndConditionView;

  @NonNull
  public final CheckBox checkboxText;

  @NonNull
  public final CardView cstart;

  @NonNull
  public final ImageView ivBack;

  /**
   * The view with this id must be a CircleImageView from the hdodenhof library, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivUserPhoto;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout layTerms;

  /**
   * The AndroidX pull-to-refresh container; it is looked up by id, so it sits below the root
   * rather than being the root.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Despite the name, a RelativeLayout found by id inside the tree, not the view returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rootTC;

  @NonNull
  public final TextView tcView;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvEdite;

  /**
   * The tv prefix is shared by TextView and EditText fields here, so the declared type, not the
   * name, shows which ones are editable; this is the first EditText.
   */
  @NonNull
  public final EditText tvEmgNumber;

  @NonNull
  public final EditText tvEmgPerson;

  /**
   * A TextView, as are tvDOB, tvMaritalStatus, tvRace and the two income fields, while neighbours
   * such as tvEmgPerson and tvHomeNumber1 are EditText.
   */
  @NonNull
  public final TextView tvGender;

  @NonNull
  public final EditText tvHomeNumber1;

  @NonNull
  public final EditText tvHomeNumber2;

  @NonNull
  public final TextView tvHouseholdIncome;

  @NonNull
  public final EditText tvIcPassport;

  @NonNull
  public final EditText tvIndustry;

  @NonNull
  public final TextView tvMaritalStatus;

  @NonNull
  public final TextView tvNumberChildren;

  @NonNull
  public final TextView tvPersonalIncome;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPreferLanguage;

  @NonNull
  public final EditText tvPreferName;

  @NonNull
  public final TextView tvRace;

  @NonNull
  public final TextView tvTermsVehicle;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvUserAddress1 to tvUserAddress3 are three separate EditText views; bind checks them in that
   * order, so if all were missing the error would name tvUserAddress1.
   */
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

  @NonNull
  public final EditText tvUserOccupation;

  /**
   * The last field; its lookup is also the last check bind makes before constructing the binding.
   */
  @NonNull
  public final TextView tvVehicle;

  /**
   * Takes all 42 views by position. Many neighbouring parameters share a type, such as runs of
   * TextView or EditText, so swapping two arguments in bind would still compile while binding the
   * wrong views. The order here must match the call there.
   */
  private ActivityOwnerProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnEdit, @NonNull CardView cend, @NonNull CheckBox checkboxEmail,
      @NonNull CheckBox checkboxPhone, @NonNull CheckRadioView checkboxTermsAndConditionView,
      @NonNull CheckBox checkboxText, @NonNull CardView cstart, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivUserPhoto, @NonNull LinearLayout layContent,
      @NonNull LinearLayout layTerms, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rootTC, @NonNull TextView tcView, @NonNull TextView tvDOB,
      @NonNull TextView tvEdite, @NonNull EditText tvEmgNumber, @NonNull EditText tvEmgPerson,
      @NonNull TextView tvGender, @NonNull EditText tvHomeNumber1, @NonNull EditText tvHomeNumber2,
      @NonNull TextView tvHouseholdIncome, @NonNull EditText tvIcPassport,
      @NonNull EditText tvIndustry, @NonNull TextView tvMaritalStatus,
      @NonNull TextView tvNumberChildren, @NonNull TextView tvPersonalIncome,
      @NonNull TextView tvPolicy, @NonNull TextView tvPreferLanguage,
      @NonNull EditText tvPreferName, @NonNull TextView tvRace, @NonNull TextView tvTermsVehicle,
      @NonNull TextView tvTitle, @NonNull EditText tvUserAddress1, @NonNull EditText tvUserAddress2,
      @NonNull EditText tvUserAddress3, @NonNull EditText tvUserContact,
      @NonNull EditText tvUserEmail, @NonNull EditText tvUserName,
      @NonNull EditText tvUserOccupation, @NonNull TextView tvVehicle) {
    // Only stores references; it performs no checks of its own and relies on bind having rejected
    // null for every view.
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.cend = cend;
    this.checkboxEmail = checkboxEmail;
    this.checkboxPhone = checkboxPhone;
    this.checkboxTermsAndConditionView = checkboxTermsAndConditionView;
    this.checkboxText = checkboxText;
    this.cstart = cstart;
    this.ivBack = ivBack;
    this.ivUserPhoto = ivUserPhoto;
    this.layContent = layContent;
    this.layTerms = layTerms;
    this.refreshLayout = refreshLayout;
    this.rootTC = rootTC;
    this.tcView = tcView;
    this.tvDOB = tvDOB;
    this.tvEdite = tvEdite;
    this.tvEmgNumber = tvEmgNumber;
    this.tvEmgPerson = tvEmgPerson;
    this.tvGender = tvGender;
    this.tvHomeNumber1 = tvHomeNumber1;
    this.tvHomeNumber2 = tvHomeNumber2;
    this.tvHouseholdIncome = tvHouseholdIncome;
    this.tvIcPassport = tvIcPassport;
    this.tvIndustry = tvIndustry;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvNumberChildren = tvNumberChildren;
    this.tvPersonalIncome = tvPersonalIncome;
    this.tvPolicy = tvPolicy;
    this.tvPreferLanguage = tvPreferLanguage;
    this.tvPreferName = tvPreferName;
    this.tvRace = tvRace;
    this.tvTermsVehicle = tvTermsVehicle;
    this.tvTitle = tvTitle;
    this.tvUserAddress1 = tvUserAddress1;
    this.tvUserAddress2 = tvUserAddress2;
    this.tvUserAddress3 = tvUserAddress3;
    this.tvUserContact = tvUserContact;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvUserOccupation = tvUserOccupation;
    this.tvVehicle = tvVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the narrower LinearLayout type, which Java allows when overriding the View-returning
    // ViewBinding method.
    return rootView;
  }

  @NonNull
  public static ActivityOwnerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; LayoutInflater then ignores the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout params of the parent's type; attaching here would
    // make inflate return the parent, not the root that bind expects.
    View root = inflater.inflate(R.layout.activity_owner_profile, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the root as the value given to bind, whichever way
      // attachToParent is set; this path needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the target id before searching, so a break out of this block leaves id
    // equal to the view that was not found, and the exception after the block uses it.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cend;
      CardView cend = ViewBindings.findChildViewById(rootView, id);
      if (cend == null) {
        break missingId;
      }

      id = R.id.checkboxEmail;
      CheckBox checkboxEmail = ViewBindings.findChildViewById(rootView, id);
      if (checkboxEmail == null) {
        break missingId;
      }

      id = R.id.checkboxPhone;
      CheckBox checkboxPhone = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPhone == null) {
        break missingId;
      }

      // The only id in this layout written in snake_case; every other id matches its field name
      // exactly.
      id = R.id.checkbox_terms_and_condition_view;
      CheckRadioView checkboxTermsAndConditionView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTermsAndConditionView == null) {
        break missingId;
      }

      id = R.id.checkboxText;
      CheckBox checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      id = R.id.cstart;
      CardView cstart = ViewBindings.findChildViewById(rootView, id);
      if (cstart == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivUserPhoto;
      CircleImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layTerms;
      LinearLayout layTerms = ViewBindings.findChildViewById(rootView, id);
      if (layTerms == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rootTC;
      RelativeLayout rootTC = ViewBindings.findChildViewById(rootView, id);
      if (rootTC == null) {
        break missingId;
      }

      id = R.id.tcView;
      TextView tcView = ViewBindings.findChildViewById(rootView, id);
      if (tcView == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      TextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvEdite;
      TextView tvEdite = ViewBindings.findChildViewById(rootView, id);
      if (tvEdite == null) {
        break missingId;
      }

      id = R.id.tvEmgNumber;
      EditText tvEmgNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEmgNumber == null) {
        break missingId;
      }

      id = R.id.tvEmgPerson;
      EditText tvEmgPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvEmgPerson == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHomeNumber1;
      EditText tvHomeNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNumber1 == null) {
        break missingId;
      }

      id = R.id.tvHomeNumber2;
      EditText tvHomeNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNumber2 == null) {
        break missingId;
      }

      id = R.id.tvHouseholdIncome;
      TextView tvHouseholdIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdIncome == null) {
        break missingId;
      }

      id = R.id.tvIcPassport;
      EditText tvIcPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvIcPassport == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      EditText tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tvMaritalStatus;
      TextView tvMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMaritalStatus == null) {
        break missingId;
      }

      id = R.id.tvNumberChildren;
      TextView tvNumberChildren = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberChildren == null) {
        break missingId;
      }

      id = R.id.tvPersonalIncome;
      TextView tvPersonalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIncome == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPreferLanguage;
      TextView tvPreferLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferLanguage == null) {
        break missingId;
      }

      id = R.id.tvPreferName;
      EditText tvPreferName = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferName == null) {
        break missingId;
      }

      id = R.id.tvRace;
      TextView tvRace = ViewBindings.findChildViewById(rootView, id);
      if (tvRace == null) {
        break missingId;
      }

      id = R.id.tvTermsVehicle;
      TextView tvTermsVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsVehicle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserAddress1;
      EditText tvUserAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress1 == null) {
        break missingId;
      }

      id = R.id.tvUserAddress2;
      EditText tvUserAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress2 == null) {
        break missingId;
      }

      id = R.id.tvUserAddress3;
      EditText tvUserAddress3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress3 == null) {
        break missingId;
      }

      id = R.id.tvUserContact;
      EditText tvUserContact = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContact == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      EditText tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      EditText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserOccupation;
      EditText tvUserOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOccupation == null) {
        break missingId;
      }

      id = R.id.tvVehicle;
      TextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
        break missingId;
      }

      // Reached only when all 42 lookups succeeded; the cast requires the root view to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityOwnerProfileBinding((LinearLayout) rootView, btnCancel, btnEdit, cend,
          checkboxEmail, checkboxPhone, checkboxTermsAndConditionView, checkboxText, cstart, ivBack,
          ivUserPhoto, layContent, layTerms, refreshLayout, rootTC, tcView, tvDOB, tvEdite,
          tvEmgNumber, tvEmgPerson, tvGender, tvHomeNumber1, tvHomeNumber2, tvHouseholdIncome,
          tvIcPassport, tvIndustry, tvMaritalStatus, tvNumberChildren, tvPersonalIncome, tvPolicy,
          tvPreferLanguage, tvPreferName, tvRace, tvTermsVehicle, tvTitle, tvUserAddress1,
          tvUserAddress2, tvUserAddress3, tvUserContact, tvUserEmail, tvUserName, tvUserOccupation,
          tvVehicle);
    }
    // Converts the failed id into its package:type/name resource name, so a layout missing tvRace,
    // for example, yields a message ending in id/tvRace rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
