/*
 * Pages through a list of fragments supplied at construction. The FragmentStatePagerAdapter base
 * class creates, saves and destroys the page fragments; this class only answers how many pages
 * there are and which fragment belongs at each index.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class CouponViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragmentList;

    private FragmentManager mFragmentManager;

    public CouponViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        mFragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Passes straight through to the base class, which reuses a restored fragment or else
        // calls getItem.
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        // Returns the instance held in the list rather than a new one, so each page index always
        // maps to the same fragment object.
        return mFragmentList.get(i);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        if (mFragmentList == null) {
            return 0;
        } else {
            return mFragmentList.size();
        }
    }
}
