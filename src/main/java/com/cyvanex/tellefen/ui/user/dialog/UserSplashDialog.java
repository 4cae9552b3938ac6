/*
 * Shows a popup image loaded from a URL. Tapping the image calls JumpClick on the supplied
 * HomeContract.SplashPopView, and tapping the close icon cancels the dialog. onCreateView inflates
 * the layout, finds both image views and builds the Glide configuration. setUiBeforShow needs all
 * of these, so it must run after onCreateView.
 */
package com.cyvanex.tellefen.ui.user.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.HomeContract;
import com.cyvanex.tellefen.view.global.dialog.DoubleSelectAnimation;
import com.cyvanex.tellefen.view.global.dialog.base.BaseDialog;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageConfig;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewFindUtils;

public class UserSplashDialog extends BaseDialog<UserSplashDialog> {
    private ImageView imageView_bg;
    private ImageView dialog_close;
    private GlideImageConfig mDefConfig;
    private HomeContract.SplashPopView mView;
    /**
     * Fixed at construction. Every setUiBeforShow call loads this same URL.
     */
    private String mUrl;


    public UserSplashDialog(@NonNull Context context, HomeContract.SplashPopView view, String url) {
        super(context);
        mView = view;
        mUrl = url;
    }


    @Override
    public View onCreateView() {
        widthScale(0.8f);
        showAnim(new DoubleSelectAnimation());
        View inflate = View.inflate(mContext, R.layout.user_splash_dialog, null);
        imageView_bg = ViewFindUtils.find(inflate, R.id.imageView_bg);
        dialog_close = ViewFindUtils.find(inflate, R.id.dialog_close);
        // Rebuilt each time the view is created, and used by the image load in setUiBeforShow.
        mDefConfig = new GlideImageConfig.Builder()
                .setCropType(1)
                .setCrossFade(true)
                .setAsBitmap(true)
                .setAnimResId(R.anim.fade_out)//加载动画
                .setPriority(GlideImageConfig.LoadPriority.NORMAL)
                .build();
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // When mContext is null the image load is skipped, but the click listeners below are still
        // attached.
        if (mContext != null) {
            GlideImageLoader.load(mUrl, imageView_bg, mDefConfig);
        }

        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        imageView_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the picture does not close the dialog here. Only the close icon cancels
                // it.
                mView.JumpClick();
            }
        });
    }


}
