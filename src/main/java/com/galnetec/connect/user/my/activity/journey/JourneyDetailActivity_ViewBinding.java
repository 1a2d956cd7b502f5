/*
 * Wires the journey detail screen's layout views into the activity's fields and links the back
 * arrow to its back() method. The constructor must run after the layout is inflated, because any
 * view it cannot find, or that has the wrong type, makes it throw. unbind() undoes all of this
 * once: it clears the fields and removes the click listener, and a second call throws.
 */
package com.galnetec.connect.user.my.activity.journey;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class JourneyDetailActivity_ViewBinding implements Unbinder {
  private JourneyDetailActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View ivBackView;

  /**
   * With no root given, the search starts from the window's decor view, which holds the whole
   * content layout.
   */
  public JourneyDetailActivity_ViewBinding(JourneyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JourneyDetailActivity_ViewBinding(final JourneyDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps, so back() does not start two journey
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.ivCar, "field 'ivCar'", ImageView.class);
    target.tvCarTitle = Utils.findRequiredViewAsType(source, R.id.tvCarTitle, "field 'tvCarTitle'", TextView.class);
    target.tvCarColor = Utils.findRequiredViewAsType(source, R.id.tvCarColor, "field 'tvCarColor'", TextView.class);
    target.tvChassisNo = Utils.findRequiredViewAsType(source, R.id.tvChassisNo, "field 'tvChassisNo'", TextView.class);
    target.tvPromotionPackage = Utils.findRequiredViewAsType(source, R.id.tvPromotionPackage, "field 'tvPromotionPackage'", TextView.class);
    target.tvRegistrationDate = Utils.findRequiredViewAsType(source, R.id.tvRegistrationDate, "field 'tvRegistrationDate'", TextView.class);
    target.rvVehicleChecklist = Utils.findRequiredViewAsType(source, R.id.rvVehicleChecklist, "field 'rvVehicleChecklist'", RecyclerView.class);
    target.rvDocumentChecklist = Utils.findRequiredViewAsType(source, R.id.rvDocumentChecklist, "field 'rvDocumentChecklist'", RecyclerView.class);
    target.rvProductExplanationChecklist = Utils.findRequiredViewAsType(source, R.id.rvProductExplanationChecklist, "field 'rvProductExplanationChecklist'", RecyclerView.class);
    target.layMemory = Utils.findRequiredViewAsType(source, R.id.layMemory, "field 'layMemory'", LinearLayout.class);
    target.rvMemory = Utils.findRequiredViewAsType(source, R.id.rvMemory, "field 'rvMemory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JourneyDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call fails rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.refreshLayout = null;
    target.ivCar = null;
    target.tvCarTitle = null;
    target.tvCarColor = null;
    target.tvChassisNo = null;
    target.tvPromotionPackage = null;
    target.tvRegistrationDate = null;
    target.rvVehicleChecklist = null;
    target.rvDocumentChecklist = null;
    target.rvProductExplanationChecklist = null;
    target.layMemory = null;
    target.rvMemory = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
