/*
 * Shows two comment lists for one book in a swipeable pager with a tab indicator, with a
 * ReadParagraphFragment on the first page and a ReadBookReviewFragment on the second. initView
 * reads the book, content and comment ids and a comment type from the launching intent. It passes
 * the ids to both fragments through argument bundles and opens the page that matches the type. As
 * a HomeContract.CommentNumView, the activity rewrites the count in the first or second tab title
 * and refreshes the adapter and indicator. Those callbacks depend on initView having already
 * created the title list and the adapter.
 */
package com.cyvanex.tellefen.ui.reader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.EnableViewPager;
import com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.dynamicpagerIndicator.DynamicPagerIndicator;
import com.cyvanex.tellefen.ui.reader.fragment.ReadBookReviewFragment;
import com.cyvanex.tellefen.ui.reader.fragment.ReadParagraphFragment;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.commonlib.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReadCommentOnTheDetails extends BaseActivity implements HomeContract.CommentNumView {

    @BindView(R.id.imageView_bookShelfRecentReadingBack)
    ImageView imageViewBookShelfRecentReadingBack;
    @BindView(R.id.dynamicpagerIndicator)
    DynamicPagerIndicator dynamicpagerIndicator;
    @BindView(R.id.enabelViewpager_recentReading)
    EnableViewPager enabelViewpagerRecentReading;
    @BindView(R.id.view_statusBar)
    View viewStatusBar;
    /**
     * Chooses the starting page: 1, also the default when the extra is absent, opens the paragraph
     * page, and any other value opens the review page.
     */
    private int mCommentType = 1;
    private String mBookId;
    private FragmentStatePagerAdapter fragmentStatePagerAdapter;
    private ArrayList<String> list;
    private String mContentId;
    private String mCommentId;

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.read_comment_details_activity;
    }

    @Override
    protected void initView() {
        setStatusbarHeight();
        // Without an intent every id stays null, and both fragments receive null ids in their
        // bundles.
        if (getIntent() != null) {
            mCommentType = getIntent().getIntExtra("commentType", 1);
            mBookId = getIntent().getStringExtra("bookId");
            mContentId = getIntent().getStringExtra("contentId");
            mCommentId = getIntent().getStringExtra("commentId");
        }

        final ReadParagraphFragment paragraphFragment = new ReadParagraphFragment();
        Bundle financialJournalType = new Bundle();
        financialJournalType.putString("bookId", mBookId);
        financialJournalType.putString("contentId", mContentId);
        financialJournalType.putString("commentId", mCommentId);
        // Only the paragraph fragment receives contentId, and its type 1 sets it apart from the
        // review fragment's type 2.
        financialJournalType.putInt("type", 1);
        paragraphFragment.setArguments(financialJournalType);

        final ReadBookReviewFragment reviewFragment = new ReadBookReviewFragment();
        Bundle financialJournalType2 = new Bundle();
        financialJournalType2.putString("bookId", mBookId);
        financialJournalType2.putString("commentId", mCommentId);
        financialJournalType2.putInt("type", 2);
        reviewFragment.setArguments(financialJournalType2);


        // Page order is fixed here: index 0 is the paragraph fragment and index 1 the review
        // fragment. The title list and both count callbacks use the same indices, so reordering
        // one means reordering all three.
        final List<Fragment> baseFragments = new ArrayList<>();
        baseFragments.add(paragraphFragment);
        baseFragments.add(reviewFragment);
        list = new ArrayList<String>();
        // Each title starts with a count of zero in parentheses; the count callbacks replace these
        // strings in place.
        list.add("段评(0)");
        list.add("书评(0)");
        // getItem hands back the same two fragment instances from baseFragments instead of
        // creating new ones, and getCount follows that list's size of two.
        fragmentStatePagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            public void setData(ArrayList<String> list) {
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return baseFragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Reads the activity's list field at call time, so a title replaced by a count
                // callback appears once the adapter has been notified.
                return list.get(position);
            }

            @Override
            public int getCount() {
                return baseFragments.size();
            }
        };
        enabelViewpagerRecentReading.setAdapter(fragmentStatePagerAdapter);
        dynamicpagerIndicator.setViewPager(enabelViewpagerRecentReading);
        // Example: a commentType extra of 2 gives page 1, the review list; a value of 1, or no
        // extra at all, gives page 0.
        enabelViewpagerRecentReading.setCurrentItem(mCommentType == 1 ? 0 : 1);
    }

    /**
     * 设置状态栏占位视图的高度
     */

    private void setStatusbarHeight() {

        // Replaces the placeholder's height with the status bar height, then sets the params back
        // so the view is laid out again. The view must already be bound, which is why initView
        // calls this first.
        ViewGroup.LayoutParams params = viewStatusBar.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(mContext);
        viewStatusBar.setLayoutParams(params);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSuccessful(Object object, int requestCode, Map params) {

    }

    @OnClick(R.id.imageView_bookShelfRecentReadingBack)
    public void bookShelfRecentReadingBack() {
        back();
    }

    @Override
    public void paragraphcommentNum(int commentNum) {
        // Example: a count of 12 puts (12) after the first title's label. notifyDataSetChanged
        // makes the pager re-read its titles, and updateIndicator redraws the tabs from them.
        list.set(0, "段评(" + commentNum + ")");
        fragmentStatePagerAdapter.notifyDataSetChanged();
        dynamicpagerIndicator.updateIndicator();
    }

    @Override
    public void bookcommentNum(int commentNum) {
        // Works like paragraphcommentNum but on index 1, the review tab; both throw a
        // NullPointerException if called before initView has created list and the adapter.
        list.set(1, "书评(" + commentNum + ")");
        fragmentStatePagerAdapter.notifyDataSetChanged();
        dynamicpagerIndicator.updateIndicator();
    }
}
