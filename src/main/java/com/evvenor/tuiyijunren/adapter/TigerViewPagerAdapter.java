/*
 * Supplies a ViewPager with fragments from a caller-supplied list, through
 * FragmentStatePagerAdapter. When a page leaves the pager, the base class can destroy its fragment
 * and keep only its saved state. The instantiateItem and destroyItem overrides just hand off to
 * the base class.
 */
package com.evvenor.tuiyijunren.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TigerViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragmentList;
    private FragmentManager mFragmentManager;

    public TigerViewPagerAdapter(FragmentManager fm, List<Fragment> mFragmentList) {
        super(fm);
        this.mFragmentList = mFragmentList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the list's own instance for position i, so the list needs a distinct fragment
        // for each page.
        return mFragmentList.get(i);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager never asks getItem for a position.
        if (mFragmentList == null) {
            return 0;
        }
        return mFragmentList.size();
    }
}
