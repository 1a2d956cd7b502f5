/*
 * Shows one car card in the home carousel. newInstance stores the car as a Gson JSON string, along
 * with its position, its scale and a last-page flag. onCreateView decodes the car, fills or hides
 * the card's views, and wires clicks that open the add-car screen, the car screen or the field-fix
 * screen. Each add or banner click also finishes the hosting activity and plays a slide
 * transition. The scale goes to the root layout's setScaleBoth, as in the other carousel pages.
 */
package com.galnetec.connect.user.my.activity.home.slider;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.activity.car.CarActivity;
import com.galnetec.connect.user.my.activity.car.CarAddActivity;
import com.galnetec.connect.user.my.activity.home.FieldFixActivity;
import com.galnetec.connect.user.my.model.car.CarList;
import com.galnetec.connect.user.my.utils.LanguageEnum;
import com.galnetec.connect.user.my.utils.LanguageUtil;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CustomManageCarFragment extends Fragment {
    private SimpleDateFormat carServerDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private Calendar carCalendar = Calendar.getInstance();
    private SimpleDateFormat carDateFormat = new SimpleDateFormat("dd MMMM yyyy");

    public static Fragment newInstance(Activity context, int pos, CarList car, float scale, boolean isLast) {
        Bundle b = new Bundle();
        b.putInt("position", pos);
        // The JSON is a String, which is Serializable, so onCreateView can read it back with
        // getString.
        b.putSerializable("car_list", new Gson().toJson(car, CarList.class));
        b.putFloat("scale", scale);
        b.putBoolean("last", isLast);

        return Fragment.instantiate(context, CustomManageCarFragment.class.getName(), b);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container == null) {
            return null;
        }
        LanguageUtil.getCurrentLanguage(requireActivity());

        // A fresh copy of the car is decoded each time the view is made, so later changes to the
        // adapter's CarList object do not reach this card.
        CarList carList = new Gson().fromJson(getArguments().getString("car_list"), CarList.class);

        LinearLayout l = (LinearLayout) inflater
                .inflate(R.layout.row_start_car_list, container, false);

        getArguments().getInt("position");
        boolean last = getArguments().getBoolean("last");

        ImageView ivBG = l.findViewById(R.id.ivCarBanner);
        LinearLayout ivAdd = l.findViewById(R.id.layCarAdd);
        TextView tvCarName = l.findViewById(R.id.tvCarName);
        TextView tv_manage_car = l.findViewById(R.id.tvManageCar);
        LinearLayout layoutPlate = l.findViewById(R.id.layoutCarPlate);
        TextView tvCarPlate = l.findViewById(R.id.tvCarPlate);
        TextView tvService = l.findViewById(R.id.tvCarService);
        TextView tvWarranty = l.findViewById(R.id.tvCarWarranty);
        TextView tvHighLight = l.findViewById(R.id.tvHighLight);

        String image = carList.getImage();
        Log.d("What", "" + image);
        // An empty image string leaves every view with its layout defaults, so nothing is filled,
        // shown or hidden; image must be non-null or equals throws.
        if (!image.equals("")) {

            // The last card is the add-car entry: only the add panel is visible and the car
            // details are hidden.
            if (last) {
                ivBG.setVisibility(View.GONE);
                ivAdd.setVisibility(View.VISIBLE);
                tvCarPlate.setVisibility(View.GONE);
                layoutPlate.setVisibility(View.GONE);
                tvWarranty.setVisibility(View.GONE);
                tv_manage_car.setVisibility(View.GONE);
                tvHighLight.setVisibility(View.GONE);
                tvCarName.setVisibility(View.GONE);
                tvService.setVisibility(View.GONE);
            } else {
                ivAdd.setVisibility(View.GONE);
                ivBG.setVisibility(View.VISIBLE);
                tv_manage_car.setVisibility(View.VISIBLE);
                tvWarranty.setVisibility(View.VISIBLE);
                tvCarName.setVisibility(View.VISIBLE);
                tvService.setVisibility(View.VISIBLE);
                tvHighLight.setVisibility(View.VISIBLE);
                Picasso.get().load(image).into(ivBG);

                tvCarName.setText(carList.getModel_name());
                tvCarPlate.setText(carList.getPlate_number());
                tvCarPlate.setVisibility(View.VISIBLE);
                layoutPlate.setVisibility(View.VISIBLE);
                // For a mileage of 5000 the text is the next_service string, a space, then
                // "5000KM".
                tvService.setText(getString(R.string.next_service) + " " + carList.getNext_service_mileage() + "KM");

                // Only a flag of exactly 1 shows the field-fix link, which opens FieldFixActivity
                // with this car's plate number under "plate_number".
                if (carList.getFieldFix() == 1) {
                    tvHighLight.setVisibility(View.VISIBLE);
                    tvHighLight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(v.getContext(),
                                    FieldFixActivity.class);
                            intent.putExtra("plate_number", carList.getPlate_number());
                            startActivity(intent);
                        }
                    });
                } else {
                    tvHighLight.setVisibility(View.GONE);
                }

                if (carList.getWarranty() != null) {
                    // The expiry date is shown as received, with no reformatting.
                    tvWarranty.setText(carList.getWarranty().getExpire_date());
                    tvWarranty.setVisibility(View.VISIBLE);
                }

            }

        }

        // The activity is captured once while the fragment is attached, so the click handlers can
        // finish it later without calling requireActivity again.
        Activity activity = requireActivity();
        // Opens the add-car flow with "from" set to "home", then finishes the current activity;
        // overridePendingTransition comes after startActivity and finish so the slide animations
        // apply to this switch.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(),
                        CarAddActivity.class);
                intent.putExtra("from", "home");
                startActivity(intent);
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        ivBG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty id marks a placeholder car and goes to the same add-car flow, while any
                // other id opens CarActivity with that id under "carId"; getId must be non-null.
                if (carList.getId().equals("")) {
                    // "Add Car"
                    Intent intent = new Intent(l.getContext(),
                            CarAddActivity.class);
                    intent.putExtra("from", "home");
                    startActivity(intent);
                    activity.finish();
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {
                    Intent intent = new Intent(l.getContext(),
                            CarActivity.class);
                    intent.putExtra("carId", carList.getId());
                    startActivity(intent);
                    activity.finish();
                    activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }


            }
        });

        // This is only the starting scale; the pager adapter's transformPage overrides it as pages
        // scroll.
        CustomLinearLayout root = (CustomLinearLayout) l.findViewById(R.id.item_root);
        float scale = getArguments().getFloat("scale");
        root.setScaleBoth(scale);


        return l;
    }

    /**
     * Picks the add-car drawable for a locale, matching without regard to case: Malay gets
     * no_car_bm, Chinese gets no_car_ch, and English or any unrecognised language gets add_car.
     */
    private void updateCarImage(String currentLan, ImageView ivAdd) {
        if (currentLan.equalsIgnoreCase(LanguageEnum.ENGLISH.getLocale())) {
            ivAdd.setImageDrawable(getResources().getDrawable(R.drawable.add_car));
        } else if (currentLan.equalsIgnoreCase(LanguageEnum.MALAY.getLocale())) {
            ivAdd.setImageDrawable(getResources().getDrawable(R.drawable.no_car_bm));
        } else if (currentLan.equalsIgnoreCase(LanguageEnum.CHINESE.getLocale())) {
            ivAdd.setImageDrawable(getResources().getDrawable(R.drawable.no_car_ch));
        } else {
            ivAdd.setImageDrawable(getResources().getDrawable(R.drawable.add_car));
        }
    }
}
