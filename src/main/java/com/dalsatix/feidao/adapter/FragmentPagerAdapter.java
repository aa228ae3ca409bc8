/*
 * Feeds a ViewPager from two parallel lists: page i is fragments.get(i), and its tab title is
 * titles.get(i).
 */
package com.dalsatix.feidao.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.dalsatix.feidao.base.BaseFragment;

import java.util.List;

/**
 * ViewPager的Fragment适配器，页面和标题按下标一一对应
 */
public class FragmentPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    private List<BaseFragment> fragments;
    private List<String> titles;

    public FragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes only from the fragment list, so titles must hold at least as many
        // entries, or getPageTitle throws IndexOutOfBoundsException.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
