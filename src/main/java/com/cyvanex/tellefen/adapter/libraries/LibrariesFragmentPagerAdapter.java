/*
 * Serves the caller's fragment list by position. It keeps the list by reference, so the pager sees
 * the list as it is at each call.
 */
package com.cyvanex.tellefen.adapter.libraries;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages the fragments it is handed, in their order (the catalogue and its bookmarks).
 */
public class LibrariesFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;

    public LibrariesFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so getItem is never asked for a page of it.
        return fragments == null ? 0 : fragments.size();
    }
}
