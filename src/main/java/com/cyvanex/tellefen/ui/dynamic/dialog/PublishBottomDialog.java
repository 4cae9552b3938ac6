/*
 * Builds a bottom-anchored dialog offering three publish choices and forwards the user's pick to a
 * HomeContract.PublishView callback. Each choice has an image and a text view, and both trigger
 * the same callback. The constructor inflates the layout and binds the views through ButterKnife,
 * so the Dialog and the bound fields are ready before show() or cancel() can be called. Picking a
 * choice does not close the dialog; the caller decides when to call cancel().
 */
package com.cyvanex.tellefen.ui.dynamic.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.HomeContract;

public class PublishBottomDialog {
    private HomeContract.PublishView mView;
    private Context mContext;
    private Dialog mDialog;

    /**
     * The view receives the publish callbacks; the layout is built right away, so the context must
     * be usable for inflation.
     */
    public PublishBottomDialog(Context context, HomeContract.PublishView view) {
        this.mContext = context;
        this.mView = view;
        initView();
    }

    private void initView() {
        View v = View.inflate(mContext, R.layout.main_publish_bottom_dialog, null);
        // Binding happens before the Dialog is created, so the view fields and click listeners
        // already point at this layout when it becomes the content.
        ButterKnife.bind(this, v);
        mDialog = new Dialog(mContext, R.style.BottommDialogStyle);
        mDialog.setContentView(v);
        mDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Dialog.cancel() runs any cancel listener and then dismisses; the null check only guards
     * against an unset dialog.
     */
    public void cancel() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }

    @BindView(R.id.imageView_publishDynamic)
    public ImageView imageViewPublishDynamic;
    @BindView(R.id.imageView_publishIllustration)
    public ImageView imageViewPublishIllustration;
    @BindView(R.id.imageView_publishWork)
    public ImageView imageViewPublishWork;

    @BindView(R.id.textView_publishDynamic)
    public TextView textViewPublishDynamic;
    @BindView(R.id.textView_publishIllustration)
    public TextView textViewPublishIllustration;
    @BindView(R.id.textView_publishWork)
    public TextView textViewPublishWork;

    /**
     * Because the image and the text of one choice share a case, tapping either one gives the same
     * result. An id not listed falls through and does nothing.
     */
    @OnClick({R.id.imageView_publishDynamic, R.id.imageView_publishIllustration, R.id.imageView_publishWork, R.id.textView_publishDynamic, R.id.textView_publishIllustration, R.id.textView_publishWork})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView_publishDynamic:
            case R.id.textView_publishDynamic:
                mView.publishDynamic();
                break;
            case R.id.imageView_publishIllustration:
            case R.id.textView_publishIllustration:
                mView.publishIllustration();
                break;
            case R.id.imageView_publishWork:
            case R.id.textView_publishWork:
                mView.publishWork();
                break;
        }
    }

    /**
     * Window settings are applied after show() on every call. Clearing the decor padding, using
     * MATCH_PARENT width and BOTTOM gravity make the dialog span the full width and sit against
     * the bottom edge.
     */
    public void show() {
        if (mDialog != null) {
            mDialog.show();
            Window window = mDialog.getWindow();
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
