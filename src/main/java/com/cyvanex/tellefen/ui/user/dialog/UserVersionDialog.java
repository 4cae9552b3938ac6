/*
 * Prompts the user to update the app, showing the release notes passed in along with a confirm
 * button and a decline button. onCreateView builds the views and decides whether the decline
 * button shows. setUiBeforShow attaches both click handlers, which call the setOnSureVersion
 * callback. The callback must be set, through setSetOnSureVersion or the public field, before the
 * first tap. Neither button closes the dialog itself.
 */
package com.cyvanex.tellefen.ui.user.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.global.dialog.DoubleSelectAnimation;
import com.cyvanex.tellefen.view.global.dialog.base.BaseDialog;
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewFindUtils;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

/**
 * 检查版本更新提示
 */
public class UserVersionDialog extends BaseDialog<UserVersionDialog> {


    private TextView dialog_no;
    private TextView TextViewContent;
    private SuperTextView dialog_sure;
    /**
     * 1 hides the decline button, forcing the update; any other value shows it.
     */
    private int mIs_force_upgrade;

    private String mNotes;
    /**
     * Read when a tap happens, so a null value at that point fails in the click handler.
     */
    public setOnSureVersion mSetOnSureVersion;

    public UserVersionDialog(@NonNull Context context, String notes, int is_force_upgrade) {
        super(context);
        mNotes = notes;
        mIs_force_upgrade = is_force_upgrade;
    }



    @Override
    public View onCreateView() {
        widthScale(0.8f);
        showAnim(new DoubleSelectAnimation());
        View inflate = View.inflate(mContext, R.layout.user_version_dialog, null);
        TextViewContent = ViewFindUtils.find(inflate, R.id.TextViewContent);
        TextViewContent.setText(mNotes);
        dialog_sure = ViewFindUtils.find(inflate, R.id.dialog_sure);
        dialog_no = ViewFindUtils.find(inflate, R.id.dialog_no);
        // For example, 1 leaves only the confirm button, while 0 or 2 show both.
        if (mIs_force_upgrade == 1) {
            dialog_no.setVisibility(View.GONE);
        } else {
            dialog_no.setVisibility(View.VISIBLE);
        }
        return inflate;
    }

    @Override
    public void setUiBeforShow() {


        dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSetOnSureVersion.ondialog_no();
            }
        });
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSetOnSureVersion.onSureVersionClick();
            }
        });


    }


    public interface setOnSureVersion {


        /**
         * Called by the confirm button.
         */
        void onSureVersionClick();

        /**
         * Called by the decline button, which exists only when the update is not forced.
         */
        void ondialog_no();

        
    }

    public void setSetOnSureVersion(setOnSureVersion setOnSureVersion) {
        mSetOnSureVersion = setOnSureVersion;

    }
}
