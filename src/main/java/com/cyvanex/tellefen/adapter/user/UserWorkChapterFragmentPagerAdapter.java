/*
 * Provides two chapter tabs for one work: drafts at position 0 and published chapters at position
 * 1. Each page is a new UserWorkChapterLazyFragment given its position along with the book id,
 * update state, title and bookshelf flag captured at construction. Changing any of those values
 * therefore needs a new adapter.
 */
package com.cyvanex.tellefen.adapter.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyvanex.config.customview.CustomFragmentPagerAdapter;
import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.fragment.UserWorkChapterLazyFragment;

/**
 * @desc 用户作品章节详情对应的adapter
 **/
public class UserWorkChapterFragmentPagerAdapter extends CustomFragmentPagerAdapter {
    //书籍id
    private String mBookId;
    //作品更新状态
    private int mBookState;
    //作品名称
    private String mBookTitle;
    //作品是否加入书架
    private int mIsAdd;

    public UserWorkChapterFragmentPagerAdapter(@NonNull FragmentManager fm, String bookId, int bookState, String title, int isAdd) {
        super(fm);
        mBookId = bookId;
        mBookState = bookState;
        mBookTitle = title;
        mIsAdd = isAdd;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is the first argument, and getCount limits it to 0 or 1.
        return UserWorkChapterLazyFragment.newInstance(position, mBookId, mBookState, mBookTitle, mIsAdd);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 is the draft box; every other position is titled as published chapters.
        return position == 0 ? ActivityMgr.INSTANCE.getContext().getString(R.string.draft_box_zero_text) : ActivityMgr.INSTANCE.getContext().getString(R.string.published_chapters_text);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
