/*
 * Shows a bottom sheet of share buttons for WeChat friends, WeChat Moments and QQ. A tap maps its
 * type constant to a ShareSDK platform name, writes it into shareData and passes the bean to
 * ShareUtils. The result comes back later as a ShareEvent on EventBus, which the fragment listens
 * for from onViewCreated until onDestroy. It then shows a toast and closes the sheet.
 */
package com.cyvanex.tellefen.ui.reader.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.event.ShareEvent
import com.cyvanex.tellefen.share.ShareUtils
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.tellefen.common.utils.FastClick
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.model.share.ShareBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShareDialogFragment : BaseFragment() {

    /**
     * These are the type codes passed to share. Any other value makes share throw.
     */
    companion object {

        /** 微信好友 */
        const val TYPE_WEI_XIN = 1
        /** 朋友圈 */
        const val TYPE_PENG_YOU_QUAN = 2
        /** qq */
        const val TYPE_QQ = 3
    }

    /**
     * The caller sets this before any tap. Each tap overwrites the platform on this same object.
     */
    var shareData: ShareBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_share, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The check prevents a second registration when the view is recreated while the instance
        // survives. EventBus rejects a second registration with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.wechat).setOnClickListener {
            // A tap is ignored when FastClick.isFast returns true, so rapid taps do not start
            // several shares.
            if (!FastClick.isFast(it)) {
                share(TYPE_WEI_XIN)
            }

        }
        requireView().findViewById<TextView>(R.id.wechat_circle).setOnClickListener {
            if (!FastClick.isFast(it)) {
                share(TYPE_PENG_YOU_QUAN)
            }
        }
        requireView().findViewById<TextView>(R.id.qq).setOnClickListener {
            if (!FastClick.isFast(it)) {
                share(TYPE_QQ)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun share(type: Int) {
        // Without data, the tap is silently dropped.
        val shareData = shareData ?: return
        val platform = when (type) {
            TYPE_WEI_XIN -> Wechat.NAME
            TYPE_PENG_YOU_QUAN -> WechatMoments.NAME
            TYPE_QQ -> QQ.NAME
            else -> throw  IllegalArgumentException("错误的分享平台类型：$type")
        }
        shareData.platform = platform
        // Falls back to the fragment's context when the fragment is no longer attached to an activity.
        ShareUtils.share(activity ?: requireContext(), shareData)
    }

    override fun onStart() {
        super.onStart()
        // The window is null when no dialog is shown, so these steps are skipped. As the other share
        // sheets, it spans the width at the bottom, without the dialog theme's inset card.
        val params = dialog?.window
        params?.setBackgroundDrawableResource(android.R.color.transparent)
        params?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params?.setGravity(Gravity.BOTTOM)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shareResult(shareEvent: ShareEvent) {
        // Code 1 reports success and 3 reports cancellation. Every other code, including unknown
        // ones, reports failure.
        when (shareEvent.code) {
            1 -> {
                ToastUtil.showMessage("分享成功")
            }
            3 -> {
                ToastUtil.showMessage("分享取消")
            }
            else -> {
                ToastUtil.showMessage("分享失败")
            }

        }
        // State loss is allowed because the event may arrive after onSaveInstanceState, when a
        // plain dismiss would throw. Any ShareEvent received closes this sheet.
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only here keeps the subscription alive across view recreation.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
