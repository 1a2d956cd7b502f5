/*
 * Connects BookDetailsMapActivity's annotated view fields and click methods to the inflated
 * layout. The constructor finds each required view, casts it to the field's type and stores it in
 * the activity. For the four clickable views it installs a debouncing listener that calls the
 * matching activity method, and it keeps its own references to them. unbind uses those references
 * to detach the listeners, clears the fields, and may run only once.
 */
package com.galnetec.connect.user.my.activity.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BookDetailsMapActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BookDetailsMapActivity target;

  /**
   * These four references exist only so unbind can remove the click listeners it added.
   */
  private View ivBackView;
  private View ivMoreView;
  private View tvCloseView;
  private View tvNavigateView;

  public BookDetailsMapActivity_ViewBinding(BookDetailsMapActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public BookDetailsMapActivity_ViewBinding(final BookDetailsMapActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run back()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'moreOption'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreOption();
      }
    });
    // Views with no click method are found and cast in a single step.
    target.ivOutletTarget = Utils.findRequiredViewAsType(source, R.id.ivOutletTarget, "field 'ivOutletTarget'", CircleImageView.class);
    target.layOption = Utils.findRequiredViewAsType(source, R.id.layOption, "field 'layOption'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'closeOption'");
    target.tvClose = Utils.castView(view, R.id.tvClose, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeOption();
      }
    });
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tvContact, "field 'tvContact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNavigate, "field 'tvNavigate' and method 'openMap'");
    target.tvNavigate = Utils.castView(view, R.id.tvNavigate, "field 'tvNavigate'", TextView.class);
    tvNavigateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMap();
      }
    });
  }

  @Override
  public void unbind() {
    BookDetailsMapActivity target = this.target;
    // A second unbind fails fast instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivMore = null;
    target.ivOutletTarget = null;
    target.layOption = null;
    target.tvClose = null;
    target.tvContact = null;
    target.tvNavigate = null;

    // Listeners are detached so that the views no longer call into the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvNavigateView.setOnClickListener(null);
    tvNavigateView = null;
  }
}
