/*
 * Shows a dialog whose title, body and confirm-button text all come from the caller, plus a close
 * icon. Confirm and close taps go to the two methods of DialogListener, and the dialog leaves
 * dismissal to them.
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

public class MakeMoneyRecallDialog extends BaseDialog<MakeMoneyRecallDialog> {
    /**
     * title, content and sure are kept until onCreateView copies them into the views; no other
     * code reads them.
     */
    private String title;
    private String content;
    private String sure;

    private SuperTextView mDialog_sure;
    private DialogListener dialogListener;
    private TextView tv_title;
    private TextView tv_content;

    public MakeMoneyRecallDialog(@NonNull Context context, String title, String content, String sure) {
        super(context);
        this.title = title;

        this.content = content;

        this.sure = sure;
    }

    @Override
    public View onCreateView() {
        showAnim(new DoubleSelectAnimation());
        widthScale(0.7f);
        View inflate = View.inflate(mContext, R.layout.makemoney_recall_dialog, null);
        mDialog_sure = ViewFindUtils.find(inflate, R.id.dialog_sure);
        // The caller's sure text replaces the button label from the layout.
        mDialog_sure.setText(sure);
        tv_title = ViewFindUtils.find(inflate, R.id.title);
        tv_title.setText(title);
        tv_content = ViewFindUtils.find(inflate, R.id.content);
        tv_content.setText(content);
        mClose = ViewFindUtils.find(inflate, R.id.dialog_close);
        return inflate;
    }

    /**
     * This field is declared after onCreateView but filled there like the other view fields; field
     * order in Java does not matter for this.
     */
    private ImageView mClose;

    @Override
    public void setUiBeforShow() {
        // setDialogListener must have been called before either button is tapped, because both
        // handlers call into dialogListener.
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
