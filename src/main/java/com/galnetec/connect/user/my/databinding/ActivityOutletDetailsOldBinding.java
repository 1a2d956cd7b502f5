/*
 * Binds the activity_outlet_details_old layout, a LinearLayout root with fifteen required
 * children, to typed final fields. inflate builds the tree from the layout resource and calls
 * bind. bind also works on a root inflated elsewhere. It looks up each child by id in declaration
 * order, constructs the binding once all are found, and otherwise throws, naming the first absent
 * child.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

/**
 * Holds no state beyond the final view references, all assigned once in the constructor.
 */
public final class ActivityOutletDetailsOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMap;

  /**
   * This layout has ivOutletLogo and a toolbar, in addition to children with the same names and
   * types as in ActivityOutletDetailsBinding.
   */
  @NonNull
  public final ImageView ivOutletLogo;

  @NonNull
  public final LinearLayout layContact;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout layNavigate;

  @NonNull
  public final RecyclerView rvOperationHours;

  /**
   * toolbar is typed as a plain LinearLayout, so only LinearLayout methods are available on it
   * without a cast.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvNavigate;

  @NonNull
  public final TextView tvNoOperationHours;

  @NonNull
  public final TextView tvOutletAddress;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvOutletPlace;

  /**
   * Private, and called only by bind after each of the sixteen views, the root included, was
   * obtained; the fifteen children were each checked for null.
   */
  private ActivityOutletDetailsOldBinding(@NonNull LinearLayout rootView, @NonNull Button btnBook,
      @NonNull ImageView ivBack, @NonNull ImageView ivMap, @NonNull ImageView ivOutletLogo,
      @NonNull LinearLayout layContact, @NonNull LinearLayout layContent,
      @NonNull LinearLayout layNavigate, @NonNull RecyclerView rvOperationHours,
      @NonNull LinearLayout toolbar, @NonNull TextView tvContact, @NonNull TextView tvNavigate,
      @NonNull TextView tvNoOperationHours, @NonNull TextView tvOutletAddress,
      @NonNull TextView tvOutletName, @NonNull TextView tvOutletPlace) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.ivBack = ivBack;
    this.ivMap = ivMap;
    this.ivOutletLogo = ivOutletLogo;
    this.layContact = layContact;
    this.layContent = layContent;
    this.layNavigate = layNavigate;
    this.rvOperationHours = rvOperationHours;
    this.toolbar = toolbar;
    this.tvContact = tvContact;
    this.tvNavigate = tvNavigate;
    this.tvNoOperationHours = tvNoOperationHours;
    this.tvOutletAddress = tvOutletAddress;
    this.tvOutletName = tvOutletName;
    this.tvOutletPlace = tvOutletPlace;
  }

  /**
   * Returns the constructor's root LinearLayout, the same object on each call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent, so no layout params from a container and no attaching.
   */
  @NonNull
  public static ActivityOutletDetailsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params at inflate time. Attaching is a separate addView, so a null
   * parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ActivityOutletDetailsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_outlet_details_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is looked up in turn, and the first null result breaks out of the labeled block
   * with id still holding that child's id.
   */
  @NonNull
  public static ActivityOutletDetailsOldBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.btnBook;
      Button btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivOutletLogo;
      ImageView ivOutletLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOutletLogo == null) {
        break missingId;
      }

      id = R.id.layContact;
      LinearLayout layContact = ViewBindings.findChildViewById(rootView, id);
      if (layContact == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layNavigate;
      LinearLayout layNavigate = ViewBindings.findChildViewById(rootView, id);
      if (layNavigate == null) {
        break missingId;
      }

      id = R.id.rvOperationHours;
      RecyclerView rvOperationHours = ViewBindings.findChildViewById(rootView, id);
      if (rvOperationHours == null) {
        break missingId;
      }

      // toolbar sits between rvOperationHours and tvContact in the lookup order. If toolbar and
      // tvContact are both missing, the message names toolbar.
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvNavigate;
      TextView tvNavigate = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigate == null) {
        break missingId;
      }

      id = R.id.tvNoOperationHours;
      TextView tvNoOperationHours = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOperationHours == null) {
        break missingId;
      }

      id = R.id.tvOutletAddress;
      TextView tvOutletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletAddress == null) {
        break missingId;
      }

      id = R.id.tvOutletName;
      TextView tvOutletName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tvOutletPlace;
      TextView tvOutletPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletPlace == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Another root type fails here with ClassCastException even
      // though every child was found.
      return new ActivityOutletDetailsOldBinding((LinearLayout) rootView, btnBook, ivBack, ivMap,
          ivOutletLogo, layContact, layContent, layNavigate, rvOperationHours, toolbar, tvContact,
          tvNavigate, tvNoOperationHours, tvOutletAddress, tvOutletName, tvOutletPlace);
    }
    // Reached only after a break. The message carries the resource name, for example one ending in
    // "id/toolbar", rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
