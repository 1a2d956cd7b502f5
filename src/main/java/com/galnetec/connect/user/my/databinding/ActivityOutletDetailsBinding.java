/*
 * Binds the activity_outlet_details layout, a LinearLayout root with fourteen required children,
 * to typed final fields. The inflate methods create the tree from the layout resource and pass it
 * to bind. bind accepts any already-inflated root, finds each child by id in a fixed order, and
 * either builds the object through the private constructor or throws on the first child it cannot
 * find.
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
 * Fields are set once in the constructor and never change, so a new binding is needed for a new
 * view tree.
 */
public final class ActivityOutletDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBook;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivOutletBanner;

  @NonNull
  public final LinearLayout layContact;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout layNavigate;

  /**
   * rvOperationHours and tvNoOperationHours are both always bound. Which one is visible is left to
   * the caller, since nothing here sets visibility.
   */
  @NonNull
  public final RecyclerView rvOperationHours;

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
   * Callable only from bind, after each argument has been checked for null.
   */
  private ActivityOutletDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnBook,
      @NonNull ImageView ivBack, @NonNull ImageView ivMap, @NonNull ImageView ivOutletBanner,
      @NonNull LinearLayout layContact, @NonNull LinearLayout layContent,
      @NonNull LinearLayout layNavigate, @NonNull RecyclerView rvOperationHours,
      @NonNull TextView tvContact, @NonNull TextView tvNavigate,
      @NonNull TextView tvNoOperationHours, @NonNull TextView tvOutletAddress,
      @NonNull TextView tvOutletName, @NonNull TextView tvOutletPlace) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.ivBack = ivBack;
    this.ivMap = ivMap;
    this.ivOutletBanner = ivOutletBanner;
    this.layContact = layContact;
    this.layContent = layContent;
    this.layNavigate = layNavigate;
    this.rvOperationHours = rvOperationHours;
    this.tvContact = tvContact;
    this.tvNavigate = tvNavigate;
    this.tvNoOperationHours = tvNoOperationHours;
    this.tvOutletAddress = tvOutletAddress;
    this.tvOutletName = tvOutletName;
    this.tvOutletPlace = tvOutletPlace;
  }

  /**
   * Returns the LinearLayout root passed to the constructor, the view that holds all fourteen
   * bound children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityOutletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with parent only for layout params. It is attached by a separate addView
   * call when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityOutletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_outlet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing child. The labeled block is left by break and id still names
   * that child for the error message.
   */
  @NonNull
  public static ActivityOutletDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // btnBook is checked first. If both it and tvOutletPlace are missing, only btnBook appears
      // in the exception.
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

      id = R.id.ivOutletBanner;
      ImageView ivOutletBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivOutletBanner == null) {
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

      // Casting rootView to LinearLayout means a root of any other class fails here with
      // ClassCastException, not with the missing-view message.
      return new ActivityOutletDetailsBinding((LinearLayout) rootView, btnBook, ivBack, ivMap,
          ivOutletBanner, layContact, layContent, layNavigate, rvOperationHours, tvContact,
          tvNavigate, tvNoOperationHours, tvOutletAddress, tvOutletName, tvOutletPlace);
    }
    // Converts the failing id into its resource name, such as one ending in "id/tvOutletName", and
    // throws NullPointerException with the message "Missing required view with ID: " followed by
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
