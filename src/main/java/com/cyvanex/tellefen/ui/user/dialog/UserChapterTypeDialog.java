/*
 * The constructor builds a dialog anchored to the bottom at full width and preselects the given
 * type through choose. Each of the two options calls choose, which keeps the picked type in mType.
 * Confirm hands mType to the listener set by setGetChapterTypeClickInterface and then closes the
 * dialog.
 */
package com.cyvanex.tellefen.ui.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.databinding.UserChapterTypeDialogBinding;

/**
 * Picks a chapter's type, 0 the main text or 1 an extra; confirm reports the picked type.
 */
public class UserChapterTypeDialog {

    public interface GetChapterTypeClickInterface {
        void getChapterType(int type);
    }

    private final Dialog mDialog;
    private final UserChapterTypeDialogBinding binding;
    private GetChapterTypeClickInterface mInterface;
    /**
     * A type other than 0 or 1 selects neither option, but confirm still reports it as is.
     */
    private int mType;

    public UserChapterTypeDialog(Context context, int type) {
        mDialog = new Dialog(context, R.style.dialogStyle);
        binding = UserChapterTypeDialogBinding.inflate(LayoutInflater.from(context));
        choose(type);
        binding.textViewChapterMainBody.setOnClickListener(v -> choose(0));
        binding.textViewChapterPersonalDesign.setOnClickListener(v -> choose(1));
        binding.tvChapterTypeConfirm.setOnClickListener(v -> {
            // With no listener set, confirm only closes. Touching outside closes without reporting
            // anything.
            if (mInterface != null) {
                mInterface.getChapterType(mType);
            }
            mDialog.cancel();
        });
        mDialog.setContentView(binding.getRoot());
        mDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // Pinned to the bottom edge at full screen width, with the height following the content.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(lp);
    }

    private void choose(int type) {
        mType = type;
        binding.textViewChapterMainBody.setSelected(type == 0);
        binding.textViewChapterPersonalDesign.setSelected(type == 1);
    }

    public void setGetChapterTypeClickInterface(GetChapterTypeClickInterface clickInterface) {
        mInterface = clickInterface;
    }

    public void show() {
        mDialog.show();
    }
}
