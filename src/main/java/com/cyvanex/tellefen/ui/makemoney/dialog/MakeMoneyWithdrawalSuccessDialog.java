/*
 * Shows a withdrawal-success notice whose title includes the amount passed to the constructor. It
 * adds fixed text about transfer timing and account requirements, and has one confirm button. It
 * reuses the wallet description layout, relabels its confirm button and fills its title view. As
 * in the other dialogs, the click is wired in setUiBeforShow after onCreateView has found the
 * button.
 */
package com.cyvanex.tellefen.ui.makemoney.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.global.dialog.DoubleSelectAnimation;
import com.cyvanex.tellefen.view.global.dialog.base.BaseDialog;
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewFindUtils;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

public class MakeMoneyWithdrawalSuccessDialog extends BaseDialog<MakeMoneyWithdrawalSuccessDialog> {
    private SuperTextView mDialog_sure;
    private DialogListener dialogListener;
    private TextView title;
    /**
     * Appended as-is to the title text; a null value would show as the word "null" through string
     * concatenation.
     */
    private String mData;


    public MakeMoneyWithdrawalSuccessDialog(@NonNull Context context, String data) {
        super(context);
        this.mData = data;
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public View onCreateView() {
        showAnim(new DoubleSelectAnimation());
        widthScale(0.7f);
        // Shares the layout of the wallet description dialog, so the ids dialog_content,
        // dialog_sure and title must all exist in it.
        View inflate = View.inflate(mContext, R.layout.makemoney_wallet_dec_dialog, null);
        TextView dialog_content = ViewFindUtils.find(inflate, R.id.dialog_content);
        mDialog_sure = ViewFindUtils.find(inflate, R.id.dialog_sure);
        mDialog_sure.setText("好的");

        title = ViewFindUtils.find(inflate, R.id.title);

        title.setText("成功提现" + mData);
        String content = "您好!提现一般会在7个工作日内到账。"+
                "\n" + "期间请您在微信钱包查询历史账单，以核查转账信息。如果逾期未收到转账，您需要确认:" +
                "\n" + "1、账户是否绑定银行卡。" +
                "\n" + "2、账户是否已进行实名制认证。" +
                "若没有绑定银行卡或没有进行实名制认证，鱼丸就没有办法给您转账哦~";
        dialog_content.setText(content);
        return inflate;
    }


    @Override
    public void setUiBeforShow() {
        mDialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before this click, because it is called directly.
                dialogListener.center();
            }
        });
    }


    public interface DialogListener {
        void center();
    }
}
