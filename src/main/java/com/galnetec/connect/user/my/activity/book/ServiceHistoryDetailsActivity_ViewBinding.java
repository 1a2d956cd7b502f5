/*
 * Connects the activity's annotated view fields to the views with matching ids, and routes taps on
 * the back icon and the feedback button to back() and feedback(). The constructor must run after
 * the layout is set, since it looks every view up in it. unbind reverses all of it and may run
 * only once.
 */
package com.galnetec.connect.user.my.activity.book;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class ServiceHistoryDetailsActivity_ViewBinding implements Unbinder {
  private ServiceHistoryDetailsActivity target;

  /**
   * ivBackView and btnFeedbackView are kept only so unbind can detach their listeners.
   */
  private View ivBackView;

  private View btnFeedbackView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public ServiceHistoryDetailsActivity_ViewBinding(ServiceHistoryDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceHistoryDetailsActivity_ViewBinding(final ServiceHistoryDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes these lookups throw with the quoted field
    // description, so the layout and the fields must stay in step.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener stops two quick taps from calling back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.layContent = Utils.findRequiredViewAsType(source, R.id.layContent, "field 'layContent'", LinearLayout.class);
    target.tvOutletName = Utils.findRequiredViewAsType(source, R.id.tvOutletName, "field 'tvOutletName'", TextView.class);
    target.tvOutletAddress = Utils.findRequiredViewAsType(source, R.id.tvOutletAddress, "field 'tvOutletAddress'", TextView.class);
    target.layOutletAddress = Utils.findRequiredViewAsType(source, R.id.layOutletAddress, "field 'layOutletAddress'", LinearLayout.class);
    target.tvCarModel = Utils.findRequiredViewAsType(source, R.id.tvCarModel, "field 'tvCarModel'", TextView.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tvCarPlate, "field 'tvCarPlate'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tvMileage, "field 'tvMileage'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvItems = Utils.findRequiredViewAsType(source, R.id.tvItems, "field 'tvItems'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    // Same pattern as ivBack: the button is both a bound field and the trigger for feedback().
    view = Utils.findRequiredView(source, R.id.btnFeedback, "field 'btnFeedback' and method 'feedback'");
    target.btnFeedback = Utils.castView(view, R.id.btnFeedback, "field 'btnFeedback'", Button.class);
    btnFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedback();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceHistoryDetailsActivity target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.refreshLayout = null;
    target.layContent = null;
    target.tvOutletName = null;
    target.tvOutletAddress = null;
    target.layOutletAddress = null;
    target.tvCarModel = null;
    target.tvCarPlate = null;
    target.tvMileage = null;
    target.tvDate = null;
    target.tvItems = null;
    target.rvItems = null;
    target.tvStatus = null;
    target.btnFeedback = null;

    // Removing the listeners drops the reference to the activity that the anonymous listeners hold
    // through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnFeedbackView.setOnClickListener(null);
    btnFeedbackView = null;
  }
}
