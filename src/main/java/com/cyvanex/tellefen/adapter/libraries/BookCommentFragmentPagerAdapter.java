/*
 * Holds a fixed list of fragments built in the constructor and serves them by position. The count
 * is 1 or 2, depending on which constructor was used.
 */
package com.cyvanex.tellefen.adapter.libraries;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvanex.tellefen.ui.libraries.fragment.BookDetailsCommentFragment;
import com.tellefen.model.libraries.bookdetails.GetBookDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The comment pages of a book: on the details page short comments (0) and pithy comments (1),
 * each a BookDetailsCommentFragment of the book; in the listen page the one fragment it is given.
 */
public class BookCommentFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    /**
     * A single page holding the caller's fragment.
     */
    public BookCommentFragmentPagerAdapter(@NonNull FragmentManager fm, Fragment fragment) {
        super(fm);
        fragments.add(fragment);
    }

    /**
     * bookDetailsBean and its bookInfo must be non-null, or reading bookId throws.
     */
    public BookCommentFragmentPagerAdapter(@NonNull FragmentManager fm, GetBookDetailsBean bookDetailsBean, String commentId) {
        super(fm);
        for (int i = 0; i < 2; i++) {
            // A new Bundle for each fragment, so the two fragments never share an arguments
            // object.
            Bundle bundle = new Bundle();
            bundle.putString("bookId", bookDetailsBean.bookInfo.bookId);
            bundle.putString("commentId", commentId);
            // The action values 0 and 1 tell the two fragments apart, and each page index equals
            // its action.
            bundle.putInt("action", i);
            BookDetailsCommentFragment fragment = new BookDetailsCommentFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Never changes after construction, so the pager always sees the same one or two pages.
        return fragments.size();
    }
}
