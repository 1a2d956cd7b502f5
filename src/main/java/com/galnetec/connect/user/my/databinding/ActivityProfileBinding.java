/*
 * Gives typed, non-null access to the thirty views of the activity_profile layout, including its
 * buttons, text fields, the bottom row of LinearLayouts and the SwipeRefreshLayout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up every child by id in a
 * fixed order before calling the private constructor. If any lookup fails, bind stops at that view
 * and throws a NullPointerException carrying its resource name, so no binding ever exists with
 * some views unresolved. The root must be a LinearLayout, and the binding keeps no state beyond
 * these final references.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final Button btnInbox;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnRestPassword;

  /**
   * Typed as CardView, like cstart; bind looks up both by ids of the same names.
   */
  @NonNull
  public final CardView cend;

  @NonNull
  public final CardView cstart;

  /**
   * Typed as CircleImageView from the de.hdodenhof circleimageview library, so the view with this
   * id must be of that class.
   */
  @NonNull
  public final CircleImageView ivUserPhoto;

  /**
   * lanBM, lanChinese and lanEnglish are plain TextViews; the binding attaches no behavior to
   * them, leaving clicks and text to the caller.
   */
  @NonNull
  public final TextView lanBM;

  @NonNull
  public final TextView lanChinese;

  @NonNull
  public final TextView lanEnglish;

  @NonNull
  public final LinearLayout layBiometric;

  /**
   * The six layBottom fields through layBottomSOS are all LinearLayout, looked up one after
   * another in bind.
   */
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

  /**
   * Typed as ConstraintLayout, so the view that bind finds for id linearLayout2 must be of that
   * class or the assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView notsopened;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBiometricRemove;

  @NonNull
  public final TextView tvEdite;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserContact;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserOccupation;

  /**
   * Looked up by the snake_case id txt_order_badge, unlike the other fields, whose ids match their
   * names.
   */
  @NonNull
  public final TextView txtOrderBadge;

  /**
   * Takes the root plus all thirty views in the same order bind passes them. Many arguments share
   * the type TextView or LinearLayout, so swapping two of them in either list would still compile
   * yet point a field at the wrong view.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangePassword, @NonNull Button btnInbox, @NonNull Button btnLogout,
      @NonNull Button btnRestPassword, @NonNull CardView cend, @NonNull CardView cstart,
      @NonNull CircleImageView ivUserPhoto, @NonNull TextView lanBM, @NonNull TextView lanChinese,
      @NonNull TextView lanEnglish, @NonNull LinearLayout layBiometric,
      @NonNull LinearLayout layBottomBook, @NonNull LinearLayout layBottomHome,
      @NonNull LinearLayout layBottomInfo, @NonNull LinearLayout layBottomOutlet,
      @NonNull LinearLayout layBottomProfile, @NonNull LinearLayout layBottomSOS,
      @NonNull LinearLayout layContent, @NonNull ConstraintLayout linearLayout2,
      @NonNull TextView notsopened, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView tvAppVersion, @NonNull TextView tvBiometricRemove,
      @NonNull TextView tvEdite, @NonNull TextView tvUserAddress, @NonNull TextView tvUserContact,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserName,
      @NonNull TextView tvUserOccupation, @NonNull TextView txtOrderBadge) {
    // Only assigns; the constructor checks nothing because bind has already rejected every null.
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnInbox = btnInbox;
    this.btnLogout = btnLogout;
    this.btnRestPassword = btnRestPassword;
    this.cend = cend;
    this.cstart = cstart;
    this.ivUserPhoto = ivUserPhoto;
    this.lanBM = lanBM;
    this.lanChinese = lanChinese;
    this.lanEnglish = lanEnglish;
    this.layBiometric = layBiometric;
    this.layBottomBook = layBottomBook;
    this.layBottomHome = layBottomHome;
    this.layBottomInfo = layBottomInfo;
    this.layBottomOutlet = layBottomOutlet;
    this.layBottomProfile = layBottomProfile;
    this.layBottomSOS = layBottomSOS;
    this.layContent = layContent;
    this.linearLayout2 = linearLayout2;
    this.notsopened = notsopened;
    this.refreshLayout = refreshLayout;
    this.tvAppVersion = tvAppVersion;
    this.tvBiometricRemove = tvBiometricRemove;
    this.tvEdite = tvEdite;
    this.tvUserAddress = tvUserAddress;
    this.tvUserContact = tvUserContact;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvUserOccupation = tvUserOccupation;
    this.txtOrderBadge = txtOrderBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast, the view that contains every bound child.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's own layout params from XML; callers that
    // need them use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself, which bind
    // needs. Attaching is done by addView instead and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Each lookup below sets id before searching, so at the break id always names the view that
      // was not found.
      id = R.id.btnChangePassword;
      Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnInbox;
      Button btnInbox = ViewBindings.findChildViewById(rootView, id);
      if (btnInbox == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnRestPassword;
      Button btnRestPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnRestPassword == null) {
        break missingId;
      }

      id = R.id.cend;
      CardView cend = ViewBindings.findChildViewById(rootView, id);
      if (cend == null) {
        break missingId;
      }

      id = R.id.cstart;
      CardView cstart = ViewBindings.findChildViewById(rootView, id);
      if (cstart == null) {
        break missingId;
      }

      id = R.id.ivUserPhoto;
      // findChildViewById is generic, so a view with this id of another class would throw
      // ClassCastException at this assignment instead of reaching the break.
      CircleImageView ivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.lanBM;
      TextView lanBM = ViewBindings.findChildViewById(rootView, id);
      if (lanBM == null) {
        break missingId;
      }

      id = R.id.lanChinese;
      TextView lanChinese = ViewBindings.findChildViewById(rootView, id);
      if (lanChinese == null) {
        break missingId;
      }

      id = R.id.lanEnglish;
      TextView lanEnglish = ViewBindings.findChildViewById(rootView, id);
      if (lanEnglish == null) {
        break missingId;
      }

      id = R.id.layBiometric;
      LinearLayout layBiometric = ViewBindings.findChildViewById(rootView, id);
      if (layBiometric == null) {
        break missingId;
      }

      // Lookups follow field order: if layBottomHome were missing, layBiometric and layBottomBook
      // would already have been found and only layBottomHome would be reported.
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

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.notsopened;
      TextView notsopened = ViewBindings.findChildViewById(rootView, id);
      if (notsopened == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvBiometricRemove;
      TextView tvBiometricRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricRemove == null) {
        break missingId;
      }

      id = R.id.tvEdite;
      TextView tvEdite = ViewBindings.findChildViewById(rootView, id);
      if (tvEdite == null) {
        break missingId;
      }

      id = R.id.tvUserAddress;
      TextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tvUserContact;
      TextView tvUserContact = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContact == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserOccupation;
      TextView tvUserOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOccupation == null) {
        break missingId;
      }

      // Lookups follow the order in which the fields are declared, so this is the last check;
      // reaching the return below means all thirty views were found.
      id = R.id.txt_order_badge;
      TextView txtOrderBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderBadge == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, and the argument order
      // must match the constructor's parameter list exactly.
      return new ActivityProfileBinding((LinearLayout) rootView, btnChangePassword, btnInbox,
          btnLogout, btnRestPassword, cend, cstart, ivUserPhoto, lanBM, lanChinese, lanEnglish,
          layBiometric, layBottomBook, layBottomHome, layBottomInfo, layBottomOutlet,
          layBottomProfile, layBottomSOS, layContent, linearLayout2, notsopened, refreshLayout,
          tvAppVersion, tvBiometricRemove, tvEdite, tvUserAddress, tvUserContact, tvUserEmail,
          tvUserName, tvUserOccupation, txtOrderBadge);
    }
    // Example: if btnChangePassword and btnInbox resolve but btnLogout does not, id equals
    // R.id.btnLogout and the message ends in id/btnLogout; later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
