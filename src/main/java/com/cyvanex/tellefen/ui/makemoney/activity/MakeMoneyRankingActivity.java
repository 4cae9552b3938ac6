/*
 * Shows the signed-in user's place in two rankings, reading minutes on the first page and earnings
 * on the second, with a ViewPager and indicator choosing the page. initView requests the current
 * user's ranking bean, and onSuccessful stores it and fills the header row for the page in
 * mCurPos. Later swipes refill the same row from the stored bean and set type, which the right
 * toolbar button sends with its share request. The share reply opens a share dialog, and guests
 * see a login prompt instead of name and rank and a dash instead of their value.
 */
package com.cyvanex.tellefen.ui.makemoney.activity;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.makemoney.MakeMoneyRankingPagerAdapter;
import com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.dynamicpagerIndicator.DynamicPagerIndicator;
import com.cyvanex.tellefen.ui.login.activity.LoginActivity;
import com.cyvanex.tellefen.ui.makemoney.fragment.MakeMoneyRankingFragment;
import com.cyvanex.tellefen.ui.reader.fragment.ShareDialogFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.MakeMoneyHttpClient;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyCurrentUserBean;
import com.cyvanex.ksgb.fastread.model.share.ShareBean;
import com.cyvanex.ksgb.fastread.model.view.CircleImageView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Map;

public class MakeMoneyRankingActivity extends BaseActivity {


    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Updated only by onPageSelected in setViewPager, and read by onSuccessful to pick which half
     * of the response to show first.
     */
    private int mCurPos; // 当前选择的页面序号
    @BindView(R.id.dynamicpagerIndicator)
    DynamicPagerIndicator dynamicPagerIndicator;
    @BindView(R.id.ranking_val)
    TextView rankingVal;
    @BindView(R.id.ranking_val_unit)
    TextView rankingValUnit;
    @BindView(R.id.head_img)
    CircleImageView headImg;
    @BindView(R.id.ranking_user_name)
    TextView rankingUserName;
    @BindView(R.id.ranking_user_pos)
    TextView rankingUserPos;
    @BindView(R.id.ranking_user_click)
    View rankingUserClick;
    @BindView(R.id.ranking_login)
    TextView rankingLogin;
    /**
     * Stays null until the current-user response arrives, so scroll callbacks before then change
     * neither the header nor type.
     */
    private MakeMoneyCurrentUserBean MakeMoneyCurrentUserBean;
    private NumberFormat nf;
    /**
     * 5 marks the reading page and 6 the earnings page; swiping sets it and onRightClick passes it
     * with the share request.
     */
    private int type = 5; //阅读分钟数

    @Override
    protected int getLayoutId() {
        return R.layout.makemoney_ranking_activity;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }


    @Override
    protected void initView() {
        // The right icon is a share button for members and a login shortcut for guests, matching
        // the branches in onRightClick.
        if (UserUtils.isLogin()) {
            setTitleImg(R.mipmap.back, "", R.mipmap.makemoney_ranking_share);
        } else {
            setTitleImg(R.mipmap.back, "", R.mipmap.makemoney_ranking_tourists);
        }
        MakeMoneyHttpClient.getInstance().getcurrentUser(this, getComp(), this);
    }

    /**
     * 分享
     */
    @Override
    protected void onRightClick(View v) {
        super.onRightClick(v);
        if (UserUtils.isLogin()) {
            // The user id is parsed as an int here, so a non-numeric id throws
            // NumberFormatException before any request is sent.
            UserHttpClient.getInstance().getShareContent(this, getComp(), this, type, Integer.parseInt(UserUtils.getUserId()));
        } else {
            startActivity(LoginActivity.class);
        }
    }


