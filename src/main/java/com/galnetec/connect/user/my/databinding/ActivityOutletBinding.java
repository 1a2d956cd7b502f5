/*
 * Holds typed references to the views of the activity_outlet layout, whose root is a LinearLayout.
 * An instance comes either from one of the two inflate methods or from handing an already-inflated
 * root to bind. Both paths end in bind, which looks up each required child by id and passes them
 * to the private constructor. Every field is final and non-null, so an instance is tied to the one
 * view tree it was bound from and cannot be re-pointed.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

/**
 * An instance exists only once all fifteen child views have been found; there is no partially
 * bound state to check for.
 */
public final class ActivityOutletBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvState;

  @NonNull
  public final ImageView ivMap;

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
  public final LinearLayout layInfo;

  /**
   * A SwipeRefreshLayout, the container that provides the pull-to-refresh gesture for the content
   * inside it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Neither RecyclerView gets an adapter or layout manager here; the caller must attach them
   * before either list shows anything.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvOutlet;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTotalOutlet;

  /**
   * Private so bind is the only way in, and bind reaches this call only after every lookup
   * returned a view.
   */
  private ActivityOutletBinding(@NonNull LinearLayout rootView, @NonNull CardView cvState,
      @NonNull ImageView ivMap, @NonNull LinearLayout layBottomBook,
      @NonNull LinearLayout layBottomHome, @NonNull LinearLayout layBottomInfo,
      @NonNull LinearLayout layBottomOutlet, @NonNull LinearLayout layBottomProfile,
      @NonNull LinearLayout layBottomSOS, @NonNull LinearLayout layContent,
      @NonNull LinearLayout layInfo, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvOutlet, @NonNull TextView tvState,
      @NonNull TextView tvTotalOutlet) {
    this.rootView = rootView;
    this.cvState = cvState;
    this.ivMap = ivMap;
    this.layBottomBook = layBottomBook;
    this.layBottomHome = layBottomHome;
    this.layBottomInfo = layBottomInfo;
    this.layBottomOutlet = layBottomOutlet;
    this.layBottomProfile = layBottomProfile;
    this.layBottomSOS = layBottomSOS;
    this.layContent = layContent;
    this.layInfo = layInfo;
    this.refreshLayout = refreshLayout;
    this.rvCategory = rvCategory;
    this.rvOutlet = rvOutlet;
    this.tvState = tvState;
    this.tvTotalOutlet = tvTotalOutlet;
  }

  /**
   * Returns the same LinearLayout on every call: the top of the bound tree, which is what gets
   * shown or added to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from it. The inflater itself
   * is always told not to attach, and attaching is done separately afterwards.
   */
  @NonNull
  public static ActivityOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_outlet, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids one by one inside the labeled block. The first lookup that returns
   * null breaks out, leaving id set to that view's id.
   */
  @NonNull
  public static ActivityOutletBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // The order of lookups decides only which view the error names: if cvState and ivMap are
      // both absent, the message names cvState because it is checked first.
      id = R.id.cvState;
      CardView cvState = ViewBindings.findChildViewById(rootView, id);
      if (cvState == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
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

      id = R.id.layInfo;
      LinearLayout layInfo = ViewBindings.findChildViewById(rootView, id);
      if (layInfo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Each lookup's generic return type is inferred from the variable. A view with this id but
      // of another class would throw ClassCastException rather than count as missing.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvOutlet;
      RecyclerView rvOutlet = ViewBindings.findChildViewById(rootView, id);
      if (rvOutlet == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTotalOutlet;
      TextView tvTotalOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutlet == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all children were found.
      return new ActivityOutletBinding((LinearLayout) rootView, cvState, ivMap, layBottomBook,
          layBottomHome, layBottomInfo, layBottomOutlet, layBottomProfile, layBottomSOS, layContent,
          layInfo, refreshLayout, rvCategory, rvOutlet, tvState, tvTotalOutlet);
    }
    // Reached only by a break. getResourceName turns the numeric id into its "package:type/entry"
    // name, so a missing tvState yields a message ending in "id/tvState".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
