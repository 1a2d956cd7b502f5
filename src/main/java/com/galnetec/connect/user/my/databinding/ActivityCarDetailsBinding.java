/*
 * Holds typed references to the views of the activity_car_details layout, so callers reach the
 * save button, the text fields, the car list pager and the rest without repeated lookups. Control
 * always ends in bind: the two inflate overloads build the view tree from the layout resource and
 * hand its root to bind, and a caller that already has an inflated tree can call bind directly.
 * bind looks up each required child by ID in a fixed order, then either builds the binding through
 * the private constructor or throws at the first missing ID. The root must be a LinearLayout,
 * since bind casts it to that type.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galnetec.connect.user.my.R;

/**
 * Instances come only from bind through the private constructor, so any binding that exists has
 * every field non-null.
 */
public final class ActivityCarDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the root to LinearLayout before storing it here, and
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and set once in the constructor; callers read them directly to
   * attach listeners or to read and write text instead of calling findViewById again.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cvBusinessNo;

  @NonNull
  public final CardView cvChassis;

  @NonNull
  public final CardView cvICNo;

  @NonNull
  public final CardView cvInsurance;

  @NonNull
  public final CardView cvRegistrationNo;

  @NonNull
  public final CardView cvRoadTax;

  @NonNull
  public final CardView cvSppn;

  @NonNull
  public final CardView cvWarranty;

  @NonNull
  public final EditText etBusinessNo;

  @NonNull
  public final EditText etChassis;

  @NonNull
  public final EditText etICNo;

  @NonNull
  public final EditText etInsurance;

  @NonNull
  public final EditText etRegistrationNo;

  @NonNull
  public final EditText etRoadTax;

  @NonNull
  public final EditText etSppn;

  @NonNull
  public final EditText etWarranty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final LinearLayout layCarDetails;

  @NonNull
  public final LinearLayout layCarList;

  @NonNull
  public final LinearLayout layChassis;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout layDetailsNo;

  @NonNull
  public final LinearLayout layDots;

  @NonNull
  public final LinearLayout layInsurance;

  @NonNull
  public final LinearLayout layRegistrationNo;

  @NonNull
  public final LinearLayout layRoadTax;

  @NonNull
  public final LinearLayout laySppn;

  @NonNull
  public final LinearLayout layWarranty;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvCarService;

  @NonNull
  public final TextView tvCarWarranty;

  @NonNull
  public final TextView tvDelete;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewCar;

  /**
   * No adapter is attached here, so the pager shows no pages until a caller sets one.
   */
  @NonNull
  public final ViewPager vpCarList;

  /**
   * Private so that bind is its only caller, which ensures every argument was found before
   * construction. Many parameters share a type, so the order here and in the call in bind must
   * match exactly; a swap would still compile but would wire a field to the wrong view.
   */
  private ActivityCarDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CardView cvBusinessNo, @NonNull CardView cvChassis, @NonNull CardView cvICNo,
      @NonNull CardView cvInsurance, @NonNull CardView cvRegistrationNo,
      @NonNull CardView cvRoadTax, @NonNull CardView cvSppn, @NonNull CardView cvWarranty,
      @NonNull EditText etBusinessNo, @NonNull EditText etChassis, @NonNull EditText etICNo,
      @NonNull EditText etInsurance, @NonNull EditText etRegistrationNo, @NonNull EditText etRoadTax,
      @NonNull EditText etSppn, @NonNull EditText etWarranty, @NonNull ImageView ivBack,
      @NonNull ImageView ivList, @NonNull LinearLayout layCarDetails,
      @NonNull LinearLayout layCarList, @NonNull LinearLayout layChassis,
      @NonNull LinearLayout layContent, @NonNull LinearLayout layDetailsNo,
      @NonNull LinearLayout layDots, @NonNull LinearLayout layInsurance,
      @NonNull LinearLayout layRegistrationNo, @NonNull LinearLayout layRoadTax,
      @NonNull LinearLayout laySppn, @NonNull LinearLayout layWarranty,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCarName,
      @NonNull TextView tvCarPlate, @NonNull TextView tvCarService,
      @NonNull TextView tvCarWarranty, @NonNull TextView tvDelete, @NonNull View viewCar,
      @NonNull ViewPager vpCarList) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cvBusinessNo = cvBusinessNo;
    this.cvChassis = cvChassis;
    this.cvICNo = cvICNo;
    this.cvInsurance = cvInsurance;
    this.cvRegistrationNo = cvRegistrationNo;
    this.cvRoadTax = cvRoadTax;
    this.cvSppn = cvSppn;
    this.cvWarranty = cvWarranty;
    this.etBusinessNo = etBusinessNo;
    this.etChassis = etChassis;
    this.etICNo = etICNo;
    this.etInsurance = etInsurance;
    this.etRegistrationNo = etRegistrationNo;
    this.etRoadTax = etRoadTax;
    this.etSppn = etSppn;
    this.etWarranty = etWarranty;
    this.ivBack = ivBack;
    this.ivList = ivList;
    this.layCarDetails = layCarDetails;
    this.layCarList = layCarList;
    this.layChassis = layChassis;
    this.layContent = layContent;
    this.layDetailsNo = layDetailsNo;
    this.layDots = layDots;
    this.layInsurance = layInsurance;
    this.layRegistrationNo = layRegistrationNo;
    this.layRoadTax = layRoadTax;
    this.laySppn = laySppn;
    this.layWarranty = layWarranty;
    this.scrollView = scrollView;
    this.tvCarName = tvCarName;
    this.tvCarPlate = tvCarPlate;
    this.tvCarService = tvCarService;
    this.tvCarWarranty = tvCarWarranty;
    this.tvDelete = tvDelete;
    this.viewCar = viewCar;
    this.vpCarList = vpCarList;
  }

  /**
   * The covariant LinearLayout return type spares callers a cast, for example when passing the
   * root to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent without adding it; attaching is done separately below, so the view
    // returned is the layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_car_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a LinearLayout and that contains every
   * required ID. A missing ID throws NullPointerException naming that ID, and a root of another
   * type throws ClassCastException at the cast below.
   */
  @NonNull
  public static ActivityCarDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, then tries to find the view, and the first null result breaks out
    // of the block, skipping the remaining lookups and the constructor. For example, if layDots
    // were absent, id would be R.id.layDots at the break, and the error would name layDots even if
    // later views were also absent.
    missingId: {
      id = R.id.btnSave;
      // findChildViewById returns null when no view under rootView has this ID; its result is
      // assigned to the declared type without a check, so a view of another class under this ID
      // fails with ClassCastException rather than null.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cvBusinessNo;
      CardView cvBusinessNo = ViewBindings.findChildViewById(rootView, id);
      if (cvBusinessNo == null) {
        break missingId;
      }

      id = R.id.cvChassis;
      CardView cvChassis = ViewBindings.findChildViewById(rootView, id);
      if (cvChassis == null) {
        break missingId;
      }

      id = R.id.cvICNo;
      CardView cvICNo = ViewBindings.findChildViewById(rootView, id);
      if (cvICNo == null) {
        break missingId;
      }

      id = R.id.cvInsurance;
      CardView cvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (cvInsurance == null) {
        break missingId;
      }

      id = R.id.cvRegistrationNo;
      CardView cvRegistrationNo = ViewBindings.findChildViewById(rootView, id);
      if (cvRegistrationNo == null) {
        break missingId;
      }

      id = R.id.cvRoadTax;
      CardView cvRoadTax = ViewBindings.findChildViewById(rootView, id);
      if (cvRoadTax == null) {
        break missingId;
      }

      id = R.id.cvSppn;
      CardView cvSppn = ViewBindings.findChildViewById(rootView, id);
      if (cvSppn == null) {
        break missingId;
      }

      id = R.id.cvWarranty;
      CardView cvWarranty = ViewBindings.findChildViewById(rootView, id);
      if (cvWarranty == null) {
        break missingId;
      }

      id = R.id.etBusinessNo;
      EditText etBusinessNo = ViewBindings.findChildViewById(rootView, id);
      if (etBusinessNo == null) {
        break missingId;
      }

      id = R.id.etChassis;
      EditText etChassis = ViewBindings.findChildViewById(rootView, id);
      if (etChassis == null) {
        break missingId;
      }

      id = R.id.etICNo;
      EditText etICNo = ViewBindings.findChildViewById(rootView, id);
      if (etICNo == null) {
        break missingId;
      }

      id = R.id.etInsurance;
      EditText etInsurance = ViewBindings.findChildViewById(rootView, id);
      if (etInsurance == null) {
        break missingId;
      }

      id = R.id.etRegistrationNo;
      EditText etRegistrationNo = ViewBindings.findChildViewById(rootView, id);
      if (etRegistrationNo == null) {
        break missingId;
      }

      id = R.id.etRoadTax;
      EditText etRoadTax = ViewBindings.findChildViewById(rootView, id);
      if (etRoadTax == null) {
        break missingId;
      }

      id = R.id.etSppn;
      EditText etSppn = ViewBindings.findChildViewById(rootView, id);
      if (etSppn == null) {
        break missingId;
      }

      id = R.id.etWarranty;
      EditText etWarranty = ViewBindings.findChildViewById(rootView, id);
      if (etWarranty == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivList;
      ImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      // The LinearLayout lookups follow the same pattern, and their order only decides which
      // missing ID gets reported first.
      id = R.id.layCarDetails;
      LinearLayout layCarDetails = ViewBindings.findChildViewById(rootView, id);
      if (layCarDetails == null) {
        break missingId;
      }

      id = R.id.layCarList;
      LinearLayout layCarList = ViewBindings.findChildViewById(rootView, id);
      if (layCarList == null) {
        break missingId;
      }

      id = R.id.layChassis;
      LinearLayout layChassis = ViewBindings.findChildViewById(rootView, id);
      if (layChassis == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layDetailsNo;
      LinearLayout layDetailsNo = ViewBindings.findChildViewById(rootView, id);
      if (layDetailsNo == null) {
        break missingId;
      }

      id = R.id.layDots;
      LinearLayout layDots = ViewBindings.findChildViewById(rootView, id);
      if (layDots == null) {
        break missingId;
      }

      id = R.id.layInsurance;
      LinearLayout layInsurance = ViewBindings.findChildViewById(rootView, id);
      if (layInsurance == null) {
        break missingId;
      }

      id = R.id.layRegistrationNo;
      LinearLayout layRegistrationNo = ViewBindings.findChildViewById(rootView, id);
      if (layRegistrationNo == null) {
        break missingId;
      }

      id = R.id.layRoadTax;
      LinearLayout layRoadTax = ViewBindings.findChildViewById(rootView, id);
      if (layRoadTax == null) {
        break missingId;
      }

      id = R.id.laySppn;
      LinearLayout laySppn = ViewBindings.findChildViewById(rootView, id);
      if (laySppn == null) {
        break missingId;
      }

      id = R.id.layWarranty;
      LinearLayout layWarranty = ViewBindings.findChildViewById(rootView, id);
      if (layWarranty == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvCarPlate;
      TextView tvCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tvCarService;
      TextView tvCarService = ViewBindings.findChildViewById(rootView, id);
      if (tvCarService == null) {
        break missingId;
      }

      id = R.id.tvCarWarranty;
      TextView tvCarWarranty = ViewBindings.findChildViewById(rootView, id);
      if (tvCarWarranty == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.viewCar;
      View viewCar = ViewBindings.findChildViewById(rootView, id);
      if (viewCar == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.vpCarList;
      ViewPager vpCarList = ViewBindings.findChildViewById(rootView, id);
      if (vpCarList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; the argument order mirrors the constructor's parameter
      // list one to one.
      return new ActivityCarDetailsBinding((LinearLayout) rootView, btnSave, cvBusinessNo, cvChassis,
          cvICNo, cvInsurance, cvRegistrationNo, cvRoadTax, cvSppn, cvWarranty, etBusinessNo,
          etChassis, etICNo, etInsurance, etRegistrationNo, etRoadTax, etSppn, etWarranty, ivBack,
          ivList, layCarDetails, layCarList, layChassis, layContent, layDetailsNo, layDots,
          layInsurance, layRegistrationNo, layRoadTax, laySppn, layWarranty, scrollView, tvCarName,
          tvCarPlate, tvCarService, tvCarWarranty, tvDelete, viewCar, vpCarList);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name of the form package:type/entry, so the message names the view instead of showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is never returned with a view missing, so callers can use
    // every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
