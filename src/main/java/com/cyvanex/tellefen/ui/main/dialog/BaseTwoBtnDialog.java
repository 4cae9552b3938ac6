/*
 * Builds a centred two-button dialog from one of two layouts picked by a type code, and forwards
 * button clicks to a HomeContract.BaseDialogTwoBtnView listener. The constructor inflates the
 * layout, binds the buttons and content text, and wraps them in a Dialog. Callers then set texts
 * through the setter methods and call show(). A click on either button notifies the listener and
 * then cancels the dialog.
 */
package com.cyvanex.tellefen.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.HomeContract;

public class BaseTwoBtnDialog {

    private Dialog mDialog;
    @BindView(R.id.textView_dialogLeftBtn)
    public TextView textViewDialogLeftBtn;
    @BindView(R.id.textView_dialogRightBtn)
    public TextView textViewDialogRightBtn;
    /**
     * Not bound by annotation; initView looks it up only for types 2 and 3, so for type 1 it stays
     * null and the title setters need one of those types.
     */
    public TextView textViewDialogTitle;
    @BindView(R.id.textView_dialogContent)
    public TextView textViewDialogContent;
    private Context mContext;
    private HomeContract.BaseDialogTwoBtnView mView;
    /**
     * Layout selector: 1 inflates user_base_two_btn_dialog, 2 and 3 inflate the title layout, and
     * 3 also fills in the preset tips title and cancel-following text.
     */
    private int mType;

    public BaseTwoBtnDialog(Context context, HomeContract.BaseDialogTwoBtnView view, int type) {
        mContext = context;
        mView = view;
        mType = type;
        initView();
    }

    private void initView() {

        // Any type other than 1, 2 or 3 inflates nothing, so contentView and every bound view stay
        // null.
        View contentView = null;
        if (mType == 1) {
            contentView = View.inflate(mContext, R.layout.user_base_two_btn_dialog, null);
            ButterKnife.bind(this, contentView);
        } else if (mType == 2 || mType == 3) {
            contentView = View.inflate(mContext, R.layout.user_base_two_btn_title_dialog, null);
            ButterKnife.bind(this, contentView);
            textViewDialogTitle = contentView.findViewById(R.id.textView_dialogTitle);
            if (mType == 3) {
                textViewDialogTitle.setText(mContext.getString(R.string.tips_text));
                textViewDialogContent.setText(mContext.getString(R.string.sure_want_cancel_following_text));
            }
        }

        mDialog = new Dialog(mContext, R.style.dialogStyle);

        mDialog.setContentView(contentView);
        mDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();

        lp.gravity = Gravity.CENTER;
        // The width is fixed from the px_862 dimension, and the height follows the content.
        lp.width = mContext.getResources().getDimensionPixelOffset(R.dimen.px_862);
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(lp);
    }

    public void cancel() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }

    /**
     * Both buttons pass 1 to the listener, and the dialog is cancelled only after the listener
     * returns.
     */
    @OnClick({R.id.textView_dialogRightBtn, R.id.textView_dialogLeftBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.textView_dialogLeftBtn:
                mView.leftClick(1);
                cancel();
                break;

            case R.id.textView_dialogRightBtn:
                mView.rightBtnClick(1);
                cancel();
                break;
        }
    }

    public void setContent(String content) {
        textViewDialogContent.setText(content);
    }

    /**
     * Needs type 2 or 3, since textViewDialogTitle is set only for those types.
     */
    public void setTitleContent(String title, String content) {
        textViewDialogTitle.setText(title);
        textViewDialogContent.setText(content);
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void setContent(String content, String btnLeftText, String btnRightText) {
        textViewDialogContent.setText(content);
        textViewDialogLeftBtn.setText(btnLeftText);
        textViewDialogRightBtn.setText(btnRightText);
    }

    public void setTitleContent(String title, String content, String btnLeftText, String btnRightText) {
        textViewDialogTitle.setText(title);
        textViewDialogContent.setText(content);
        textViewDialogLeftBtn.setText(btnLeftText);
        textViewDialogRightBtn.setText(btnRightText);
    }

    /**
     * The last two arguments are drawable or colour resource ids used as button backgrounds, not
     * colour values.
     */
    public void setTitleContent(String title, String content, int btnLeftColorRes, int btnRightColorRes) {
        textViewDialogTitle.setText(title);
        textViewDialogContent.setText(content);
        textViewDialogLeftBtn.setBackgroundResource(btnLeftColorRes);
        textViewDialogRightBtn.setBackgroundResource(btnRightColorRes);
    }


}
