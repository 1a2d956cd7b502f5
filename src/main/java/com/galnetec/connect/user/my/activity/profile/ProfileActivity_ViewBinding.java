/*
 * Binds ProfileActivity's screen to its layout: the constructor finds each required view under a
 * root view, assigns those that have activity fields, and attaches listeners that forward taps to
 * the activity's navigation, language and account methods. Each view given a listener is also kept
 * in a field here so unbind can later detach it. unbind runs once, nulling the activity's fields
 * and then every listener; calling it again throws IllegalStateException.
 */
package com.galnetec.connect.user.my.activity.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to detect that the bindings
   * were already cleared.
   */
  private ProfileActivity target;

  /**
   * Seventeen listener holders: the six bottom-bar entries, the three language options, cardLink
   * and switchProfile also have activity fields, while ownProfileView through logoutView exist
   * only so unbind can reach those click-only views.
   */
  private View layBottomHomeView;

  private View layBottomOutletView;

  private View layBottomBookView;

  private View layBottomSOSView;

  private View layBottomInfoView;

  private View layBottomProfileView;

  private View lanChineseView;

  private View lanEnglishView;

  private View lanBMView;

  private View cardLinkView;

  private View switchProfileView;

  private View ownProfileView;

  private View otherProfileView;

  private View changePasswordView;

  private View resetPasswordView;

  private View deleteAccountView;

  private View logoutView;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Searches the window's decor view, so the activity's content view must be set first; a
    // missing id makes the first failing lookup throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // tvAppVersion has no listener, so findRequiredViewAsType finds and casts it in one step.
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'tvAppVersion'", TextView.class);
    // Each bottom-bar entry is cast to LinearLayout, stored on the activity, and forwards taps to
    // its own navigate method; the shared DebouncingOnClickListener gate drops a second tap that
    // arrives before the first one's re-enable post has run.
    view = Utils.findRequiredView(source, R.id.layBottomHome, "field 'layBottomHome' and method 'navigateHome'");
    target.layBottomHome = Utils.castView(view, R.id.layBottomHome, "field 'layBottomHome'", LinearLayout.class);
    layBottomHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomOutlet, "field 'layBottomOutlet' and method 'navigateOutlet'");
    target.layBottomOutlet = Utils.castView(view, R.id.layBottomOutlet, "field 'layBottomOutlet'", LinearLayout.class);
    layBottomOutletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateOutlet();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomBook, "field 'layBottomBook' and method 'navigateBook'");
    target.layBottomBook = Utils.castView(view, R.id.layBottomBook, "field 'layBottomBook'", LinearLayout.class);
    layBottomBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateBook();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomSOS, "field 'layBottomSOS' and method 'navigateSOS'");
    target.layBottomSOS = Utils.castView(view, R.id.layBottomSOS, "field 'layBottomSOS'", LinearLayout.class);
    layBottomSOSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateSOS();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomInfo, "field 'layBottomInfo' and method 'navigateInfo'");
    target.layBottomInfo = Utils.castView(view, R.id.layBottomInfo, "field 'layBottomInfo'", LinearLayout.class);
    layBottomInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.layBottomProfile, "field 'layBottomProfile' and method 'navigateProfile'");
    target.layBottomProfile = Utils.castView(view, R.id.layBottomProfile, "field 'layBottomProfile'", LinearLayout.class);
    layBottomProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateProfile();
      }
    });
    // All three language views call onLanguageClick with the tapped view p0, so the single handler
    // can only tell the languages apart from that argument, for example by comparing it with
    // lanChinese, lanEnglish and lanBM or by reading its id.
    view = Utils.findRequiredView(source, R.id.lanChinese, "field 'lanChinese' and method 'onLanguageClick'");
    target.lanChinese = Utils.castView(view, R.id.lanChinese, "field 'lanChinese'", TextView.class);
    lanChineseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lanEnglish, "field 'lanEnglish' and method 'onLanguageClick'");
    target.lanEnglish = Utils.castView(view, R.id.lanEnglish, "field 'lanEnglish'", TextView.class);
    lanEnglishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lanBM, "field 'lanBM' and method 'onLanguageClick'");
    target.lanBM = Utils.castView(view, R.id.lanBM, "field 'lanBM'", TextView.class);
    lanBMView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClick(p0);
      }
    });
    // cardLink and switchProfile are cast to RelativeLayout; a layout change to another container
    // type would fail the cast.
    view = Utils.findRequiredView(source, R.id.cardLink, "field 'cardLink' and method 'goDialog'");
    target.cardLink = Utils.castView(view, R.id.cardLink, "field 'cardLink'", RelativeLayout.class);
    cardLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDialog();
      }
    });
    // The field and the handler are both named switchProfile; the field holds the view and the
    // method is called on tap.
    view = Utils.findRequiredView(source, R.id.switchProfile, "field 'switchProfile' and method 'switchProfile'");
    target.switchProfile = Utils.castView(view, R.id.switchProfile, "field 'switchProfile'", RelativeLayout.class);
    switchProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchProfile();
      }
    });
    // The field tvBadge is read from the view with id txt_order_badge, so renaming that id in the
    // layout requires changing this lookup.
    target.tvBadge = Utils.findRequiredViewAsType(source, R.id.txt_order_badge, "field 'tvBadge'", TextView.class);
    // The remaining six views are click-only: no activity field is set, and unbind reaches them
    // only through the holder fields of this class.
    view = Utils.findRequiredView(source, R.id.own_profile, "method 'goOwnProfile'");
    ownProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOwnProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.other_profile, "method 'goOtherProfile'");
    otherProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOtherProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChangePassword, "method 'changePassword'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    // The handler is resetPassword but the id is btnRestPassword; the lookup uses the id exactly
    // as spelled, so both must stay in step with the layout.
    view = Utils.findRequiredView(source, R.id.btnRestPassword, "method 'resetPassword'");
    resetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'deleteAccount'");
    deleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogout, "method 'logoutUser'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutUser();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulls the field before clearing, so a repeat call meets the null check and throws instead of
    // touching views again.
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field assigned in the constructor; the six click-only views never had
    // one.
    target.tvAppVersion = null;
    target.layBottomHome = null;
    target.layBottomOutlet = null;
    target.layBottomBook = null;
    target.layBottomSOS = null;
    target.layBottomInfo = null;
    target.layBottomProfile = null;
    target.lanChinese = null;
    target.lanEnglish = null;
    target.lanBM = null;
    target.cardLink = null;
    target.switchProfile = null;
    target.tvBadge = null;

    // The anonymous listeners capture the target, so each is removed before its holder is dropped;
    // otherwise a view kept alive elsewhere would still reach the activity.
    layBottomHomeView.setOnClickListener(null);
    layBottomHomeView = null;
    layBottomOutletView.setOnClickListener(null);
    layBottomOutletView = null;
    layBottomBookView.setOnClickListener(null);
    layBottomBookView = null;
    layBottomSOSView.setOnClickListener(null);
    layBottomSOSView = null;
    layBottomInfoView.setOnClickListener(null);
    layBottomInfoView = null;
    layBottomProfileView.setOnClickListener(null);
    layBottomProfileView = null;
    lanChineseView.setOnClickListener(null);
    lanChineseView = null;
    lanEnglishView.setOnClickListener(null);
    lanEnglishView = null;
    lanBMView.setOnClickListener(null);
    lanBMView = null;
    cardLinkView.setOnClickListener(null);
    cardLinkView = null;
    switchProfileView.setOnClickListener(null);
    switchProfileView = null;
    ownProfileView.setOnClickListener(null);
    ownProfileView = null;
    otherProfileView.setOnClickListener(null);
    otherProfileView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
    deleteAccountView.setOnClickListener(null);
    deleteAccountView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
