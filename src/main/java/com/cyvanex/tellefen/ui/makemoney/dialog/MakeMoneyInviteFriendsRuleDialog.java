/*
 * Shows a rules dialog at a 0.8 width scale with a single confirm view, whose tap goes to the
 * caller's DialogListener. Closing the dialog is left to that listener.
 */
package com.cyvanex.tellefen.ui.makemoney.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.global.dialog.DoubleSelectAnimation;
import com.cyvanex.tellefen.view.global.dialog.base.BaseDialog;
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewFindUtils;

/**
 *
 * describe：邀请好友规则
 */
public class MakeMoneyInviteFriendsRuleDialog extends BaseDialog<MakeMoneyInviteFriendsRuleDialog> {

    private View confirm;

    private DialogListener dialogListener;

    public MakeMoneyInviteFriendsRuleDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        showAnim(new DoubleSelectAnimation());
        widthScale(0.8f);
        View inflate = View.inflate(mContext, R.layout.makemoney_invite_friends_rule_dialog, null);
        // The confirm control is held as a plain View, so any view type with id textViewConfirm
        // works here.
        confirm = ViewFindUtils.find(inflate, R.id.textViewConfirm);

        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Needs confirm from onCreateView, and a listener set through setDialogListener before the
        // user taps.
        confirm.setOnClickListener(new View.OnClickListener() {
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
