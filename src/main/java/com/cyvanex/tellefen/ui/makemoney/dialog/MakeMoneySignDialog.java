/*
 * Shows a sign-in result dialog with award text supplied by the caller. It closes itself when
 * either the confirm button or the close icon is tapped. It has no listener, so callers are not
 * told which one was pressed.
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

/**
 *
 * describe：签到
 */
public class MakeMoneySignDialog extends BaseDialog<MakeMoneySignDialog> {

    private SuperTextView mDialog_sure;
    private ImageView mDialog_close;
    /**
     * This hides the inherited mContext. The constructor stores its argument here, and
     * onCreateView inflates with it.
     */
    private Context mContext;
    /**
     * Held until onCreateView writes it to the award view; no other code reads it.
     */
    private String mS;
    private TextView award;

    public MakeMoneySignDialog(@NonNull Context context, String s) {
        super(context);
        this.mContext = context;
        this.mS = s;
    }

    @Override
    public View onCreateView() {
        showAnim(new DoubleSelectAnimation());
        View inflate = View.inflate(mContext, R.layout.makemoney_sign_in_dialog, null);
        mDialog_close = ViewFindUtils.find(inflate, R.id.dialog_close);
        mDialog_sure = ViewFindUtils.find(inflate, R.id.dialog_sure);
        award = ViewFindUtils.find(inflate, R.id.award);
        award.setText(mS);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Both taps call dismiss on this dialog directly.
        mDialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mDialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
