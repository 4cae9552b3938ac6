/*
 * Wraps a full-width Dialog anchored to the bottom of the screen that offers edit and delete
 * actions and passes the choice to a HomeContract.DetailsEditView. The constructor inflates the
 * layout and builds the dialog once. After that, show and cancel can be called any number of
 * times, and both do nothing if no dialog exists.
 */
package com.cyvanex.tellefen.ui.artist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.HomeContract;

public class ArtistEditBottomDialog {

    private Context mContext;
    private Dialog mDialog;
    private HomeContract.DetailsEditView view;
    /**
     * Stored from the constructor; nothing in this class reads it.
     */
    private int mType;
    TextView textViewDetailsEdit;
    TextView textViewDetailsDel;

    public ArtistEditBottomDialog(Context context, HomeContract.DetailsEditView view, int type) {
        mContext = context;
        this.view = view;
        mType = type;
        initView();
    }

    private void initView() {
        View v = View.inflate(mContext, R.layout.artist_edit_bottom_dialog, null);
        ButterKnife.bind(this, v);
        mDialog = new Dialog(mContext, R.style.dialogStyle);
        mDialog.setContentView(v);
        mDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Only the edit text view's id maps to editDetails; a click from any other view is handled as
     * delete.
     */
    void onViewClicked(View v) {
        if (v.getId() == R.id.textView_detailsEdit) {
            view.editDetails();
        } else {
            view.delDetails();
        }
    }

    public void cancel() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
            // The window attributes are changed after show() and written back with setAttributes.
            // getWindow may return null, in which case the dialog keeps its default size and
            // position.
            Window window = mDialog.getWindow();
            if (window != null) {
                //去掉窗口的内边距
                window.getDecorView().setPadding(0, 0, 0, 0);
                //获取窗口属性
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // 修改宽度匹配父级
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                //设置底部
                layoutParams.gravity = Gravity.BOTTOM;
                window.setAttributes(layoutParams);
            }
        }
    }

}
