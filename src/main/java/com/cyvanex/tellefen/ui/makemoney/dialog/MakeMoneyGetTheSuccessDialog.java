/*
 * Shows a one-button success dialog at a 0.7 width scale and passes the confirm tap to the
 * caller's DialogListener. The dialog never dismisses itself, so center() must do it.
 */
package com.cyvanex.tellefen.ui.makemoney.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.global.dialog.DoubleSelectAnimation;
import com.cyvanex.tellefen.view.global.dialog.base.BaseDialog;
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewFindUtils;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

/**
 *
 * describe：领取成功
 */
public class MakeMoneyGetTheSuccessDialog extends BaseDialog<MakeMoneyGetTheSuccessDialog> {

    private SuperTextView mDialog_sure;

    private DialogListener dialogListener;

    public MakeMoneyGetTheSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        showAnim(new DoubleSelectAnimation());
        widthScale(0.7f);
        View inflate = View.inflate(mContext, R.layout.makemoney_get_the_success_dialog, null);
        // mDialog_sure is kept as a field because setUiBeforShow attaches its click handler later.
        mDialog_sure = ViewFindUtils.find(inflate, R.id.dialog_sure);

        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // This needs onCreateView to have run first. setDialogListener must also have been called
        // before the tap, since the tap reads dialogListener directly.
        mDialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.center();
            }
        });
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void center();
    }
}
