/*
 * Bottom-anchored dialog for sharing a book page to WeChat, WeChat Moments, QQ or QZone through
 * ShareSDK. It also hosts reader actions (book intro, DM switch, bookmark, paragraph switch,
 * delete) and hands them to the owner through callbacks. initView passes the "shareId" and
 * "sharePage" arguments to ShareUserViewModel, and loadData registers a callback that stores the
 * ShareBean the view model delivers. A platform tap writes the platform name into that bean, runs
 * share and dismisses. ShareSDK reports the result through the PlatformActionListener methods,
 * which map the remembered platformIndex to a name.
 */
package com.cyvanex.reading.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.tellefen.common.utils.ToastUtils
import com.tellefen.model.libraries.bookdetails.ShareBean
import com.mob.MobSDK
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.argument
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils
import com.cyvanex.config.tool.manager.MMKVDefaultManager
import com.cyvanex.reading.R
import com.cyvanex.reading.databinding.MainShareBottomDialogBinding
import com.cyvanex.reading.viewmodel.ShareUserViewModel

import java.util.HashMap

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 分享对话框
 */
class ShareBottomDialogFragment :
    ShadowDialogFragment<MainShareBottomDialogBinding>(), PlatformActionListener {

    override val animStyle: Int?
        get() = R.style.dialogBottomScaleAnim

    override val gravity: Int
        get() = Gravity.BOTTOM
    /**
     * Match-parent width makes the bottom sheet span the full screen width.
     */
    override var dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

    override val layoutId: Int
        get() = R.layout.main_share_bottom_dialog

    private val shareUserViewModel: ShareUserViewModel by viewModel()
    /**
     * Stays null until the view model invokes shareCallback; a platform tap before that still
     * dismisses, but share returns without sharing.
     */
    private var shareBean: ShareBean? = null
    /**
     * These four callbacks have private setters, so only this class can assign them;
     * addBookMarkCallback can be assigned from outside.
     */
    var bookIntroCallback: (() -> Unit)? = null
        private set
    var dmSwitchCallback: (() -> Unit)? = null
        private set
    var paragraphSwitchCallback: (() -> Unit)? = null
        private set
    var addBookMarkCallback: (() -> Unit)? = null
    var deleteCallback: (() -> Unit)? = null
        private set

    /**
     * Read lazily from the fragment arguments and null when absent; initView turns null into an
     * empty uid, and it also keys the stored paragraph state.
     */
    private val shareId: String? by lazy { argument<String?>("shareId", null) }
    /**
     * Defaults to 0 when the argument is missing and becomes the view model's shareType.
     */
    private val sharePage: Int by lazy { argument("sharePage", 0) }


    /**
     * Receives the platform name from platformName; if unset, a successful share is reported
     * nowhere.
     */
    private var onCompleteCallback: ((platform: String) -> Unit)? = null
    /**
     * Receives the localized failure text, not the Throwable.
     */
    private var onErrorCallback: ((error: String) -> Unit)? = null
    /**
     * Index of the last tapped share button: 0 WeChat, 1 Moments, 2 QQ, 3 QZone, 4 Weibo.
     * onComplete reads it instead of the Platform argument.
     */
    private var platformIndex: Int = 0

    override fun initView() {
        // Lifecycle owner lets bound LiveData update the layout; the presenter variable gives the
        // layout this fragment.
        bindingView.lifecycleOwner = this
        bindingView.presenter = this
        shareUserViewModel.shareType = sharePage
        shareUserViewModel.shareUid = shareId.orEmpty()
    }

    override fun loadData(isRefresh: Boolean) {
        shareUserViewModel.getShareData {
            it.apply {
                // The bean is stored only when the view model later calls shareCallback, not when
                // getShareData returns.
                shareUserViewModel.shareCallback = {
                    shareBean = it
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            AppTool.singleClick(v) {
                when (v.id) {
                    R.id.textView_shareToWx -> {
                        platformIndex = 0
                        // Safe call: with no bean loaded the platform is never set, and share
                        // returns at its null check.
                        shareBean?.platform = Wechat.NAME
                        share(shareBean)
                        dismiss()
                    }
                    R.id.textView_shareToPyq -> {
                        platformIndex = 1
                        shareBean?.platform = WechatMoments.NAME
                        share(shareBean)
                        dismiss()
                    }
                    R.id.textView_shareToQq -> {
                        platformIndex = 2
                        shareBean?.platform = QQ.NAME
                        share(shareBean)
                        dismiss()
                    }
                    R.id.textView_shareToQqkj -> {
                        platformIndex = 3
                        shareBean?.platform = QZone.NAME
                        share(shareBean)
                        dismiss()
                    }
                    R.id.textView_shareToWb -> {
                        // Weibo only records its index and shows a toast; the dialog stays open.
                        platformIndex = 4
                        ToastUtils.showShort(getString(R.string.coming_soon_text))
                    }
                    R.id.textView_shareCancle -> {
                        dismiss()
                    }
                    R.id.textView_bookIntro -> {
                        bookIntroCallback?.invoke()
                        dismiss()
                    }
                    R.id.textView_dm_switch -> {
                        // The DM button's selected state mirrors the stored sendDMEnable flag; the
                        // callback runs after dismiss.
                        bindingView.textViewDmSwitch.isSelected =
                            MMKVDefaultManager.getInstance().sendDMEnable
                        dismiss()
                        dmSwitchCallback?.invoke()
                    }
                    R.id.textView_addBookMark -> {
                        addBookMarkCallback?.invoke()
                        dismiss()
                    }
                    R.id.textView_paragraph_switch -> {
                        // Paragraph state is looked up per shareId, so a null or different id
                        // reads a different entry.
                        v.isSelected =
                            MMKVDefaultManager.getInstance().getBookParagraphState(shareId)
                        paragraphSwitchCallback?.invoke()
                        dismiss()
                    }
                    R.id.textView_delete -> {
                        deleteCallback?.invoke()
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Invokes the base class close listener, if set, whenever the fragment is destroyed,
        // whichever button closed it.
        close?.invoke()
    }

    /********************************************  分享  **************************************************************/

    private fun share(shareBean: ShareBean?) {
        // Checked before SDK setup, so offline taps only show a toast.
        if (!NetUtils.isNetworkAvailable(context)) {
            ToastUtils.showShort(getString(R.string.currently_no_network_text))
            return
        }

        //初始化MobSDK，key为应用key，secret为应用秘钥
        MobSDK.init(
            context,
            context?.getString(R.string.mobSDK_appKey),
            context?.getString(R.string.mobSDK_appSecret)
        )

        // MobSDK is already initialized at this point, even though a null bean ends the share
        // here.
        if (null == shareBean) {
            return
        }

        if (TextUtils.isEmpty(shareBean.url)) {
            ToastUtils.showShort(getString(R.string.incomplete_parameters_text))
            return
        }

        // Resolves the platform from the name written by onClick.
        val platform = ShareSDK.getPlatform(shareBean.platform)
        // With no installed client, the four known platforms stop with a toast; any other name
        // continues to share.
        if (!platform.isClientValid) {
            if (shareBean.platform == Wechat.NAME || shareBean.platform == WechatMoments.NAME) {
                ToastUtils.showShort(getString(R.string.wechat_not_installed_text))
                return
            } else if (shareBean.platform == QQ.NAME || shareBean.platform == QZone.NAME) {
                ToastUtils.showShort(getString(R.string.qq_not_installed_text))
                return
            }
        }
        // Share parameters are copied field by field from the bean and sent as a web page.
        val sp : Platform.ShareParams?
        sp = Platform.ShareParams()
        //text是分享文本
        sp.text = shareBean.text
        sp.setTitle( shareBean.title)
        sp.setUrl( shareBean.url )
        sp.setTitleUrl(shareBean.titleUrl)
        sp.setImageUrl(shareBean.img_url)

        if (TextUtils.isEmpty(shareBean.url)) {
            ToastUtils.showShort(getString(R.string.incomplete_parameters_text))
            return
        }

        //分享类型
        sp.shareType = Platform.SHARE_WEBPAGE
        //监听回调
        platform.platformActionListener = this
        //执行Share

        platform.share(sp)
    }

    /********************************************  回调  **************************************************************/

    override fun onComplete(platform: Platform?, i: Int, map: HashMap<String?, Any?>?) {
        // Example: tapping QQ sets platformIndex to 2, so the callback receives "qq".
        onCompleteCallback?.invoke(platformName(platformIndex))
    }

    override fun onError(platform: Platform?, i: Int, e: Throwable?) {
        // Forwards only while the fragment still has a context; otherwise the error is dropped.
        context?.getString(R.string.main_sharing_failed)?.let {
            onErrorCallback?.invoke(it)
        }
    }

    /**
     * Cancellation triggers neither onCompleteCallback nor onErrorCallback.
     */
    override fun onCancel(platform: Platform?, i: Int) {
    }

    /**
     * 转换平台标识
     */
    private fun platformName(platformIndex: Int): String {
        // Any index outside 0 to 4 maps to an empty string.
        return when (platformIndex) {
            0 -> "wechat"
            1 -> "moment"
            2 -> "qq"
            3 -> "qqspace"
            4 -> "weibo"
            else -> ""
        }
    }
}
