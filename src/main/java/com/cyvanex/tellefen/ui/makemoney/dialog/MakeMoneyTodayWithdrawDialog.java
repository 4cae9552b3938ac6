/*
 * Shows a today-withdraw notice at a 0.7 width scale, using the layout's own text. Its confirm
 * button and close icon pass their taps to the center and close methods of DialogListener, and the
 * dialog does not dismiss itself.
 */
package com.cyvanex.tellefen.ui.makemoney.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.global.dialog.DoubleSelectAnimation;
import com.cyvanex.tellefen.view.global.dialog.base.BaseDialog;
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewFindUtils;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

/**
 *
 * describe：今日提现
 */
public class MakeMoneyTodayWithdrawDialog extends BaseDialog<MakeMoneyTodayWithdrawDialog> {

    private SuperTextView mDialog_sure;

    private DialogListener dialogListener;

    private ImageView mClose;

    public MakeMoneyTodayWithdrawDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        showAnim(new DoubleSelectAnimation());
        widthScale(0.7f);
        // MakeMoneyNoCanGetNewUserPromptDialog uses the same layout and rewrites its content text;
        // here that text is left as the layout has it. Both classes depend on dialog_sure and
        // dialog_close.
        View inflate = View.inflate(mContext, R.layout.makemoney_today_withdraw_dialog, null);
        mDialog_sure = ViewFindUtils.find(inflate, R.id.dialog_sure);
        mClose = ViewFindUtils.find(inflate, R.id.dialog_close);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Both handlers call dialogListener when tapped, so setDialogListener must run before the
        // user can press either one.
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
