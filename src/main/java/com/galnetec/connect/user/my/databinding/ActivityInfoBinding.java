/*
 * Gives typed, final references to the views of the activity_info layout, whose root is a
 * CoordinatorLayout. Both inflate overloads build the view tree from that layout and pass its root
 * to bind. bind looks up seventeen required children by resource ID and throws a
 * NullPointerException naming the first one it cannot find. bind can also be called on a tree
 * inflated elsewhere, as long as its root is a CoordinatorLayout. Once built, the binding never
 * changes, and getRoot returns the same root that bind received.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galnetec.connect.user.my.R;

public final class ActivityInfoBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which narrows the ViewBinding return type
   * from View to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton chatBtn;

  @NonNull
  public final LinearLayout contactUs;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layBrochure;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout layFAQ;

  @NonNull
  public final LinearLayout layNews;

  @NonNull
  public final LinearLayout layPolicy;

  @NonNull
  public final LinearLayout layRecentNews;

  @NonNull
  public final LinearLayout layServicePricing;

  @NonNull
  public final LinearLayout layTerms;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBrochure;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvRecentNews;

  @NonNull
  public final TextView tvBrochureViewAll;

  @NonNull
  public final TextView tvNewsViewAll;

  private ActivityInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton chatBtn, @NonNull LinearLayout contactUs,
      @NonNull ImageView ivBack, @NonNull LinearLayout layBrochure,
      @NonNull LinearLayout layContent, @NonNull LinearLayout layFAQ,
      @NonNull LinearLayout layNews, @NonNull LinearLayout layPolicy,
      @NonNull LinearLayout layRecentNews, @NonNull LinearLayout layServicePricing,
      @NonNull LinearLayout layTerms, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBrochure, @NonNull RecyclerView rvNews,
      @NonNull RecyclerView rvRecentNews, @NonNull TextView tvBrochureViewAll,
      @NonNull TextView tvNewsViewAll) {
    this.rootView = rootView;
    this.chatBtn = chatBtn;
    this.contactUs = contactUs;
    this.ivBack = ivBack;
    this.layBrochure = layBrochure;
    this.layContent = layContent;
    this.layFAQ = layFAQ;
    this.layNews = layNews;
    this.layPolicy = layPolicy;
    this.layRecentNews = layRecentNews;
    this.layServicePricing = layServicePricing;
    this.layTerms = layTerms;
    this.refreshLayout = refreshLayout;
    this.rvBrochure = rvBrochure;
    this.rvNews = rvNews;
    this.rvRecentNews = rvRecentNews;
    this.tvBrochureViewAll = tvBrochureViewAll;
    this.tvNewsViewAll = tvNewsViewAll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns the layout's
    // own root rather than the parent, and that root is what bind must receive. A non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent at this point, so if bind throws for a missing child, the root
    // stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing ID,
    // skipping the constructor and falling through to the throw below. For example, if R.id.layFAQ
    // is absent, the lookups for chatBtn through layContent succeed, id is set to R.id.layFAQ, and
    // no later lookup runs.
    missingId: {
      id = R.id.chatBtn;
      // findChildViewById searches rootView's descendants but not rootView itself. The result is
      // cast to the local variable's type, so a view with this ID but another class throws
      // ClassCastException instead of breaking out.
      FloatingActionButton chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      // The lookup uses the layout ID contact_us, while the field is named contactUs.
      id = R.id.contact_us;
      LinearLayout contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layBrochure;
      LinearLayout layBrochure = ViewBindings.findChildViewById(rootView, id);
      if (layBrochure == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layFAQ;
      LinearLayout layFAQ = ViewBindings.findChildViewById(rootView, id);
      if (layFAQ == null) {
        break missingId;
      }

      id = R.id.layNews;
      LinearLayout layNews = ViewBindings.findChildViewById(rootView, id);
      if (layNews == null) {
        break missingId;
      }

      id = R.id.layPolicy;
      LinearLayout layPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layPolicy == null) {
        break missingId;
      }

      id = R.id.layRecentNews;
      LinearLayout layRecentNews = ViewBindings.findChildViewById(rootView, id);
      if (layRecentNews == null) {
        break missingId;
      }

      id = R.id.layServicePricing;
      LinearLayout layServicePricing = ViewBindings.findChildViewById(rootView, id);
      if (layServicePricing == null) {
        break missingId;
      }

      id = R.id.layTerms;
      LinearLayout layTerms = ViewBindings.findChildViewById(rootView, id);
      if (layTerms == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvBrochure;
      RecyclerView rvBrochure = ViewBindings.findChildViewById(rootView, id);
      if (rvBrochure == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.rvRecentNews;
      RecyclerView rvRecentNews = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentNews == null) {
        break missingId;
      }

      id = R.id.tvBrochureViewAll;
      TextView tvBrochureViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvBrochureViewAll == null) {
        break missingId;
      }

      id = R.id.tvNewsViewAll;
      TextView tvNewsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsViewAll == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeed. The cast requires the root passed to bind
      // to be a CoordinatorLayout; otherwise ClassCastException is thrown instead of the
      // missing-view error.
      return new ActivityInfoBinding((CoordinatorLayout) rootView, chatBtn, contactUs, ivBack,
          layBrochure, layContent, layFAQ, layNews, layPolicy, layRecentNews, layServicePricing,
          layTerms, refreshLayout, rvBrochure, rvNews, rvRecentNews, tvBrochureViewAll,
          tvNewsViewAll);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
