/*
 * View binding for the activity_online_showroom_summary layout. inflate builds the view tree, bind
 * looks up eleven child views by id, and the private constructor stores them only after every
 * lookup has succeeded. getRoot returns the top LinearLayout, which is passed to setContentView or
 * to a parent. If the layout lacks any looked-up id, bind fails and names that id, instead of
 * leaving a null to surface later.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class ActivityOnlineShowroomSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once construction finishes, because bind stops at the first
   * lookup that returns null.
   */
  @NonNull
  public final Button bookNow;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button calculateLoan;

  @NonNull
  public final CardView cardViewBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final Button downloadBrochure;

  @NonNull
  public final ExpandableListView expandableList;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActivityOnlineShowroomSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button bookNow, @NonNull Button btnChange, @NonNull Button calculateLoan,
      @NonNull CardView cardViewBtn, @NonNull TextView desc, @NonNull Button downloadBrochure,
      @NonNull ExpandableListView expandableList, @NonNull ImageView image,
      @NonNull TextView price, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bookNow = bookNow;
    this.btnChange = btnChange;
    this.calculateLoan = calculateLoan;
    this.cardViewBtn = cardViewBtn;
    this.desc = desc;
    this.downloadBrochure = downloadBrochure;
    this.expandableList = expandableList;
    this.image = image;
    this.price = price;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineShowroomSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree by passing a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineShowroomSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and the addView below does the attaching. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_online_showroom_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineShowroomSummaryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error after the block names the view that was
    // missing.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return. The lookups run in
    // field order, so only the first missing id is reported.
    missingId: {
      id = R.id.bookNow;
      Button bookNow = ViewBindings.findChildViewById(rootView, id);
      if (bookNow == null) {
        break missingId;
      }

      id = R.id.btnChange;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.calculateLoan;
      Button calculateLoan = ViewBindings.findChildViewById(rootView, id);
      if (calculateLoan == null) {
        break missingId;
      }

      id = R.id.cardViewBtn;
      CardView cardViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.downloadBrochure;
      Button downloadBrochure = ViewBindings.findChildViewById(rootView, id);
      if (downloadBrochure == null) {
        break missingId;
      }

      id = R.id.expandableList;
      ExpandableListView expandableList = ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityOnlineShowroomSummaryBinding((LinearLayout) rootView, bookNow, btnChange,
          calculateLoan, cardViewBtn, desc, downloadBrochure, expandableList, image, price, title,
          toolbar);
    }
    // getResourceName returns the id in package:type/entry form; for example, an id named price
    // reads as package:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
