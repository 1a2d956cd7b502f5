/*
 * Connects LoyaltyActivity to its layout. The constructor looks up each view by id, assigns it
 * into the activity's fields, and attaches click listeners that call the six bottom-bar navigation
 * methods; unbind undoes all of this. The one-argument constructor searches the activity's decor
 * view. The lookups use the library's required-view helpers, so a missing or wrongly typed view
 * fails at bind time instead of leaving a field null.
 */
package com.galnetec.connect.user.my.activity.loyalty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class LoyaltyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LoyaltyActivity target;

  /**
   * Kept so unbind can remove the listeners from these six views.
   */
  private View homeView;
  private View outletView;
  private View bookView;
  private View sosView;
  private View infoView;
  private View profileView;

  public LoyaltyActivity_ViewBinding(LoyaltyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoyaltyActivity_ViewBinding(final LoyaltyActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.loyaltyCard = Utils.findRequiredViewAsType(source, R.id.loyaltyCard, "field 'loyaltyCard'", CardView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextView.class);
    target.learnMoreView = Utils.findRequiredViewAsType(source, R.id.learnMoreView, "field 'learnMoreView'", LinearLayout.class);
    target.earnMorePointCard = Utils.findRequiredViewAsType(source, R.id.earnMorePointCard, "field 'earnMorePointCard'", CardView.class);
    target.pointHistoryCard = Utils.findRequiredViewAsType(source, R.id.pointHistoryCard, "field 'pointHistoryCard'", CardView.class);
    target.myRewardCard = Utils.findRequiredViewAsType(source, R.id.myRewardCard, "field 'myRewardCard'", CardView.class);
    target.ownerClubCard = Utils.findRequiredViewAsType(source, R.id.ownerClubCard, "field 'ownerClubCard'", CardView.class);
    target.rewardView = Utils.findRequiredViewAsType(source, R.id.rewardView, "field 'rewardView'", LinearLayout.class);
    target.tvRewardViewAll = Utils.findRequiredViewAsType(source, R.id.tvRewardViewAll, "field 'tvRewardViewAll'", TextView.class);
    target.rvReward = Utils.findRequiredViewAsType(source, R.id.rvReward, "field 'rvReward'", RecyclerView.class);

    view = Utils.findRequiredView(source, R.id.layBottomHome, "method 'navigateHome'");
    this.homeView = view;
    // This listener type drops further debounced clicks until the main thread has handled the
    // current one, so a quick double tap cannot launch a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateHome();
      }
    });

    view = Utils.findRequiredView(source, R.id.layBottomOutlet, "method 'navigateOutlet'");
    this.outletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateOutlet();
      }
    });

    view = Utils.findRequiredView(source, R.id.layBottomBook, "method 'navigateBook'");
    this.bookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateBook();
      }
    });

    view = Utils.findRequiredView(source, R.id.layBottomSOS, "method 'navigateSOS'");
    this.sosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateSOS();
      }
    });

    view = Utils.findRequiredView(source, R.id.layBottomInfo, "method 'navigateInfo'");
    this.infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateInfo();
      }
    });

    view = Utils.findRequiredView(source, R.id.layBottomProfile, "method 'navigateProfile'");
    this.profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateProfile();
      }
    });
  }

  /**
   * Works only once: a second call finds target null and throws. It nulls the activity's view
   * fields and removes every click listener, so none of these views keeps a reference to the
   * activity.
   */
  @Override
  public void unbind() {
    LoyaltyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.loyaltyCard = null;
    target.tvPoint = null;
    target.learnMoreView = null;
    target.earnMorePointCard = null;
    target.pointHistoryCard = null;
    target.myRewardCard = null;
    target.ownerClubCard = null;
    target.rewardView = null;
    target.tvRewardViewAll = null;
    target.rvReward = null;

    this.homeView.setOnClickListener(null);
    this.homeView = null;
    this.outletView.setOnClickListener(null);
    this.outletView = null;
    this.bookView.setOnClickListener(null);
    this.bookView = null;
    this.sosView.setOnClickListener(null);
    this.sosView = null;
    this.infoView.setOnClickListener(null);
    this.infoView = null;
    this.profileView.setOnClickListener(null);
    this.profileView = null;
  }
}
