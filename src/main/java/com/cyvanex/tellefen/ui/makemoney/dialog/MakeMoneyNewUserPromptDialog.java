/*
 * Shows a new-user prompt with a confirm button and a close icon. Each passes its tap to a
 * separate DialogListener method. Unlike its sibling dialogs it sets no width scale, and it does
 * not dismiss itself on either tap.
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
 * describe：新用户弹窗
 */
public class MakeMoneyNewUserPromptDialog extends BaseDialog<MakeMoneyNewUserPromptDialog> {
    /**
     * Declaring mContext here hides the inherited field of the same name. onCreateView inflates
     * with this one, which the constructor fills from its argument.
     */
    private Context mContext;

    private SuperTextView mDialog_sure;

    private ImageView mDialog_close;

    private DialogListener dialogListener;

    public MakeMoneyNewUserPromptDialog(@NonNull Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    public View onCreateView() {
        showAnim(new DoubleSelectAnimation());
        View inflate = View.inflate(mContext, R.layout.makemoney_newuser_prompt_dialog, null);
        mDialog_close = ViewFindUtils.find(inflate, R.id.dialog_close);
        mDialog_sure = ViewFindUtils.find(inflate, R.id.dialog_sure);

        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Both handlers read dialogListener when tapped, so setDialogListener must be called
        // before the first tap.
        mDialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.center();
            }
        });

        mDialog_close.setOnClickListener(new View.OnClickListener() {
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
