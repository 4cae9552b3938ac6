/*
 * Runs a four-page message ViewPager with a custom tab row made from a view binding. A tap on a
 * tab area moves the pager, and a page change moves the tab marker, so each side drives the other.
 * The "pos" extra chooses the first page. The screen loads no data of its own.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.user.UserMyMessageFragmentPagerAdapter;
import com.cyvanex.tellefen.databinding.UserMessageTabLayoutBinding;
import com.cyvanex.tellefen.fishballbase.BaseActivity;

import java.util.Map;

/**
 * Message centre (route /app/MessageCenter, and push types 1 to 11): four pages of the user's
 * messages, comments, likes, rewards and notices. The "pos" extra picks the first page.
 */
@Route(path = "/app/MessageCenter")
public class UserMyMessageActivity extends BaseActivity {

    private ViewPager viewPagerMyMessage;
    private UserMessageTabLayoutBinding tabBinding;

    @Override
    public int getLayoutId() {
        return R.layout.user_my_message_activity;
    }

    @Override
    public void initView() {
        setTitleImg(R.drawable.main_black_back_icon, getString(R.string.message_center_text), -1);
        viewPagerMyMessage = findViewById(R.id.viewPager_my_message);
        tabBinding = UserMessageTabLayoutBinding.bind(findViewById(R.id.linearLayout_tabView));
        viewPagerMyMessage.setAdapter(new UserMyMessageFragmentPagerAdapter(getSupportFragmentManager()));
        // Keeps all the other pages alive, so none of them is rebuilt when the user switches
        // pages.
        viewPagerMyMessage.setOffscreenPageLimit(4);
        // Keeps the tab row in step when the user swipes between pages.
        viewPagerMyMessage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        View[] areas = {tabBinding.area1, tabBinding.area2, tabBinding.area3, tabBinding.area4};
        for (int i = 0; i < areas.length; i++) {
            // Java lambdas need an effectively final copy of the loop index.
            int page = i;
            areas[i].setOnClickListener(v -> viewPagerMyMessage.setCurrentItem(page));
        }
        int pos = getIntent().getIntExtra("pos", 0);
        viewPagerMyMessage.setCurrentItem(pos);
        // onPageSelected does not fire when pos equals the current page, 0 included, so the first
        // tab state is set here directly.
        selectTab(pos);
    }

    /**
     * Only the tab at position shows its marker. Its message dot is hidden for good, because
     * nothing here shows it again. A position outside 0–3 marks no tab.
     */
    private void selectTab(int position) {
        View[] chosen = {tabBinding.imageViewChooseArea1, tabBinding.imageViewChooseArea2, tabBinding.imageViewChooseArea3, tabBinding.imageViewChooseArea4};
        View[] points = {tabBinding.imageViewMsgPoint1, tabBinding.imageViewMsgPoint2, tabBinding.imageViewMsgPoint3, tabBinding.imageViewMsgPoint4};
        for (int i = 0; i < chosen.length; i++) {
            chosen[i].setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
            if (i == position) {
                points[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSuccessful(Object result, int requestCode, Map params) {
    }
}
