/*
 * Shows a bottom input dialog where the user types a comment or a reply and hands it to a
 * BookCommentBottomDialog.PublishCommentView. Callers set the reply target through setCommentName
 * and setPos before show(). show() clears old text, shows the inner dialog and raises the keyboard
 * a moment later through the handler. The publish button sends the text together with those stored
 * values and closes the dialog. clearView() drops pending handler work; after it, show() cannot be
 * used.
 */
package com.cyvanex.tellefen.ui.dynamic.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellefen.common.comment.BookCommentBottomDialog;
import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.config.tool.SoftKeyboardUtils;
import com.cyvanex.tellefen.R;

/**
 * Extends Dialog, but its content is shown in the separate mDialog. show() and cancel() act on
 * mDialog, while dismiss() closes both mDialog and this Dialog itself.
 */
public class PublishCommentBottomDialog extends Dialog {
    private BookCommentBottomDialog.PublishCommentView mView;
    private Context mContext;
    private Dialog mDialog;
    /**
     * Set to null by clearView(), so show() must not be called after clearView().
     */
    public Handler mHandler = new Handler();
    private String mCommentName;//回复评论的对方昵称
    /**
     * Both positions stay 0 until setPos is called and are passed to sendComment unchanged.
     */
    private int mPosition = 0;  //评论的位置
    private int mOutPos = 0;    //回复的位置

    public PublishCommentBottomDialog(Context context, BookCommentBottomDialog.PublishCommentView view) {
        super(context);
        this.mContext = context;
        this.mView = view;
        initView();
    }

    /**
     * ButterKnife.bind(this, v) uses the inflated view as the source, so the bindings come from
     * mDialog's content, not from this Dialog's own window.
     */
    private void initView() {
        View v = View.inflate(mContext, R.layout.dynamic_publish_comment_bottom_dialog, null);
        ButterKnife.bind(this, v);
        mDialog = new Dialog(mContext, R.style.transparentDialogStyle);
        mDialog.setContentView(v);
        mDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void cancel() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }

    public void clearView() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

    }

    @Override
    public void dismiss() {
        //隐藏软键盘
        View view = mDialog != null ? mDialog.getCurrentFocus() : null;
        // An EditText is a TextView, so a focused input field passes this check; its window token
        // tells the input method which window to hide the keyboard for.
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
        }
        if (mDialog != null) {
            mDialog.dismiss();
        }
        // The outer Dialog is dismissed as well, after the inner one.
        super.dismiss();
    }

    @BindView(R.id.textView_publishBtn)
    public TextView textViewPublishBtn;

    @BindView(R.id.editText_input_comment)
    public EditText editTextInputComment;

    @OnClick({R.id.textView_publishBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_publishBtn:
                // Only zero-length text is rejected, so a comment made only of spaces is still
                // sent. After a send, cancel() closes the inner dialog.
                if (!TextUtils.isEmpty(editTextInputComment.getText().toString())) {
                    mView.sendComment(editTextInputComment.getText().toString(), mOutPos, mPosition, mCommentName);
                    cancel();
                } else {
                    ToastUtils.showShort(getContext().getString(R.string.enter_comments_text));
                }
                break;
        }
    }

    /**
     * 设置评论的对方昵称
     *
     * @param commentName the comment name
     */
    public void setCommentName(String commentName) {
        this.mCommentName = commentName;
        // htmlEncode escapes the nickname before it goes into the markup, so a name like a<b shows
        // literally as "@a<b" in the blue hint. A null or empty name falls back to the default
        // hint string.
        if (!TextUtils.isEmpty(mCommentName)) {
            editTextInputComment.setHint(Html.fromHtml("<font color='#3385FD' > @" + TextUtils.htmlEncode(mCommentName) + "</font>"));
        } else {
            editTextInputComment.setHint(getContext().getString(R.string.i_want_say_text));
        }
    }

    /**
     * 设置评论的数据位置
     *
     * @param outPos   the out pos
     * @param position the position
     */
    public void setPos(int outPos, int position) {
        mOutPos = outPos;
        mPosition = position;
    }

    @Override
    public void show() {
        if (mDialog != null) {
            // Leftover text from an earlier session is cleared, so each opening starts with an
            // empty field.
            if (!TextUtils.isEmpty(editTextInputComment.getText().toString())) {
                editTextInputComment.setText("");
            }

            // The task runs only after this method returns, so it comes after mDialog.show() below
            // and finds the EditText in a visible window.
            mHandler.postDelayed(() -> SoftKeyboardUtils.showSoftKeyboard(editTextInputComment), 100);

            mDialog.show();
            Window window = mDialog.getWindow();
            // The same full-width, bottom-gravity setup is applied after each show.
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.BOTTOM;
                window.setAttributes(layoutParams);
            }
        }
    }


}
