/*
 * Shows a two-page wallet screen: page 0 shows a bean balance, and page 1 shows a change balance
 * with a grid of withdrawal amounts. initView picks the starting page from the launch intent,
 * builds the pager, can show a guide overlay, and requests the balance for that page. Every
 * network reply comes back to onSuccessful, which branches on the request code. A withdrawal
 * passes the checks in toWithdraw. It then sends the request directly for VIP users, or for other
 * users goes through a confirm dialog and a rewarded ad whose close sends the request. An unbound
 * account leads to a WeChat bind, whose auth code returns through EventBus. The balance, flags and
 * selected amount are fields filled by the balance reply and read by the withdrawal path.
 */
package com.cyvanex.tellefen.ui.makemoney.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.makemoney.MakeMoneyWalletAdapter;
import com.cyvanex.tellefen.adapter.makemoney.MakeMoneyWalletPagerAdapter;
import com.cyvanex.tellefen.advertising.AdUtils;
import com.cyvanex.tellefen.advertising.BaseAdListener;
import com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.dynamicpagerIndicator.DynamicPagerIndicator;
import com.cyvanex.tellefen.ui.login.event.WxAuthEvent;
import com.cyvanex.tellefen.ui.login.thirdLogin.WxLogin;
import com.cyvanex.tellefen.ui.makemoney.dialog.MakeMoneyRecallDialog;
import com.cyvanex.tellefen.ui.makemoney.dialog.MakeMoneyTodayWithdrawDialog;
import com.cyvanex.tellefen.ui.makemoney.dialog.MakeMoneyWalletDecDialog;
import com.cyvanex.tellefen.ui.makemoney.dialog.MakeMoneyWithdrawDepositDialog;
import com.cyvanex.tellefen.ui.makemoney.dialog.MakeMoneyWithdrawalSuccessDialog;
import com.cyvanex.tellefen.ui.makemoney.fragment.MakeMoneyWalletFragment;
import com.cyvanex.tellefen.ui.readercore.guide.core.Controller;
import com.cyvanex.tellefen.ui.readercore.guide.core.NewbieGuide;
import com.cyvanex.tellefen.ui.readercore.guide.guidemodel.GuidePage;
import com.cyvanex.tellefen.ui.readercore.guide.guidemodel.HighLight;
import com.cyvanex.tellefen.ui.readercore.guide.listener.OnGuideChangedListener;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.tellefen.ui.readercore.view.VideoLoadFailureResultDialog;
import com.cyvanex.tellefen.view.global.dialog.DoubleSelectTitleDialog;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity;
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseFragment;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.MakeMoneyHttpClient;
import com.cyvanex.tellefen.ui.user.flash.RegisteredRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient;
import com.cyvanex.ksgb.fastread.commonlib.network.SubscriberListener;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyMybeansBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyMymoneyBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyWalletBean;
import com.cyvanex.ksgb.fastread.model.user.BindWxResponseBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 赚钱 - 我的钱包
 */
public class MakeMoneyWalletActivity extends BaseActivity implements SubscriberListener {


