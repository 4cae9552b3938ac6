/*
 * Builds a two-button confirm dialog from dialog_comm_layout with a title, content text and sure
 * and cancel buttons. The static show overloads create it for an activity, hide the title when it
 * is empty, optionally hide the cancel button, and show it. They return null without showing
 * anything when the activity is null or finishing. Button clicks go through onClick: with a
 * Callback set, the callback receives the dialog and must dismiss it itself; with none, either
 * button just dismisses.
 */
package com.cyvanex.tellefen.ui.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyvanex.tellefen.R;
import com.cyvanex.config.tool.DisplayUtils;

public class CustomDialog extends Dialog implements View.OnClickListener {
    /**
     * Filled by init from the constructor, so the setters below can be used right after
     * construction.
     */
    TextView mTitle, mContent;
    TextView mSure, mCancel;

    Callback mCallback;

    public CustomDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_comm_layout);
        mTitle = findViewById(R.id.title);
        mContent = findViewById(R.id.content);
        mCancel = findViewById(R.id.cancel);
        mSure = findViewById(R.id.sure);
        // The dialog itself handles both buttons; onClick tells them apart by view id.
        DisplayUtils.setOnClickListener(this, mSure, mCancel);
    }


    /**
     * Overrides Dialog.setTitle so the text goes into the layout's own title view and not the
     * window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setContent(CharSequence content) {
        mContent.setText(content);
    }

    /**
     * Used by the show overloads when the title is null or empty.
     */
    public void goneTitle() {
        DisplayUtils.gone(mTitle);
    }

    //    这里title和content的距离
    public void invisibleTitle() {
        DisplayUtils.invisible(mTitle);
    }

    /**
     * 只展示确定按钮
     */
    public void showOnlySure() {
        DisplayUtils.gone(mCancel);
    }

    /**
     * Returns this so the two button-text setters can be chained.
     */
    public CustomDialog setSureBtnText(CharSequence text) {
        mSure.setText(text);
        return this;
    }

    public CustomDialog setCancelBtnText(CharSequence text) {
        mCancel.setText(text);
        return this;
    }


    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * A callback takes over dismissing: dismiss is called here only when no callback is set, so a
     * callback that does nothing leaves the dialog open.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sure:
                if (mCallback != null) {
                    mCallback.onSure(this);
                } else {
                    dismiss();
                }
                break;
            case R.id.cancel:
                if (mCallback != null) {
                    mCallback.onCancel(this);
                } else {
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    public static CustomDialog show(Activity pActivity, CharSequence title, CharSequence content, Callback callback, boolean onlySureBtn) {
        // A finishing activity is skipped because showing a dialog on it can fail with a window
        // token error; callers must handle the null return.
        if (pActivity != null && !pActivity.isFinishing()) {
            CustomDialog dialog = new CustomDialog(pActivity);
            // TextUtils.isEmpty treats null and "" alike, so the overloads that pass null as the
            // title get a dialog without a title.
            if (!TextUtils.isEmpty(title)) {
                dialog.setTitle(title);
            } else {
                dialog.goneTitle();
            }
            dialog.setContent(content);
            dialog.setCallback(callback);
            if (onlySureBtn) {
                dialog.showOnlySure();
            }
            dialog.show();
            return dialog;
        }
        return null;
    }


    /**
     * Same as the five-argument show, but applies custom button texts first; a null or empty text
     * keeps the layout's own label.
     */
    public static CustomDialog show(
            Activity pActivity,
            CharSequence title,
            CharSequence content,
            Callback callback,
            boolean onlySureBtn,
            CharSequence cancelBtnText,
            CharSequence sureBtnText) {
        if (pActivity != null && !pActivity.isFinishing()) {
            CustomDialog dialog = new CustomDialog(pActivity);
            if (!TextUtils.isEmpty(cancelBtnText)) {
                dialog.setCancelBtnText(cancelBtnText);
            }
            if (!TextUtils.isEmpty(sureBtnText)) {
                dialog.setSureBtnText(sureBtnText);
            }
            if (!TextUtils.isEmpty(title)) {
                dialog.setTitle(title);
            } else {
                dialog.goneTitle();
            }
            dialog.setContent(content);
            dialog.setCallback(callback);
            if (onlySureBtn) {
                dialog.showOnlySure();
            }
            // An exception from show is printed and swallowed, and the dialog is still returned
            // even though it may not be on screen.
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return dialog;
        }
        return null;
    }

    /**
     * No callback is passed, so both buttons simply dismiss.
     */
    public static CustomDialog show(Activity pActivity, CharSequence title, CharSequence content, boolean onlySureBtn) {
        return show(pActivity, title, content, null, onlySureBtn);
    }

    public static CustomDialog show(Activity pActivity, CharSequence content, Callback callback, boolean onlySureBtn) {
        return show(pActivity, null, content, callback, onlySureBtn);
    }

    public static CustomDialog show(Activity pActivity, CharSequence content, boolean onlySureBtn) {
        return show(pActivity, null, content, null, onlySureBtn);
    }

    /**
     * Receives the dialog so the handler can dismiss it; onClick does not dismiss when a callback
     * is present.
     */
    public interface Callback {
        void onSure(Dialog dialog);

        void onCancel(Dialog dialog);
    }

    /**
     * Exposes the content view so callers can change it beyond what setContent offers.
     */
    public TextView getContentTextView() {
        return mContent;
    }

}
