/*
 * Looks up each view of the car details screen inside a root view, stores it in the matching field
 * of the activity, and attaches click listeners that call the activity's handler methods. The
 * constructor does all the lookups and wiring in one pass. unbind reverses it by nulling the
 * activity's fields and detaching every listener it attached. Each lookup throws if its id is
 * missing from the layout or the view has another type, so the layout and these fields must change
 * together. A binding can be cleared only once, and a second unbind call throws.
 */
package com.galnetec.connect.user.my.activity.car;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

/**
 * Holds the activity only between construction and unbind. A null target marks the binding as
 * already cleared.
 */
public class CarDetailsActivity_ViewBinding implements Unbinder {
  private CarDetailsActivity target;

  /**
   * Each field of this kind keeps a view that was given a click listener, so unbind can remove
   * that listener later. Views bound without a listener are not kept here.
   */
  private View view7f0a01cc;

  private View view7f0a01df;

  private View view7f0a010c;

  private View view7f0a0167;

  private View view7f0a0113;

  private View view7f0a0172;

  private View view7f0a0109;

  private View view7f0a015f;

  private View view7f0a0114;

  private View view7f0a0173;

  private View view7f0a00a0;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window. The
   * activity's layout must already be set on the window, or the first lookup throws.
   */
  public CarDetailsActivity_ViewBinding(CarDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every id bound below. castView throws when a view exists but is not of the
   * expected class.
   */
  public CarDetailsActivity_ViewBinding(final CarDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0a01cc = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after
    // the first one, so a quick double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivList, "field 'ivList' and method 'carList'");
    target.ivList = Utils.castView(view, R.id.ivList, "field 'ivList'", ImageView.class);
    view7f0a01df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carList();
      }
    });
    // These views get only a field and no listener, so unbind nulls the field but has no listener
    // to detach.
    target.layCarList = Utils.findRequiredViewAsType(source, R.id.layCarList, "field 'layCarList'", LinearLayout.class);
    target.vpCarList = Utils.findRequiredViewAsType(source, R.id.vpCarList, "field 'vpCarList'", ViewPager.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tvCarPlate, "field 'tvCarPlate'", TextView.class);
    target.tvCarService = Utils.findRequiredViewAsType(source, R.id.tvCarService, "field 'tvCarService'", TextView.class);
    target.tvCarWarranty = Utils.findRequiredViewAsType(source, R.id.tvCarWarranty, "field 'tvCarWarranty'", TextView.class);
    target.layDots = Utils.findRequiredViewAsType(source, R.id.layDots, "field 'layDots'", LinearLayout.class);
    target.layCarDetails = Utils.findRequiredViewAsType(source, R.id.layCarDetails, "field 'layCarDetails'", LinearLayout.class);
    target.cvICNo = Utils.findRequiredViewAsType(source, R.id.cvICNo, "field 'cvICNo'", CardView.class);
    target.etICNo = Utils.findRequiredViewAsType(source, R.id.etICNo, "field 'etICNo'", EditText.class);
    target.cvBusinessNo = Utils.findRequiredViewAsType(source, R.id.cvBusinessNo, "field 'cvBusinessNo'", CardView.class);
    target.etBusinessNo = Utils.findRequiredViewAsType(source, R.id.etBusinessNo, "field 'etBusinessNo'", EditText.class);
    target.cvRegistrationNo = Utils.findRequiredViewAsType(source, R.id.cvRegistrationNo, "field 'cvRegistrationNo'", CardView.class);
    target.etRegistrationNo = Utils.findRequiredViewAsType(source, R.id.etRegistrationNo, "field 'etRegistrationNo'", EditText.class);
    target.cvWarranty = Utils.findRequiredViewAsType(source, R.id.cvWarranty, "field 'cvWarranty'", CardView.class);
    target.etWarranty = Utils.findRequiredViewAsType(source, R.id.etWarranty, "field 'etWarranty'", EditText.class);
    // The insurance card and its text field both call insurance, so a tap on either starts the
    // same action. Both views are kept because each carries its own listener.
    view = Utils.findRequiredView(source, R.id.cvInsurance, "field 'cvInsurance' and method 'insurance'");
    target.cvInsurance = Utils.castView(view, R.id.cvInsurance, "field 'cvInsurance'", CardView.class);
    view7f0a010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.insurance();
      }
    });
    view = Utils.findRequiredView(source, R.id.etInsurance, "field 'etInsurance' and method 'insurance'");
    target.etInsurance = Utils.castView(view, R.id.etInsurance, "field 'etInsurance'", EditText.class);
    view7f0a0167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.insurance();
      }
    });
    // The road tax card and text field share roadTax, the same way the insurance pair shares
    // insurance.
    view = Utils.findRequiredView(source, R.id.cvRoadTax, "field 'cvRoadTax' and method 'roadTax'");
    target.cvRoadTax = Utils.castView(view, R.id.cvRoadTax, "field 'cvRoadTax'", CardView.class);
    view7f0a0113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roadTax();
      }
    });
    view = Utils.findRequiredView(source, R.id.etRoadTax, "field 'etRoadTax' and method 'roadTax'");
    target.etRoadTax = Utils.castView(view, R.id.etRoadTax, "field 'etRoadTax'", EditText.class);
    view7f0a0172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roadTax();
      }
    });
    // The chassis pair shares chassis, and the sppn pair below shares sppn. Each of the four views
    // keeps its own listener.
    view = Utils.findRequiredView(source, R.id.cvChassis, "field 'cvChassis' and method 'chassis'");
    target.cvChassis = Utils.castView(view, R.id.cvChassis, "field 'cvChassis'", CardView.class);
    view7f0a0109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chassis();
      }
    });
    view = Utils.findRequiredView(source, R.id.etChassis, "field 'etChassis' and method 'chassis'");
    target.etChassis = Utils.castView(view, R.id.etChassis, "field 'etChassis'", EditText.class);
    view7f0a015f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chassis();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvSppn, "field 'cvSppn' and method 'sppn'");
    target.cvSppn = Utils.castView(view, R.id.cvSppn, "field 'cvSppn'", CardView.class);
    view7f0a0114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sppn();
      }
    });
    view = Utils.findRequiredView(source, R.id.etSppn, "field 'etSppn' and method 'sppn'");
    target.etSppn = Utils.castView(view, R.id.etSppn, "field 'etSppn'", EditText.class);
    view7f0a0173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sppn();
      }
    });
    // The save button is the last view given a listener, which makes eleven kept views in all.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'save'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    view7f0a00a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    // tvDelete gets a field but no click listener from this binding.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    CarDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 28 fields the constructor set, so the activity stops holding references to
    // these views.
    target.ivBack = null;
    target.ivList = null;
    target.layCarList = null;
    target.vpCarList = null;
    target.tvCarName = null;
    target.tvCarPlate = null;
    target.tvCarService = null;
    target.tvCarWarranty = null;
    target.layDots = null;
    target.layCarDetails = null;
    target.cvICNo = null;
    target.etICNo = null;
    target.cvBusinessNo = null;
    target.etBusinessNo = null;
    target.cvRegistrationNo = null;
    target.etRegistrationNo = null;
    target.cvWarranty = null;
    target.etWarranty = null;
    target.cvInsurance = null;
    target.etInsurance = null;
    target.cvRoadTax = null;
    target.etRoadTax = null;
    target.cvChassis = null;
    target.etChassis = null;
    target.cvSppn = null;
    target.etSppn = null;
    target.btnSave = null;
    target.tvDelete = null;

    // Removes each listener so the views no longer reach the activity through the anonymous
    // handlers, then drops the kept view.
    view7f0a01cc.setOnClickListener(null);
    view7f0a01cc = null;
    view7f0a01df.setOnClickListener(null);
    view7f0a01df = null;
    view7f0a010c.setOnClickListener(null);
    view7f0a010c = null;
    view7f0a0167.setOnClickListener(null);
    view7f0a0167 = null;
    view7f0a0113.setOnClickListener(null);
    view7f0a0113 = null;
    view7f0a0172.setOnClickListener(null);
    view7f0a0172 = null;
    view7f0a0109.setOnClickListener(null);
    view7f0a0109 = null;
    view7f0a015f.setOnClickListener(null);
    view7f0a015f = null;
    view7f0a0114.setOnClickListener(null);
    view7f0a0114 = null;
    view7f0a0173.setOnClickListener(null);
    view7f0a0173 = null;
    view7f0a00a0.setOnClickListener(null);
    view7f0a00a0 = null;
  }
}
