/*
 * Holds typed references to the views of the activity_list_profile layout, so callers reach each
 * widget through a field instead of looking it up by id. The two inflate methods build the view
 * tree from that layout and pass its root to bind. bind looks up each of the 25 child views by id
 * in a fixed order and only then calls the private constructor, which is the only way an instance
 * is made. If any required view is absent, bind throws a NullPointerException naming the first
 * missing id rather than returning a partly filled binding, so every field of a returned binding
 * refers to a real view in one tree.
 */
package com.galnetec.connect.user.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetec.connect.user.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable holders: every reference is final and set once, so a binding stays tied
 * to the single view tree it was built from.
 */
public final class ActivityListProfileBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is the view found under the id of the same name, or its camel-case
   * form for ids with underscores; none can be null in a constructed binding, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnInbox;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnRestPassword;

  @NonNull
  public final RelativeLayout cardLink;

  @NonNull
  public final CardView cend;

  @NonNull
  public final CardView cstart;

  @NonNull
  public final CircleImageView ivUserPhoto;

  @NonNull
  public final TextView lanBM;

  @NonNull
  public final TextView lanChinese;

  @NonNull
  public final TextView lanEnglish;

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
  public final ConstraintLayout linearLayout2;

  /**
   * Bound from the id other_profile, so a failure here shows the underscore name in bind's error
   * text, not otherProfile.
   */
  @NonNull
  public final RelativeLayout otherProfile;

  @NonNull
  public final RelativeLayout ownProfile;

  @NonNull
  public final RelativeLayout switchProfile;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView txtOrderBadge;

  /**
   * Private so that instances only come from bind, which has already checked every argument; the
   * constructor itself does no checks and only stores the references.
   */
  private ActivityListProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnChangePassword,
      @NonNull Button btnDelete, @NonNull Button btnInbox, @NonNull Button btnLogout,
      @NonNull Button btnRestPassword, @NonNull RelativeLayout cardLink, @NonNull CardView cend,
      @NonNull CardView cstart, @NonNull CircleImageView ivUserPhoto, @NonNull TextView lanBM,
      @NonNull TextView lanChinese, @NonNull TextView lanEnglish, @NonNull LinearLayout layBottomBook,
      @NonNull LinearLayout layBottomHome, @NonNull LinearLayout layBottomInfo,
      @NonNull LinearLayout layBottomOutlet, @NonNull LinearLayout layBottomProfile,
      @NonNull LinearLayout layBottomSOS, @NonNull LinearLayout layContent,
      @NonNull ConstraintLayout linearLayout2, @NonNull RelativeLayout otherProfile,
      @NonNull RelativeLayout ownProfile, @NonNull RelativeLayout switchProfile,
      @NonNull TextView tvAppVersion, @NonNull TextView txtOrderBadge) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnDelete = btnDelete;
    this.btnInbox = btnInbox;
    this.btnLogout = btnLogout;
    this.btnRestPassword = btnRestPassword;
    this.cardLink = cardLink;
    this.cend = cend;
    this.cstart = cstart;
    this.ivUserPhoto = ivUserPhoto;
    this.lanBM = lanBM;
    this.lanChinese = lanChinese;
    this.lanEnglish = lanEnglish;
    this.layBottomBook = layBottomBook;
    this.layBottomHome = layBottomHome;
    this.layBottomInfo = layBottomInfo;
    this.layBottomOutlet = layBottomOutlet;
    this.layBottomProfile = layBottomProfile;
    this.layBottomSOS = layBottomSOS;
    this.layContent = layContent;
    this.linearLayout2 = linearLayout2;
    this.otherProfile = otherProfile;
    this.ownProfile = ownProfile;
    this.switchProfile = switchProfile;
    this.tvAppVersion = tvAppVersion;
    this.txtOrderBadge = txtOrderBadge;
  }

  /**
   * Returns the same root view that was passed to bind, typed as LinearLayout so callers need no
   * cast before using it as a content view or adding it to a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's params are
   * left to whoever later adds it to a container.
   */
  @NonNull
  public static ActivityListProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with attachToRoot true would return
    // the parent instead of the layout's root; here the parent only supplies layout params and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_list_profile, parent, false);
    // A true attachToParent with a null parent makes addView throw, so callers must supply a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown while the
    // root is already a child of the parent.
    return bind(root);
  }

  /**
   * Searches below rootView for each required id, keeping the id currently sought in id. The
   * generic lookup casts to the declared local type, so a view of another class under a required
   * id raises ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityListProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block serves as an early exit: any break skips the constructor call and falls to
    // the error path after the block, and only completing all 25 lookups reaches the return.
    missingId: {
      id = R.id.btnChangePassword;
      Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      id = R.id.cardLink;
      RelativeLayout cardLink = ViewBindings.findChildViewById(rootView, id);
      if (cardLink == null) {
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

      id = R.id.other_profile;
      RelativeLayout otherProfile = ViewBindings.findChildViewById(rootView, id);
      if (otherProfile == null) {
        break missingId;
      }

      id = R.id.own_profile;
      RelativeLayout ownProfile = ViewBindings.findChildViewById(rootView, id);
      if (ownProfile == null) {
        break missingId;
      }

      id = R.id.switchProfile;
      RelativeLayout switchProfile = ViewBindings.findChildViewById(rootView, id);
      if (switchProfile == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // The id is txt_order_badge while the field is txtOrderBadge; the error text would use the
      // underscore form.
      id = R.id.txt_order_badge;
      TextView txtOrderBadge = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderBadge == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ActivityListProfileBinding((LinearLayout) rootView, btnChangePassword, btnDelete,
          btnInbox, btnLogout, btnRestPassword, cardLink, cend, cstart, ivUserPhoto, lanBM,
          lanChinese, lanEnglish, layBottomBook, layBottomHome, layBottomInfo, layBottomOutlet,
          layBottomProfile, layBottomSOS, layContent, linearLayout2, otherProfile, ownProfile,
          switchProfile, tvAppVersion, txtOrderBadge);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, if
    // btnChangePassword and btnDelete are found but btnInbox is not, id still holds R.id.btnInbox
    // and the entry part of the name is btnInbox.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return true for every caller; the message is the only place
    // the missing id appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
