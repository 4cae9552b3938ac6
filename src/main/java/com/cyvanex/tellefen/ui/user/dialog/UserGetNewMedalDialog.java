/*
 * Shows a newly earned medal in a BaseDialog at 80% width with DoubleSelectAnimation. onCreateView
 * inflates user_getnewmedal_dialog and fills the title, content, explanation text and medal image
 * from the RowsBean given at construction. It hands the bean's type_id, rule_num and id to
 * ChooseResourceDataImage. setUiBeforShow then wires the sure and close views to the
 * setOnSureVersion listener, which must be set before either is clicked; the dialog does not
 * dismiss itself on either click.
 */
package com.cyvanex.tellefen.ui.user.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.ChooseResourceDataImage;
import com.cyvanex.tellefen.view.global.dialog.DoubleSelectAnimation;
import com.cyvanex.tellefen.view.global.dialog.base.BaseDialog;
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewFindUtils;
import com.cyvanex.ksgb.fastread.model.user.UserGetNewMedalBean;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

public class UserGetNewMedalDialog extends BaseDialog<UserGetNewMedalDialog> {

    /**
     * Receives both button clicks; it is set through setSetOnSureVersion.
     */
    public setOnSureVersion mSetOnSureVersion;
    private TextView TextViewContent;
    private ImageView medal_image, dialog_no;
    private UserGetNewMedalBean.RowsBean mRowsBean;
    private TextView textView_title, TextViewllustrate;
    private SuperTextView dialog_sure;

    public UserGetNewMedalDialog(@NonNull Context context, UserGetNewMedalBean.RowsBean rowsBean) {
        super(context);
        // Only stored here; onCreateView reads it when it builds the views, so it must be non-null
        // by then.
        mRowsBean = rowsBean;
    }

    @Override
    public View onCreateView() {
        widthScale(0.80f);
        showAnim(new DoubleSelectAnimation());
        View inflate = View.inflate(mContext, R.layout.user_getnewmedal_dialog, null);
        TextViewContent = ViewFindUtils.find(inflate, R.id.textView_content);
        medal_image = ViewFindUtils.find(inflate, R.id.medal_image);
        // The content text is filled by ChooseResourceDataImage from the medal type and rule
        // number, not from a text field of the bean.
        new ChooseResourceDataImage().medaltype(mRowsBean.type_id, TextViewContent, mRowsBean.rule_num);
        TextViewllustrate = ViewFindUtils.find(inflate, R.id.TextViewllustrate);
        textView_title = ViewFindUtils.find(inflate, R.id.textView_title);
        TextViewllustrate.setText(mRowsBean.illustrate);
        new ChooseResourceDataImage().medaltypeTitle(mRowsBean.type_id, textView_title);
        // The medal image is chosen from the row's id.
        new ChooseResourceDataImage().UserMedalWear(mRowsBean.id, mContext, medal_image);
        dialog_sure = ViewFindUtils.find(inflate, R.id.dialog_sure);
        dialog_no = ViewFindUtils.find(inflate, R.id.dialog_close);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Uses the views found in onCreateView, so this must run after it.
        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSetOnSureVersion.ondialog_no();
            }
        });
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSetOnSureVersion.onSureVersionClick();
            }
        });

    }

    /**
     * Neither callback receives any arguments; the listener decides whether to dismiss the dialog.
     */
    public interface setOnSureVersion {
        void onSureVersionClick();

        void ondialog_no();
    }

    public void setSetOnSureVersion(setOnSureVersion setOnSureVersion) {
        mSetOnSureVersion = setOnSureVersion;
    }
}
