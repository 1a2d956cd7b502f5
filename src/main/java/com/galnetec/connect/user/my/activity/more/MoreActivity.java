/*
 * Shows a menu with three entries (road tax, warranty and service) and a back arrow. Each tap
 * starts the chosen screen and finishes this one. Back navigation, by the arrow or the system key,
 * starts the profile screen explicitly with a reversed slide instead of popping the back stack.
 */
package com.galnetec.connect.user.my.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.more.roadtax.RoadTaxActivity;
import com.galnetec.connect.user.my.activity.more.service.ServiceMaintenanceGroupActivity;
import com.galnetec.connect.user.my.activity.more.warranty.WarrantyActivity;
import com.galnetec.connect.user.my.activity.profile.ProfileActivity;

public class MoreActivity extends AppCompatActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.layRoadTax)
    LinearLayout layRoadTax;
    @BindView(R.id.layWarranty)
    LinearLayout layWarranty;
    @BindView(R.id.layService)
    LinearLayout layService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        // Binding has to come after setContentView, because the annotated fields and click
        // handlers are looked up in the inflated layout; before this call they stay null.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.layRoadTax)
    public void roadTax() {
        Intent roadTax = new Intent(this, RoadTaxActivity.class);
        startActivity(roadTax);
        finish();
        // The override comes right after finish so that the forward slide replaces the default
        // transition for this switch.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.layWarranty)
    public void warranty() {
        Intent warranty = new Intent(this, WarrantyActivity.class);
        startActivity(warranty);
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.layService)
    public void service() {
        Intent service = new Intent(this, ServiceMaintenanceGroupActivity.class);
        // The "type" extra set to "more" marks the launch as coming from this menu; the road tax
        // and warranty entries pass no extras.
        service.putExtra("type", "more");
        startActivity(service);
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.ivBack)
    public void back() {
        Intent back = new Intent(this, ProfileActivity.class);
        startActivity(back);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Default back handling is replaced by an explicit start of the profile screen, the same as
     * the arrow, so where back leads does not depend on what the back stack holds.
     */
    @Override
    public void onBackPressed() {
        Intent back = new Intent(this, ProfileActivity.class);
        startActivity(back);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
