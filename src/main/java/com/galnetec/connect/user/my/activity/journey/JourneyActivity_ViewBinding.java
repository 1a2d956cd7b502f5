/*
 * Connects JourneyActivity's annotated fields to views found by id under a source view, and routes
 * clicks on five of them to the matching activity methods. Each required view is looked up and
 * type-checked, and the lookup fails with the quoted description if the view is missing or has the
 * wrong type. Clicked views are kept in fields so unbind can detach their listeners; unbind then
 * nulls every field and may be called only once.
 */
package com.galnetec.connect.user.my.activity.journey;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class JourneyActivity_ViewBinding implements Unbinder {
  private JourneyActivity target;

  /**
   * References to the five clickable views, kept only so unbind can remove their listeners.
   */
  private View ivBackClick;
  private View claimNowClick;
  private View deliveryDetailsClick;
  private View laySurveyMoreClick;
  private View serviceStartClick;

  public JourneyActivity_ViewBinding(JourneyActivity target) {
    // Without an explicit source, views are looked up under the activity window's decor view, so
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public JourneyActivity_ViewBinding(final JourneyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start a
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Views with no click handler are found and cast in one step and get no listener field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.laySignUp = Utils.findRequiredViewAsType(source, R.id.laySignUp, "field 'laySignUp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layClaimNow, "field 'layClaimNow' and method 'claimNow'");
    target.layClaimNow = Utils.castView(view, R.id.layClaimNow, "field 'layClaimNow'", LinearLayout.class);
    claimNowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.claimNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.layDeliveryDetailsMore, "field 'layDeliveryDetailsMore' and method 'deliveryDetailsMore'");
    target.layDeliveryDetailsMore = Utils.castView(view, R.id.layDeliveryDetailsMore, "field 'layDeliveryDetailsMore'", Button.class);
    deliveryDetailsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deliveryDetailsMore();
      }
    });
    target.surveyMoreView = Utils.findRequiredViewAsType(source, R.id.surveyMoreView, "field 'surveyMoreView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.laySurveyMore, "field 'laySurveyMore' and method 'surveyMore'");
    target.laySurveyMore = Utils.castView(view, R.id.laySurveyMore, "field 'laySurveyMore'", Button.class);
    laySurveyMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.surveyMore();
      }
    });
    target.layService = Utils.findRequiredViewAsType(source, R.id.layService, "field 'layService'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layServiceStart, "field 'layServiceStart' and method 'serviceStart'");
    target.layServiceStart = Utils.castView(view, R.id.layServiceStart, "field 'layServiceStart'", Button.class);
    serviceStartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceStart();
      }
    });
  }

  @Override
  public void unbind() {
    JourneyActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of running on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, a journey response that arrives late would find refreshLayout and the section
    // views null in the activity.
    target.ivBack = null;
    target.refreshLayout = null;
    target.laySignUp = null;
    target.layClaimNow = null;
    target.layDeliveryDetailsMore = null;
    target.surveyMoreView = null;
    target.laySurveyMore = null;
    target.layService = null;
    target.layServiceStart = null;

    // Listeners are detached as well, because each anonymous listener holds the target activity.
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    claimNowClick.setOnClickListener(null);
    claimNowClick = null;
    deliveryDetailsClick.setOnClickListener(null);
    deliveryDetailsClick = null;
    laySurveyMoreClick.setOnClickListener(null);
    laySurveyMoreClick = null;
    serviceStartClick.setOnClickListener(null);
    serviceStartClick = null;
  }
}
