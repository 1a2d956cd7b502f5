/*
 * Binds a start-screen car card. The LinearLayout root contains itemRoot of the app's
 * CustomLinearLayout type, a banner image, add-car and plate containers, and text views for name,
 * plate, service, warranty, highlight and a manage-car action. inflate loads
 * R.layout.row_start_car_list and delegates to bind, which checks all ten children in field order.
 * It either returns a fully populated holder or throws naming the first absent id. Callers then
 * fill or adjust parts of the card through the public fields; the binding holds no other state.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.home.slider.CustomLinearLayout;

public final class RowStartCarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLinearLayout itemRoot;

  @NonNull
  public final ImageView ivCarBanner;

  @NonNull
  public final LinearLayout layCarAdd;

  @NonNull
  public final LinearLayout layoutCarPlate;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvCarService;

  @NonNull
  public final TextView tvCarWarranty;

  @NonNull
  public final TextView tvHighLight;

  @NonNull
  public final TextView tvManageCar;

  private RowStartCarListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomLinearLayout itemRoot, @NonNull ImageView ivCarBanner,
      @NonNull LinearLayout layCarAdd, @NonNull LinearLayout layoutCarPlate,
      @NonNull TextView tvCarName, @NonNull TextView tvCarPlate, @NonNull TextView tvCarService,
      @NonNull TextView tvCarWarranty, @NonNull TextView tvHighLight,
      @NonNull TextView tvManageCar) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivCarBanner = ivCarBanner;
    this.layCarAdd = layCarAdd;
    this.layoutCarPlate = layoutCarPlate;
    this.tvCarName = tvCarName;
    this.tvCarPlate = tvCarPlate;
    this.tvCarService = tvCarService;
    this.tvCarWarranty = tvCarWarranty;
    this.tvHighLight = tvHighLight;
    this.tvManageCar = tvManageCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStartCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStartCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // container. The row is added only when attachToParent asks for it, and that addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_start_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStartCarListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The lookup uses the XML id item_root, while the field takes the camel-case name itemRoot;
      // the field name plays no part in finding the view.
      id = R.id.item_root;
      // The result is typed as CustomLinearLayout, so the view with this id must be that class or
      // a subclass, or the assignment throws ClassCastException.
      CustomLinearLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.ivCarBanner;
      ImageView ivCarBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCarBanner == null) {
        break missingId;
      }

      id = R.id.layCarAdd;
      LinearLayout layCarAdd = ViewBindings.findChildViewById(rootView, id);
      if (layCarAdd == null) {
        break missingId;
      }

      id = R.id.layoutCarPlate;
      LinearLayout layoutCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCarPlate == null) {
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

      id = R.id.tvHighLight;
      TextView tvHighLight = ViewBindings.findChildViewById(rootView, id);
      if (tvHighLight == null) {
        break missingId;
      }

      id = R.id.tvManageCar;
      TextView tvManageCar = ViewBindings.findChildViewById(rootView, id);
      if (tvManageCar == null) {
        break missingId;
      }

      // All ten references are non-null at this point. The cast of the root to LinearLayout is the
      // last check and throws ClassCastException for any other root type.
      return new RowStartCarListBinding((LinearLayout) rootView, itemRoot, ivCarBanner, layCarAdd,
          layoutCarPlate, tvCarName, tvCarPlate, tvCarService, tvCarWarranty, tvHighLight,
          tvManageCar);
    }
    // id is reassigned before each lookup, so after a break it holds exactly the failing id. For
    // example, a layout missing only tvHighLight reports that id after eight successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
