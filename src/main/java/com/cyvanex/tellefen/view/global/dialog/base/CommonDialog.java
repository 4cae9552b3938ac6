/*
 * Builds a confirm dialog with an optional title, a content text, a sure button, a cancel button
 * and a close view. It is set up through chained setters that each return the dialog. The static
 * show and showTitle helpers build it through the private constructor, which keeps the Activity.
 * They apply the texts and the callback and show the dialog only when the activity is non-null and
 * not finishing; otherwise they return null. Clicks go to onClick, which hands sure and cancel to
 * the Callback and leaves dismissal to it, or dismisses the dialog when no callback is set.
 */
package com.cyvanex.tellefen.view.global.dialog.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvanex.tellefen.R;
import com.cyvanex.config.tool.DisplayUtils;

public class CommonDialog extends Dialog implements View.OnClickListener {

    private TextView mSure;
    private TextView mCancel;
    private TextView mContent;
    private TextView mTitle;
    /**
     * Only the private constructor used by the static helpers assigns this field. The other
     * constructors leave it null.
     */
    private Activity mActivity;

    public CommonDialog setContent(CharSequence content) {
        mContent.setText(content);
        return this;
    }

    private Callback mCallback;
    private View mClose;

    /**
     * The context is cast, so it must be an Activity. Because this constructor is private, outside
     * code reaches it only through show and showTitle.
     */
    private CommonDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        mActivity = (Activity) context;
        init();
    }

    public CommonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected CommonDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }


    /**
     * This setter also makes the title view visible, so calling it is what reveals the title.
     */
    public CommonDialog setTitleText(String text) {
        mTitle.setText(text);
        DisplayUtils.visible(mTitle);
        return this;
    }

    public CommonDialog setSureText(String text) {
        mSure.setText(text);
        return this;
    }

    public CommonDialog setCancelText(String text) {
        mCancel.setText(text);
        return this;
    }

    public CommonDialog hideCancelText() {
        DisplayUtils.gone(mCancel);
        return this;
    }

    public CommonDialog setCallback(Callback callback) {
        mCallback = callback;
        return this;
    }

    public CommonDialog setCancelVisibility(boolean visibility) {
        mCancel.setVisibility(visibility ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommonDialog setCloseVisibility(boolean visibility) {
        mClose.setVisibility(visibility ? View.VISIBLE : View.GONE);
        return this;
    }

    private void init() {
        setContentView(R.layout.dialog_common_layout);
        mTitle = findViewById(R.id.dialog_title);
        mContent = findViewById(R.id.dialog_content);
        mSure = findViewById(R.id.dialog_sure);
        mCancel = findViewById(R.id.dialog_cancel);
        mClose = findViewById(R.id.dialog_close);
        // The close view gets the same click handler as the two buttons, and onClick tells them
        // apart by view id.
        findViewById(R.id.dialog_close).setOnClickListener(this);
        mSure.setOnClickListener(this);
        mCancel.setOnClickListener(this);
    }

    /**
     * Unlike the other helpers, this one does not catch exceptions from show(), so a failure
     * reaches the caller.
     */
    public static CommonDialog show(Activity context, CharSequence content, Callback callback) {
        if (context != null && !context.isFinishing()) {
            CommonDialog dialog = new CommonDialog(context);
            dialog.setContent(content)
                    .setCallback(callback);
            dialog.show();
            return dialog;
        }
        return null;
    }

    public static CommonDialog show(Activity context, CharSequence content, String btnLeft, String btnRight, Callback callback) {
        if (context != null && !context.isFinishing()) {
            CommonDialog dialog = new CommonDialog(context);
            dialog.setContent(content)
                    .setCallback(callback);
            // btnLeft labels the sure button and btnRight labels the cancel button.
            dialog.setSureText(btnLeft)
                    .setCancelText(btnRight);
            // Any Throwable from show() is swallowed and the dialog is still returned, so a
            // non-null result does not prove the dialog is on screen.
            try {
                dialog.show();
            } catch (Throwable ignore) {

            }
            return dialog;
        }
        return null;
    }

    public static CommonDialog showTitle(Activity context, String title, CharSequence content, String btnLeft, String btnRight, Callback callback) {
        if (context != null && !context.isFinishing()) {
            CommonDialog dialog = new CommonDialog(context);
            dialog.setContent(content).setCallback(callback).setTitleText(title).setSureText(btnLeft).setCancelText(btnRight);
            try {
                dialog.show();
            } catch (Throwable ignore) {

            }
            return dialog;
        }
        return null;
    }

    public static CommonDialog showTitle(Activity context, String title, CharSequence content, String btnLeft, Callback callback) {
        if (context != null && !context.isFinishing()) {
            CommonDialog dialog = new CommonDialog(context);
            // This single-button variant hides cancel and sets a title only when one is given. A
            // null or empty title leaves the title view as the layout defines it.
            dialog.setContent(content).setCallback(callback).setSureText(btnLeft).hideCancelText();
            if (!TextUtils.isEmpty(title)) {
                dialog.setTitleText(title);
            }
            try {
                dialog.show();
            } catch (Throwable ignore) {

            }
            return dialog;
        }
        return null;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // When a callback is set, sure and cancel do not dismiss here. The callback receives the
        // dialog and must dismiss it itself.
        if (id == R.id.dialog_sure) {
            if (mCallback != null) {
                mCallback.onSure(this);
            } else {
                dismiss();
            }
        } else if (id == R.id.dialog_cancel) {
            if (mCallback != null) {
                mCallback.onCancel(this);
            } else {
                dismiss();
            }
        } else if (id == R.id.dialog_close) {
            // Close always dismisses and never notifies the callback, so neither onSure nor
            // onCancel runs.
            dismiss();
        }
    }

    public interface Callback {
        void onCancel(Dialog dialog);

        void onSure(Dialog dialog);
    }

    @Override
    public void dismiss() {
        // Dialogs built without an owning activity dismiss normally
        if (mActivity == null || !mActivity.isFinishing()) {
            super.dismiss();
        }
    }
}
