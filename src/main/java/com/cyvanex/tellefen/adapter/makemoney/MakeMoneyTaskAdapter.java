/*
 * Binds each row of the task list: the reward column, the status button's text and colors, the
 * bean's click flag, and a title with a progress count. The state comes from comparing
 * moneyUserTask's over_num with get_num, and its task_interval_second with
 * System.currentTimeMillis. While a wait is still running, a CountDownTimer is started on the
 * button and stored in countDownTimers, keyed by that button. The timer is cancelled when the row
 * is rebound or when the adapter is detached from its RecyclerView. A finished timer calls the
 * gettaskStore callback, so setGettaskStore has to be called before any wait can run out.
 */
package com.cyvanex.tellefen.adapter.makemoney;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dhcw.sdk.manager.BDManager;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.advertising.bxm.BxmUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyTaskStoreBean;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MakeMoneyTaskAdapter extends BaseQuickAdapter<MakeMoneyTaskStoreBean.RowsBean.TasksBean, BaseViewHolder> {
    private String task_type_name;
    /**
     * tasktype applies to the whole list: 0 shows red packets instead of bean rewards, and 2, 4
     * and 5 restyle the button. Rows with tasktype 5 also request ads.
     */
    private int tasktype;
    /**
     * InitializeAd loads the ad for task_type 61 into adContainer, 62 into adContainers, 63 into
     * adContainers1 and 64 into adContainers2.
     */
    private FrameLayout adContainer;
    private FrameLayout adContainers;
    private FrameLayout adContainers1;
    private FrameLayout adContainers2;
    /**
     * The countdown running on each row's status button, so that a rebind or a detached list stops it.
     */
    private final HashMap<SuperTextView, CountDownTimer> countDownTimers = new HashMap<>();

    public MakeMoneyTaskAdapter(int layoutResId, @Nullable List<MakeMoneyTaskStoreBean.RowsBean.TasksBean> data, int tasktype, String task_type_name, FrameLayout adContainers, FrameLayout adContainers1, FrameLayout adContainers2, FrameLayout adContainer) {
        super(layoutResId, data);
        this.tasktype = tasktype;
        this.task_type_name = task_type_name;
        this.adContainers = adContainers;
        this.adContainers1 = adContainers1;
        this.adContainers2 = adContainers2;
        this.adContainer = adContainer;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MakeMoneyTaskStoreBean.RowsBean.TasksBean data) {
        ImageView imageView = helper.findView(R.id.task_icon);
        TextView money = helper.findView(R.id.money_or_beans);
        SuperTextView status = helper.findView(R.id.status);
        // The row's button may still count down for the task it showed before.
        CountDownTimer oldTimer = countDownTimers.remove(status);
        // Cancelling the old timer stops its onTick from writing the earlier task's time into this
        // button, and stops its onFinish from triggering a reload.
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        // Tasktype 0 always shows a red packet with "随机红包" and no amount. Every other tasktype
        // shows the bean award.
        if (tasktype == 0) {
            imageView.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_red_packet));
            money.setText("随机红包");
        } else {
            imageView.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_task_gold));
            // The "#.#" pattern keeps at most one decimal, so "10.0" shows "+10金豆" and "2.5" shows
            // "+2.5金豆".
            DecimalFormat df = new DecimalFormat("#.#");
            // A reused row may have hidden them for a spent limited task below.
            helper.setGone(R.id.money_or_beans, false).setGone(R.id.task_icon, false);
            if (!TextUtils.isEmpty(data.task_award)) {
                money.setText("+" + df.format(Double.valueOf(data.task_award)) + "金豆");
            }
            if (data.moneyUserTask != null && data.moneyUserTask.is_limit == 1) {
                // Under tasktype 4, a limited task whose get_num has reached over_num hides both
                // the reward and the icon, for example when both are 3.
                if (tasktype == 4 && data.moneyUserTask.over_num - data.moneyUserTask.get_num == 0) {
                    helper.setGone(R.id.money_or_beans, true).setGone(R.id.task_icon, true);
                }
            }


        }

        if (data.moneyUserTask != null) {
            // When over_num equals get_num and no wait is running, the button offers "去完成".
            if (data.moneyUserTask.over_num - data.moneyUserTask.get_num == 0 && data.moneyUserTask.task_interval_second < System.currentTimeMillis()) {
                status.setText("去完成");
                data.click = true;
                // A limited task is first marked "已完成" and made unclickable. Tasktype 4 and 5 then
                // relabel it "进入活动" and make it clickable again. For tasktype 5, the ad request
                // runs before that relabel.
                if (data.moneyUserTask.is_limit == 1) {
                    data.click = false;
                    status.setSolid(getContext().getResources().getColor(R.color.color_ffffff));
                    status.setTextColor(getContext().getResources().getColor(R.color.color_A9A9A9));
                    status.setStrokeWidth(0.0F);
                    status.setText("已完成");
                    if (tasktype == 5) {
                        InitializeAd(data, status);
                    }
                    if (tasktype == 4 || tasktype == 5) {
                        status.setSolid(getContext().getResources().getColor(R.color.color_ffffff));
                        status.setStrokeWidth(1);
                        status.setTextColor(getContext().getResources().getColor(R.color.theme));
                        status.setText("进入活动");
                        data.click = true;
                    }
                } else {

                    if (tasktype == 2) {
                        status.setSolid(getContext().getResources().getColor(R.color.color_ffffff));
                        status.setTextColor(getContext().getResources().getColor(R.color.color_A9A9A9));
                        status.setStrokeWidth(0.0F);
                        status.setText("去完成");
                        data.click = true;
                    }
                    if (tasktype == 5) {
                        InitializeAd(data, status);
                    }
                }
            } else if (data.moneyUserTask.over_num - data.moneyUserTask.get_num > 0 && data.moneyUserTask.task_interval_second < System.currentTimeMillis()) {
                status.setSolid(getContext().getResources().getColor(R.color.theme));
                status.setTextColor(getContext().getResources().getColor(R.color.color_ffffff));
                status.setText("立即领取");
                data.click = true;
            } else if (data.moneyUserTask.task_interval_second > System.currentTimeMillis()) {
                data.click = false;
                status.setStrokeColor(getContext().getResources().getColor(R.color.color_999999));
                status.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                long diff = data.moneyUserTask.task_interval_second - System.currentTimeMillis();
                SimpleDateFormat format = new SimpleDateFormat("HH时mm分", Locale.CHINA);
                SimpleDateFormat format1 = new SimpleDateFormat("mm分ss秒", Locale.CHINA);
                // Formatting the remaining milliseconds as a Date in UTC gives the hours and
                // minutes of the wait, so 5,400,000 shows "01时30分".
                format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                // Counts down the remaining wait and shows it on the status button
                CountDownTimer countDownTimer = new CountDownTimer(diff, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String time;
                        // Above 360000 ms (six minutes), the hours-and-minutes form is used. At or
                        // below that, minutes and seconds are shown, so 125000 shows "02分05秒".
                        if (millisUntilFinished > 360000) {
                            time = format.format(new Date(millisUntilFinished));
                            status.setText(time);
                        } else {
                            time = format1.format(new Date(millisUntilFinished));
                            status.setText(time);
                        }
                    }

                    @Override
                    public void onFinish() {
                        data.click = true;
                        gettaskStore.gettaskStore();
                    }
                };
                // A new timer starts every time this row is bound during a wait; the next bind of
                // this row, or the list's detach, cancels it.
                countDownTimers.put(status, countDownTimer);
                countDownTimer.start();
            }
        } else {
            // With no moneyUserTask, the task has no progress yet. The row is always clickable,
            // and its style depends only on tasktype.
            status.setText("去完成");
            if (tasktype == 2) {
                status.setSolid(getContext().getResources().getColor(R.color.color_ffffff));
                status.setTextColor(getContext().getResources().getColor(R.color.color_A9A9A9));
                status.setStrokeWidth(0.0F);
            } else if (tasktype == 4) {
                status.setSolid(getContext().getResources().getColor(R.color.color_ffffff));
                status.setTextColor(getContext().getResources().getColor(R.color.theme));
                status.setText("进入活动");
            } else if (tasktype == 5) {
                InitializeAd(data, status);
            }
            data.click = true;
        }
        TextView title = helper.findView(R.id.title);
        // A task that can be finished more than once gets over_num/can_finish_num after its name,
        // for example "name(1/3)". Without moneyUserTask the count starts at 0.
        if (data.moneyUserTask != null) {
            if (data.can_finish_num > 1) {
                String title_item = data.task_name + "(" + data.moneyUserTask.over_num + "/" + data.can_finish_num + ")";
                title.setText(title_item);
            } else {
                title.setText(data.task_name);
            }
        } else {
            if (data.can_finish_num > 1) {
                String title_item = data.task_name + "(0" + "/" + data.can_finish_num + ")";
                title.setText(title_item);
            } else {
                title.setText(data.task_name);
            }
        }
        helper.setText(R.id.desc, data.task_info);

    }


    /**
     * Does nothing for a logged-out user. Otherwise task_type 61 to 64 each request the SDK
     * permission and load a native ad into their own container, linked to the status button; other
     * task types load nothing. getContext() has to be an Activity for the cast to succeed.
     */
    private void InitializeAd(MakeMoneyTaskStoreBean.RowsBean.TasksBean data, View status) {
        if (!UserUtils.isLogin()) {
            return;
        }
        if (data.task_type == 61) {
            BDManager.getStance().requestPermission(getContext());
            BxmUtils.Companion.fetchNativeRenderAd((Activity) getContext(), adContainer, status, "YOUR_BXM_AD_ID_1", String.valueOf(36));
        } else if (data.task_type == 62) {
            BDManager.getStance().requestPermission(getContext());
            BxmUtils.Companion.fetchNativeRenderAd((Activity) getContext(), adContainers, status, "YOUR_BXM_AD_ID_2", String.valueOf(37));
        } else if (data.task_type == 63) {
            BDManager.getStance().requestPermission(getContext());
            BxmUtils.Companion.fetchNativeRenderAd((Activity) getContext(), adContainers1, status, "YOUR_BXM_AD_ID_3", String.valueOf(38));
        } else if (data.task_type == 64) {
            BDManager.getStance().requestPermission(getContext());
            BxmUtils.Companion.fetchNativeRenderAd((Activity) getContext(), adContainers2, status, "YOUR_BXM_AD_ID_4", String.valueOf(39));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NotNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        for (CountDownTimer countDownTimer : countDownTimers.values()) {
            countDownTimer.cancel();
        }
        countDownTimers.clear();
    }

    /**
     * Set by the owner through setGettaskStore and called when a countdown finishes.
     */
    private gettaskStore gettaskStore;


    public void setGettaskStore(gettaskStore gettaskStore) {
        this.gettaskStore = gettaskStore;
    }

    /**
     * The owning screen implements this callback to reload the task store when a wait ends.
     */
    public interface gettaskStore {
        void gettaskStore();
    }
}
