/*
 * Builds the four search-result tabs for one query string and serves them to a view pager. All
 * four fragments are created in the constructor and kept in a list indexed by page position.
 * getItem, getCount and getPageTitle must keep the same order. Position 0 is
 * SearchResultLightFictionFragment, the only one that also receives tabIndex. The illustration,
 * author and illustrator fragments follow.
 */
package com.cyvanex.tellefen.adapter.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvanex.tellefen.commonlib.base.BaseFragment;
import com.cyvanex.tellefen.ui.libraries.fragment.SearchResultAuthorFragment;
import com.cyvanex.tellefen.ui.libraries.fragment.SearchResultIllustrationFragment;
import com.cyvanex.tellefen.ui.libraries.fragment.SearchResultIllustratorFragment;
import com.cyvanex.tellefen.ui.libraries.fragment.SearchResultLightFictionFragment;

import java.util.ArrayList;

public class SearchViewPageAdapter extends FragmentStatePagerAdapter {
    public ArrayList<BaseFragment> fragments;

    public SearchViewPageAdapter(@NonNull FragmentManager fm, String str, String tabIndex) {
        super(fm);
        // The field has no initializer, so this check always creates a new list here.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Positions 0 to 3 map to fragment types by the nested conditional. Index 3 is reached
        // through the final else branch, not by an explicit test.
        for (int i = 0; i < 4; i++) {
            BaseFragment fragment = i == 0 ? SearchResultLightFictionFragment.newInstance(str,tabIndex)
                    : i == 1 ? SearchResultIllustrationFragment.newInstance(str)
                    : i == 2 ? SearchResultAuthorFragment.newInstance(str)
                    : SearchResultIllustratorFragment.newInstance(str);
            fragments.add(fragment);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance built in the constructor rather than creating a new fragment on
        // each call.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Hard-coded to the four fragments added in the constructor. If the loop count changes
        // without this value, getItem indexes past the list.
        return 4;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the fragment order. Any position other than 0, 1 or 2 falls through to the
        // last title, as in the constructor's final else.
        return position == 0 ? "轻小说" : position == 1 ? "插画" : position == 2 ? "作者" : "插画师";
    }
}
