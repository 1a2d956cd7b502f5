/*
 * Holds typed references to the 18 child views of the activity_loyalty layout, whose root is a
 * CoordinatorLayout. The inflate methods build the tree from that layout and pass its root to
 * bind. bind searches for each child id in a fixed order, builds the binding only when all are
 * present, and otherwise throws a NullPointerException carrying the name of the first missing id.
 * The binding only stores references: it sets no listeners, adapters or refresh behaviour, so
 * callers configure the swipe-refresh container and the reward list themselves after binding.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

/**
 * A returned binding has all 18 fields set and non-null; they are final and cannot be reassigned.
 */
public final class ActivityLoyaltyBinding implements ViewBinding {
  /**
   * Typed CoordinatorLayout because bind casts the root to that class, so the layout's top element
   * must be a CoordinatorLayout or bind throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView earnMorePointCard;

  @NonNull
  public final LinearLayout layBottomBook;

  @NonNull
  public final LinearLayout layBottomHome;

  @NonNull
  public final LinearLayout layBottomInfo;

  @NonNull
  public final LinearLayout layBottomOutlet;

  @NonNull
  public final LinearLayout layBottomProfile;

  @NonNull
  public final LinearLayout layBottomSOS;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout learnMoreView;

  @NonNull
  public final CardView loyaltyCard;

  @NonNull
  public final CardView myRewardCard;

  @NonNull
  public final CardView ownerClubCard;

  @NonNull
  public final CardView pointHistoryCard;

  /**
   * Typed SwipeRefreshLayout; bind checks only that a view exists under refreshLayout, and the
   * generic lookup's cast fails if it is another class.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rewardView;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; it displays nothing until the
   * caller supplies them.
   */
  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRewardViewAll;

  /**
   * Private so that bind, which has found every view, is the sole creator; arguments are stored
   * without further checks.
   */
  private ActivityLoyaltyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView earnMorePointCard, @NonNull LinearLayout layBottomBook,
      @NonNull LinearLayout layBottomHome, @NonNull LinearLayout layBottomInfo,
      @NonNull LinearLayout layBottomOutlet, @NonNull LinearLayout layBottomProfile,
      @NonNull LinearLayout layBottomSOS, @NonNull LinearLayout layContent,
      @NonNull LinearLayout learnMoreView, @NonNull CardView loyaltyCard,
      @NonNull CardView myRewardCard, @NonNull CardView ownerClubCard,
      @NonNull CardView pointHistoryCard, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout rewardView, @NonNull RecyclerView rvReward, @NonNull TextView tvPoint,
      @NonNull TextView tvRewardViewAll) {
    this.rootView = rootView;
    this.earnMorePointCard = earnMorePointCard;
    this.layBottomBook = layBottomBook;
    this.layBottomHome = layBottomHome;
    this.layBottomInfo = layBottomInfo;
    this.layBottomOutlet = layBottomOutlet;
    this.layBottomProfile = layBottomProfile;
    this.layBottomSOS = layBottomSOS;
    this.layContent = layContent;
    this.learnMoreView = learnMoreView;
    this.loyaltyCard = loyaltyCard;
    this.myRewardCard = myRewardCard;
    this.ownerClubCard = ownerClubCard;
    this.pointHistoryCard = pointHistoryCard;
    this.refreshLayout = refreshLayout;
    this.rewardView = rewardView;
    this.rvReward = rvReward;
    this.tvPoint = tvPoint;
    this.tvRewardViewAll = tvRewardViewAll;
  }

  /**
   * Returns the same root passed to bind, typed CoordinatorLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container until it is added somewhere.
   */
  @NonNull
  public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root; if parent is
    // given it only supplies layout params, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_loyalty, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root is added, so a missing view throws with the root already
    // attached to the parent.
    return bind(root);
  }

  /**
   * Searches below rootView for each of the 18 ids in the order listed, keeping the current one in
   * id, and exits the labeled block at the first lookup that returns null. A view of the wrong
   * class under a required id causes a ClassCastException from the generic lookup instead.
   */
  @NonNull
  public static ActivityLoyaltyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.earnMorePointCard;
      CardView earnMorePointCard = ViewBindings.findChildViewById(rootView, id);
      if (earnMorePointCard == null) {
        break missingId;
      }

      id = R.id.layBottomBook;
      LinearLayout layBottomBook = ViewBindings.findChildViewById(rootView, id);
      if (layBottomBook == null) {
        break missingId;
      }

      id = R.id.layBottomHome;
      LinearLayout layBottomHome = ViewBindings.findChildViewById(rootView, id);
      if (layBottomHome == null) {
        break missingId;
      }

      id = R.id.layBottomInfo;
      LinearLayout layBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (layBottomInfo == null) {
        break missingId;
      }

      id = R.id.layBottomOutlet;
      LinearLayout layBottomOutlet = ViewBindings.findChildViewById(rootView, id);
      if (layBottomOutlet == null) {
        break missingId;
      }

      id = R.id.layBottomProfile;
      LinearLayout layBottomProfile = ViewBindings.findChildViewById(rootView, id);
      if (layBottomProfile == null) {
        break missingId;
      }

      id = R.id.layBottomSOS;
      LinearLayout layBottomSOS = ViewBindings.findChildViewById(rootView, id);
      if (layBottomSOS == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.learnMoreView;
      LinearLayout learnMoreView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreView == null) {
        break missingId;
      }

      id = R.id.loyaltyCard;
      CardView loyaltyCard = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCard == null) {
        break missingId;
      }

      id = R.id.myRewardCard;
      CardView myRewardCard = ViewBindings.findChildViewById(rootView, id);
      if (myRewardCard == null) {
        break missingId;
      }

      id = R.id.ownerClubCard;
      CardView ownerClubCard = ViewBindings.findChildViewById(rootView, id);
      if (ownerClubCard == null) {
        break missingId;
      }

      id = R.id.pointHistoryCard;
      CardView pointHistoryCard = ViewBindings.findChildViewById(rootView, id);
      if (pointHistoryCard == null) {
        break missingId;
      }

      // The swipe container is looked up like any other child; its position in the hierarchy does
      // not matter to the search.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rewardView;
      LinearLayout rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.rvReward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvRewardViewAll;
      TextView tvRewardViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardViewAll == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; this cast is where a root that is not a
      // CoordinatorLayout fails.
      return new ActivityLoyaltyBinding((CoordinatorLayout) rootView, earnMorePointCard,
          layBottomBook, layBottomHome, layBottomInfo, layBottomOutlet, layBottomProfile,
          layBottomSOS, layContent, learnMoreView, loyaltyCard, myRewardCard, ownerClubCard,
          pointHistoryCard, refreshLayout, rewardView, rvReward, tvPoint, tvRewardViewAll);
    }
    // For example, if earnMorePointCard and the six layBottom views are found but layContent is
    // not, id holds R.id.layContent and getResourceName gives the full package:type/entry name
    // ending in layContent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull contract, and the message is the only place the missing
    // id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
