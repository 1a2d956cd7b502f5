/*
 * Pages a fixed set of seven image fragments and scales pages as they scroll. getItem builds each
 * fragment from its listImages entry with a starting scale, and transformPage rescales each page's
 * item_root from its offset, so the centred page is full size and its neighbours shrink.
 */
package com.galnetec.connect.user.my.activity.home.slider;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galnetec.connect.user.my.R;

import java.util.List;

public class CustomImageViewPagerAdapter extends FragmentPagerAdapter implements ViewPager.PageTransformer {

    public static final int PAGES = 7;
    public static final int FIRST_PAGE = 0;
    public static final float BIG_SCALE = 1.0f;
    public static final float SMALL_SCALE = 0.4f;
    public static final float DIFF_SCALE = BIG_SCALE - SMALL_SCALE;

    /**
     * Shared across getItem calls and overwritten on each one; it only carries the chosen scale
     * into newInstance.
     */
    private float mScale;

    private Activity mContext;
    private FragmentManager mFragmentManager;


    private List<Integer> listImages;

    public CustomImageViewPagerAdapter(Activity context, List<Integer> listImages, FragmentManager fm) {
        super(fm);
        mFragmentManager = fm;
        mContext = context;
        this.listImages = listImages;
    }

    @Override
    public Fragment getItem(int position) {
        // make the first pager bigger than others
        if (position == FIRST_PAGE)
            mScale = BIG_SCALE;
        else
            mScale = SMALL_SCALE;

        // listImages must hold at least PAGES entries, since getCount always reports seven.
        return CustomImageViewFragment.newInstance(mContext, listImages.get(position), mScale);
    }

    @Override
    public void transformPage(View page, float position) {
        CustomLinearLayout myLinearLayout = (CustomLinearLayout) page.findViewById(R.id.item_root);
        float scale = BIG_SCALE;
        // Scale is 1 minus |position| times 0.6: offset 0.5 gives 0.7, offset -1 gives 0.4, and
        // offset 2 gives -0.2, which the clamp raises to 0.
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

    @Override
    public int getCount() {
        return PAGES;
    }



}
