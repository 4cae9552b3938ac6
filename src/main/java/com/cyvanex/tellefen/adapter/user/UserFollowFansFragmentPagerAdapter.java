/*
 * Pages two UserFollowFansFragment instances for a single user id. The constructor creates them
 * with indexes 0 and 1, getItem returns them by position, and the titles follow and fans come from
 * string resources through ActivityMgr's context.
 */
package com.cyvanex.tellefen.adapter.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.fragment.UserFollowFansFragment;

import java.util.ArrayList;

/**
 * @ClassName UserFollowFansFragmentPagerAdapter
 */

public class UserFollowFansFragmentPagerAdapter extends FragmentStatePagerAdapter {


    /**
     * Index i holds the fragment made by newInstance(i, userId). The fragment built with 0 is
     * titled follow and the one built with 1 is titled fans.
     */
    private ArrayList<UserFollowFansFragment> fragments;
    private String mUserId;


    public UserFollowFansFragmentPagerAdapter(@NonNull FragmentManager fm, String mUserId) {
        super(fm);
        this.mUserId = mUserId;
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        for (int i = 0; i < 2; i++) {
            fragments.add(UserFollowFansFragment.newInstance(i,this.mUserId));
        }

    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Fixed at 2, which matches the two fragments built in the constructor.
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 gets the follow title, and every other position gets the fans title.
        if (position == 0){
            return ActivityMgr.INSTANCE.getContext().getString(R.string.follow);
        }else{
            return ActivityMgr.INSTANCE.getContext().getString(R.string.fans);
        }
    }
}
