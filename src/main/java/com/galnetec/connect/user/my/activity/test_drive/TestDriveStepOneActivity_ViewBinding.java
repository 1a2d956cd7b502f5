/*
 * Wires the activity's views and click handlers in the constructor and detaches them again in
 * unbind. Each view is looked up by id in the source view, cast to the field's type and stored on
 * the target. Clickable views get a debouncing listener that calls the matching activity method,
 * and they are kept in fields so unbind can remove those listeners.
 */
package com.galnetec.connect.user.my.activity.test_drive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class TestDriveStepOneActivity_ViewBinding implements Unbinder {
  private TestDriveStepOneActivity target;

  private View tvLocationView;

  private View tvTestDriveTypeView;

  private View tvOwnershipTypeView;

  private View tvCarModelView;

  private View ivBackView;

  private View btnNextView;

  public TestDriveStepOneActivity_ViewBinding(TestDriveStepOneActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public TestDriveStepOneActivity_ViewBinding(final TestDriveStepOneActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type, and the description string names the
    // field in that error.
    target.ivCarBanner = Utils.findRequiredViewAsType(source, R.id.ivCarBanner, "field 'ivCarBanner'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.tvCarFrom = Utils.findRequiredViewAsType(source, R.id.tvCarFrom, "field 'tvCarFrom'", TextView.class);
    // tvLocation is both a field and a click target, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tvLocation, "field 'tvLocation' and method 'onLocationClick'");
    target.tvLocation = Utils.castView(view, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTestDriveType, "field 'tvTestDriveType' and method 'onTestDriveTypeClick'");
    target.tvTestDriveType = Utils.castView(view, R.id.tvTestDriveType, "field 'tvTestDriveType'", TextView.class);
    tvTestDriveTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTestDriveTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOwnershipType, "field 'tvOwnershipType' and method 'onOwnershipTypeClick'");
    target.tvOwnershipType = Utils.castView(view, R.id.tvOwnershipType, "field 'tvOwnershipType'", TextView.class);
    tvOwnershipTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOwnershipTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCarModel, "field 'tvCarModel' and method 'onCarModelClick'");
    target.tvCarModel = Utils.castView(view, R.id.tvCarModel, "field 'tvCarModel'", TextView.class);
    tvCarModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCarModelClick();
      }
    });
    // ivBack and btnNext have click handlers but no fields, so they are found without a cast.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'navigateBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onButtonNextClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    TestDriveStepOneActivity target = this.target;
    // A second call to unbind fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the activity no longer refers to the old views.
    target.ivCarBanner = null;
    target.tvCarName = null;
    target.tvCarFrom = null;
    target.tvLocation = null;
    target.tvTestDriveType = null;
    target.tvOwnershipType = null;
    target.tvCarModel = null;

    // Removing each listener drops the view's reference to an anonymous class that refers to the
    // target.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvTestDriveTypeView.setOnClickListener(null);
    tvTestDriveTypeView = null;
    tvOwnershipTypeView.setOnClickListener(null);
    tvOwnershipTypeView = null;
    tvCarModelView.setOnClickListener(null);
    tvCarModelView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
