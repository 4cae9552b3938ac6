/*
 * Supplies the three tabs of the message screen: page 0 creates the like-message fragment, page 1
 * the reply fragment, and any other position the notice fragment, each with a fixed title.
 */
package com.cyvanex.tellefen.adapter.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvanex.tellefen.ui.user.fragment.UserMessageLikeFragment;
import com.cyvanex.tellefen.ui.user.fragment.UserMessageNoticeFragment;
import com.cyvanex.tellefen.ui.user.fragment.UserMessageReplyFragment;

public class UserMessageFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public UserMessageFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // A new fragment is built per call, and FragmentStatePagerAdapter calls getItem only when
        // it needs to create a page. Any position above 1 falls through to the notice fragment.
        return position == 0 ? new UserMessageLikeFragment() : position == 1 ? new UserMessageReplyFragment() : new UserMessageNoticeFragment();
    }

    @Override
    public int getCount() {
        // Fixed at 3, matching the three branches in getItem and getPageTitle. Changing it means
        // updating both.
        return 3;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "\u70b9\u8d5e" : position == 1 ? "\u56de\u590d" : "\u901a\u77e5";
    }
}
