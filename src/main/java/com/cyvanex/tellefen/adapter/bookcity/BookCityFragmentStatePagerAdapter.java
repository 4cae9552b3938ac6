/*
 * Feeds a ViewPager from two parallel lists. The page count comes from fragments, and each
 * position reads its fragment and its title from the same index.
 */
package com.cyvanex.tellefen.adapter.bookcity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The book city's tabs: one page a fragment, titled by the title at the same index.
 */
public class BookCityFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private final List<? extends Fragment> fragments;
    /**
     * Must hold at least as many entries as fragments, or getPageTitle throws
     * IndexOutOfBoundsException for the extra pages.
     */
    private final List<String> titles;

    public BookCityFragmentStatePagerAdapter(List<? extends Fragment> fragments, List<String> titles, @NonNull FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from fragments alone, so any titles beyond that length are never shown.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
