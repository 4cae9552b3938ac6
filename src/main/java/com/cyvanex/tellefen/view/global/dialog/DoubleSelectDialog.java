/*
 * Shows a modal dialog with one content text and two text buttons, and passes each button click to
 * a single listener as left() or right(). Callers set the texts and the listener after
 * construction. The context must be an Activity, because it is cast to one and kept so that
 * dismiss() can check it.
 */
package com.cyvanex.tellefen.view.global.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyvanex.tellefen.R;

/**
 * 双选弹框  左右双按钮
 */
public class DoubleSelectDialog extends Dialog {
    private TextView content;
    private TextView leftBtn;
    private TextView rightBtn;
    private Activity mActivity;

    public DoubleSelectDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        mActivity = (Activity) context;
        init();
        initListener();
    }

    private void init() {
        setContentView(R.layout.dialog_double_select);
        content = findViewById(R.id.textView_content);
        leftBtn = findViewById(R.id.textView_left);
        rightBtn = findViewById(R.id.textView_right);
    }

    private void initListener() {
        // The listener is read only when a button is clicked, so it can be set any time before
        // that. A click does not close the dialog; the listener must call dismiss() itself.
        leftBtn.setOnClickListener(v -> dialogListener.left());
        rightBtn.setOnClickListener(v -> dialogListener.right());
    }

    /**
     * 设置内容
     *
     * @param s
     */
    public void setDialogContent(String s) {
        content.setText(s);
    }

    /**
     * 设置左边文字
     *
     * @param s
     */
    public void setDialogLeft(String s) {
        leftBtn.setText(s);
    }

    /**
     * 设置右边文字
     *
     * @param s
     */
    public void setDialogRight(String s) {
        rightBtn.setText(s);
    }

    /**
     * 左右点击事件
     *
     * @param dialogListener
     */
    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    private DialogListener dialogListener;

    public interface DialogListener {
        void left();

        void right();
    }

    @Override
    public void dismiss() {
        // While the owning activity is finishing, this call does nothing.
        if (mActivity != null && !mActivity.isFinishing()) {
            super.dismiss();
        }
    }
}
