/*
 * Supplies the two pages of the ranking screen to a ViewPager. Position 0 is the reading board and
 * position 1 the pocket-money board, and each page is a MakeMoneyRankingFragment built from its
 * position.
 */
package com.cyvanex.tellefen.adapter.makemoney;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvanex.tellefen.ui.makemoney.fragment.MakeMoneyRankingFragment;

public class MakeMoneyRankingPagerAdapter extends FragmentStatePagerAdapter {

    public MakeMoneyRankingPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return MakeMoneyRankingFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // Because the count is fixed at 2, getItem and getPageTitle only receive 0 or 1, and
        // getPageTitle treats any non-zero position as the second page.
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "阅读大神榜" : "零钱富豪榜";
    }
}
