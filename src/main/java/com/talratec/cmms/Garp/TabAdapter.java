/*
 * Supplies a fragment pager's pages from two parallel lists, fragments and titles, which
 * addFragment keeps aligned by inserting both at the same index; getItem, getPageTitle and
 * getCount only read them.
 */
package com.talratec.cmms.Garp;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the home chart pager: each addFragment puts a fragment and its title at the given
 * position.
 */
public class TabAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public TabAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    /**
     * Position must lie between 0 and the current page count, or the insert throws
     * IndexOutOfBoundsException; a page already at that index moves one place right.
     */
    public void addFragment(Fragment fragment, String title, int position) {
        mFragmentList.add(position, fragment);
        mFragmentTitleList.add(position, title);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
