/*
 * Binds the views of AdditionalProfileActivity's profile layout to that activity's fields and
 * connects click events to its handler methods through ButterKnife helpers. The constructor
 * performs required, typed lookups against a root view, assigns the results to the activity, and
 * for clickable views installs debouncing listeners that forward to one handler each. References
 * to those clickable views are held here so unbind can detach their listeners after clearing the
 * activity's fields. unbind may run only once; a second call throws IllegalStateException.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class AdditionalProfileActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; nulling it in unbind marks the binding as released.
   */
  private AdditionalProfileActivity target;

  /**
   * Nine fields keep the views that received click listeners; three of them (btnCancel, tcView,
   * ivBack) have no matching activity field.
   */
  private View tvTitleView;

  private View tvDOBView;

  private View tvGenderView;

  private View tvRaceView;

  private View tvRelationshipView;

  private View btnEditView;

  private View btnCancelView;

  private View tcViewView;

  private View ivBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs.
   */
  public AdditionalProfileActivity_ViewBinding(AdditionalProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and each one throws if its id is absent or its view has a different type,
   * leaving earlier assignments in place.
   */
  public AdditionalProfileActivity_ViewBinding(final AdditionalProfileActivity target, View source) {
    this.target = target;

    // Refresh layout, content container and photo are plain lookups with no click handling.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.layContent = Utils.findRequiredViewAsType(source, R.id.layContent, "field 'layContent'", LinearLayout.class);
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.ivUserPhoto, "field 'ivUserPhoto'", CircleImageView.class);
    View view;
    // Title text view is both stored and clickable; a click calls onTitleClick, with fast repeats
    // dropped by the debouncing listener.
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onTitleClick'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick();
      }
    });
    // These fields (name, preferred name, ID document, phone numbers, emergency contact, contact
    // details and address lines) are looked up only, with no listeners; several are typed as
    // EditText despite their tv prefix.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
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
    target.tvHomeNumber1 = Utils.findRequiredViewAsType(source, R.id.tvHomeNumber1, "field 'tvHomeNumber1'", EditText.class);
    target.tvHomeNumber2 = Utils.findRequiredViewAsType(source, R.id.tvHomeNumber2, "field 'tvHomeNumber2'", EditText.class);
    target.tvEmgNumber = Utils.findRequiredViewAsType(source, R.id.tvEmgNumber, "field 'tvEmgNumber'", EditText.class);
    target.tvEmgPerson = Utils.findRequiredViewAsType(source, R.id.tvEmgPerson, "field 'tvEmgPerson'", EditText.class);
    target.tvUserContact = Utils.findRequiredViewAsType(source, R.id.tvUserContact, "field 'tvUserContact'", TextView.class);
    target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.tvUserEmail, "field 'tvUserEmail'", TextView.class);
    target.tvUserAddress1 = Utils.findRequiredViewAsType(source, R.id.tvUserAddress1, "field 'tvUserAddress1'", TextView.class);
    target.tvUserAddress2 = Utils.findRequiredViewAsType(source, R.id.tvUserAddress2, "field 'tvUserAddress2'", TextView.class);
    target.tvUserAddress3 = Utils.findRequiredViewAsType(source, R.id.tvUserAddress3, "field 'tvUserAddress3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRelationship, "field 'tvRelationship' and method 'onRelationshipClick'");
    target.tvRelationship = Utils.castView(view, R.id.tvRelationship, "field 'tvRelationship'", TextView.class);
    tvRelationshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRelationshipClick();
      }
    });
    // Field name and resource id differ here: checkBoxTC is read from
    // checkbox_terms_and_condition_view.
    target.checkBoxTC = Utils.findRequiredViewAsType(source, R.id.checkbox_terms_and_condition_view, "field 'checkBoxTC'", CheckBox.class);
    target.rootTC = Utils.findRequiredViewAsType(source, R.id.rootTC, "field 'rootTC'", RelativeLayout.class);
    // Edit button is kept as a field and its click calls onEditClick.
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onEditClick'");
    target.btnEdit = Utils.castView(view, R.id.btnEdit, "field 'btnEdit'", Button.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    // btnCancel is found only to attach onCancelClick; the activity receives no field for it.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    // tcView is likewise handler-only, forwarding its clicks to onTCClick.
    view = Utils.findRequiredView(source, R.id.tcView, "method 'onTCClick'");
    tcViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTCClick();
      }
    });
    // Back arrow forwards to navigateBack and, like the two views above, is held only in this
    // binding.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'navigateBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateBack();
      }
    });
  }

  /**
   * Tears down the bindings in the reverse direction: first the activity's view fields, then the
   * listeners held here.
   */
  @Override
  public void unbind() {
    AdditionalProfileActivity target = this.target;
    // Throws if bindings were already cleared, so a double unbind fails loudly instead of
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the twenty-three activity fields assigned in the constructor; code in the activity
    // must not use them afterwards.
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
    target.tvRelationship = null;
    target.checkBoxTC = null;
    target.rootTC = null;
    target.btnEdit = null;

    // Each listener captures the activity, so it is removed from its view before the stored
    // reference is dropped; otherwise the views would keep the activity reachable.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    tvDOBView.setOnClickListener(null);
    tvDOBView = null;
    tvGenderView.setOnClickListener(null);
    tvGenderView = null;
    tvRaceView.setOnClickListener(null);
    tvRaceView = null;
    tvRelationshipView.setOnClickListener(null);
    tvRelationshipView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    tcViewView.setOnClickListener(null);
    tcViewView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
