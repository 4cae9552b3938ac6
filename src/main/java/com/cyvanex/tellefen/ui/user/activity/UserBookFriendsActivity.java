/*
 * Shows the book-friends list as ViewPager pages with a DynamicPagerIndicator, opening at the page
 * given by the "page" intent extra, or page 0 when it is absent. On creation it clears the stored
 * red-dot flag and sends a deleteUsermessage request; onSuccessful ignores every response.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserBookFriendsFragmentPagerAdapter;
import com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.dynamicpagerIndicator.DynamicPagerIndicator;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;

import java.util.Map;

/**
 * 书友
 */
public class UserBookFriendsActivity extends BaseActivity {

    @BindView(R.id.enableViewPager_bookFriends)
    ViewPager enableViewPagerBookFriends;
    @BindView(R.id.dynamicPagerIndicator_bookFriends)
    DynamicPagerIndicator dynamicPagerIndicatorBookFriends;

    private int mCurPos;

    @Override
    protected int getLayoutId() {
        return R.layout.user_book_friends_activity;
    }

    @Override
    protected void initView() {
        MMKVUserManager.getInstance().setShowRed(false);
        int page = getIntent().getIntExtra("page", 0);
        /*清除新书友标志*/
        UserHttpClient.getInstance().deleteUsermessage(mContext, getComp(), this, 10);


        setTitleImg(R.mipmap.back, "书友列表", -1);
        enableViewPagerBookFriends.setAdapter(new UserBookFriendsFragmentPagerAdapter(getSupportFragmentManager()));
        // Keeps two pages on each side of the current one alive, so moving to a nearby tab does
        // not rebuild its fragment.
        enableViewPagerBookFriends.setOffscreenPageLimit(2);
        enableViewPagerBookFriends.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurPos = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        dynamicPagerIndicatorBookFriends.setViewPager(enableViewPagerBookFriends);
        // The jump to the requested page comes last, after the adapter and the indicator are
        // attached.
        enableViewPagerBookFriends.setCurrentItem(page);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSuccessful(Object data, int flag, Map extra) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The superclass writes into a throwaway bundle, so outState gets none of its state and
        // none of it can be restored when the activity is recreated.
        Bundle stateBundle = new Bundle();
        super.onSaveInstanceState(stateBundle);

    }

}
