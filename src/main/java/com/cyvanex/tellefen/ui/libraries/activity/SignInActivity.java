/*
 * Shows the weekly sign-in screen and drives its network flow. initData requests sign-in info, the
 * reading-time reward list and the remaining reading time, and onSuccessful tells each response
 * apart by its request code. The sign-in response fills the seven-day grid and the continuous-sign
 * step list, splits the week into a four-day and a three-day list for the retroactive dialog, and
 * sends an automatic sign-in when today's entry is unsigned. Sign, make-up and award responses,
 * and RefreshEvent posts, lead back to initData so the screen reloads.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellefen.common.flash.FlashUtilsFileKt;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.libraries.signin.SigninHttpClient;
import com.tellefen.common.network.user.UserHttpClient;
import com.tellefen.common.utils.JsonUtils;
import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.config.tool.report.ApplogReportUtils;
import com.tellefen.model.libraries.signin.UserAddUserSignBean;
import com.cyvanex.model.libraries.signin.UserReadReward;
import com.cyvanex.model.libraries.signin.UserReadRewardReceive;
import com.tellefen.model.libraries.signin.UserSigninDto;
import com.tellefen.model.user.UserSurplusReadTimeBean;
import com.cyvanex.config.tool.DateTimeUtils;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.config.tool.manager.MMKVUserManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.libraries.signin.SignInAdapter;
import com.cyvanex.tellefen.adapter.libraries.signin.SignInCurrencyAdapter;
import com.cyvanex.tellefen.adapter.libraries.signin.StepContinuousListAdapter;
import com.cyvanex.tellefen.fishballbase.BaseActivity;
import com.cyvanex.tellefen.ui.libraries.dialog.AddUserSignDialog;
import com.cyvanex.tellefen.ui.libraries.dialog.GetGiftSuccessDialogFragment;
import com.cyvanex.tellefen.ui.libraries.dialog.LibrariesRetroactiveDialog;
import com.cyvanex.tellefen.ui.user.activity.UserVipActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/userSignIn")
public class SignInActivity extends BaseActivity {


    @BindView(R.id.signList)
    public RecyclerView signList;
    @BindView(R.id.step_continuous_list)
    public RecyclerView stepContinuousList;
    @BindView(R.id.ImageViewRetroactive)
    public ImageView ImageViewRetroactive;
    @BindView(R.id.signDayNum)
    public TextView signDayNum;

    @BindView(R.id.rv_get_currency)
    public RecyclerView rvGetCurrencyList;
    @BindView(R.id.tv_currency_hint)
    public TextView tvCurrencyHint;
    /**
     * Calendar.DAY_OF_WEEK taken in initView, 1 for Sunday through 7 for Saturday; it must be set
     * before a sign-in response is handled, since onSuccessful indexes daySigns with it.
     */
    private int dayOfWeek;
    /**
     * Seven daily entries from the last sign-in response, read by the auto-sign checks as Monday
     * at index 0 and Sunday at index 6; null until that response arrives.
     */
    private List<UserSigninDto.DaySignsBean> daySigns;
    /**
     * First four days of daySigns (indices 0 to 3) as a subList view, so its elements are the same
     * objects as in daySigns; an empty list until sign-in info loads.
     */
    private List<UserSigninDto.DaySignsBean> daySignsBeans;
    /**
     * Last three days of daySigns (indices 4 to 6), likewise a view; the retroactive dialog
     * receives both halves.
     */
    private List<UserSigninDto.DaySignsBean> daySignsBeanArrayList;
    private int signCard;
    private List<UserSigninDto.ContinueSignsBean> continueSigns;
    private SignInAdapter signInAdapter;
    private StepContinuousListAdapter stepContinuousListAdapter;
    private UserSigninDto userSigninDto;
    /**
     * Index of the reading reward whose claim was last sent, so the claim response marks that row
     * as received.
     */
    private int postItemPosition;

    /**
     * Rewards from the last reward-list response; a row in state 1 only shows a toast, a row in
     * state 2 sends a claim, and the claim response sets the row to 3.
     */
    private List<UserReadReward> currencyList;
    private SignInCurrencyAdapter signInCurrencyAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.libraries_choiceness_sign_in_activity;
    }

    @Override
    public void initData() {
        ApplogReportUtils.Companion.getInstance().pageViewCenterReport("personalspace_ym", "", "shujia_ym", "signin_card");


        // Each of these responses is told apart in onSuccessful by its request code, not by the
        // order in which it arrives.
        SigninHttpClient.getInstance().getUserSigninInfos(this, listCompositeDisposable, this);
        SigninHttpClient.getInstance().getUserSignReadRewardList(this, listCompositeDisposable, this);
        //获取用户剩余阅读
        UserHttpClient.getInstance().getUserSurplusReadTimeCurrency(this, listCompositeDisposable, this, Environment.USER_SURPLUS_READ_TIME_CURRENCY, 0L);
    }

    @Override
    public void initView() {
        setTitleContent(R.drawable.main_black_back_icon, getString(R.string.sign_in_title), "");
        // Registered here and unregistered in onDestroy; while registered, this activity also
        // receives its own REFRESH_SIGN_STATE posts.
        EventBus.getDefault().register(this);
        dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        stepContinuousList.setLayoutManager(new LinearLayoutManager(this));
        stepContinuousListAdapter = new StepContinuousListAdapter(R.layout.libraries_step_item);
        stepContinuousList.setAdapter(stepContinuousListAdapter);
        stepContinuousListAdapter.addChildClickViewIds(R.id.tv_confirm);

        // Rows 0, 1 and 2 claim the continuous-sign award for 3, 5 and 7 days, reported with
        // amounts 30, 50 and 100. A row is claimed only while its isGet is 1, and any other
        // position does nothing. Logged-out users are sent to login instead.
        stepContinuousListAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (UserUtils.isLogin()) {
                if (continueSigns.get(i).isGet == 1) {
                    switch (i) {
                        case 0:
                            ApplogReportUtils.Companion.getInstance().welfareGet("coin", "keep_signin", "30");
                            getUserSignAward(3);
                            break;
                        case 1:
                            ApplogReportUtils.Companion.getInstance().welfareGet("coin", "keep_signin", "50");
                            getUserSignAward(5);
                            break;
                        case 2:
                            ApplogReportUtils.Companion.getInstance().welfareGet("coin", "keep_signin", "100");
                            getUserSignAward(7);
                            break;
                    }
                }
            } else {
                startFlashOrSimpleLogin();
            }


        });

        daySignsBeans = new ArrayList<>();
        daySignsBeanArrayList = new ArrayList<>();

        signInCurrencyAdapter = new SignInCurrencyAdapter(R.layout.sign_in_book_currency_item);
        rvGetCurrencyList.setAdapter(signInCurrencyAdapter);
        // A claim is allowed when the user is logged in or when MMKVUserManager permits charging
        // without login; the tapped index is saved before the request so the response can update
        // that row.
        signInCurrencyAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (UserUtils.isLogin() || MMKVUserManager.getInstance().noLoginCharge()) {
                if (currencyList.get(i).getRewardState() == 1) {
                    ToastUtils.showShort(getString(R.string.duration_not_reached_text));
                } else if (currencyList.get(i).getRewardState() == 2) {
                    postItemPosition = i;
                    SigninHttpClient.getInstance().getUserSignReadRewardReceive(this, listCompositeDisposable, this, currencyList.get(i).getSort());
                }
            } else {
                startFlashOrSimpleLogin();
            }

        });

        siginAdapter();
    }

    /**
     * 签到列表
     */
    private void siginAdapter() {
        // Seven columns give one cell per weekday of daySigns; the adapter also receives
        // getWeek(dayOfWeek) - 1, the same count mendUserSignEnable scans.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
        signList.setLayoutManager(gridLayoutManager);
        signInAdapter = new SignInAdapter(R.layout.libraries_sign_item, DateTimeUtils.getWeek(dayOfWeek) - 1);
        signList.setAdapter(signInAdapter);
        signInAdapter.addChildClickViewIds(R.id.circle);

        signInAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent event) {
        switch (event) {
            case REFRESH_VIPINFO:
            case REFRESH_SIGN_STATE:
                //刷新签到数据
                initData();
                break;
        }
    }

    @Override
    public void onFail(String msg, int httpcode, Map parm) {
        super.onFail(msg, httpcode, parm);
        ToastUtils.showShort(msg);

    }

    @Override
    public void onSuccessful(Object datas, int httpcode, Map parm) {
        // Dispatches on the request code each call was made with; codes not listed here are
        // ignored.
        switch (httpcode) {
            case Environment.USER_SURPLUS_READ_TIME_CURRENCY://用户剩余阅读时间
                // The payload is serialized to JSON and parsed back to turn the untyped response
                // into a UserSurplusReadTimeBean.
                UserSurplusReadTimeBean userSurplusReadTimeBean = JsonUtils.INSTANCE.json2Bean(JsonUtils.INSTANCE.bean2Json(datas), UserSurplusReadTimeBean.class);
                // An isFinish() of 0 shows the hint with the remaining reading time put into the
                // format string; any other value hides it.
                if (userSurplusReadTimeBean.isFinish() == 0) {
                    tvCurrencyHint.setVisibility(View.VISIBLE);
                    String text =
                            userSurplusReadTimeBean.getRewardType() == 1 ?
                                    getString(R.string.main_book_money_txt) :
                                    getString(R.string.main_book_coin_txt);
                    tvCurrencyHint.setText(String.format(getString(R.string.dyn_reread_get_rewward), userSurplusReadTimeBean.getSurplusReadTime().toString()));
                } else {
                    tvCurrencyHint.setVisibility(View.GONE);
                }
                break;
            case Environment.API_USER_SIGNIN_INFO_KEY://获取签到信息
                userSigninDto = (UserSigninDto) datas;

                daySigns = userSigninDto.daySigns;
                signCard = userSigninDto.signCard;
                continueSigns = userSigninDto.continueSigns;

                signDayNum.setText(getString(R.string.signed_in_text) + userSigninDto.signDayNum + getString(R.string.main_unit_day));

                stepContinuousListAdapter.setNewData(continueSigns);
                stepContinuousListAdapter.notifyDataSetChanged();

                signInAdapter.setNewData(daySigns);
                signInAdapter.notifyDataSetChanged();


                // subList needs at least seven entries, and a shorter daySigns throws
                // IndexOutOfBoundsException here. The auto-sign checks below map today to an
                // index: dayOfWeek - 2 for Monday to Saturday (Wednesday, 4, checks index 2) and
                // index 6 for Sunday (1).
                daySignsBeans = daySigns.subList(0, 4);
                daySignsBeanArrayList = daySigns.subList(4, 7);

                //非周日且今日未签到则自动签到
                if (dayOfWeek - 1 != 0 && daySigns.get(dayOfWeek - 2).isSign == 0) {
                    //调用签到接口
                    SigninHttpClient.getInstance().getaddUserSign(this, listCompositeDisposable, this);
                }

                //周日未签到则自动签到
                if (dayOfWeek - 1 == 0 && daySigns.get(6).isSign == 0) {
                    //调用签到接口
                    SigninHttpClient.getInstance().getaddUserSign(this, listCompositeDisposable, this);
                }
                // Enabled only while some earlier day of the week is still unsigned, as
                // mendUserSignEnable computes.
                ImageViewRetroactive.setEnabled(mendUserSignEnable());

                break;
            case Environment.API_USER_MENDUSERSIGN:
                // This post also reaches this activity's own subscriber, which calls initData, and
                // the next line reloads once more directly.
                EventBus.getDefault().post(RefreshEvent.REFRESH_SIGN_STATE);
                initData();
                break;
            case Environment.API_USER_ADDUSERSIGN://用户签到
            {
                // The post also reaches this activity's subscriber, which calls initData; closing
                // the reward dialog calls it again.
                EventBus.getDefault().post(RefreshEvent.REFRESH_SIGN_STATE);
                UserAddUserSignBean bean = (UserAddUserSignBean) datas;
                String type = bean.rewardType == 1 ? "coin" : "yubaibai";
                ApplogReportUtils.Companion.getInstance().welfareGet(type, "signin", String.valueOf(bean.rewardNum));
                AddUserSignDialog addUserSignDialog = new AddUserSignDialog(mContext, (UserAddUserSignBean) datas);

                addUserSignDialog.setDialogListener(new AddUserSignDialog.DialogListener() {
                    @Override
                    public void close() {
                        initData();
                        addUserSignDialog.dismiss();
                    }
                });
                addUserSignDialog.show();
                break;
            }
            // A granted continuous-sign award reloads all data so the step list picks up the
            // server's updated state.
            case Environment.API_USER_GETUSERSIGNAWARD_KEY:
                initData();
                break;
            case Environment.API_USER_SIGN_IN_READ_REWARD:
                currencyList = (List<UserReadReward>) datas;
                // Index of the first reward still in state 1, or 0 when there is none; for states
                // [2, 2, 1, 1] it is 2. The adapter receives it before the new list.
                int notGetCurrencyPosition = 0;
                for (int i = 0; i < currencyList.size(); i++) {
                    if (currencyList.get(i).getRewardState() == 1) {
                        notGetCurrencyPosition = i;
                        break;
                    }
                }
                // Span count equals the reward count, so all rewards sit in one row. An empty list
                // uses span 1, since GridLayoutManager rejects span 0 with an exception.
                rvGetCurrencyList.setLayoutManager(new GridLayoutManager(this, Math.max(1, currencyList.size())));
                signInCurrencyAdapter.getNotGetCurrencyPosition(notGetCurrencyPosition);
                signInCurrencyAdapter.setNewInstance(currencyList);
                break;
            // This response belongs to the claim sent from the tapped row, so postItemPosition
            // selects the row set to 3 after the success dialog is shown, and notifyDataSetChanged
            // redraws it.
            case Environment.API_USER_SIGN_IN_READ_REWARD_RECEIVE:
                EventBus.getDefault().post(RefreshEvent.REFRESH_SIGN_STATE);
                //领取阅读豆、币奖励
                UserReadRewardReceive userReadRewardReceive = (UserReadRewardReceive) datas;
                // Here getRewardType is a String: "1" is reported as coin, anything else as
                // yubaibai.
                String rewardType = userReadRewardReceive.getRewardType().equals("1") ? "coin" : "yubaibai";
                ApplogReportUtils.Companion.getInstance().welfareGet(rewardType, "read_duration", userReadRewardReceive.getRewardCount());
                GetGiftSuccessDialogFragment getGiftSuccessDialogFragment = new GetGiftSuccessDialogFragment(userReadRewardReceive);
                getGiftSuccessDialogFragment.show(getSupportFragmentManager(), "GetGiftSuccess");

                currencyList.get(postItemPosition).setRewardState(3);
                signInCurrencyAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 补签逻辑
     *
     * @return true为可以补签 false为不能补签
     */
    private boolean mendUserSignEnable() {
        // Scans the first getWeek(dayOfWeek) - 1 entries and returns true at the first with isSign
        // 0. A null daySigns, a count of zero or less, or an index past the end of the list gives
        // false.
        boolean isEnabledMend = false;
        int count = DateTimeUtils.getWeek(dayOfWeek) - 1;
        for (int i = 0; i < count; i++) {
            if (daySigns != null && i >= 0 && i < daySigns.size()) {
                if (daySigns.get(i).isSign == 0) {
                    isEnabledMend = true;
                    break;
                }
            }
        }
        return isEnabledMend;
    }

    /**
     * Sends the award request for the given day count and shows the success toast at once, without
     * waiting for the response; the list reloads when API_USER_GETUSERSIGNAWARD_KEY arrives.
     */
    private void getUserSignAward(int day) {
        SigninHttpClient.getInstance().getUserSignAward(SignInActivity.this, listCompositeDisposable, SignInActivity.this, day);
        ToastUtils.showShort(getString(R.string.finishball_currency_get_success));
    }

    @OnClick({R.id.ImageViewRetroactive})
    public void onViewClicked(View view) {
        // Opens the dialog with the two week halves and signCard, which are empty lists and 0
        // until sign-in info has loaded.
        switch (view.getId()) {
            case R.id.ImageViewRetroactive:
                RetroactiveDialog(daySignsBeans, daySignsBeanArrayList, signCard);
                break;
        }
    }

    private void RetroactiveDialog(List<UserSigninDto.DaySignsBean> signsBeans, List<UserSigninDto.DaySignsBean> daySignsBeans, int signCard) {
        // Both close and left clear every select flag so that choices do not carry into the next
        // dialog; because the halves share elements with daySigns, its flags are cleared too.
        LibrariesRetroactiveDialog librariesRetroactiveDialog = new LibrariesRetroactiveDialog(mContext, signsBeans, daySignsBeans, signCard);
        librariesRetroactiveDialog.setDialogListener(new LibrariesRetroactiveDialog.DialogListener() {
            @Override
            public void close() {
                ClearSelect(signsBeans, daySignsBeans);
                librariesRetroactiveDialog.dismiss();
            }

            @Override
            public void left() {
                ClearSelect(signsBeans, daySignsBeans);
                librariesRetroactiveDialog.dismiss();
            }

            @Override
            public void right(int type) {
                // Type 1 submits the make-up for the selected days and type 2 opens the VIP page;
                // either way the dialog is then dismissed without clearing selections.
                switch (type) {
                    case 1: {
                        // Builds a comma-separated list of 1-based day numbers: first-half indices
                        // 0 to 3 become 1 to 4, and second-half indices become 5, 6 and 7.
                        // Selecting Tuesday and Friday yields "2,5,", which is trimmed below to
                        // "2,5".
                        StringBuffer log = new StringBuffer();
                        for (int i = 0; i < signsBeans.size(); i++) {
                            if (signsBeans.get(i).select) {
                                log.append(i + 1);
                                log.append(",");
                            }
                        }
                        for (int i = 0; i < daySignsBeans.size(); i++) {
                            if (daySignsBeans.get(i).select) {
                                if (i == 0) {
                                    log.append(5);
                                    log.append(",");
                                } else if (i == 1) {
                                    log.append(6);
                                    log.append(",");
                                } else {
                                    log.append(7);
                                    log.append(",");
                                }

                            }
                        }
                        // Nothing is sent when no day is selected. The switch matches only a
                        // single day, so with two or more days selected the reported reward stays
                        // 0, while st still carries every selected day.
                        if (!TextUtils.isEmpty(log)) {
                            String st = log.substring(0, log.length() - 1);
                            int num = 0;
                            Log.d(TAG, "right: " + st);
                            switch (st) {
                                case "1":
                                    num = daySigns.size() > 0 ? daySigns.get(0).rewardNum : 0;
                                    break;
                                case "2":
                                    num = daySigns.size() > 1 ? daySigns.get(1).rewardNum : 0;
                                    break;
                                case "3":
                                    num = daySigns.size() > 2 ? daySigns.get(2).rewardNum : 0;
                                    break;
                                case "4":
                                    num = daySigns.size() > 3 ? daySigns.get(3).rewardNum : 0;
                                    break;
                                case "5":
                                    num = daySigns.size() > 4 ? daySigns.get(4).rewardNum : 0;
                                    break;
                                case "6":
                                    num = daySigns.size() > 5 ? daySigns.get(5).rewardNum : 0;
                                    break;
                                case "7":
                                    num = daySigns.size() > 6 ? daySigns.get(6).rewardNum : 0;
                                    break;
                            }

                            ApplogReportUtils.Companion.getInstance().welfareGet("yubaibai", "bu_signin", String.valueOf(num));
                            SigninHttpClient.getInstance().getUserMendusersign(SignInActivity.this, getComp(), SignInActivity.this, st);
                        }
                        break;
                    }

                    case 2: {
                        UserVipActivity.Companion.start(mContext, ApplogReportUtils.Companion.getSIGNIN_YM(), ApplogReportUtils.Companion.getBUQIAN_TC());
                        break;
                    }
                    default:
                        break;
                }
                librariesRetroactiveDialog.dismiss();
            }

        });
        librariesRetroactiveDialog.show();
    }

    private void ClearSelect(List<UserSigninDto.DaySignsBean> signsBeans, List<UserSigninDto.DaySignsBean> daySignsBeans) {
        for (int i = 0; i < signsBeans.size(); i++) {
            UserSigninDto.DaySignsBean signsBean = signsBeans.get(i);
            signsBean.select = false;
        }
        for (int i = 0; i < daySignsBeans.size(); i++) {
            UserSigninDto.DaySignsBean signsBean = daySignsBeans.get(i);
            signsBean.select = false;
        }
    }


    /**
     * 唤起闪验登录
     */
    private void startFlashOrSimpleLogin() {
        FlashUtilsFileKt.startFlashOrSimpleLogin(this, "", 1);
    }
}
