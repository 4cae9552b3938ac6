/*
 * A loading dialog that shows a circular ring animation, with an optional message under it, and
 * can switch its background to transparent. The context is held weakly. Show and dismiss both
 * return without acting once the context has been collected or when it is not an Activity. The
 * ring animation starts right before the dialog appears and stops right before it closes, so it
 * runs only while the dialog is visible.
 */
package com.cyvanex.tellefen.ui.readercore.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.readercore.utils.ViewGoneAndShowUtils;
import com.cyvanex.tellefen.ui.readercore.view.LVCircularRing;

import java.lang.ref.WeakReference;

public class LoadingDialog extends Dialog {

    public TextView mMsgTv;              // 加载框信息
    public CharSequence mMsg;              // 加载框信息
    public LVCircularRing mLVCircularRing; // 加载动画
    public WeakReference<Context> mWeakContext;         // 弱引用 防止内存泄露
    public boolean isTransparentBg;        // 是否透明背景

    /**
     * The message and background flag must be stored before init runs, because init reads both to
     * set up the views; this constructor leaves the background opaque.
     */
    public LoadingDialog(@NonNull Context context, CharSequence msg) {
        super(context, R.style.loading_dialog);
        mWeakContext = new WeakReference<>(context);
        this.mMsg = msg;
        init();
    }

    public LoadingDialog(@NonNull Context context, CharSequence msg, boolean isTransparentBg) {
        super(context, R.style.loading_dialog);
        mWeakContext = new WeakReference<>(context);
        this.mMsg = msg;
        this.isTransparentBg = isTransparentBg;
        init();
    }

    private void init() {
        setContentView(R.layout.main_loading_layout);
        mMsgTv = findViewById(R.id.loading_txt);
        mLVCircularRing = findViewById(R.id.loading);

        mMsgTv.setText(mMsg);
        // An empty or null message hides the text view, so only the ring shows.
        if (TextUtils.isEmpty(mMsg)) {
            ViewGoneAndShowUtils.getInstance().gone(mMsgTv);
        }
        if (isTransparentBg) {
            findViewById(R.id.loading_dialog_root).setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Skips the dismiss when the context is gone, is not an Activity, or the dialog is not
     * showing; a finishing Activity still closes it. Any exception is printed and swallowed.
     */
    @Override
    public void dismiss() {
        try {
            if (null == mWeakContext || null == mWeakContext.get()) {
                return;
            }
            Context mContext = mWeakContext.get();
            if (null != mContext) {
                if (mContext instanceof Activity) {
                    if (isShowing()) {
                        mLVCircularRing.stopAnim();
                        super.dismiss();
                    }
                }
            }
        } catch (Exception see) {
            see.printStackTrace();
        }
    }

    @Override
    public void show() {
        if (null == mWeakContext || null == mWeakContext.get()) {
            return;
        }
        // The ring colours are applied on every show call, even when the checks below then skip
        // showing the dialog.
        mLVCircularRing.setViewColor(Color.argb(100, 255, 255, 255)); // 设置lv的背景色
        mLVCircularRing.setBarColor(mWeakContext.get().getResources().getColor(R.color.color_00CF7A));    // 设置圆环颜色
        Context mContext = mWeakContext.get();
        if (null != mContext) {
            if (mContext instanceof Activity) {
                // A finishing Activity gets neither the animation nor the dialog.
                if (!((Activity) mContext).isFinishing()) {
                    mLVCircularRing.startAnim(); // 开启动画
                    super.show();
                }
            }
        }
    }
}
