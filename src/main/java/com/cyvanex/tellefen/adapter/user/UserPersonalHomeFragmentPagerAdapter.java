/*
 * Builds the tab pages of a user's personal home screen, choosing how many tabs there are and
 * which fragment and title each one gets from the identity code passed in. getCount, getItem and
 * getPageTitle all branch on the same mIdentity value, so the three must stay in step. Identity 0
 * gives one tab, 3 gives three, and any other value gives two. Every page receives the same user
 * id, and position 0 is always a DynamicRecommendLazyFragment created with type 2.
 */
package com.cyvanex.tellefen.adapter.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyvanex.config.customview.CustomFragmentPagerAdapter;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.artist.fragment.ArtistRecommendLazyFragment;
import com.cyvanex.tellefen.ui.dynamic.fragment.DynamicRecommendLazyFragment;
import com.cyvanex.tellefen.ui.user.fragment.UserWorkLazyFragment;

/**
 * @desc: 用户个人主页详情对应的adapter
 **/
public class UserPersonalHomeFragmentPagerAdapter extends CustomFragmentPagerAdapter {
    //用户id
    private String mUserId;
    //用户身份：0->普通用户 1->写手 2->画师 3->写手&&画师
    private int mIdentity = 0;

    public UserPersonalHomeFragmentPagerAdapter(@NonNull FragmentManager fm, String userId, int identity) {
        super(fm);
        mUserId = userId;
        mIdentity = identity;
    }

    @Override
    public int getCount() {
        // Any code other than 0 and 3 yields 2 pages, including values outside the documented 0 to
        // 3 range, such as 5.
        int count = 0;
        if (mIdentity == 0) {
            count = 1;
        } else if (mIdentity == 3) {
            count = 3;
        } else {
            count = 2;
        }
        return count;
    }


    @Override
    public Fragment getItem(int position) {
        // Position is ignored for identity 0 because only one page exists. For identities 1 and 2,
        // every position other than 0 gets the second page.
        if (mIdentity == 0) {
            //普通用户
            return DynamicRecommendLazyFragment.newInstance(2, mUserId);
        } else if (mIdentity == 1) {
            //写手
            if (position == 0) {
                return DynamicRecommendLazyFragment.newInstance(2, mUserId);
            } else {
                return UserWorkLazyFragment.newInstance(mUserId);
            }

        } else if (mIdentity == 2) {
            //画师
            if (position == 0) {
                return DynamicRecommendLazyFragment.newInstance(2, mUserId);
            } else {
                return ArtistRecommendLazyFragment.newInstance(2, mUserId);
            }
        } else {
            //写手&&画师
            if (position == 0) {
                // Identity 3 and any other unlisted code land here: 0 is dynamics, 1 is works, and
                // 2 or higher is illustrations.
                return DynamicRecommendLazyFragment.newInstance(2, mUserId);
            } else if (position == 1) {
                return UserWorkLazyFragment.newInstance(mUserId);
            } else {
                return ArtistRecommendLazyFragment.newInstance(2, mUserId);
            }
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (mIdentity == 0) {
            // The titles mirror the getItem branches position by position. Each string is resolved
            // through the context held by ActivityMgr on every call.
            return ActivityMgr.INSTANCE.getContext().getString(R.string.dynamic_text);
        } else if (mIdentity == 1) {
            return position == 0 ? ActivityMgr.INSTANCE.getContext().getString(R.string.dynamic_text) : ActivityMgr.INSTANCE.getContext().getString(R.string.works_text);
        } else if (mIdentity == 2) {
            return position == 0 ? ActivityMgr.INSTANCE.getContext().getString(R.string.dynamic_text) : ActivityMgr.INSTANCE.getContext().getString(R.string.Illustration_text);
        } else {
            return position == 0 ? ActivityMgr.INSTANCE.getContext().getString(R.string.dynamic_text) : position == 1 ? ActivityMgr.INSTANCE.getContext().getString(R.string.works_text) : ActivityMgr.INSTANCE.getContext().getString(R.string.Illustration_text);
        }
    }
}
