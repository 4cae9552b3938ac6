/*
 * Shows a centered two-option dialog that tracks one selected choice and reports each tap to a
 * HomeContract.UserSexView. The isMale flag and the selected state of the two text views are kept
 * in step, starting with the male view selected. setSexCheck lets the caller restore a stored
 * choice. Taps do not close the dialog; the caller decides when to cancel it.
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

public class UserSexDialog {

    private Context mContext;
    private Dialog mDialog;
    @BindView(R.id.textView_male)
    public TextView textViewMale;
    @BindView(R.id.textView_female)
    public TextView textViewFemale;

    private HomeContract.UserSexView mView;
    //是否是男生，默认为true
    private boolean isMale = true;


    public UserSexDialog(Context context, HomeContract.UserSexView view) {
        mContext = context;
        mView = view;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.user_sex_dialog, null);
        ButterKnife.bind(this, view);
        mDialog = new Dialog(mContext, R.style.dialogStyle);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        // The initial selection matches isMale's default of true, and it relies on binding having
        // already filled the two fields.
        textViewMale.setSelected(true);
        textViewFemale.setSelected(false);
        WindowManager.LayoutParams attributes = mDialog.getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = mContext.getResources().getDimensionPixelOffset(R.dimen.px_729);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(attributes);
    }

    @OnClick({R.id.textView_male, R.id.textView_female})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textView_male:
                // The selection changes only when the choice differs, but checkMale is called on
                // every tap, including a repeat tap on the choice already selected.
                if (!isMale) {
                    isMale = true;
                    textViewMale.setSelected(true);
                    textViewFemale.setSelected(false);
                }
                mView.checkMale();
                break;
            case R.id.textView_female:
                if (isMale) {
                    isMale = false;
                    textViewFemale.setSelected(true);
                    textViewMale.setSelected(false);
                }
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

    /**
     * Any value other than 2 selects the male view. For example, setSexCheck(2) gives isMale false
     * with the female view selected, while 0 or 1 gives isMale true with the male view selected.
     */
    public void setSexCheck(int sexCheck) {
        isMale = sexCheck != 2;
        textViewMale.setSelected(sexCheck == 2 ? false : true);
        textViewFemale.setSelected(sexCheck == 2 ? true : false);
    }
}
