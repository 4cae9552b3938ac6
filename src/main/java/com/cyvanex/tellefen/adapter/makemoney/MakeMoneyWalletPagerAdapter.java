/*
 * Supplies the two pages of the wallet detail screen to a ViewPager. Position 0 is the gold-bean
 * detail and position 1 the pocket-money detail, and each page is a MakeMoneyWalletFragment built
 * from its position.
 */
package com.cyvanex.tellefen.adapter.makemoney;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvanex.tellefen.ui.makemoney.fragment.MakeMoneyWalletFragment;

public class MakeMoneyWalletPagerAdapter extends FragmentStatePagerAdapter {
    public MakeMoneyWalletPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return MakeMoneyWalletFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // Because the count is fixed at 2, getItem and getPageTitle only receive 0 or 1, and
        // getPageTitle treats any non-zero position as the pocket-money page.
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "金豆明细" : "零钱明细";
    }
}
