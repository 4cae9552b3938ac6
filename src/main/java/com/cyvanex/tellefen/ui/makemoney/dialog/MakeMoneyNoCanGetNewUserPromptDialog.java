/*
 * Shows a notice that the offer is only for new users. It reuses the today-withdraw layout,
 * replaces its content text, and passes its confirm and close taps to a two-method DialogListener.
 * MakeMoneyDialog.noCanGetNewUserDialog is the caller, and it dismisses the dialog on either tap.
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
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

public class MakeMoneyNoCanGetNewUserPromptDialog extends BaseDialog<MakeMoneyNoCanGetNewUserPromptDialog> {

    private SuperTextView mDialog_sure;
    private DialogListener dialogListener;
    private TextView content;
    private ImageView mClose;

    public MakeMoneyNoCanGetNewUserPromptDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        showAnim(new DoubleSelectAnimation());
        widthScale(0.7f);
        // This layout is shared with MakeMoneyTodayWithdrawDialog, so changing its ids affects
        // both classes. This class also needs the content id.
        View inflate = View.inflate(mContext, R.layout.makemoney_today_withdraw_dialog, null);
        mDialog_sure = ViewFindUtils.find(inflate, R.id.dialog_sure);
        content = ViewFindUtils.find(inflate, R.id.content);
        content.setText("活动仅对新用户有效，您可以做任务获取更多金豆奖励哦~");
        mClose = ViewFindUtils.find(inflate, R.id.dialog_close);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // The listeners are attached after onCreateView has filled mDialog_sure and mClose.
        mDialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.center();
            }
        });

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.close();
            }
        });
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void center();

        void close();
    }
}
