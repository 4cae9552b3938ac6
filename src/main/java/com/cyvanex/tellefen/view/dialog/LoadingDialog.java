/*
 * Shows a loading indicator with an animated ring, styled by R.style.loading_dialog and inflated
 * from main_loading_layout in init. It keeps its Context only through a WeakReference, and show
 * and dismiss both check that reference first, so calls made after the Context is collected do
 * nothing. show starts the ring before displaying the dialog, and dismiss stops it before closing.
 */
package com.cyvanex.tellefen.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyvanex.tellefen.R;
import com.cyvanex.widget.view.LVCircularRing;

import java.lang.ref.WeakReference;

/**
 * 自定义加载dialog
 */

public class LoadingDialog extends Dialog {

    public LVCircularRing mLVCircularRing;
    public TextView mMsgTv;//加载提示信息

    public WeakReference<Context> mWeakContext; //弱引用持有Context
    public CharSequence mMsg; //加载提示信息
    public boolean isTransparentBg; //是否透明背景

    public LoadingDialog(@NonNull Context context, CharSequence msg) {
        super(context, R.style.loading_dialog);

        mWeakContext = new WeakReference<>(context);
        mMsg = msg;

        init();
    }

    /**
     * Assigns isTransparentBg before init runs, because init reads it to clear the root
     * background; the other constructor leaves it false.
     */
    public LoadingDialog(@NonNull Context context, CharSequence msg, boolean isTransparentBg) {
        super(context, R.style.loading_dialog);

        mWeakContext = new WeakReference<>(context);
        mMsg = msg;
        this.isTransparentBg = isTransparentBg;
        init();
    }

    private void init() {

        setContentView(R.layout.main_loading_layout);
        mLVCircularRing = findViewById(R.id.loading);
        if (isTransparentBg) {
            findViewById(R.id.loading_dialog_root).setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void dismiss() {
        // The dialog only closes while it is showing and its Context is an Activity, even one that
        // is finishing. Otherwise the call does nothing, and any exception is printed, not thrown.
        try {
            if (mWeakContext != null && mWeakContext.get() != null) {
                Context context = mWeakContext.get();

                if (context != null && context instanceof Activity) {
                    if (isShowing()) {
                        mLVCircularRing.stopAnim();
                        super.dismiss();
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void show() {
        // The colors are applied whenever the Context is still reachable, even if the dialog then
        // stays hidden below.
        if (mWeakContext != null && mWeakContext.get() != null) {
            // 设置颜色 -非加载圆圈颜色
            mLVCircularRing.setViewColor(Color.argb(100, 255, 255, 255));
            // 设置圆圈颜色
            mLVCircularRing.setBarColor(mWeakContext.get().getResources().getColor(R.color.color_00CF7A));

            Context context = mWeakContext.get();
            // Only a non-finishing Activity gets the animation started and the dialog shown; any
            // other Context, such as an application Context, makes show do nothing visible.
            if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                mLVCircularRing.startAnim();
                super.show();

            }
        }
    }
}
