/*
 * Pages a ViewPager through fragments that the caller builds beforehand. The page count is the
 * size of the list handed in, and page n is the fragment at index n, so getItem builds nothing
 * itself.
 */
package com.cyvanex.tellefen.adapter.user;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvanex.tellefen.ui.user.fragment.UserPhotoPreviewFragment;

import java.util.ArrayList;

/**
 * The photo preview's pages, one built fragment per picture.
 */
public class UserPhotoPreviewFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<UserPhotoPreviewFragment> fragments;

    public UserPhotoPreviewFragmentPagerAdapter(@NonNull FragmentManager fm, ArrayList<UserPhotoPreviewFragment> fragments, ArrayList<String> fileNameList) {
        super(fm);
        // The caller's list is kept as given, and its order is the page order.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
