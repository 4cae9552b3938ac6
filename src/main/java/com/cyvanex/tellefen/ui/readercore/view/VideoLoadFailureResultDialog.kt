/*
 * Shows a full-screen, non-cancelable dialog that loads a replacement ad after a video ad fails at
 * a given position. The static show entry point first increments that position's failure count in
 * MMKV. It builds the dialog only from the second failure on, and only when slot "21" has a config
 * with a non-empty ad_position_id; otherwise it shows a toast. The ad listener records success or
 * failure in mAdLoadFailure and dismisses the dialog, and the dismiss listener reads that flag to
 * decide whether to notify the caller.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigs
import com.cyvanex.tellefen.advertising.AbstractAdListener
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.tellefen.ui.readercore.event.BackUpAdEvent
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil

import org.greenrobot.eventbus.EventBus

/**
 * 视频加载失败之后的弹窗
 */
class VideoLoadFailureResultDialog(val context: Activity?, val position: Int ,val desc:String ?, val adListener: BaseAdListener?=null) : Dialog(context!!, R.style.dialog_style) {


    init {
        setCancelable(false)
        setContentView(R.layout.readercore_dialog_video_failure_result_layout)
        // The dimmed dialog covers the whole window.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.CENTER)
        window?.setDimAmount(0.85f)

        // The ad is loaded into ad_container. A click, a close or a failed load each end in
        // dismiss(), which runs the dismiss listener below.
        AdUtils.fetchAdUtil(
            context as Activity,
            findViewById<FrameLayout>(R.id.ad_container),
            null,
            21,
            10,
            0,
            object : AbstractAdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    dismiss()
                }

                override fun onAdLoadSucceeded(view: View?) {
                    super.onAdLoadSucceeded(view)
                    val findViewById = findViewById<TextView>(R.id.hint_text)
                    findViewById?.visibility = View.VISIBLE

                    // If the dialog was dismissed before the ad arrived, the loaded view is
                    // destroyed instead of being kept off-screen.
                    if (!isShowing) {
                        if (view is ViewGroup) {
                            AdUtils.destroyAd(view)
                        }
                    }
                    // A successful load clears the flag and resets this position's failure count,
                    // so the next failure there counts as 1 again and only shows the toast.
                    mAdLoadFailure = false
                    MMKVDefaultManager.getInstance().resetVideoAdPlayFailureCount(position.toString())
                }

                override fun onADClosed() {
                    super.onADClosed()
                    dismiss()
                }

                override fun onAdLoadFailed() {
                    super.onAdLoadFailed()
                    mAdLoadFailure = true
                    dismiss()
                }
            })

        // Runs after every dismissal and always destroys the ad view. Unless the last load failed,
        // it calls the caller's adListener with onAdLoadSucceeded(null) and posts a BackUpAdEvent
        // for this position.
        setOnDismissListener {
            AdUtils.destroyAd(findViewById<FrameLayout>(R.id.ad_container))
            if (mAdLoadFailure) {
                //加载失败
                return@setOnDismissListener
            }else{
                adListener?.onAdLoadSucceeded(null)
                EventBus.getDefault().post(BackUpAdEvent(position))
            }
        }


        val hintText = findViewById<TextView>(R.id.hint_text)
        hintText.text = desc

    }


    private var mAdLoadFailure: Boolean = false

    /**
     * While the activity is null or finishing, the dialog is not dismissed and the dismiss
     * listener does not run.
     */
    override fun dismiss() {
        if (context == null) {
            return
        }
        if (context.isFinishing) {
            return
        }
        super.dismiss()
    }
    companion object {
        @JvmStatic
        fun show(
            activity: Activity?,
            position: Int,
            desc:String ?="",
            adListener: BaseAdListener?=null
        ) {
            // The count is kept per position. The first failure makes it 1 and only shows the
            // toast; the second makes it 2, passes the > 1 check and may open the dialog.
            MMKVDefaultManager.getInstance().increaseVideoAdPlayFailureCount(position.toString())
            val videoAdPlayFailureCount = MMKVDefaultManager.getInstance().getVideoAdPlayFailureCount(position.toString())
            if ( videoAdPlayFailureCount > 1
                && ADConfigs.showAD(21.toString()) != null) {
                val bean = ADConfigs.showAD(21.toString())
                if (TextUtils.isEmpty(bean?.ad_position_id)) {
                    ToastUtil.showMessage("广告加载失败，请稍候再试！")
                    return
                }
                if (activity != null && !activity.isFinishing) {
                    VideoLoadFailureResultDialog(activity,position,desc,adListener).show()
                }
            } else {
                ToastUtil.showMessage("广告加载失败，请稍候再试！")
            }
        }
    }

}
