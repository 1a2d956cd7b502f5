/*
 * Binds OwnerProfileActivity's profile form to its layout: the constructor looks up each required
 * view under a root view, assigns it to the matching activity field, and attaches click listeners
 * that forward taps to the activity's handler methods. Every view given a listener is also kept in
 * a field of this object, because unbind needs it again to detach that listener. unbind undoes the
 * work exactly once, nulling the activity's view fields and then every listener; a second call
 * throws IllegalStateException. The one-argument constructor searches the window's decor view, so
 * it has to run after the activity's content view is set.
 */
package com.galnetec.connect.user.my.activity.profile;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;
import com.zhihu.matisse.internal.ui.widget.CheckRadioView;

import de.hdodenhof.circleimageview.CircleImageView;

public class OwnerProfileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set in the constructor and nulled at the start of unbind, so null
   * here means the bindings were already cleared.
   */
  private OwnerProfileActivity target;

  /**
   * Each View field below holds one clickable view only so unbind can remove its listener; views
   * bound into activity fields with no listener get no entry here.
   */
  private View tvTitleView;

  private View tvDOBView;

  private View tvGenderView;

  private View tvRaceView;

  private View checkBoxTCView;

  private View tvPreferLanguageView;

  private View tvMaritalStatusView;

  private View tvPersonalIncomeView;

  private View tvHouseholdIncomeView;

  private View tvNumberChildrenView;

  private View btnEditView;

  private View btnCancelView;

  /**
   * tcView, policyView, termsVehicleView and backView, like btnCancelView, have no matching
   * activity field, so these references are the only way unbind can reach those views to detach
   * their listeners.
   */
  private View tcView;

  private View policyView;

  private View termsVehicleView;

  private View backView;

  /**
   * Uses the window's decor view as the root, so every id below must already be in the content
   * view set on the activity; otherwise the first lookup that misses throws IllegalStateException.
   */
  public OwnerProfileActivity_ViewBinding(OwnerProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view. Lookups run in the order written, and Utils throws
   * IllegalStateException, quoting the description string, when an id is missing or a view has the
   * wrong type; the constructor then stops partway, with earlier activity fields already assigned
   * and earlier listeners already attached.
   */
  public OwnerProfileActivity_ViewBinding(final OwnerProfileActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: found untyped, cast into the activity field when there is
    // one, stored for unbind, then given its listener.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.layContent = Utils.findRequiredViewAsType(source, R.id.layContent, "field 'layContent'", LinearLayout.class);
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.ivUserPhoto, "field 'ivUserPhoto'", CircleImageView.class);
    // The title is both a field and a click target, so it is found with findRequiredView and cast
    // separately rather than with findRequiredViewAsType, keeping the untyped reference for the
    // listener.
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onTitleClick'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // DebouncingOnClickListener uses one gate shared by all such listeners: a second tap delivered
    // before the first tap's re-enable post has run is dropped, even if it lands on a different
    // bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick();
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    // tvPreferName and tvIcPassport are bound as EditText, so the user can type into them; a
    // layout that makes either a plain TextView fails the cast.
    target.tvPreferName = Utils.findRequiredViewAsType(source, R.id.tvPreferName, "field 'tvPreferName'", EditText.class);
    target.tvIcPassport = Utils.findRequiredViewAsType(source, R.id.tvIcPassport, "field 'tvIcPassport'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvDOB, "field 'tvDOB' and method 'onDobClick'");
    target.tvDOB = Utils.castView(view, R.id.tvDOB, "field 'tvDOB'", TextView.class);
    tvDOBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDobClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGender, "field 'tvGender' and method 'onGenderClick'");
    target.tvGender = Utils.castView(view, R.id.tvGender, "field 'tvGender'", TextView.class);
    tvGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGenderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRace, "field 'tvRace' and method 'onRaceClick'");
    target.tvRace = Utils.castView(view, R.id.tvRace, "field 'tvRace'", TextView.class);
    tvRaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRaceClick();
      }
    });
    // The two home numbers and the emergency contact pair are EditText fields with no listener,
    // while the contact, email and address lines after them are bound as plain TextView.
    target.tvHomeNumber1 = Utils.findRequiredViewAsType(source, R.id.tvHomeNumber1, "field 'tvHomeNumber1'", EditText.class);
    target.tvHomeNumber2 = Utils.findRequiredViewAsType(source, R.id.tvHomeNumber2, "field 'tvHomeNumber2'", EditText.class);
    target.tvEmgNumber = Utils.findRequiredViewAsType(source, R.id.tvEmgNumber, "field 'tvEmgNumber'", EditText.class);
    target.tvEmgPerson = Utils.findRequiredViewAsType(source, R.id.tvEmgPerson, "field 'tvEmgPerson'", EditText.class);
    target.tvUserContact = Utils.findRequiredViewAsType(source, R.id.tvUserContact, "field 'tvUserContact'", TextView.class);
    target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.tvUserEmail, "field 'tvUserEmail'", TextView.class);
    target.tvUserAddress1 = Utils.findRequiredViewAsType(source, R.id.tvUserAddress1, "field 'tvUserAddress1'", TextView.class);
    target.tvUserAddress2 = Utils.findRequiredViewAsType(source, R.id.tvUserAddress2, "field 'tvUserAddress2'", TextView.class);
    target.tvUserAddress3 = Utils.findRequiredViewAsType(source, R.id.tvUserAddress3, "field 'tvUserAddress3'", TextView.class);
    // The terms checkbox is a Matisse CheckRadioView, not an Android CheckBox; the binding casts
    // to that exact class, so swapping it for a CheckBox in the layout would make castView throw.
    view = Utils.findRequiredView(source, R.id.checkbox_terms_and_condition_view, "field 'checkBoxTC' and method 'checkTermsCondition'");
    target.checkBoxTC = Utils.castView(view, R.id.checkbox_terms_and_condition_view, "field 'checkBoxTC'", CheckRadioView.class);
    checkBoxTCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTermsCondition();
      }
    });
    target.rootTC = Utils.findRequiredViewAsType(source, R.id.rootTC, "field 'rootTC'", RelativeLayout.class);
    // The field tvPreferChanelIcon is filled from the view with id tvEdite; the names differ, so
    // renaming the id in the layout means changing this lookup too.
    target.tvPreferChanelIcon = Utils.findRequiredViewAsType(source, R.id.tvEdite, "field 'tvPreferChanelIcon'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", EditText.class);
    target.tvUserOccupation = Utils.findRequiredViewAsType(source, R.id.tvUserOccupation, "field 'tvUserOccupation'", EditText.class);
    // The five selector rows from preferred language to number of children share one pattern: a
    // TextView field plus a handler that the activity runs on tap.
    view = Utils.findRequiredView(source, R.id.tvPreferLanguage, "field 'tvPreferLanguage' and method 'onPreferLanClick'");
    target.tvPreferLanguage = Utils.castView(view, R.id.tvPreferLanguage, "field 'tvPreferLanguage'", TextView.class);
    tvPreferLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreferLanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMaritalStatus, "field 'tvMaritalStatus' and method 'onMaritalStatusClick'");
    target.tvMaritalStatus = Utils.castView(view, R.id.tvMaritalStatus, "field 'tvMaritalStatus'", TextView.class);
    tvMaritalStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMaritalStatusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPersonalIncome, "field 'tvPersonalIncome' and method 'onPersonalIncomeClick'");
    target.tvPersonalIncome = Utils.castView(view, R.id.tvPersonalIncome, "field 'tvPersonalIncome'", TextView.class);
    tvPersonalIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersonalIncomeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHouseholdIncome, "field 'tvHouseholdIncome' and method 'onHouseholdIncomeClick'");
    target.tvHouseholdIncome = Utils.castView(view, R.id.tvHouseholdIncome, "field 'tvHouseholdIncome'", TextView.class);
    tvHouseholdIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHouseholdIncomeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNumberChildren, "field 'tvNumberChildren' and method 'onNumberOfChildrenClick'");
    target.tvNumberChildren = Utils.castView(view, R.id.tvNumberChildren, "field 'tvNumberChildren'", TextView.class);
    tvNumberChildrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNumberOfChildrenClick();
      }
    });
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tvVehicle, "field 'tvVehicle'", TextView.class);
    // The text, email and phone checkboxes get no listener here, so any reaction to their toggling
    // has to be set up by the activity itself rather than through this binding.
    target.checkboxText = Utils.findRequiredViewAsType(source, R.id.checkboxText, "field 'checkboxText'", CheckBox.class);
    target.checkboxEmail = Utils.findRequiredViewAsType(source, R.id.checkboxEmail, "field 'checkboxEmail'", CheckBox.class);
    target.checkboxPhone = Utils.findRequiredViewAsType(source, R.id.checkboxPhone, "field 'checkboxPhone'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onEditClick'");
    target.btnEdit = Utils.castView(view, R.id.btnEdit, "field 'btnEdit'", Button.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    // From here on the views are click-only: the description names just the method, no activity
    // field is assigned, and unbind therefore clears only the listener for btnCancel, tcView,
    // tvPolicy, tvTermsVehicle and ivBack.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tcView, "method 'onTCClick'");
    tcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTCClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPolicy, "method 'onTvPolicyClick'");
    policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvPolicyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTermsVehicle, "method 'onTvTermsVehicleClick'");
    termsVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvTermsVehicleClick();
      }
    });
    // Bound last, so a layout lacking ivBack throws only after all earlier fields and listeners
    // are in place.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'navigateBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field before any clearing, so a second unbind
    // call meets the null check and throws rather than touching views again.
    OwnerProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field the constructor assigned, so the activity stops referring to these
    // views; click-only views never had a field and are handled below.
    target.refreshLayout = null;
    target.layContent = null;
    target.ivUserPhoto = null;
    target.tvTitle = null;
    target.tvUserName = null;
    target.tvPreferName = null;
    target.tvIcPassport = null;
    target.tvDOB = null;
    target.tvGender = null;
    target.tvRace = null;
    target.tvHomeNumber1 = null;
    target.tvHomeNumber2 = null;
    target.tvEmgNumber = null;
    target.tvEmgPerson = null;
    target.tvUserContact = null;
    target.tvUserEmail = null;
    target.tvUserAddress1 = null;
    target.tvUserAddress2 = null;
    target.tvUserAddress3 = null;
    target.checkBoxTC = null;
    target.rootTC = null;
    target.tvPreferChanelIcon = null;
    target.tvIndustry = null;
    target.tvUserOccupation = null;
    target.tvPreferLanguage = null;
    target.tvMaritalStatus = null;
    target.tvPersonalIncome = null;
    target.tvHouseholdIncome = null;
    target.tvNumberChildren = null;
    target.tvVehicle = null;
    target.checkboxText = null;
    target.checkboxEmail = null;
    target.checkboxPhone = null;
    target.btnEdit = null;

    // Each anonymous listener captures the target, so the listener is removed before the reference
    // is dropped; otherwise a view still in a live tree would keep the activity reachable.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvDOBView.setOnClickListener(null);
    tvDOBView = null;
    tvGenderView.setOnClickListener(null);
    tvGenderView = null;
    tvRaceView.setOnClickListener(null);
    tvRaceView = null;
    checkBoxTCView.setOnClickListener(null);
    checkBoxTCView = null;
    tvPreferLanguageView.setOnClickListener(null);
    tvPreferLanguageView = null;
    tvMaritalStatusView.setOnClickListener(null);
    tvMaritalStatusView = null;
    tvPersonalIncomeView.setOnClickListener(null);
    tvPersonalIncomeView = null;
    tvHouseholdIncomeView.setOnClickListener(null);
    tvHouseholdIncomeView = null;
    tvNumberChildrenView.setOnClickListener(null);
    tvNumberChildrenView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    tcView.setOnClickListener(null);
    tcView = null;
    policyView.setOnClickListener(null);
    policyView = null;
    termsVehicleView.setOnClickListener(null);
    termsVehicleView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
