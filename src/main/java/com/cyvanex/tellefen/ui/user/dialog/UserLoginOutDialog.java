/*
 * The constructor builds the dialog, wires both buttons and sizes the window. show opens the
 * dialog and cancel closes it. cancel is public, so the owner can close the dialog too. Confirm
 * calls rightBtnClick(2) before closing, so the caller acts while the dialog still exists.
 */
package com.cyvanex.tellefen.ui.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.databinding.UserLoginOutDialogBinding;
import com.cyvanex.tellefen.view.HomeContract;

/**
 * Asks before the account is deleted. Confirm reports rightBtnClick(2), which sends the user on to
 * verify their identity; cancel only closes.
 */
public class UserLoginOutDialog {

    private final Dialog mDialog;

    public UserLoginOutDialog(Context context, HomeContract.BaseDialogTwoBtnView view) {
        mDialog = new Dialog(context, R.style.dialogStyle);
        UserLoginOutDialogBinding binding = UserLoginOutDialogBinding.inflate(LayoutInflater.from(context));
        binding.textViewDialogCancel.setOnClickListener(v -> cancel());
        binding.textViewDialogConfirm.setOnClickListener(v -> {
            view.rightBtnClick(2);
            cancel();
        });
        mDialog.setContentView(binding.getRoot());
        // Touching outside closes it as cancel does, with no callback.
        mDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width comes from the px_862 dimension, centred on screen, with the height following the
        // content.
        lp.width = context.getResources().getDimensionPixelOffset(R.dimen.px_862);
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(lp);
    }

    public void cancel() {
        mDialog.cancel();
    }

    public void show() {
        mDialog.show();
    }
}
