/*
 * Shows a task reward result. The amount is the per-unit award times a count, the unit follows the
 * task type, and an optional line offers extra beans for watching a video. The close icon stays
 * hidden during a three-second countdown, with BackEvent(1) posted on build and BackEvent(0) when
 * the countdown ends. An ad is loaded into the dialog, and a failed ad shows the close icon at
 * once. Close, detail and extra taps go to two listeners set by the caller.
 */
package com.cyvanex.tellefen.ui.makemoney.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.advertising.AbstractAdListener;
import com.cyvanex.tellefen.advertising.AdUtils;
import com.cyvanex.config.tool.DisplayUtils;
import com.cyvanex.tellefen.view.global.dialog.DoubleSelectAnimation;
import com.cyvanex.tellefen.view.global.dialog.base.BaseDialog;
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewFindUtils;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

public class MakeMoneyTaskDialog extends BaseDialog<MakeMoneyTaskDialog> {
    private Context mContext;
    private String mTask_award;
    private int mOther_beans_award;
    private int successNum;
    private ImageView mR_close;
    private DialogListener dialogListener;
    private TextView into_detail;
    private int mTasktype;
    private adDialogListener mAdDialogListener;
    private TextView extra_info;
    private static final String TAG = "MakeMoneyTaskDialog";
    private FrameLayout ad_container;

    public MakeMoneyTaskDialog(@NonNull Context context, String task_award, int otherBeansAward, int taskType, int successNum) {
        super(context);
        this.mContext = context;
        this.mTask_award = task_award;
        this.mOther_beans_award = otherBeansAward;
        this.mTasktype = taskType;
        this.successNum = successNum;
    }

    @Override
    public View onCreateView() {
        showAnim(new DoubleSelectAnimation());
        // With setCancelable(false) the back key does not cancel the dialog.
        setCancelable(false);
        View inflate = View.inflate(mContext, R.layout.makemoney_receive_success_dialog, null);
        mR_close = ViewFindUtils.find(inflate, R.id.r_close);
        TextView time = ViewFindUtils.find(inflate, R.id.time);
        TextView cnum = ViewFindUtils.find(inflate, R.id.cnum);
        TextView cunit = ViewFindUtils.find(inflate, R.id.cunit);
        LinearLayout ad = ViewFindUtils.find(inflate, R.id.ad);
        extra_info = ViewFindUtils.find(inflate, R.id.extra_info);
        // "#.#" keeps at most one fraction digit and drops a zero one, so "0.5" with successNum 3
        // shows 1.5 and "2" with 3 shows 6. An empty award leaves the number from the layout, and
        // non-numeric text makes Double.valueOf throw NumberFormatException.
        DecimalFormat df = new DecimalFormat("#.#");
        if (!TextUtils.isEmpty(mTask_award)) {
            double award = Double.valueOf(mTask_award);
            cnum.setText(df.format(award * successNum));
        }
        // -1 leaves the unit text from the layout; 0 selects 元 and any other value selects 金豆.
        if (mTasktype != -1) {
            if (mTasktype == 0) {
                cunit.setText("元");
            } else {
                cunit.setText("金豆");
            }
        }
        // With no extra award the offer line is hidden, so its ad listener cannot be tapped.
        if (mOther_beans_award == 0) {
            extra_info.setVisibility(View.GONE);

        } else {
            extra_info.setText("观看视频再领" + mOther_beans_award + "金豆");
        }
        into_detail = ViewFindUtils.find(inflate, R.id.into_detail);
        ad_container = ViewFindUtils.find(inflate, R.id.ad_container);
        // The close icon is hidden here and shown again by onFinish or by a failed ad load.
        mR_close.setVisibility(View.GONE);
        EventBus.getDefault().post(new BackEvent(1));
        // 3秒倒计时结束后才显示关闭按钮
        new CountDownTimer(3 * 1000, 1 * 1000) {
            @Override
            public void onTick(long l) {
                // Integer division truncates, so 2999 ms remaining shows "2s".
                time.setText(l / 1000 + "s");
            }

            @Override
            public void onFinish() {
                time.setVisibility(View.GONE);
                mR_close.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new BackEvent(0));

            }
        }.start();

        // The cast requires mContext to be an Activity, and any other Context throws
        // ClassCastException here. MakeMoneyDialog passes a FragmentActivity.
        AdUtils.fetchAdUtil((Activity)mContext, ad_container, null, 23, 11, 0, new AbstractAdListener() {
            @Override
            public void onAdLoadSucceeded(@Nullable View adView) {
                super.onAdLoadSucceeded(adView);
            }

            @Override
            public void onAdLoadFailed() {
                super.onAdLoadFailed();
                // On failure the close icon appears at once and the ad views are hidden. The
                // countdown keeps running, and its onFinish still posts BackEvent(0).
                time.setVisibility(View.GONE);
                mR_close.setVisibility(View.VISIBLE);
                DisplayUtils.gone(ad_container, ad);
            }
        });
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // All three handlers read their listeners at tap time, so setDialogListener and
        // setAdDialogListener must both be called before the dialog is shown.
        mR_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.center();
            }
        });

        into_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.right();
            }
        });

        extra_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdDialogListener.advertising();
            }
        });
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void setAdDialogListener(adDialogListener mAdDialogListener) {
        this.mAdDialogListener = mAdDialogListener;
    }

    public interface DialogListener {
        void center();

        void right();
    }

    public interface adDialogListener {
        void advertising();
    }

}
