/*
 * Supplies a two-page dashboard pager: position 0 builds a new Tab1 and position 1 a new Tab2, and
 * getCount fixed at 2 keeps the pager from requesting any other position.
 */
package com.talratec.cmms.AllDashboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class Pager extends FragmentStatePagerAdapter
{
    public Pager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int tab_position) {

        //Returning the current tab
        switch (tab_position)
        {
            case 0:
                Tab1 tab1 = new Tab1();
                return tab1;
            case 1:
                Tab2 tab2 = new Tab2();
                return tab2;
        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