    @BindView(R.id.encashment_setting_top)
    ImageView encashmentSettingTop;
    @BindView(R.id.encashment_top)
    LinearLayout encashmentTop;
    @BindView(R.id.wallet_num)
    TextView walletNum;
    @BindView(R.id.wallet_name)
    TextView walletName;
    @BindView(R.id.TextViewCross_line)
    TextView TextViewCrossLine;
    @BindView(R.id.textView_unit)
    TextView textViewUnit;
    @BindView(R.id.encashment_config_recycler)
    RecyclerView encashmentConfigRecycler;
    @BindView(R.id.encasHment_sure_layout)
    RelativeLayout encashmentSureLayout;
    @BindView(R.id.collectbook_entrance)
    View collectbookEntrance;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.dynamicPagerIndicator)
    DynamicPagerIndicator dynamicPagerIndicator;
    @BindView(R.id.goldbean_setting_top)
    RelativeLayout goldbeanSettingTop;
    @BindView(R.id.goldbean_setting_tips)
    TextView goldbeanSettingTips;

    private ArrayList<BaseFragment> mFragmentList;

    /**
     * Selected withdrawal amount as the text before "元", for example "30" from "30元".
     * creatMoneyData resets it to the default option and item taps change it. It is parsed with
     * Integer.valueOf for the balance check and the withdraw request, so it must stay a plain
     * integer string.
     */
    private String money;
    private DoubleSelectTitleDialog checkDialog;
    private MakeMoneyTodayWithdrawDialog mMakeMoneyTodayWithdrawDialog;
    private MakeMoneyWithdrawalSuccessDialog mMakeMoneyWithdrawalSuccessDialog;
    private MakeMoneyRecallDialog mMakeMoneyRecallDialog;
    private MakeMoneyWalletDecDialog mMakeMoneyWalletDecDialog;
    private MakeMoneyWithdrawDepositDialog makeMoneyWithdrawDepositDialog;
    /**
     * These three values are copied from the change-balance reply in onSuccessful and read only by
     * toWithdraw's eligibility checks.
     */
    private int mIs_today_withdraw;
    private int mIs_hidden_activity;
    private int mRead_day;
    /**
     * Current page index. It starts from the "page" extra and is replaced in onPageSelected, then
     * passed to isHideCollection.
     */
    int mPage;
    /**
     * True while the amount grid and confirm button are expanded. The arrow in initData toggles
     * it, and the page-1 styling reads it so that a collapsed grid stays collapsed after swiping
     * back.
     */
    boolean isCheck = true;

    /**
     * Replaced on each creatMoneyData call; it is the same list the current grid adapter displays.
     */
    private List<MakeMoneyWalletBean> mList;

    /**
     * Both are filled from the change-balance reply. mIs_open_library is read by isHideCollection
     * and passed as the "hasSelectTab" extra when the collection book opens.
     */
    int mIs_open_library;
    double mAccount_balance;

    /**
     * Set while the guide overlay is on screen and cleared in its onRemoved callback.
     */
    private boolean checkingGuide = false;

    @Override
    protected void initView() {
        setTitleImg(R.mipmap.back, "我的钱包", R.mipmap.makemoney_wallet_dec);
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // With no "page" extra the default is 2, which is not 0, so the fetch below requests the
        // change balance.
        mPage = intent.getIntExtra("page", 2);
        boolean showGuide = intent.getBooleanExtra("showGuide", false);
        // The adapter must be attached by setViewPager before setCurrentItem can move to the
        // requested page.
        setViewPager();
        viewPager.setCurrentItem(mPage);
        if (showGuide) {
            showGuide();
        }
        // Only page 0 loads the bean balance; any other index loads the change balance, whose
        // reply also builds the amount grid.
        if (mPage == 0) {
            MakeMoneyHttpClient.getInstance().getmybeans(this, this.getComp(), this);
        } else {
            MakeMoneyHttpClient.getInstance().getmymoney(this, this.getComp(), this);

        }


    }

    /**
     * Builds a one-page guide labelled "guide_title" with alwaysShow(true), so it appears on every
     * call, highlighting an empty RectF. checkingGuide marks the time between show and removal.
     */
    private void showGuide() {
        checkingGuide = true;
        NewbieGuide.with(this)
                .setLabel("guide_title")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(new RectF(), HighLight.Shape.RECTANGLE, 0, null)
                        .setLayoutRes(R.layout.view_guide_simple)
                        .setOnLayoutInflatedListener((view, controller1) -> {
                            //处理引导页内导航跳转等问题
                            ImageView imageView = view.findViewById(R.id.iv4);

                            imageView.setImageResource(R.mipmap.ic_guide_personal_three);
                            // The existing layout params are copied into new LinearLayout params,
                            // which keeps the width and height while the top margin is replaced.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageView.getLayoutParams());
                            layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.px_120);
                            imageView.setLayoutParams(layoutParams);

                        })

                ).setOnGuideChangedListener(new OnGuideChangedListener() {
            @Override
            public void onShowed(Controller controller) {


            }

            @Override
            public void onRemoved(Controller controller) {
                checkingGuide = false;
                // When the guide is closed, a user who is not logged in is sent out of the screen
                // rather than left on the wallet.
                if (!UserUtils.isLogin()) {
                    finish();
                }
            }
        })
                .show();

    }

    @Override
    protected void onRightClick(View v) {
        showDialog();
    }

    /**
     * The description dialog is created on the first tap of the right toolbar icon and reused
     * afterwards; its only button dismisses it.
     */
    private void showDialog() {
        if (mMakeMoneyWalletDecDialog == null) {
            mMakeMoneyWalletDecDialog = new MakeMoneyWalletDecDialog(this);
            mMakeMoneyWalletDecDialog.setDialogListener(() -> {
                mMakeMoneyWalletDecDialog.dismiss();
            });
        }
        mMakeMoneyWalletDecDialog.show();
    }

    @Override
    protected void initData() {
        // The arrow collapses or expands the amount grid and confirm button together, and flips
        // the icon to match; isCheck keeps the state for the page-change code.
        encashmentSettingTop.setOnClickListener(view -> {
            if (isCheck) {
                encashmentSettingTop.setImageResource(R.mipmap.wallet_setting_btn_down);
                encashmentConfigRecycler.setVisibility(View.GONE);
                encashmentSureLayout.setVisibility(View.GONE);
                isCheck = false;
            } else {
                encashmentSettingTop.setImageResource(R.mipmap.wallet_setting_btn_up);
                encashmentConfigRecycler.setVisibility(View.VISIBLE);
                encashmentSureLayout.setVisibility(View.VISIBLE);
                isCheck = true;
            }
        });
    }

    /**
     * Creates two fragments and keeps both pages alive with an offscreen limit of 2. The first
     * listener added here has empty callbacks, so the page-driven header changes come from
     * setPageChangeListener. The indicator is bound only after the adapter is set.
     */
    private void setViewPager() {
        MakeMoneyWalletFragment walletFragment = new MakeMoneyWalletFragment();
        MakeMoneyWalletFragment goldBeanFragment = new MakeMoneyWalletFragment();
        mFragmentList = new ArrayList<>();
        mFragmentList.add(walletFragment);
        mFragmentList.add(goldBeanFragment);
        viewPager.setAdapter(new MakeMoneyWalletPagerAdapter(getSupportFragmentManager()));
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        dynamicPagerIndicator.setViewPager(viewPager);
        setPageChangeListener(walletFragment);
    }

    /**
     * Rebuilds the three-column amount grid each time a change balance arrives. Because
     * creatMoneyData resets money, a fresh reply also resets the selection to the default option.
     */
    private void setLooseChangeRecycler(int mIs_hidden_activity) {

        List<MakeMoneyWalletBean> list = creatMoneyData(mIs_hidden_activity);
        Log.d(TAG, "setLooseChangeRecycler: " + mIs_hidden_activity);
        MakeMoneyWalletAdapter walletAdapter = new MakeMoneyWalletAdapter(R.layout.makemoney_wallet_sum_item, list, mIs_hidden_activity);
        walletAdapter.addChildClickViewIds(R.id.wallet_item_layout);
        walletAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single choice: every option is cleared, then the tapped one is checked and the
                // grid redrawn.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChecked(false);
                }
                list.get(position).setChecked(true);
                walletAdapter.notifyDataSetChanged();
                if (list.get(position).isChecked() == true) {
                    String str = list.get(position).getData();
                    // Splitting on "元" keeps the digits. For example, "100元" gives ["100"], so
                    // money becomes "100".
                    String[] mun = str.split("元");
                    money = mun[0];
                }
            }
        });
        encashmentConfigRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        encashmentConfigRecycler.setAdapter(walletAdapter);
    }

    /**
     * With flag 0 the list is 10 (checked), 30, 50, 80, 100, 200 and money becomes "10". Any other
     * flag drops the 10 option, checks 30 and sets money to "30". The checked entry and money
     * always agree on return.
     */
    private List<MakeMoneyWalletBean> creatMoneyData(int mIs_hidden_activity) {

        mList = new ArrayList<>();
        Log.d(TAG, "onSuccessful: "+mIs_hidden_activity);

        if (mIs_hidden_activity == 0) {
            money = "10";
            MakeMoneyWalletBean mMakeMoneyWalletBean = new MakeMoneyWalletBean("10元", true);
            mList.add(mMakeMoneyWalletBean);
            MakeMoneyWalletBean mMakeMoneyWalletBean3 = new MakeMoneyWalletBean("30元", false);
            mList.add(mMakeMoneyWalletBean3);


        } else {
            money = "30";
            MakeMoneyWalletBean mMakeMoneyWalletBean3 = new MakeMoneyWalletBean("30元", true);
            mList.add(mMakeMoneyWalletBean3);
        }
        MakeMoneyWalletBean mMakeMoneyWalletBean1 = new MakeMoneyWalletBean("50元", false);
        MakeMoneyWalletBean mMakeMoneyWalletBean2 = new MakeMoneyWalletBean("80元", false);
        MakeMoneyWalletBean mMakeMoneyWalletBean4 = new MakeMoneyWalletBean("100元", false);
        MakeMoneyWalletBean mMakeMoneyWalletBean5 = new MakeMoneyWalletBean("200元", false);

        mList.add(mMakeMoneyWalletBean1);
        mList.add(mMakeMoneyWalletBean2);
        mList.add(mMakeMoneyWalletBean4);
        mList.add(mMakeMoneyWalletBean5);

        return mList;
    }

    /**
     * onPageScrolled fires many times during a swipe and again as the pager settles, with position
     * being the left-hand page. So the header is restyled by whichever page is leftmost on screen,
     * and the entrance click listener is replaced on each call.
     */
    private void setPageChangeListener(MakeMoneyWalletFragment walletFragment) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position == 0) {
                    Drawable mJinDouIcon = MakeMoneyWalletActivity.this.getResources().getDrawable(R.mipmap.makemoney_gold_icon);
                    // setCompoundDrawables uses the drawable's current bounds, so bounds are set
                    // to the intrinsic minimum size first or the icon would not be drawn.
                    mJinDouIcon.setBounds(0, 0, mJinDouIcon.getMinimumWidth(), mJinDouIcon.getMinimumHeight());
                    DisplayUtils.visible(collectbookEntrance, goldbeanSettingTop);
                    walletName.setCompoundDrawables(mJinDouIcon, null, null, null);
                    collectbookEntrance.setBackground(MakeMoneyWalletActivity.this.getResources().getDrawable(R.mipmap.makemoney_withdraw_deposit));
                    walletName.setText("我的金豆数");
                    DisplayUtils.gone(encashmentTop, textViewUnit, encashmentConfigRecycler, encashmentSureLayout, TextViewCrossLine);
                    // On the bean page the entrance uses the withdraw background and moves the
                    // pager to the change page instead of opening another screen.
                    collectbookEntrance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewPager.setCurrentItem(1);
                        }
                    });

                } else if (position == 1) {
                    Drawable mLooseChangeIcon = MakeMoneyWalletActivity.this.getResources().getDrawable(R.mipmap.makemoney_loose_change_icon);
                    mLooseChangeIcon.setBounds(0, 0, mLooseChangeIcon.getMinimumWidth(), mLooseChangeIcon.getMinimumHeight());
                    walletName.setCompoundDrawables(mLooseChangeIcon, null, null, null);

                    // On the change page the entrance opens the collection book and passes the
                    // library flag. isHideCollection then decides whether the entrance is visible
                    // at all.
                    collectbookEntrance.setOnClickListener(v -> {
                        startActivity(new Intent(mContext, MakeMoneyCollectionBookActivity.class).putExtra("hasSelectTab",mIs_open_library));
                    });
                    walletName.setText("我的零钱");
                    isHideCollection(mAccount_balance,mPage);
                    // The grid is shown again only if the user left it expanded.
                    if (isCheck) {
                        DisplayUtils.visible(encashmentConfigRecycler, encashmentSureLayout);
                    }
                    DisplayUtils.gone(goldbeanSettingTop);
                    DisplayUtils.visible(TextViewCrossLine, textViewUnit, encashmentTop);

                }
            }

            @Override
            public void onPageSelected(int position) {
                // Each settled page change records the page and refetches that page's balance, so
                // the numbers refresh on every swipe.
                mPage = position;
                if (position == 0) {
                    MakeMoneyHttpClient.getInstance().getmybeans(MakeMoneyWalletActivity.this, MakeMoneyWalletActivity.this.getComp(), MakeMoneyWalletActivity.this);
                } else {
                    MakeMoneyHttpClient.getInstance().getmymoney(MakeMoneyWalletActivity.this, MakeMoneyWalletActivity.this.getComp(), MakeMoneyWalletActivity.this);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onSuccessful(Object o, int requestCode, Map ext) {
        // The wait dialog is dismissed for every reply, including replies to requests that never
        // showed it.
        dismissWaitDialog();
        switch (requestCode) {
            case Environment.HTTP_MAKEMONEY_MYBEANS://获取我的金豆
                MakeMoneyMybeansBean mMakeMoneyMybeansBean = (MakeMoneyMybeansBean) o;
                // The bean count goes straight into the shared number view that the change page
                // also uses.
                walletNum.setText(mMakeMoneyMybeansBean.beans_balance + "");
                break;
            case Environment.HTTP_MAKEMONEY_MYMONEY://获取我的余额
                MakeMoneyMymoneyBean mMakeMoneyMymoneyBean = (MakeMoneyMymoneyBean) o;
                // The change reply stores the balance and flags for toWithdraw, then rebuilds the
                // grid, which resets money, and updates the entrance visibility.
                mAccount_balance = mMakeMoneyMymoneyBean.account_balance;
                walletNum.setText(mAccount_balance + "");
                mIs_hidden_activity = mMakeMoneyMymoneyBean.is_hidden_activity;
                mIs_today_withdraw = mMakeMoneyMymoneyBean.is_today_withdraw;
                mRead_day = mMakeMoneyMymoneyBean.read_day;
                mIs_open_library = mMakeMoneyMymoneyBean.is_open_library;
                Log.d(TAG, "mIs_open_library: "+mIs_open_library);
                LogUtils.logd(TAG, "mIs_hidden_activity: " + mIs_hidden_activity);
                setLooseChangeRecycler(mIs_hidden_activity);
                isHideCollection(mAccount_balance,mPage);
                break;
            case Environment.HTTP_MAKEMONEY_MYMONEYWITHDRAW://提现
                // The withdraw reply is a status string. "2" opens the bind prompt, "1" shows
                // success and refreshes the balance, and any other value does nothing.
                String data = (String) o;
                if (data.equals("2")) {//2 账号未绑定
                    showRecallDialog();
                }
                if (data.equals("1")) {//提现接口调用成功
                    toWithDraw();
                }
                break;
            case Environment.HTTP_USER_CHECKBINDINGWECHAT://绑定微信(重复绑定弹窗确认)
                BindWxResponseBean bindWxResponseBean = (BindWxResponseBean) o;
                RegisteredRequestBean bean = (RegisteredRequestBean) ext.get("bind_wx_bean");
                // State 1 means the WeChat account can be bound here. The withdraw is then sent at
                // once with the selected amount, and the cached bound flag is set. State 0 means
                // it is bound to another account, so the rebind dialog is shown with the request
                // bean taken from ext under "bind_wx_bean".
                if (bindWxResponseBean != null && bindWxResponseBean.getState() == 1 && !TextUtils.isEmpty(money)) {
                    MakeMoneyHttpClient.getInstance().getmymoneywithdraw(this, this.getComp(), this, Integer.valueOf(money));
                    MMKVUserManager.getInstance().setLoginBindWechat(true);//缓存状态记录微信绑定标志
                } else if (bindWxResponseBean != null && bindWxResponseBean.getState() == 0) {
                    showUpdateBindWxDialog(bean, bindWxResponseBean);
                } else {
                    ToastUtil.showMessage("绑定失败");
                }
                break;
            case Environment.HTTP_USER_BINDINGWECHAT://绑定微信 （无重复绑定弹窗）
                BindWxResponseBean responseBean = (BindWxResponseBean) o;
                // A bind that skips the duplicate prompt only caches the flag and shows a toast;
                // no withdraw request follows from this reply.
                if (responseBean != null && responseBean.getState() == 1) {
                    MMKVUserManager.getInstance().setLoginBindWechat(true);//缓存状态记录微信绑定标志
                    ToastUtil.showMessage("绑定成功");
                } else {
                    ToastUtil.showMessage("绑定失败");
                }
                break;

            default:
                break;
        }
    }

    /**
     * The dialog is created once and reused. Confirm starts the WeChat bind only while the cached
     * flag says unbound, so a user already marked as bound just sees the dialog close.
     */
    private void showRecallDialog() {
        if (mMakeMoneyRecallDialog == null) {
            mMakeMoneyRecallDialog = new MakeMoneyRecallDialog(this, "账号绑定", "您还没有绑定微信账号，绑定后可提现", "确认绑定");
            mMakeMoneyRecallDialog.setDialogListener(new MakeMoneyRecallDialog.DialogListener() {
                @Override
                public void center() {//确认绑定
                    if (!MMKVUserManager.getInstance().getLoginBindWechat())//当前设置未绑定微信 才可重复拉起绑定微信
                        WxLogin.bindWithdraw(mContext);
                    mMakeMoneyRecallDialog.dismiss();
                }

                @Override
                public void close() {
                    mMakeMoneyRecallDialog.dismiss();
                }
            });
        }
        mMakeMoneyRecallDialog.show();
    }

    final boolean isHideCollection(double account_balance, int selectItem) {
        // The entrance is hidden when the balance is above 5, on page 0, or when the library is
        // not open. selectItem receives mPage, which starts as the page from the launch intent and
        // follows the page the user selects.
        if (account_balance > 5 || selectItem==0 || mIs_open_library == 0) {
            collectbookEntrance.setVisibility(View.GONE);
            return true;
        }
        // Example: a balance of 3.5 on page 1 with the library open passes all three checks, so
        // the entrance gets its collection background, is shown, and false is returned.
        collectbookEntrance.setBackground(MakeMoneyWalletActivity.this.getResources().getDrawable(R.mipmap.ic_collectbook_entrance_bg));
        collectbookEntrance.setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * After a successful withdraw the change balance is fetched again. A new success dialog is
     * built each time with the current money, and its button only closes it.
     */
    private void toWithDraw() {
        MakeMoneyHttpClient.getInstance().getmymoney(this, this.getComp(), this);
        mMakeMoneyWithdrawalSuccessDialog = new MakeMoneyWithdrawalSuccessDialog(this, money);
        mMakeMoneyWithdrawalSuccessDialog.setDialogListener(() -> {
            mMakeMoneyWithdrawalSuccessDialog.dismiss();

        });
        MakeMoneyWalletFragment.newInstance(3);
        mMakeMoneyWithdrawalSuccessDialog.show();
    }

    /**
     * 绑定微信更新提示
     * @param registeredRequestBean
     * @param bindWxBean
     */
    private void showUpdateBindWxDialog(RegisteredRequestBean registeredRequestBean, BindWxResponseBean bindWxBean) {
        // Any earlier dialog is closed and dropped, so each reply gets its own dialog and two
        // never stack.
        if (checkDialog != null) {
            checkDialog.dismiss();
        }
        checkDialog = null;
        if (checkDialog == null) {
            // The dialog is built on each call with the text, nickname, balance and request from
            // this response.
            String str = "此微信号已绑定在" + bindWxBean.getNickname() + getResources().getString(R.string.bind_wx_has_other_dialog_content);
            SpannableString spanntext = new SpannableString(str);// 需要变色的字符串
            // The prefix "此微信号已绑定在" is 8 characters, so the span starts at 8 and covers just the
            // nickname. For a 3-character nickname it colours characters 8 to 11.
            spanntext.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA021")), 8, 8 + bindWxBean.getNickname().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            checkDialog = new DoubleSelectTitleDialog(mContext);
            checkDialog.setDialogTitle("绑定提示");
            checkDialog.setSpContent(spanntext);
            checkDialog.setDialogLeft("与原账号绑定");
            checkDialog.setDialogRight("取消绑定");
            checkDialog.setDialogFoot("注:原账号当前零钱余额为" + bindWxBean.getAccount_balance() + "元");
            checkDialog.setDialogListener(new DoubleSelectTitleDialog.DialogListener() {
                @Override
                public void left() {
                    checkDialog.dismiss();
                    // Choosing the original account sends the bind request; its reply arrives as
                    // HTTP_USER_BINDINGWECHAT in onSuccessful.
                    toConfirmBindNewWx(registeredRequestBean);
                }

                @Override
                public void right() {
                    checkDialog.dismiss();
                }
            });
        }
        checkDialog.show();
    }

    private void toConfirmBindNewWx(RegisteredRequestBean registeredRequestBean) {
        // The wait dialog stays up until onSuccessful dismisses it when the bind reply arrives.
        showWaitDialog();
        UserHttpClient.getInstance().userBindingWeChat(mContext, this.getComp(), this, registeredRequestBean);
    }

    @OnClick({R.id.encasHment_sure_layout, R.id.collectbook_entrance})
    public void onViewClicked(View view) {
        // A view keeps a single click listener, so the listeners set in onPageScrolled replace
        // this binding for the entrance once that callback has run.
        switch (view.getId()) {
            case R.id.collectbook_entrance:
                startActivity(new Intent(this, MakeMoneyCollectionBookActivity.class));
                break;
            case R.id.encasHment_sure_layout:
                // The withdrawal starts only while clickAble is set, and preventRepeatClick is
                // called right after starting it.
                if (clickAble) {
                    toWithdraw();
                    preventRepeatClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提现
     */
    private void toWithdraw() {
        if (MMKVUserManager.getInstance().getIsVip()) {//vip用户
            if (!TextUtils.isEmpty(money) && mAccount_balance >= Integer.valueOf(money)) {
                if (mIs_today_withdraw == 0) {
                    if (money.equals("10")) {
                        if (mIs_hidden_activity == 0) {
                            if (mRead_day >= 20) {
                                Moneywithdraw();
                            } else {
                                ToastUtil.showMessage("提现还需连续阅读" + (20 - mRead_day) + "天");
                            }
                        }
                    } else {
                        Moneywithdraw();
                    }
                } else {
                    is_today_withdrawDialog();
                }
            } else {
                ToastUtil.showMessage("您还没有那么多零钱哦，快去做任务赚钱吧~");
            }
        } else {
            if (!TextUtils.isEmpty(money) && mAccount_balance >= Integer.valueOf(money)) {
                if (mIs_today_withdraw == 0) {
                    if (money.equals("10")) {
                        Log.d(TAG, "mIs_hidden_activity: "+mIs_hidden_activity);
                        if (mIs_hidden_activity == 0){
                            if (mRead_day >= 20) {
                                WithdrawDepositDialog();

                            } else {
                                ToastUtil.showMessage("提现还需连续阅读" + (20 - mRead_day) + "天");
                            }
                        }
                    } else {
                        WithdrawDepositDialog();

                    }
                } else {
                    is_today_withdrawDialog();
                }
            } else {
                ToastUtil.showMessage("您还没有那么多零钱哦，快去做任务赚钱吧~");
            }
        }

    }


    /**
     * Sends the withdraw request with the selected amount as an integer; the reply comes back as
     * HTTP_MAKEMONEY_MYMONEYWITHDRAW.
     */
    private void Moneywithdraw() {
        if (!TextUtils.isEmpty(money)) {
            MakeMoneyHttpClient.getInstance().getmymoneywithdraw(MakeMoneyWalletActivity.this, MakeMoneyWalletActivity.this.getComp(), MakeMoneyWalletActivity.this, Integer.valueOf(money));
        }
    }

    /**
     * 微信授权回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void handleWxAuthEvent(WxAuthEvent event) {
        Log.d(TAG, "handleWxAuthEvent: " + event.getWxCode());
        checkBindWx(event.getWxCode());
    }

    /**
     * 微信授权 - 检查绑定微信
     *
     * @param wxCode 微信授权码
     */
    private void checkBindWx(String wxCode) {
        RegisteredRequestBean bean = new RegisteredRequestBean();
        bean.setCode(wxCode);
        UserHttpClient.getInstance().checkBindingWeChat(mContext, this.getComp(), MakeMoneyWalletActivity.this, bean);
    }

    /**
     * 今日已提现，请明日再来~
     */
    private void is_today_withdrawDialog() {
        if (mMakeMoneyTodayWithdrawDialog == null) {
            mMakeMoneyTodayWithdrawDialog = new MakeMoneyTodayWithdrawDialog(this);
        }

        mMakeMoneyTodayWithdrawDialog.setDialogListener(new MakeMoneyTodayWithdrawDialog.DialogListener() {
            @Override
            public void center() {
                mMakeMoneyTodayWithdrawDialog.dismiss();
            }

            @Override
            public void close() {
                mMakeMoneyTodayWithdrawDialog.dismiss();
            }
        });

        mMakeMoneyTodayWithdrawDialog.show();
    }

    /**
     * A fresh dialog is built on each call. The right button closes it and starts the ad flow,
     * while the left button only closes it.
     */
    private void WithdrawDepositDialog() {
        makeMoneyWithdrawDepositDialog = new MakeMoneyWithdrawDepositDialog(this);
        makeMoneyWithdrawDepositDialog.setDialogListener(new MakeMoneyWithdrawDepositDialog.DialogListener() {
            @Override
            public void left() {
                makeMoneyWithdrawDepositDialog.dismiss();

            }

            @Override
            public void right() {
                makeMoneyWithdrawDepositDialog.dismiss();
                showad();
            }
        });
        makeMoneyWithdrawDepositDialog.show();
    }


    /**
     * A wait dialog covers the ad load. The withdraw request is sent from onADClosed, so it goes
     * out only after the ad has been shown and closed. On a load failure, a failure dialog is
     * shown with this same listener passed to it.
     */
    private void showad() {
        showWaitDialog();
        AdUtils.fetchAdUtil(this, null, null, 9, 4, 0, new BaseAdListener() {
            @Override
            public void onAdLoadSucceeded(@Nullable View view) {
                dismissWaitDialog();
                makeMoneyWithdrawDepositDialog.dismiss();
            }

            @Override
            public void onAdLoadFailed() {
                dismissWaitDialog();
                VideoLoadFailureResultDialog.show(MakeMoneyWalletActivity.this, 9, "点击查看广告可马上解锁提现哦或者等待30秒即可解锁提现", this);
            }

            @Override
            public void onAdClicked() {
                dismissWaitDialog();
            }

            @Override
            public void onADClosed() {
                Moneywithdraw();
            }

            @Override
            public void onBackAd(@NotNull Object object) {
                // Only a rewarded video object delivered by the ad SDK is shown here; any other
                // object is ignored.
                if (object instanceof TTRewardVideoAd) {
                    TTRewardVideoAd ad = (TTRewardVideoAd) object;
                    ad.showRewardVideoAd(MakeMoneyWalletActivity.this);
                }
            }

        });
    }

    @Override
    protected void onDestroy() {
        // The unregister pairs with the register in initView, so WxAuthEvent stops arriving once
        // the activity is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //------------------------overrides---------------------------

    @Override
    protected int getLayoutId() {
        return R.layout.makemoney_wallet_activity;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }


}
