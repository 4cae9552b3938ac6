/*
 * Shows a modal dialog with a title, content, an optional footer and two text buttons, all looked
 * up once in the constructor. Each button click goes to one listener as left() or right(). Content
 * can be plain text or a SpannableString for styled runs. The context must be an Activity, since
 * it is cast to one and kept to decide whether dismiss() goes ahead.
 */
package com.cyvanex.tellefen.view.global.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyvanex.tellefen.R;

/**
 * 双选弹框  左右双按钮
 */
public class DoubleSelectTitleDialog extends Dialog {
    private TextView content;
    private TextView leftBtn;
    private TextView rightBtn;
    private Activity mActivity;
    private TextView title;
    private TextView foot;

    public DoubleSelectTitleDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        mActivity = (Activity) context;
        init();
        initListener();
    }

    private void init() {
        setContentView(R.layout.dialog_double_title_select);
        content = findViewById(R.id.textView_content);
        leftBtn = findViewById(R.id.textView_left);
        rightBtn = findViewById(R.id.textView_right);
        title = findViewById(R.id.title);
        foot = findViewById(R.id.foot);
    }

    private void initListener() {
        // The listener field is read at click time, so setDialogListener may be called after
        // construction. Clicks leave the dialog open until the listener dismisses it.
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
     * 设置标题
     *
     * @param s
     */
    public void setDialogTitle(String s) {
        title.setText(s);
    }

    /**
     * 底部末尾文字提示
     *
     * @param s
     */
    public void setDialogFoot(String s) {
        // A null or empty string leaves the footer as it is. It is not hidden again, so a footer
        // shown earlier keeps its text.
        if (!TextUtils.isEmpty(s)) {
            foot.setVisibility(View.VISIBLE);
            foot.setText(s);
        }
    }

    /**
     * 设置文字内容变色
     *
     * @param s
     */
    public void setSpContent(SpannableString s) {
        // A null span is ignored, which keeps whatever content was set before, for example by
        // setDialogContent.
        if (s != null)
            content.setText(s);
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
        // While the activity is finishing, dismissal is skipped and the call has no effect.
        if (mActivity != null && !mActivity.isFinishing()) {
            super.dismiss();
        }
    }
}
