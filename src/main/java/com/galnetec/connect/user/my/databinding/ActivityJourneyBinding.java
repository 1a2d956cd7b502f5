/*
 * Binds the activity_journey layout, whose root is a LinearLayout, to twelve typed final fields.
 * The inflate overloads create the tree without attaching it through the inflater and optionally
 * add the root to a parent themselves. They then hand the root to bind, which resolves every child
 * by resource ID in field order. bind stops at the first absent child and reports its resource
 * name in a NullPointerException.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

public final class ActivityJourneyBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, typed as LinearLayout so callers get the concrete root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final LinearLayout layClaimNow;

  @NonNull
  public final LinearLayout layContent;

  /**
   * Declared as a Button, so the view with this ID in the layout must be a Button or a subclass;
   * the same holds for layServiceStart and laySurveyMore.
   */
  @NonNull
  public final Button layDeliveryDetailsMore;

  @NonNull
  public final LinearLayout layService;

  @NonNull
  public final Button layServiceStart;

  @NonNull
  public final LinearLayout laySignUp;

  @NonNull
  public final Button laySurveyMore;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout surveyMoreView;

  /**
   * Only bind calls this, and only once all twelve children are non-null.
   */
  private ActivityJourneyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCar, @NonNull LinearLayout layClaimNow, @NonNull LinearLayout layContent,
      @NonNull Button layDeliveryDetailsMore, @NonNull LinearLayout layService,
      @NonNull Button layServiceStart, @NonNull LinearLayout laySignUp, @NonNull Button laySurveyMore,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout surveyMoreView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCar = ivCar;
    this.layClaimNow = layClaimNow;
    this.layContent = layContent;
    this.layDeliveryDetailsMore = layDeliveryDetailsMore;
    this.layService = layService;
    this.layServiceStart = layServiceStart;
    this.laySignUp = laySignUp;
    this.laySurveyMore = laySurveyMore;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.surveyMoreView = surveyMoreView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent, which bind
    // needs. When parent is given, it only provides layout parameters here.
    View root = inflater.inflate(R.layout.activity_journey, parent, false);
    // parent must be non-null whenever attachToParent is true. The root is attached before bind
    // runs, so a bind failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJourneyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each break leaves id set to the lookup that failed. For instance, a layout without laySignUp
    // gets past the first seven lookups, then breaks with id equal to R.id.laySignUp.
    missingId: {
      id = R.id.ivBack;
      // Children are matched under rootView, never rootView itself, and a view of the wrong class
      // raises ClassCastException at this assignment.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.layClaimNow;
      LinearLayout layClaimNow = ViewBindings.findChildViewById(rootView, id);
      if (layClaimNow == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layDeliveryDetailsMore;
      Button layDeliveryDetailsMore = ViewBindings.findChildViewById(rootView, id);
      if (layDeliveryDetailsMore == null) {
        break missingId;
      }

      id = R.id.layService;
      LinearLayout layService = ViewBindings.findChildViewById(rootView, id);
      if (layService == null) {
        break missingId;
      }

      id = R.id.layServiceStart;
      Button layServiceStart = ViewBindings.findChildViewById(rootView, id);
      if (layServiceStart == null) {
        break missingId;
      }

      id = R.id.laySignUp;
      LinearLayout laySignUp = ViewBindings.findChildViewById(rootView, id);
      if (laySignUp == null) {
        break missingId;
      }

      id = R.id.laySurveyMore;
      Button laySurveyMore = ViewBindings.findChildViewById(rootView, id);
      if (laySurveyMore == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.surveyMoreView;
      LinearLayout surveyMoreView = ViewBindings.findChildViewById(rootView, id);
      if (surveyMoreView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root class fails this cast only after every
      // child lookup has passed.
      return new ActivityJourneyBinding((LinearLayout) rootView, ivBack, ivCar, layClaimNow,
          layContent, layDeliveryDetailsMore, layService, layServiceStart, laySignUp, laySurveyMore,
          refreshLayout, scrollView, surveyMoreView);
    }
    // The message carries the resource's full name rather than the raw integer, so the missing
    // view can be traced back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
