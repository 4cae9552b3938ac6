/*
 * Shows a centered confirmation dialog whose single button closes it and then calls zfbPaySuccess
 * on the HomeContract.PaySuccessView passed in. Back and outside touches also dismiss it, but
 * those paths close the dialog without calling the view.
 */
package com.cyvanex.tellefen.ui.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.HomeContract;

public class UserPublishSuccessDialog {

    private Context mContext;
    private Dialog mDialog;

    private HomeContract.PaySuccessView mView;

    public UserPublishSuccessDialog(Context context, HomeContract.PaySuccessView view) {
        mContext = context;
        mView = view;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.user_publish_success_dialog, null);
        // Attaches onViewClicked to the button view; without this call the button would do
        // nothing.
        ButterKnife.bind(this, view);
        mDialog = new Dialog(mContext, R.style.dialogStyle);
        mDialog.setContentView(view);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attributes = mDialog.getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Width is a fixed dimension resource in pixels, and height follows the content.
        attributes.width = mContext.getResources().getDimensionPixelOffset(R.dimen.px_860);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(attributes);
    }

    @OnClick(R.id.textView_dialogRightBtn)
    public void onViewClicked() {
        // Closing first means zfbPaySuccess runs with the dialog already cancelled.
        cancel();
        mView.zfbPaySuccess();
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void cancel() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }
}
