/*
 * Shows a two-choice prompt telling the user that a video must be watched before withdrawing. It
 * has a left button to give up, a right button to watch, and a close icon. onCreateView inflates
 * the layout, sets the button labels and the message, and keeps the three clickable views in
 * fields. setUiBeforShow then binds those views to the listener, so it must run after
 * onCreateView.
 */
package com.cyvanex.tellefen.ui.makemoney.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.global.dialog.DoubleSelectAnimation;
import com.cyvanex.tellefen.view.global.dialog.base.BaseDialog;
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewFindUtils;

public class MakeMoneyWithdrawDepositDialog extends BaseDialog<MakeMoneyWithdrawDepositDialog> {
    /**
     * Must be set before any of the three views is clicked, because each handler calls it
     * directly.
     */
    private DialogListener dialogListener;
    private TextView textView_left;
    private TextView textView_right;
    private ImageView dialog_close;


    public MakeMoneyWithdrawDepositDialog(@NonNull Context context) {
        super(context);
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public View onCreateView() {
        showAnim(new DoubleSelectAnimation());
        widthScale(0.8f);
        View inflate = View.inflate(mContext, R.layout.makemoney_withdraw_deposit_dialog, null);
        TextView textView_content = ViewFindUtils.find(inflate, R.id.textView_content);
        textView_left = ViewFindUtils.find(inflate, R.id.textView_left);
        textView_right = ViewFindUtils.find(inflate, R.id.textView_right);
        dialog_close = ViewFindUtils.find(inflate, R.id.dialog_close);

        // The button labels come from code rather than the layout: the right one reads "watch
        // video", the left one "give up withdrawal".
        textView_right.setText("观看视频");
        textView_left.setText("放弃提现");

        String content = "您需观看一个视频后" +
                "\n" + "才能提现哦";
        textView_content.setText(content);
        return inflate;
    }


    @Override
    public void setUiBeforShow() {
        textView_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.left();
            }
        });
        // The close icon reports left(), the same as the give-up button, so the caller cannot tell
        // the two apart.
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.left();
            }
        });
        textView_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.right();
            }
        });
    }


    /**
     * left() is reached from two views; right() is reported only from the right button.
     */
    public interface DialogListener {
        void left();

        void right();
    }
}
