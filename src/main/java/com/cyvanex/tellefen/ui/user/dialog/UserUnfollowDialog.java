/*
 * Asks the user to confirm unfollowing another reader, with fixed title, content and button texts.
 * The left, right and close taps each call the matching DialogListener method, which reads the
 * listener only when the tap happens. setDialogListener must therefore be called before the first
 * tap. None of the taps dismisses the dialog by itself. dismiss works only while the owning
 * activity is not finishing.
 */
package com.cyvanex.tellefen.ui.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyvanex.tellefen.R;

/**
 * 取消关注弹窗
 */
public class UserUnfollowDialog extends Dialog {

    private TextView textView_title;
    private TextView textView_content;
    private TextView textView_right;

    private TextView textView_left;

    private ImageView dialog_close;

    private Activity mActivity;
    private DialogListener dialogListener;

    public UserUnfollowDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        // The cast throws ClassCastException if the context is not an Activity, for example an
        // application context.
        mActivity = (Activity) context;
        init();
        initListener();
    }

    private void init() {
        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.user_unfollow_dialog);

        textView_title = findViewById(R.id.textView_title);  //标题
        textView_content = findViewById(R.id.textView_content);  //内容
        textView_right = findViewById(R.id.textView_right);   //右按钮
        textView_left = findViewById(R.id.textView_left);   //左按钮
        dialog_close = findViewById(R.id.dialog_close);   //关闭按钮

        textView_left.setText("取消");
        textView_right.setText("确定");

        textView_title.setText("取消关注");
        textView_content.setText("确定不再关注此书友吗？");

    }

    private void initListener() {
        // Because the listener is looked up when the tap happens, replacing it later through
        // setDialogListener takes effect at once.
        textView_left.setOnClickListener(view -> {   //取消按钮
            dialogListener.left();
        });
        textView_right.setOnClickListener(view -> {   //确认按钮
            dialogListener.right();
        });
        dialog_close.setOnClickListener(view -> {
            dialogListener.close();
        });
    }


    @Override
    public void dismiss() {
        // While the activity is finishing, the call is skipped and the dialog stays attached.
        if (mActivity != null && !mActivity.isFinishing()) {
            super.dismiss();
        }
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void left();
        void right();

        void close();
    }
}
