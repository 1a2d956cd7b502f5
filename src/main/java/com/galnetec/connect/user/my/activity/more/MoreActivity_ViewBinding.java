/*
 * Connects a MoreActivity to its views. The constructor finds the back arrow and the three menu
 * rows by id, stores each in the activity's matching field and routes its click to the matching
 * activity method. The same views are also kept here so that unbind can detach their listeners and
 * null every reference. After unbind the activity no longer holds its views.
 */
package com.galnetec.connect.user.my.activity.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  private View viewBack;
  private View viewRoadTax;
  private View viewWarranty;
  private View viewService;

  public MoreActivity_ViewBinding(MoreActivity target) {
    // With only an activity given, lookups start at the window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent, so binding stops at the
    // first of the four views the layout lacks.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // A debouncing listener ignores a click that arrives before the previous one has been handled,
    // so a quick double tap does not run back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.layRoadTax, "field 'layRoadTax' and method 'roadTax'");
    target.layRoadTax = Utils.castView(view, R.id.layRoadTax, "field 'layRoadTax'", LinearLayout.class);
    viewRoadTax = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roadTax();
      }
    });
    view = Utils.findRequiredView(source, R.id.layWarranty, "field 'layWarranty' and method 'warranty'");
    target.layWarranty = Utils.castView(view, R.id.layWarranty, "field 'layWarranty'", LinearLayout.class);
    viewWarranty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.warranty();
      }
    });
    view = Utils.findRequiredView(source, R.id.layService, "field 'layService' and method 'service'");
    target.layService = Utils.castView(view, R.id.layService, "field 'layService'", LinearLayout.class);
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service();
      }
    });
  }

  @Override
  public void unbind() {
    MoreActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.layRoadTax = null;
    target.layWarranty = null;
    target.layService = null;

    // Listeners are removed before the references are dropped, so a kept view no longer calls into
    // the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRoadTax.setOnClickListener(null);
    viewRoadTax = null;
    viewWarranty.setOnClickListener(null);
    viewWarranty = null;
    viewService.setOnClickListener(null);
    viewService = null;
  }
}
