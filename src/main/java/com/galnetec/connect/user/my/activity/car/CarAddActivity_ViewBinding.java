/*
 * Binds CarAddActivity's view fields and click handlers to its layout, and detaches them again.
 * The constructors look up each required view by id, store it in the activity's field, and attach
 * debouncing listeners that call back, addCar and cancel. The clickable views are also kept here
 * so unbind can remove their listeners. unbind may run only once per binding, because it clears
 * target and throws when target is already null.
 */
package com.galnetec.connect.user.my.activity.car;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnetec.connect.user.my.R;

public class CarAddActivity_ViewBinding implements Unbinder
{
  private CarAddActivity target;

  private View view7f0a01cc;

  private View view7f0a0088;

  private View view7f0a0403;

  public CarAddActivity_ViewBinding(CarAddActivity target)
  {
    // Searches from the activity window's decor view, so any view in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CarAddActivity_ViewBinding(final CarAddActivity target, View source)
  {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing, so a renamed layout
    // id breaks binding at startup instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0a01cc = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, which adds to the
    // button disabling done in addCar.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.back();
      }
    });
    target.etRegistrationNo = Utils.findRequiredViewAsType(source, R.id.etRegistrationNo, "field 'etRegistrationNo'", EditText.class);
    target.etICNo = Utils.findRequiredViewAsType(source, R.id.etICNo, "field 'etICNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'addCar'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", Button.class);
    view7f0a0088 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.addCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'cancel'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    view7f0a0403 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind()
  {
    CarAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call hits the check above and throws.
    this.target = null;

    target.ivBack = null;
    target.etRegistrationNo = null;
    target.etICNo = null;
    target.btnAdd = null;
    target.tvCancel = null;

    // The listeners are removed so the retained views no longer call back into the activity after
    // unbinding.
    view7f0a01cc.setOnClickListener(null);
    view7f0a01cc = null;
    view7f0a0088.setOnClickListener(null);
    view7f0a0088 = null;
    view7f0a0403.setOnClickListener(null);
    view7f0a0403 = null;
  }
}
