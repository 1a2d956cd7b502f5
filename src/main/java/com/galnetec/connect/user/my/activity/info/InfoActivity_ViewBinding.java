/*
 * Connects InfoActivity's fields to views in a layout and routes taps on eight views to the
 * activity's handler methods. The two-argument constructor looks up each required view in the
 * source hierarchy, stores it in the matching activity field, and attaches a debouncing click
 * listener that calls the handler. Views that only need a click handler stay in this object's own
 * fields, so unbind can detach every listener later. unbind clears the activity's fields and these
 * references, and works only once, because it nulls target first and throws when target is already
 * null.
 */
package com.galnetec.connect.user.my.activity.info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class InfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here means the bindings are already
   * cleared.
   */
  private InfoActivity target;

  /**
   * Each of these eight view fields holds a view only so unbind can remove its click listener and
   * drop the reference.
   */
  private View tvNewsViewAllView;

  private View tvBrochureViewAllView;

  private View layFAQView;

  private View layTermsView;

  private View layPolicyView;

  private View layServicePricingView;

  private View chatBtnView;

  private View ivBackView;

  public InfoActivity_ViewBinding(InfoActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.layContent = Utils.findRequiredViewAsType(source, R.id.layContent, "field 'layContent'", LinearLayout.class);
    target.layNews = Utils.findRequiredViewAsType(source, R.id.layNews, "field 'layNews'", LinearLayout.class);
    // This view is found first and cast separately because it is both a field of the activity and
    // a click target; the description string only names it in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.tvNewsViewAll, "field 'tvNewsViewAll' and method 'viewAllNews'");
    target.tvNewsViewAll = Utils.castView(view, R.id.tvNewsViewAll, "field 'tvNewsViewAll'", TextView.class);
    tvNewsViewAllView = view;
    // The debouncing listener filters out rapid repeat taps, so viewAllNews is not started twice
    // by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAllNews();
      }
    });
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rvNews, "field 'rvNews'", RecyclerView.class);
    target.rvRecentNews = Utils.findRequiredViewAsType(source, R.id.rvRecentNews, "field 'rvRecentNews'", RecyclerView.class);
    target.layBrochure = Utils.findRequiredViewAsType(source, R.id.layBrochure, "field 'layBrochure'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBrochureViewAll, "field 'tvBrochureViewAll' and method 'viewAllBrochure'");
    target.tvBrochureViewAll = Utils.castView(view, R.id.tvBrochureViewAll, "field 'tvBrochureViewAll'", TextView.class);
    tvBrochureViewAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAllBrochure();
      }
    });
    target.rvBrochure = Utils.findRequiredViewAsType(source, R.id.rvBrochure, "field 'rvBrochure'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layFAQ, "field 'layFAQ' and method 'navigateFAQ'");
    target.layFAQ = Utils.castView(view, R.id.layFAQ, "field 'layFAQ'", LinearLayout.class);
    layFAQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateFAQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.layTerms, "field 'layTerms' and method 'navigateTerms'");
    target.layTerms = Utils.castView(view, R.id.layTerms, "field 'layTerms'", LinearLayout.class);
    layTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.layPolicy, "field 'layPolicy' and method 'navigatePolicy'");
    target.layPolicy = Utils.castView(view, R.id.layPolicy, "field 'layPolicy'", LinearLayout.class);
    layPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigatePolicy();
      }
    });
    // The view id contact_us differs from the field name; this view gets a field but no click
    // handler.
    target.layoutContactUs = Utils.findRequiredViewAsType(source, R.id.contact_us, "field 'layoutContactUs'", LinearLayout.class);
    // Service pricing, chat and back are click targets only, so nothing is stored on the activity
    // for them.
    view = Utils.findRequiredView(source, R.id.layServicePricing, "method 'navigateServicePricing'");
    layServicePricingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateServicePricing();
      }
    });
    view = Utils.findRequiredView(source, R.id.chatBtn, "method 'chatBtn'");
    chatBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    InfoActivity target = this.target;
    // A second unbind fails here, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so a later or repeated call hits the guard above.
    this.target = null;

    // Nulling the fields stops the activity from keeping views once bindings are released.
    target.refreshLayout = null;
    target.layContent = null;
    target.layNews = null;
    target.tvNewsViewAll = null;
    target.rvNews = null;
    target.rvRecentNews = null;
    target.layBrochure = null;
    target.tvBrochureViewAll = null;
    target.rvBrochure = null;
    target.layFAQ = null;
    target.layTerms = null;
    target.layPolicy = null;
    target.layoutContactUs = null;

    // Each listener holds the activity, so it is detached before the reference is dropped;
    // afterwards a tap no longer reaches the activity.
    tvNewsViewAllView.setOnClickListener(null);
    tvNewsViewAllView = null;
    tvBrochureViewAllView.setOnClickListener(null);
    tvBrochureViewAllView = null;
    layFAQView.setOnClickListener(null);
    layFAQView = null;
    layTermsView.setOnClickListener(null);
    layTermsView = null;
    layPolicyView.setOnClickListener(null);
    layPolicyView = null;
    layServicePricingView.setOnClickListener(null);
    layServicePricingView = null;
    chatBtnView.setOnClickListener(null);
    chatBtnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