    @Override
    protected void initData() {
        if (UserUtils.isLogin()) {
            String nickName = MMKVUserManager.getInstance().getNickName();
            String myAvatar = MMKVUserManager.getInstance().getMyAvatar();
            rankingUserName.setText(nickName);
            GlideImageLoader.load(myAvatar, headImg);
        } else {
            rankingUserName.setVisibility(View.GONE);
            rankingUserPos.setVisibility(View.GONE);
            rankingLogin.setVisibility(View.VISIBLE);
            // Only guests get this listener, so tapping a member's user row does nothing.
            rankingUserClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(LoginActivity.class);
                }
            });
        }
        // The pattern "#" keeps no fraction digits, so a reading value of 12.6 shows as 13; nf
        // must be assigned before onSuccessful or the scroll listener format a reading value.
        nf = new DecimalFormat("#");
        setViewPager();
    }


    private void setViewPager() {
        MakeMoneyRankingFragment epubFragment = new MakeMoneyRankingFragment();
        MakeMoneyRankingFragment pdFragment = new MakeMoneyRankingFragment();
        ArrayList<MakeMoneyRankingFragment> fragments = new ArrayList<>();
        fragments.add(epubFragment);
        fragments.add(pdFragment);
        viewpager.setAdapter(new MakeMoneyRankingPagerAdapter(getSupportFragmentManager()));
        // A limit of 2 keeps both ranking pages alive, so neither is rebuilt when swiping back and
        // forth.
        viewpager.setOffscreenPageLimit(2);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        dynamicPagerIndicator.setViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG, "onPageScrolled: " + position);
                if (MakeMoneyCurrentUserBean != null) {
                    MakeMoneyCurrentUserBean.ReadBean read = MakeMoneyCurrentUserBean.read;
                    MakeMoneyCurrentUserBean.MoneyBean money = MakeMoneyCurrentUserBean.money;
                    // onPageScrolled fires many times during a drag, and position is the leftmost
                    // visible page. Dragging from page 1 toward page 0 switches to reading figures
                    // as soon as the drag starts, while dragging from 0 toward 1 keeps them until
                    // the earnings page settles.
                    if (position == 0) {
                        type = 5;
                        ranking(read.list_index, nf.format(read.value), "分钟");
                    } else {
                        type = 6;
                        // Earnings go through String.valueOf rather than nf, so the amount is not
                        // rounded.
                        ranking(money.list_index, String.valueOf(money.value), "元");
                    }
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * A null rank shows as 999+. Guests get "--" for the value, and their rank text, hidden in
     * initData, is left untouched.
     */
    private void ranking(Integer room, String time, String ranking_val_unit) {

        if (UserUtils.isLogin()) {
            if (room != null) {
                rankingUserPos.setText("当前排名：" + room);
            } else {
                rankingUserPos.setText("当前排名：999+");
            }
            rankingVal.setText(String.valueOf(time));
            rankingValUnit.setText(ranking_val_unit);
        } else {
            rankingVal.setText("--");
            rankingValUnit.setText(ranking_val_unit);
        }

    }

    private ShareDialogFragment shareDialogFragment;

    @Override
    public void onSuccessful(Object response, int method, Map headers) {
        if (method == Environment.HTTP_MAKEMONEY_CURRENTUSER) { //获取个人赚钱排行榜数据
            MakeMoneyCurrentUserBean = (MakeMoneyCurrentUserBean) response;
            if (mCurPos == 0) {
                MakeMoneyCurrentUserBean.ReadBean bean = MakeMoneyCurrentUserBean.read;
                ranking(bean.list_index, nf.format(bean.value), "分钟");
            } else {
                MakeMoneyCurrentUserBean.MoneyBean money = MakeMoneyCurrentUserBean.money;
                ranking(money.list_index, String.valueOf(money.value), "元");
            }
        } else if (method == Environment.HTTP_BOOK_SHARE) {
            //分享
            ShareBean shareBean = (ShareBean) response;
            // The dialog is created once and reused, so later replies only replace its data.
            // isAdded, set at once by the synchronous showNow, keeps it from being shown twice.
            if (shareDialogFragment == null) {
                shareDialogFragment = new ShareDialogFragment();
            }
            shareDialogFragment.setShareData(shareBean);
            if (!shareDialogFragment.isAdded()) {
                shareDialogFragment.showNow(getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull final PersistableBundle persistentState) {
        // The one-argument overload runs on a fresh empty Bundle, so nothing it records ends up in
        // outState.
        super.onSaveInstanceState(new Bundle());
    }
}
