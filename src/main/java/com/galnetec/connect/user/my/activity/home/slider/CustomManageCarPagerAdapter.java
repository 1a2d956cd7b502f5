/*
 * Serves one CustomManageCarFragment per car in listCar and scales pages as they scroll. getItem
 * gives the first page full size and every other page a smaller start, and it flags the final list
 * entry so that card shows the add-car panel; transformPage then recomputes each page's scale from
 * its offset.
 */
package com.galnetec.connect.user.my.activity.home.slider;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galnetec.connect.user.my.R;
import com.galnetec.connect.user.my.model.car.CarList;

import java.util.List;

public class CustomManageCarPagerAdapter extends FragmentPagerAdapter implements ViewPager.PageTransformer {

    public static final int PAGES = 5;
    public static final int FIRST_PAGE = 0;
    public static final float BIG_SCALE = 1.0f;
    public static final float SMALL_SCALE = 0.7f;
    public static final float DIFF_SCALE = BIG_SCALE - SMALL_SCALE;

    private float mScale;

    private Activity mContext;
    private FragmentManager mFragmentManager;


    private List<CarList> listCar;

    public CustomManageCarPagerAdapter(Activity context, List<CarList> listCar, FragmentManager fm) {
        super(fm);
        mFragmentManager = fm;
        mContext = context;
        this.listCar = listCar;
    }

    @Override
    public Fragment getItem(int position) {
        // make the first pager bigger than others
        if (position == FIRST_PAGE)
            mScale = BIG_SCALE;
        else
            mScale = SMALL_SCALE;

        Log.d("Hello", "I got call");
        return CustomManageCarFragment.newInstance(
                mContext,
                position,
                listCar.get(position),
                mScale,
                position == listCar.size() - 1);
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so an empty list gives no pages.
        return listCar.size();
    }




    @Override
    public void transformPage(View page, float position) {

        Log.d("Hello", "I got call");
        CustomLinearLayout myLinearLayout = (CustomLinearLayout) page.findViewById(R.id.item_root);
        float scale = BIG_SCALE;
        // Scale is 1 minus |position| times 0.3: offset 1 gives 0.7, offset -0.5 gives 0.85, and
        // offset 4 gives -0.2, which the clamp raises to 0.
        if (position > 0) {
            scale = scale - position * DIFF_SCALE;
        } else {
            scale = scale + position * DIFF_SCALE;
        }
        if (scale < 0) {
            scale = 0;
        }
        myLinearLayout.setScaleBoth(scale);

    }







}
