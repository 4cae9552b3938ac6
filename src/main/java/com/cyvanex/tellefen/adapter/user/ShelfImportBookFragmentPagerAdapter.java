/*
 * Supplies the pages of a FragmentStatePagerAdapter for importing books. The constructor builds a
 * search-result fragment and a web import fragment that opens a fixed search URL. getItem returns
 * them by position, and page titles are read from string resources through ActivityMgr's context.
 */
package com.cyvanex.tellefen.adapter.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.fragment.SearchResultFragment;
import com.cyvanex.tellefen.ui.bookshelf.fragment.WebImportFragment;

import java.util.ArrayList;

public class ShelfImportBookFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Filled once in the constructor. Index 0 holds the search-result page and index 1 the web
     * import page, matching the titles from getPageTitle.
     */
    private ArrayList<Fragment> fragments;


    public ShelfImportBookFragmentPagerAdapter(@NonNull FragmentManager fm,String inputText,String inputTextSource) {
        super(fm);
        // The field has no initializer, so this check always creates the list during construction.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // The loop adds exactly two fragments in a fixed order, so a position's fragment never
        // changes after construction.
        for (int i = 0; i < 2; i++) {
            if (i == 0){
                //搜书
                fragments.add(SearchResultFragment.getInstance());
            }else{
                //导入【百度中搜索txt小说下载】
                fragments.add(WebImportFragment.Companion.newInstance("https://m.baidu.com/s?word=txt%E5%B0%8F%E8%AF%B4%E4%B8%8B%E8%BD%BD"));
            }
        }
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 gets the station-results title, and every other position gets the
        // whole-internet search title.
        if (position == 0){
            return ActivityMgr.INSTANCE.getContext().getString(R.string.station_results_text);
        }else{
            return ActivityMgr.INSTANCE.getContext().getString(R.string.search_books_all_over_the_internet_text);
        }
    }
}
