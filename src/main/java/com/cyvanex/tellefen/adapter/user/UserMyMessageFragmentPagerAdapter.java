/*
 * Supplies the four tabs of a message screen. Each page is a UserMyMessageFragment built with a
 * 1-based index, and each title comes from a string resource. As a FragmentStatePagerAdapter, it
 * can destroy pages that leave the screen and rebuild them later through getItem.
 */
package com.cyvanex.tellefen.adapter.user;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.fragment.UserMyMessageFragment;

public class UserMyMessageFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public UserMyMessageFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {

        // Positions 0 to 3 become arguments 1 to 4, so position 3 creates newInstance(4).
        return UserMyMessageFragment.newInstance(position + 1);
    }

    @Override
    public int getCount() {
        return 4;
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        Context context;
        int titleRes;
        // Positions 0, 1 and 2 get their own titles; every other position, including 3, falls
        // through to the notice title.
        if (position == 0) {
            context = ActivityMgr.INSTANCE.getContext();
            titleRes = R.string.message_text;
        } else if (position == 1) {
            context = ActivityMgr.INSTANCE.getContext();
            titleRes = R.string.praised_text;
        } else if (position == 2) {
            context = ActivityMgr.INSTANCE.getContext();
            titleRes = R.string.reward_text;
        } else {
            context = ActivityMgr.INSTANCE.getContext();
            titleRes = R.string.notice_text;
        }
        return context.getString(titleRes);
    }
}
