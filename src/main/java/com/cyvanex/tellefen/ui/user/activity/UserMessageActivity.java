/*
 * Sets up a ViewPager of message pages with its adapter, links the TabLayout to it and opens the
 * page named by the "CurrentItem" extra (0 by default). It loads no data of its own and ignores
 * request results.
 */
package com.cyvanex.tellefen.ui.user.activity;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserMessageFragmentPagerAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;

import java.util.Map;

/**
 * The old main screen's message centre: likes, replies and notices, one page each. The
 * "CurrentItem" extra picks the first page.
 */
public class UserMessageActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.user_message_activity;
    }

    @Override
    public void initView() {
        setTitleImg(R.drawable.main_black_back_icon, getString(R.string.message_center_text), -1);
        ViewPager viewPager = findViewById(R.id.viewPager_message);
        viewPager.setAdapter(new UserMessageFragmentPagerAdapter(getSupportFragmentManager()));
        // Keeps up to three pages on each side alive, so switching between pages does not rebuild
        // them.
        viewPager.setOffscreenPageLimit(3);
        ((TabLayout) findViewById(R.id.tabLayout_message)).setupWithViewPager(viewPager);
        // Called after setupWithViewPager, so the tab strip follows the chosen page.
        viewPager.setCurrentItem(getIntent().getIntExtra("CurrentItem", 0));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSuccessful(Object result, int requestCode, Map params) {
    }
}
