/*
 * Shows a centered dialog with two buttons and reports which one was pressed to a
 * HomeContract.UserSexView. One button closes the dialog and calls checkMale; the other closes it
 * and calls checkFemale. The dialog is built once in the constructor, so show and cancel only
 * toggle that same instance.
 */
package com.cyvanex.tellefen.ui.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.HomeContract;

public class UserCrashDialog {

    private Context mContext;
    private Dialog mDialog;

    @BindView(R.id.textView_wxBtn)
    public TextView textViewWxBtn;
    @BindView(R.id.textView_zfbBtn)
    public TextView textViewZfbBtn;

    private HomeContract.UserSexView mView;

    public UserCrashDialog(Context context, HomeContract.UserSexView view) {
        mContext = context;
        mView = view;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.user_crash_dialog, null);
        // Binding must come before anything reads the two button fields; it also attaches the
        // click handler below to both views.
        ButterKnife.bind(this, view);
        mDialog = new Dialog(mContext, R.style.dialogStyle);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attributes = mDialog.getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Width comes from a dimension resource converted to whole pixels, and height wraps the
        // content.
        attributes.width = mContext.getResources().getDimensionPixelOffset(R.dimen.px_862);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(attributes);
    }

    @OnClick({R.id.textView_wxBtn, R.id.textView_zfbBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_wxBtn:
                // Cancelling first means the callback runs with the dialog already dismissed.
                cancel();
                mView.checkMale();
                break;
            case R.id.textView_zfbBtn:
                cancel();
                mView.checkFemale();
                break;
        }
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
