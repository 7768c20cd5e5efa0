/*
 * Pages a fixed list of lazy-load fragments, with titles from a parallel name list that must be at
 * least as long as the fragment list. Pages that leave the window are hidden rather than removed,
 * and any data-set change makes every page rebuild.
 */
package com.evvenor.tuiyijunren.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;

import java.util.List;

public class FragementInstanceAdapter extends FragmentStatePagerAdapter {
    private FragmentManager mFragmentManager;
    private List<BaseLazyLoadFragment> mFragmentList;
    private List<String> name;

    public FragementInstanceAdapter(FragmentManager fm, List<BaseLazyLoadFragment> fragmentList, List<String> name) {
        super(fm);
        this.mFragmentManager = fm;
        this.mFragmentList = fragmentList;
        this.name = name;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return name.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * 重写这个方法，创建后将 Fragment 显示出来
     *
     * @param container
     * @param position
     * @return
     */
    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        // With no fragments there is nothing to create, so null is returned before super is asked.
        if (mFragmentList.size() == 0) {
            return null;
        }
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Shows the fragment in case an earlier destroyItem hid it. commitAllowingStateLoss avoids
        // an IllegalStateException when this runs after state is saved.
        mFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    /**
     * 重写这个方法，只隐藏 Fragment 而不销毁
     *
     * @param container
     * @param position
     * @param object
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // An empty list has no fragment to hide.
        if (mFragmentList.size() == 0) {
            return;
        }
        // super.destroyItem is not called, so the fragment stays in the manager and is only
        // hidden.
        Fragment fragment = (Fragment) object;
        mFragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    /**
     * 返回 POSITION_NONE，数据刷新时所有页面都会重新创建
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
