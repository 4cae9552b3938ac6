/*
 * Supplies three wallet record tabs: recharge, consumption and reward. Each tab is a
 * UserWalletRecordFragment built from its position. As a FragmentStatePagerAdapter, it may destroy
 * pages that are off screen and recreate them later from their saved state.
 */
package com.cyvanex.tellefen.adapter.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.fragment.UserWalletRecordFragment;

/**
 * @desc 用户钱包记录Adapter
 **/
public class UserWalletRecordFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public UserWalletRecordFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        // The position goes straight into newInstance, so the fragment's handling of 0, 1 and 2
        // must match the title order below.
        return UserWalletRecordFragment.newInstance(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 is recharge, 1 is consumption, and any other position gets the reward title.
        return position == 0 ? ActivityMgr.INSTANCE.getContext().getString(R.string.recharge_text) : position == 1 ? ActivityMgr.INSTANCE.getContext().getString(R.string.consumption_text) : ActivityMgr.INSTANCE.getContext().getString(R.string.reward_text);
    }
}
