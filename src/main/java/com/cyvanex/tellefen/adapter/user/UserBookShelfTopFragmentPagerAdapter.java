/*
 * Pages one UserBookShelfTopFragment per UserBookShelfTopBean. All fragments are created eagerly
 * in the constructor in list order, so page i holds the fragment built from the bean at index i.
 * getCount reports the list size, and a null list counts as 0.
 */
package com.cyvanex.tellefen.adapter.user;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tellefen.model.user.UserBookShelfTopBean;
import com.cyvanex.tellefen.ui.user.fragment.UserBookShelfTopFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName UserBookShelfTopFragmentPagerAdapter
 */

public class UserBookShelfTopFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<UserBookShelfTopBean> mList;

    /**
     * Built in the constructor with one fragment per bean; getItem indexes into it directly.
     */
    private ArrayList<UserBookShelfTopFragment> fragments;


    public UserBookShelfTopFragmentPagerAdapter(@NonNull FragmentManager fm, List<UserBookShelfTopBean> list) {
        super(fm);
        this.mList = list;
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // list must be non-null because size() is called on it without a check.
        for (int i = 0; i < list.size(); i++) {
            fragments.add(UserBookShelfTopFragment.newInstance(list.get(i)));
        }

    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
       return  mList != null ? mList.size() : 0;
    }
}
