/*
 * Offers take-photo, pick-picture and cancel choices in a full-width bottom Dialog built once in
 * the constructor. The first two choices call takePhoto or selectPic on the CameraView passed in
 * and leave the sheet open, so that view decides when to cancel it. Only the cancel choice closes
 * it here; touching outside also cancels.
 */
package com.cyvanex.tellefen.ui.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.HomeContract;

public class UserCameraBottomDialog {

    @BindView(R.id.textView_cameraTake)
    TextView textViewCameraTake;
    @BindView(R.id.textView_cameraSelect)
    TextView textViewCameraSelect;
    @BindView(R.id.textView_cameraCancle)
    TextView textViewCameraCancle;

    private HomeContract.CameraView mView;  // 传递过来的view

    private Dialog mDialog;
    private Context mContext;

    public UserCameraBottomDialog(Context pContext, HomeContract.CameraView mView) {
        this.mContext = pContext;
        this.mView = mView;
        initView();
    }

    private void initView() {
        View rootView = View.inflate(mContext, R.layout.user_camera_bottom_dialog, null);
        // Binding also installs the @OnClick handler on all three text views.
        ButterKnife.bind(this,rootView);
        //实例化Dialog并设置其样式为底部弹出
        mDialog = new Dialog(mContext, R.style.dialogStyle);
        mDialog.setContentView(rootView);
        mDialog.setCanceledOnTouchOutside(true);
    }

    public void show() {
        if (mDialog != null) {
            // Window attributes are set after show; only the width and gravity are changed, and
            // the height is left as it was.
            mDialog.show();
            final Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                dialogWindow.setAttributes(lp);
            }
        }
    }

    public void cancel() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }

    @OnClick({R.id.textView_cameraTake, R.id.textView_cameraSelect, R.id.textView_cameraCancle})
    public void onViewClicked(View view) {
        // One handler serves all three views, so it dispatches on the view id; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.textView_cameraTake:
                mView.takePhoto();
                break;
            case R.id.textView_cameraSelect:
                mView.selectPic();
                break;
            case R.id.textView_cameraCancle:
                cancel();
                break;
        }
    }
}
