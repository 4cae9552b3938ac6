/*
 * Builds and shows the make-money dialogs and wires their buttons. The static method shows a
 * notice that the offer is only for new users. The instance method shows the task reward dialog,
 * whose buttons dismiss it, open the VIP charge screen or hand off to a reward ad.
 */
package com.cyvanex.tellefen.ui.makemoney.dialog;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.cyvanex.tellefen.ui.makemoney.fragment.MakeMoneyFragment;
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity;

public class MakeMoneyDialog {

    /**
     * 无法获得新用户提醒
     */
    public static void noCanGetNewUserDialog(Context context) {

        // A new prompt dialog is built for each call, bound to the context passed, and nothing
        // static keeps it.
        MakeMoneyNoCanGetNewUserPromptDialog mMakeMoneyNoCanGetNewUserPromptDialog = new MakeMoneyNoCanGetNewUserPromptDialog(context);
        mMakeMoneyNoCanGetNewUserPromptDialog.setDialogListener(new MakeMoneyNoCanGetNewUserPromptDialog.DialogListener() {
            @Override
            public void center() {
                mMakeMoneyNoCanGetNewUserPromptDialog.dismiss();
            }

            @Override
            public void close() {
                mMakeMoneyNoCanGetNewUserPromptDialog.dismiss();
            }
        });
        mMakeMoneyNoCanGetNewUserPromptDialog.show();
    }

    /**
     * successNum is passed on as the per-unit award and limitNum as the multiplier, so "0.5" and 3
     * show 1.5. taskType is passed as -1, which leaves the dialog's unit text as the layout has
     * it.
     */
    public void makeMoneyTaskDialog(FragmentActivity activity, String successNum, int otherBeans, int taskType, String taskId, int limitNum) {
        MakeMoneyTaskDialog mMakeMoneyTaskDialog = new MakeMoneyTaskDialog(activity, successNum, otherBeans, -1, limitNum);
        mMakeMoneyTaskDialog.setDialogListener(new MakeMoneyTaskDialog.DialogListener() {
            @Override
            public void center() {
                mMakeMoneyTaskDialog.dismiss();
            }

            @Override
            public void right() {
                // The dialog stays open under the charge screen.
                activity.startActivity(new Intent(activity, UserVipChargeActivity.class));
            }
        });
        // The dialog is dismissed first; then a newly created MakeMoneyFragment is asked to show
        // the reward ad with the original task arguments.
        mMakeMoneyTaskDialog.setAdDialogListener(() -> {
            mMakeMoneyTaskDialog.dismiss();
            new MakeMoneyFragment().showRewardAd(otherBeans, taskId, taskType, limitNum);
        });
        mMakeMoneyTaskDialog.show();
    }
}
