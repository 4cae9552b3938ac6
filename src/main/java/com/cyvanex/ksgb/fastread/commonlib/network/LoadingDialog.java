/*
 * Loading dialog that plays a frame animation with an optional message. The constructor calls
 * init, which inflates the layout and starts the animation. init also hides an empty message,
 * clears the root background when isTransparentBg is set, and sends one delayed message timed to a
 * single animation cycle. The handler then reloads the drawable and starts it again. It does not
 * send another message, so this restart happens once per dialog.
 */
package com.cyvanex.ksgb.fastread.commonlib.network;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.cyvanex.ksgb.fastread.commonlib.R;
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewGoneAndShowUtils;

/**
 * dismiss calls Activity.isDestroyed, which needs API level 17.
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
public class LoadingDialog extends Dialog {
    private AnimationDrawable animationDrawable;
    private ImageView mLVCircularRing;
    TextView mMsgTv;
    Context mContext;
    boolean isTransparentBg;

    CharSequence mMsg;

    public LoadingDialog(@NonNull Context context, CharSequence msg) {
        super(context, R.style.FoxDialogFragmentStyle);
        mContext = context;
        mMsg = msg;
        init();
    }

    public LoadingDialog(@NonNull Context context, CharSequence msg, boolean isTransparentBg) {
        super(context, R.style.FoxDialogFragmentStyle);
        mContext = context;
        // isTransparentBg must be set before init runs, because init reads it only once.
        this.isTransparentBg = isTransparentBg;
        mMsg = msg;
        init();
    }

    private void init() {
        setContentView(R.layout.readercore_loading_layout);
        mMsgTv = findViewById(R.id.loading_txt);
        mLVCircularRing = findViewById(R.id.loading);
        mLVCircularRing.setImageResource(R.drawable.abunation_list);
        animationDrawable = (AnimationDrawable) mLVCircularRing.getDrawable();

        // Stopping first makes start begin from the first frame, since start does nothing while
        // the animation is already running.
        animationDrawable.stop();
        animationDrawable.start();

        mMsgTv.setText(mMsg);
        if (TextUtils.isEmpty(mMsg)) {
            ViewGoneAndShowUtils.getInstance().gone(mMsgTv);
        }
        if (isTransparentBg) {
            findViewById(R.id.loading_dialog_root).setBackgroundColor(0x00000000);
        }

        //执行一个 AnimationDrawable 的所有动画的总时间
        int duration = 0;
        // Sums every frame's duration; for example, 10 frames of 100 ms each give a delay of 1000
        // ms.
        for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
            duration += animationDrawable.getDuration(i);
        }

        //一轮动画结束后重新开始播放
        Message msg = new Message();
        msg.what = 1;
        handler.sendMessageDelayed(msg, duration);
    }

    /**
     * Field initializers run before the constructor body, so the handler exists when init sends
     * its message. It uses the Looper of the constructing thread, so the dialog must be built on a
     * thread that has one.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    animationDrawable.stop();
                    mLVCircularRing.setImageResource(R.drawable.abunation_list);
                    // setImageResource replaces the drawable, so the field is updated and dismiss
                    // stops the animation that is actually shown.
                    animationDrawable = (AnimationDrawable) mLVCircularRing.getDrawable();
                    animationDrawable.start();
                    break;
            }
            return false;
        }
    });


    @Override
    public void show() {

        super.show();

    }


    /**
     * Closes only when the context is an activity that is not destroyed and the dialog is
     * showing; otherwise it does nothing, and exceptions are only printed.
     */
    @Override
    public void dismiss() {
        try {
            if (null != mContext) {
                if (mContext instanceof Activity) {
                    if (!((Activity) mContext).isDestroyed()) {
                        if (this.isShowing()) {
                            mLVCircularRing.setVisibility(View.GONE);
                            animationDrawable.stop();
                            super.dismiss();
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
