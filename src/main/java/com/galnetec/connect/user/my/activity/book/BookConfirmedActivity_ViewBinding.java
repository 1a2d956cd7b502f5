/*
 * Connects the booking confirmation screen's status dot, status icon, status text, description and
 * date-time views to BookConfirmedActivity, and makes the next button call its next() method. Each
 * of the five display views is bound with a single typed lookup. The next button is also kept here
 * so unbind() can detach its listener.
 */
package com.galnetec.connect.user.my.activity.book;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class BookConfirmedActivity_ViewBinding implements Unbinder {
  private BookConfirmedActivity target;

  private View btnNextClickView;

  /**
   * Searches the activity's decor view, so the confirmation layout must be set before binding or
   * the first lookup throws.
   */
  public BookConfirmedActivity_ViewBinding(BookConfirmedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookConfirmedActivity_ViewBinding(final BookConfirmedActivity target, View source) {
    this.target = target;

    View view;
    target.ivDotRed = Utils.findRequiredViewAsType(source, R.id.ivDotRed, "field 'ivDotRed'", ImageView.class);
    target.ivBookStatus = Utils.findRequiredViewAsType(source, R.id.ivBookStatus, "field 'ivBookStatus'", ImageView.class);
    target.tvBookStatus = Utils.findRequiredViewAsType(source, R.id.tvBookStatus, "field 'tvBookStatus'", TextView.class);
    target.tvBookDesc = Utils.findRequiredViewAsType(source, R.id.tvBookDesc, "field 'tvBookDesc'", TextView.class);
    target.tvBookDateTime = Utils.findRequiredViewAsType(source, R.id.tvBookDateTime, "field 'tvBookDateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind() throws because target is already null. The first call clears the six
    // activity fields and the button listener, which captures the activity.
    BookConfirmedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDotRed = null;
    target.ivBookStatus = null;
    target.tvBookStatus = null;
    target.tvBookDesc = null;
    target.tvBookDateTime = null;
    target.btnNext = null;

    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
  }
}
