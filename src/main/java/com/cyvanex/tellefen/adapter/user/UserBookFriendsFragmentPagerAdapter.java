/*
 * Supplies a two-page pager of user fragments, each page built by passing its position to
 * UserBookFriendsFragment.newInstance.
 */
package com.cyvanex.tellefen.adapter.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvanex.tellefen.ui.user.fragment.UserBookFriendsFragment;

public class UserBookFriendsFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public UserBookFriendsFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return UserBookFriendsFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Page 0 is titled as followers, and every other position, which with a count of 2 means
        // only 1, is titled as following.
        return position == 0 ? "粉丝" : "关注";
    }
}
