/*
 * Supplies the two pages of a user's social profile: position 0 is that user's bookshelf and
 * position 1 their posts. The fragments and the titles are both keyed by the user id given to the
 * constructor, and the titles switch between first-person and "Ta" wording by comparing that id
 * with the logged-in user id.
 */
package com.cyvanex.tellefen.adapter.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvanex.tellefen.ui.booknest.fragment.BookNestDynamicFragment;
import com.cyvanex.tellefen.ui.user.fragment.UserBookShelfFragment;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;

/**
 * @Description 用户社交动态 FragmentPagerAdapter
 */
public class UserSocialUpdatesFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private int mUserId = 0;

    public UserSocialUpdatesFragmentPagerAdapter(@NonNull FragmentManager fm, int userId) {
        super(fm);
        mUserId = userId;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // FragmentStatePagerAdapter calls this only when a page must be created; pages
                // that leave the screen are destroyed with their state saved.
                return UserBookShelfFragment.newInstance(mUserId);
            default:
                // Any position other than 0 lands here, and with getCount returning 2 that is only
                // position 1; the second argument 2 is passed through unchanged.
                return BookNestDynamicFragment.newInstance(mUserId, 2);
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                // The int id is turned into text so it can be compared with the stored string id.
                return UserUtils.getUserId().equals(mUserId + "") ? "我的书架" : "Ta的书架";
            default:
                return UserUtils.getUserId().equals(mUserId + "") ? "我的动态" : "Ta的动态";
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
