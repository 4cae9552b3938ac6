/*
 * Non-cancellable notice dialog that reuses a two-button layout as a one-button one. onCreateView
 * inflates the layout, sets a fixed title and message from string resources and hides the left
 * button. setUiBeforShow wires the right button to the listener. setUiBeforShow uses the button
 * found in onCreateView, so it needs that view created first. The click calls close directly, so
 * setDialogListener must have been called before the user can tap.
 */
package com.cyvanex.tellefen.ui.user.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.global.dialog.base.BaseDialog;
import com.cyvanex.tellefen.view.global.dialog.DoubleSelectAnimation;
import com.cyvanex.tellefen.ui.main.dialog.ViewFindUtils;

public class ForcedToLogOutDialog extends BaseDialog<ForcedToLogOutDialog> {


    private static final String TAG = "MakeMoneyTaskDialog";

    private TextView textView_dialogTitle;

    private TextView textView_dialogContent;

    private TextView textView_dialogRightBtn;
    /**
     * Typed as View because only its visibility is changed.
     */
    private View textView_dialogLeftBtn;
    private DialogListener dialogListener;

    /**
     * 提示弹框
     */
    public ForcedToLogOutDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        showAnim(new DoubleSelectAnimation());
        // Back presses and outside taps cannot dismiss it, so the right button is the only way
        // out.
        setCancelable(false);
        View view = View.inflate(mContext, R.layout.user_base_two_btn_title_dialog, null);
        textView_dialogRightBtn = (TextView) ViewFindUtils.find(view, R.id.textView_dialogRightBtn);
        textView_dialogLeftBtn = ViewFindUtils.find(view, R.id.textView_dialogLeftBtn);
        textView_dialogContent = (TextView) ViewFindUtils.find(view, R.id.textView_dialogContent);
        textView_dialogTitle = (TextView) ViewFindUtils.find(view, R.id.textView_dialogTitle);
        textView_dialogContent.setText(getContext().getString(R.string.alipay_bound_accounts_text));
        textView_dialogTitle.setText(getContext().getString(R.string.main_protrol_tips_txt));
        textView_dialogLeftBtn.setVisibility(View.GONE);
        return view;
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void setUiBeforShow() {
        // The click does not dismiss the dialog itself. Closing is left entirely to the listener's
        // close.
        textView_dialogRightBtn.setOnClickListener(v -> {
            Tracker.onClick(v);
            dialogListener.close();
        });

    }


    public interface DialogListener {
        void close();
    }
}
