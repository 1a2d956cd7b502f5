/*
 * Connects TestDriveStepTwoActivity's annotated fields to views in its layout, and sends
 * back-button clicks to navigateBack. The constructors look up every view and set the listener.
 * unbind undoes both and can run only once.
 */
package com.galnetec.connect.user.my.activity.test_drive;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class TestDriveStepTwoActivity_ViewBinding implements Unbinder {
  private TestDriveStepTwoActivity target;

  private View view2131362252;

  public TestDriveStepTwoActivity_ViewBinding(TestDriveStepTwoActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public TestDriveStepTwoActivity_ViewBinding(final TestDriveStepTwoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field if the view is absent or has a
    // different type.
    target.rvDealer = Utils.findRequiredViewAsType(source, R.id.rvDealer, "field 'rvDealer'", RecyclerView.class);
    target.tvEmptyDealer = Utils.findRequiredViewAsType(source, R.id.tvEmptyDealer, "field 'tvEmptyDealer'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'navigateBack'");
    view2131362252 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateBack();
      }
    });
  }

  @Override
  public void unbind() {
    TestDriveStepTwoActivity target = this.target;
    // A second call throws; target is cleared first so the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDealer = null;
    target.tvEmptyDealer = null;
    target.progressBar = null;

    // Removing the listener stops the back view from keeping the activity reachable after unbind.
    view2131362252.setOnClickListener(null);
    view2131362252 = null;
  }
}
