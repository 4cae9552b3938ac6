/*
 * Supplies the two artist tabs for a pager: page 0 is the follow list and page 1 is a
 * recommendation list. Both fragments are built once in the constructor and share the caller's
 * scroll listener. getItem hands back these prebuilt instances instead of creating fragments on
 * demand.
 */
package com.cyvanex.tellefen.adapter.artist;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tellefen.common.interfacebehavior.MainScrollListener;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.base.BaseLazyFragment;
import com.cyvanex.tellefen.ui.artist.fragment.ArtistFollowFragment;
import com.cyvanex.tellefen.ui.artist.fragment.ArtistRecommendLazyFragment;

import java.util.ArrayList;

public class ArtistFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<BaseLazyFragment> fragments;

    public ArtistFragmentPagerAdapter(@NonNull FragmentManager fm, MainScrollListener mainScrollListener) {
        super(fm);
        // Always true here, because the field has no initializer.
        if (fragments == null)
            fragments = new ArrayList<>();
        // The loop size comes from getCount, and every index other than 0 gets a recommend
        // fragment, so a count of 3 would add a second one.
        for (int i = 0; i < getCount(); i++) {
            BaseLazyFragment fragment;
            if (i == 0) {
                fragment = ArtistFollowFragment.newInstance().setMainFragmentScrollListener(mainScrollListener);
            } else {
                fragment = ArtistRecommendLazyFragment.newInstance(1, "").setMainFragmentScrollListener(mainScrollListener);
            }

            fragments.add(fragment);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance for a position on every call.
        return fragments.get(position);
    }

    /**
     * 添加指示灯文字
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The context comes from ActivityMgr because the constructor receives none. Only position
        // 0 gets the follow title; every other position gets the recommend title.
        Context context = ActivityMgr.INSTANCE.getContext();
        return position == 0 ? context.getString(R.string.follow) : context.getString(R.string.recommend);
    }

    @Override
    public int getCount() {
        return 2;
    }

}
