/*
 * Creates one VIP recharge page per title up front in the constructor. Each page is a
 * UserVipFragment carrying type 1 and the same vip tag, source page and source card arguments. The
 * titles only set the page count and the tab labels. getItem returns these prebuilt instances by
 * position, so mDataList and fragments must keep the same size and order.
 */
package com.cyvanex.tellefen.adapter.user;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyvanex.config.customview.CustomFragmentPagerAdapter;
import com.cyvanex.tellefen.commonlib.base.BaseLazyFragment;
import com.cyvanex.tellefen.ui.user.fragment.UserVipFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 用户Vip充值Adapter
 **/
public class UserVipFragmentPagerAdapter extends CustomFragmentPagerAdapter {
    private List<String> mDataList;
    private ArrayList<BaseLazyFragment> fragments;

    public UserVipFragmentPagerAdapter(@NonNull FragmentManager fm,
                                       List<String> titles,
                                       int vipTag,
                                       String fromPage,
                                       String fromCard
    ) {
        super(fm);
        mDataList = titles;
        // With a null or empty title list, fragments stays null and getCount returns 0, so the
        // pager has no items to request.
        if (mDataList != null && mDataList.size() > 0) {
            if (fragments == null) fragments = new ArrayList<>();
            for (String s : mDataList) {
                // Every page gets identical arguments; the title string itself is not put into the
                // bundle.
                Fragment fragment = new UserVipFragment();
                Bundle data = new Bundle();
                data.putInt("type", 1);
                data.putInt("vip_tag", vipTag);
                data.putString("from_page", fromPage);
                data.putString("from_card", fromCard);
                fragment.setArguments(data);
                // The cast requires UserVipFragment to be a BaseLazyFragment, otherwise it throws
                // ClassCastException here in the constructor.
                fragments.add((BaseLazyFragment) fragment);
            }
        }
    }


    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mDataList.get(position);
    }
}
