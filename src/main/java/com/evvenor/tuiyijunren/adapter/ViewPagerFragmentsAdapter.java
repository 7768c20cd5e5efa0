/*
 * Feeds a ViewPager a caller-owned list of fragments through FragmentPagerAdapter. The behavior
 * flag is passed straight to the base class, and an optional title list supplies page titles by
 * position.
 */
package com.evvenor.tuiyijunren.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerFragmentsAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<CharSequence> titles;

    public ViewPagerFragmentsAdapter(FragmentManager fm, int behavior, List<Fragment> fragmentList) {
        super(fm, behavior);
        this.fragments = fragmentList;
    }

    /**
     * Titles are matched to fragments by position, so this list needs at least as many entries as
     * there are fragments.
     */
    public ViewPagerFragmentsAdapter(FragmentManager fm, int behavior, List<Fragment> fragmentList,
                                     List<CharSequence> titlesList) {
        super(fm, behavior);
        this.fragments = fragmentList;
        this.titles = titlesList;
    }


    @Override
    public Fragment getItem(int position) {
        if (fragments == null) {
            // A null list already makes getCount return 0, so this throw only fires when getItem
            // is called directly.
            throw new RuntimeException("no fragments in this adapter");
        }
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null) {
            return titles.get(position);
        }
        // Without titles, the base class default is returned.
        return super.getPageTitle(position);
    }
}
