/*
 * Builds a modal that shows a fixed five-point rules text about earning and converting rewards,
 * with a single confirm button. onCreateView inflates the layout, fills the text and keeps the
 * button in mDialog_sure. setUiBeforShow then wires that button to the listener's center callback,
 * so it depends on onCreateView having run first.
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

public class MakeMoneyWalletDecDialog extends BaseDialog<MakeMoneyWalletDecDialog> {
    /**
     * Kept as a field because onCreateView finds it but only setUiBeforShow gives it a click
     * handler.
     */
    private SuperTextView mDialog_sure;
    private DialogListener dialogListener;

    public MakeMoneyWalletDecDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Must be set before the confirm button is clicked, because the click handler calls the
     * listener directly.
     */
    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public View onCreateView() {
        showAnim(new DoubleSelectAnimation());
        widthScale(0.7f);
        View inflate = View.inflate(mContext, R.layout.makemoney_wallet_dec_dialog, null);
        TextView dialog_content = ViewFindUtils.find(inflate, R.id.dialog_content);
        mDialog_sure = ViewFindUtils.find(inflate, R.id.dialog_sure);
        // The parts are joined with "\n" so that each numbered rule shows on its own line.
        String content = "1、您可以通过做任务获得金豆或现金红包。"+
                "\n" + "2、每日中午12点会自动将金豆转换为零钱，零钱发放可能会有延时，请不要着急。" +
                "\n" + "3、若金豆兑换不足0.01元时，将不参与兑换。" +
                "\n" + "4、每天汇率与平台广告收益及您的阅读时长相关，汇率可能会因此上下浮动。" +
                "\n" + "5、若您通过非正常手段获得金豆或零钱，鱼丸将有权取消您的提现资格，情节严重的，鱼丸有权采取封号等必要措施，并保留追究其法律责任的权利。";
        dialog_content.setText(content);
        return inflate;
    }


    @Override
    public void setUiBeforShow() {
        mDialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.center();
            }
        });
    }


    public interface DialogListener {
        void center();
    }
}
