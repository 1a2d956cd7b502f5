/*
 * Holds typed references to the root and a fixed set of views from the book-now layout, so an
 * activity can reach its input fields, spinners, submit button and toolbar without calling
 * findViewById itself. Both inflate methods build the view tree from R.layout.activity_book_now
 * and hand its root to bind. bind looks each child up by id in a fixed order, then either returns
 * a binding holding all of them or throws naming the first id it could not find. The only state is
 * the set of final references fixed at construction, so a binding never changes which views it
 * points to.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.galnetec.connect.user.my.R;

/**
 * Instances can only come from bind, so holding one means every view listed below was found; the
 * class keeps no behaviour beyond handing those references out.
 */
public final class ActivityBookNowBinding implements ViewBinding {
  /**
   * The root passed to bind, kept under its ConstraintLayout type; bind casts it, so a root of any
   * other class fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final RelativeLayout bankTextLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView carCard;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final EditText editTextCity;

  @NonNull
  public final EditText editTextContact;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextNRIC;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextPromoCode;

  /**
   * A Guideline is bound and required like any other child, so it must stay in the layout with
   * this id or bind throws.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final ImageView image;

  /**
   * A RecyclerView, which draws no items until it has both a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView layoutColor;

  @NonNull
  public final Spinner ownershipSpinner;

  @NonNull
  public final Spinner raceSpinner;

  @NonNull
  public final Spinner showroomSpinner;

  @NonNull
  public final Spinner spinnerModel;

  @NonNull
  public final RelativeLayout spinnerModelLayout;

  @NonNull
  public final RelativeLayout spinnerOwnershipLayout;

  @NonNull
  public final RelativeLayout spinnerRaceLayout;

  @NonNull
  public final RelativeLayout spinnerShowroomLayout;

  @NonNull
  public final RelativeLayout spinnerStateLayout;

  @NonNull
  public final RelativeLayout spinnerStateShowroomLayout;

  @NonNull
  public final Guideline start;

  @NonNull
  public final Spinner stateShowroomSpinner;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textBank;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textColor;

  @NonNull
  public final TextView textContact;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textModel;

  @NonNull
  public final TextView textNRIC;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOwnership;

  @NonNull
  public final TextView textPromoCode;

  @NonNull
  public final TextView textRace;

  @NonNull
  public final TextView textShowRoom;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView textStateShowroom;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBookNowBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView bankText, @NonNull RelativeLayout bankTextLayout,
      @NonNull Button btnSubmit, @NonNull CardView carCard, @NonNull CardView cardView,
      @NonNull CheckBox checkbox, @NonNull EditText editTextAddress, @NonNull EditText editTextCity,
      @NonNull EditText editTextContact, @NonNull EditText editTextEmail,
      @NonNull EditText editTextNRIC, @NonNull EditText editTextName,
      @NonNull EditText editTextPromoCode, @NonNull Guideline end, @NonNull ImageView image,
      @NonNull RecyclerView layoutColor, @NonNull Spinner ownershipSpinner,
      @NonNull Spinner raceSpinner, @NonNull Spinner showroomSpinner, @NonNull Spinner spinnerModel,
      @NonNull RelativeLayout spinnerModelLayout, @NonNull RelativeLayout spinnerOwnershipLayout,
      @NonNull RelativeLayout spinnerRaceLayout, @NonNull RelativeLayout spinnerShowroomLayout,
      @NonNull RelativeLayout spinnerStateLayout,
      @NonNull RelativeLayout spinnerStateShowroomLayout, @NonNull Guideline start,
      @NonNull Spinner stateShowroomSpinner, @NonNull Spinner stateSpinner,
      @NonNull TextView textAddress, @NonNull TextView textBank, @NonNull TextView textCity,
      @NonNull TextView textColor, @NonNull TextView textContact, @NonNull TextView textDesc,
      @NonNull TextView textEmail, @NonNull TextView textModel, @NonNull TextView textNRIC,
      @NonNull TextView textName, @NonNull TextView textOwnership,
      @NonNull TextView textPromoCode, @NonNull TextView textRace,
      @NonNull TextView textShowRoom, @NonNull TextView textState,
      @NonNull TextView textStateShowroom, @NonNull TextView title, @NonNull Toolbar toolbar) {
    // Each parameter goes to the field of the same name; the fields are final, so these are the
    // only writes they ever get.
    this.rootView = rootView;
    this.appBar = appBar;
    this.bankText = bankText;
    this.bankTextLayout = bankTextLayout;
    this.btnSubmit = btnSubmit;
    this.carCard = carCard;
    this.cardView = cardView;
    this.checkbox = checkbox;
    this.editTextAddress = editTextAddress;
    this.editTextCity = editTextCity;
    this.editTextContact = editTextContact;
    this.editTextEmail = editTextEmail;
    this.editTextNRIC = editTextNRIC;
    this.editTextName = editTextName;
    this.editTextPromoCode = editTextPromoCode;
    this.end = end;
    this.image = image;
    this.layoutColor = layoutColor;
    this.ownershipSpinner = ownershipSpinner;
    this.raceSpinner = raceSpinner;
    this.showroomSpinner = showroomSpinner;
    this.spinnerModel = spinnerModel;
    this.spinnerModelLayout = spinnerModelLayout;
    this.spinnerOwnershipLayout = spinnerOwnershipLayout;
    this.spinnerRaceLayout = spinnerRaceLayout;
    this.spinnerShowroomLayout = spinnerShowroomLayout;
    this.spinnerStateLayout = spinnerStateLayout;
    this.spinnerStateShowroomLayout = spinnerStateShowroomLayout;
    this.start = start;
    this.stateShowroomSpinner = stateShowroomSpinner;
    this.stateSpinner = stateSpinner;
    this.textAddress = textAddress;
    this.textBank = textBank;
    this.textCity = textCity;
    this.textColor = textColor;
    this.textContact = textContact;
    this.textDesc = textDesc;
    this.textEmail = textEmail;
    this.textModel = textModel;
    this.textNRIC = textNRIC;
    this.textName = textName;
    this.textOwnership = textOwnership;
    this.textPromoCode = textPromoCode;
    this.textRace = textRace;
    this.textShowRoom = textShowRoom;
    this.textState = textState;
    this.textStateShowroom = textStateShowroom;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still create LayoutParams
    // from the root's layout_ attributes, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_book_now, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument inflate never takes
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityBookNowBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Leaving this block by break skips the return and falls through to the error code below, so
    // the block is one shared failure path for all lookups.
    missingId: {
      // The lookup order fixes which id the error reports: if both image and toolbar were missing,
      // image is checked first, so the message names image and toolbar is never looked up.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById returns null when no descendant has the id, and also when rootView is
      // not a ViewGroup, so a plain view as root fails at this first lookup.
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bankText;
      TextView bankText = ViewBindings.findChildViewById(rootView, id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.bankTextLayout;
      RelativeLayout bankTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankTextLayout == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.carCard;
      CardView carCard = ViewBindings.findChildViewById(rootView, id);
      if (carCard == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.editTextAddress;
      EditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.editTextCity;
      EditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editTextContact;
      EditText editTextContact = ViewBindings.findChildViewById(rootView, id);
      if (editTextContact == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextNRIC;
      EditText editTextNRIC = ViewBindings.findChildViewById(rootView, id);
      if (editTextNRIC == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextPromoCode;
      EditText editTextPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPromoCode == null) {
        break missingId;
      }

      // A layout without R.id.end stops here even though a Guideline draws nothing.
      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutColor;
      RecyclerView layoutColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.ownershipSpinner;
      Spinner ownershipSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ownershipSpinner == null) {
        break missingId;
      }

      id = R.id.raceSpinner;
      Spinner raceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (raceSpinner == null) {
        break missingId;
      }

      id = R.id.showroomSpinner;
      Spinner showroomSpinner = ViewBindings.findChildViewById(rootView, id);
      if (showroomSpinner == null) {
        break missingId;
      }

      id = R.id.spinnerModel;
      Spinner spinnerModel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerModel == null) {
        break missingId;
      }

      id = R.id.spinnerModelLayout;
      RelativeLayout spinnerModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerModelLayout == null) {
        break missingId;
      }

      id = R.id.spinnerOwnershipLayout;
      RelativeLayout spinnerOwnershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOwnershipLayout == null) {
        break missingId;
      }

      id = R.id.spinnerRaceLayout;
      RelativeLayout spinnerRaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRaceLayout == null) {
        break missingId;
      }

      id = R.id.spinnerShowroomLayout;
      RelativeLayout spinnerShowroomLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerShowroomLayout == null) {
        break missingId;
      }

      id = R.id.spinnerStateLayout;
      RelativeLayout spinnerStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStateLayout == null) {
        break missingId;
      }

      id = R.id.spinnerStateShowroomLayout;
      RelativeLayout spinnerStateShowroomLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStateShowroomLayout == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.stateShowroomSpinner;
      Spinner stateShowroomSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateShowroomSpinner == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textBank;
      TextView textBank = ViewBindings.findChildViewById(rootView, id);
      if (textBank == null) {
        break missingId;
      }

      id = R.id.textCity;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.textColor;
      TextView textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.textContact;
      TextView textContact = ViewBindings.findChildViewById(rootView, id);
      if (textContact == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textEmail;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.textModel;
      TextView textModel = ViewBindings.findChildViewById(rootView, id);
      if (textModel == null) {
        break missingId;
      }

      id = R.id.textNRIC;
      TextView textNRIC = ViewBindings.findChildViewById(rootView, id);
      if (textNRIC == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textOwnership;
      TextView textOwnership = ViewBindings.findChildViewById(rootView, id);
      if (textOwnership == null) {
        break missingId;
      }

      id = R.id.textPromoCode;
      TextView textPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (textPromoCode == null) {
        break missingId;
      }

      id = R.id.textRace;
      TextView textRace = ViewBindings.findChildViewById(rootView, id);
      if (textRace == null) {
        break missingId;
      }

      id = R.id.textShowRoom;
      TextView textShowRoom = ViewBindings.findChildViewById(rootView, id);
      if (textShowRoom == null) {
        break missingId;
      }

      id = R.id.textState;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.textStateShowroom;
      TextView textStateShowroom = ViewBindings.findChildViewById(rootView, id);
      if (textStateShowroom == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view exists.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new ActivityBookNowBinding((ConstraintLayout) rootView, appBar, bankText,
          bankTextLayout, btnSubmit, carCard, cardView, checkbox, editTextAddress, editTextCity,
          editTextContact, editTextEmail, editTextNRIC, editTextName, editTextPromoCode, end, image,
          layoutColor, ownershipSpinner, raceSpinner, showroomSpinner, spinnerModel,
          spinnerModelLayout, spinnerOwnershipLayout, spinnerRaceLayout, spinnerShowroomLayout,
          spinnerStateLayout, spinnerStateShowroomLayout, start, stateShowroomSpinner, stateSpinner,
          textAddress, textBank, textCity, textColor, textContact, textDesc, textEmail, textModel,
          textNRIC, textName, textOwnership, textPromoCode, textRace, textShowRoom, textState,
          textStateShowroom, title, toolbar);
    }
    // getResourceName gives the full name, e.g. "com.galnetec.connect.user.my:id/toolbar" when
    // the toolbar is absent, so the message shows the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a plain NullPointerException carrying the resource name, so code that wants
    // to handle a missing view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
