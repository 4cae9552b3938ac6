/*
 * Builds a bottom-anchored dialog of share targets and book actions, laid out by mType and the
 * overseas flag, and routes each tap either to a ShareSDK share of the ShareBean or to a callback
 * on the HomeContract view. The constructor inflates the layout and wires the buttons to this
 * object, and show() must then be called to display it. A share tap writes the chosen platform
 * name into the shared ShareBean, starts the share and closes the dialog. The SDK later calls
 * onComplete, onError or onCancel on this same object, which reports to mView using the shareType
 * recorded at tap time.
 */
package com.cyvanex.tellefen.ui.main.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.bytedance.applog.tracker.Tracker
import com.tellefen.common.utils.ToastUtils
import com.tellefen.model.libraries.bookdetails.ShareBean
import com.mob.MobSDK
import com.cyvanex.config.tool.DeployBean
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.config.tool.manager.MMKVDefaultManager
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.view.HomeContract

import java.util.HashMap

/**
 * Serves both as the click listener for its own buttons and as the ShareSDK result listener, so
 * the result callbacks see the shareType set by the last tap; mView and mShareBean may be null,
 * and every use goes through a safe call or a null check.
 */
class ShareBottomDialog(
    private val mContext: Context,
    private val mView: HomeContract.DetailsShareView?,
    private val mShareBean: ShareBean?,
    var mType: Int
) : PlatformActionListener, View.OnClickListener {

    /**
     * Created in initView during construction; show and cancel do nothing while it is null.
     */
    private var mDialog: Dialog? = null
    private var shareView: View? = null
    /**
     * Index of the last chosen target: 0 and 1 for the two WeChat targets, 2 and 3 for QQ and
     * QZone, 4 for the Weibo row; onComplete passes it to UserUtils.getShareType.
     */
    private var shareType = 0
    init {
        initView()
    }

    private fun initView() {
        shareView = View.inflate(mContext, R.layout.main_share_details_bottom_dialog, null)
        mDialog = Dialog(mContext, R.style.BottommDialogStyle)
        mDialog!!.setContentView(shareView!!)
        mDialog?.setCanceledOnTouchOutside(true)
        // mType picks the visible rows: 1 hides intro, bookmark and line2; 2 hides bookmark and
        // shows the DM switch; 3 hides intro but keeps its space, hides bookmark and shows delete;
        // any other value keeps the layout defaults.
        if (mType == 1) {
            shareView?.findViewById<TextView>(R.id.textView_bookIntro)?.visibility = View.GONE
            shareView?.findViewById<TextView>(R.id.textView_addBookMark)?.visibility = View.GONE
            shareView?.findViewById<View>(R.id.line2)?.visibility = View.GONE
        } else if (mType == 2) {
            shareView?.findViewById<TextView>(R.id.textView_addBookMark)?.visibility = View.GONE
            shareView?.findViewById<TextView>(R.id.textView_dm_switch)?.visibility = View.VISIBLE
        } else if (mType == 3) {
            shareView?.findViewById<TextView>(R.id.textView_bookIntro)?.visibility = View.INVISIBLE
            shareView?.findViewById<TextView>(R.id.textView_addBookMark)?.visibility = View.GONE
            shareView?.findViewById<TextView>(R.id.textView_delete)?.visibility = View.VISIBLE
        }
        // The DM switch selection is read from the stored sendDMEnable flag once, when the dialog
        // is built.
        shareView?.findViewById<TextView?>(R.id.textView_dm_switch)?.isSelected=
            MMKVDefaultManager.getInstance().sendDMEnable
        // In overseas builds the four WeChat and QQ targets become invisible but keep their space,
        // and line1 has its top reconnected to the top of the view with the given id before it is
        // hidden.
        if (DeployBean.overSea) {
            shareView?.findViewById<TextView>(R.id.textView_shareToWx)?.visibility = View.INVISIBLE
            shareView?.findViewById<TextView>(R.id.textView_shareToPyq)?.visibility = View.INVISIBLE
            shareView?.findViewById<TextView>(R.id.textView_shareToQq)?.visibility =View.INVISIBLE
            shareView?.findViewById<TextView>(R.id.textView_shareToQqkj)?.visibility =View.INVISIBLE
            // clone copies the layout's current constraints into the set, so connect changes only
            // line1's top and applyTo writes the result back.
            val set = ConstraintSet()
            shareView?.findViewById<ConstraintLayout>(R.id.cl)?.let {
                set.clone(it)
                set.connect(R.id.line1, ConstraintSet.TOP, 2131296745, ConstraintSet.TOP, 0)
                set.applyTo(it)
            }
            shareView?.findViewById<View>(R.id.line1)?.visibility = View.GONE
        }
        // Every button, including those hidden by mType, routes to onClick, which dispatches by
        // view id.
        shareView?.findViewById<TextView?>(R.id.textView_shareToWx)?.setOnClickListener(this)
        shareView?.findViewById<TextView>(R.id.textView_shareToWx)?.setOnClickListener(this)
        shareView?.findViewById<TextView>(R.id.textView_shareToPyq)?.setOnClickListener(this)
        shareView?.findViewById<TextView>(R.id.textView_shareToQq)?.setOnClickListener(this)
        shareView?.findViewById<TextView>(R.id.textView_shareToQqkj)?.setOnClickListener(this)
        shareView?.findViewById<TextView>(R.id.textView_shareToWb)?.setOnClickListener(this)
        shareView?.findViewById<TextView>(R.id.textView_shareCancle)?.setOnClickListener(this)
        shareView?.findViewById<TextView>(R.id.textView_bookIntro)?.setOnClickListener(this)
        shareView?.findViewById<TextView>(R.id.textView_addBookMark)?.setOnClickListener(this)
        shareView?.findViewById<TextView>(R.id.textView_delete)?.setOnClickListener(this)
        shareView?.findViewById<TextView>(R.id.textView_dm_switch)?.setOnClickListener(this)
        shareView?.findViewById<TextView>(R.id.textView_paragraph_switch)?.setOnClickListener(this)
    }

    /**
     * Checks run in order: network, then SDK init, then a null bean, then an empty url, then
     * whether the target app is installed; each failure except the null bean shows a toast, and
     * every failure returns without sharing.
     */
    private fun shareContent(mShareBean: ShareBean?) {
        if (!NetUtils.isNetworkAvailable(mContext)) {
            ToastUtils.showShort(mContext.getString(R.string.currently_no_network_text))
            return
        }
        // MobSDK is initialised on each share attempt, before the bean is checked, with keys read
        // from string resources.
        MobSDK.init(mContext, mContext.getString(R.string.mobSDK_appKey), mContext.getString(R.string.mobSDK_appSecret))

        if(null == mShareBean){
            return
        }

        if (TextUtils.isEmpty(mShareBean.url)) {
            //分享参数不完整
            ToastUtils.showShort(mContext.getString(R.string.incomplete_parameters_text))
            return
        }


        //平台
        val platform = ShareSDK.getPlatform(mShareBean.platform)

        // Only the WeChat and QQ families stop here when their client app is missing; any other
        // platform falls through and attempts the share.
        if (!platform.isClientValid) {
            //没有安装客户端
            if (mShareBean.platform == Wechat.NAME || mShareBean.platform == WechatMoments.NAME) {
                //您尚未安装微信应用
                ToastUtils.showShort(mContext.getString(R.string.wechat_not_installed_text))
                return
            }
            if (mShareBean.platform == QQ.NAME || mShareBean.platform == QZone.NAME) {
                //您尚未安装QQ应用
                ToastUtils.showShort(mContext.getString(R.string.qq_not_installed_text))
                return
            }
        }
        val sp = Platform.ShareParams()
        sp.text = mShareBean.text
        sp.title = mShareBean.title
        sp.url = mShareBean.url
        sp.titleUrl = mShareBean.titleUrl
        sp.imageUrl = mShareBean.img_url
        if (TextUtils.isEmpty(mShareBean.url)) {
            //分享参数不完整
            ToastUtils.showShort(mContext.getString(R.string.incomplete_parameters_text))
            return
        }
        // Every share is sent as a web page built from the url, title, text and image fields.
        sp.shareType = Platform.SHARE_WEBPAGE
        // The result arrives later through onComplete, onError or onCancel on this object, after
        // the dialog has already been cancelled by onClick.
        platform.platformActionListener = this

        platform.share(sp)

    }

    /**
     * Shows the dialog first, because its window attributes are changed after show; it then
     * stretches the window to full width at the bottom and syncs the paragraph toggle with the
     * stored state for the book's id.
     */
    fun show() {
        if (mDialog != null) {
            mDialog!!.show()
            val window = mDialog!!.window
            if (window != null) {
                //去除默认内边距
                window.decorView.setPadding(0, 0, 0, 0)
                //设置宽度
                val layoutParams = window.attributes
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.gravity = Gravity.BOTTOM
                window.attributes = layoutParams
                // Refreshed on every show, unlike the DM switch, which is read only in initView.
                shareView?.findViewById<TextView?>(R.id.textView_paragraph_switch)?.isSelected=
                    MMKVDefaultManager.getInstance().getBookParagraphState(mShareBean?.bookId)
            }
        }
    }

    fun cancel() {
        if (mDialog != null) {
            mDialog!!.cancel()
        }
    }

    /**
     * A cancelled share is reported through shareError with the cancel message.
     */
    override fun onCancel(platform: Platform, i: Int) {
        mView?.shareError(mContext.getString(R.string.main_sharing_cancel))
    }

    /**
     * Share rows set shareType and the bean's platform, start the share and close the dialog,
     * while the Weibo row only shows a toast and leaves the dialog open; the intro, bookmark and
     * delete rows pass 1, 2 and 3 to mView.bookOther and close.
     */
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        when (v?.id) {
            R.id.textView_shareToWx -> {
                //分享到微信好友
                shareType = 0
                mShareBean?.platform = Wechat.NAME
                shareContent(mShareBean)
                cancel()
            }
            R.id.textView_shareToPyq -> {
                //分享到微信朋友圈
                shareType = 1
                mShareBean?.platform = WechatMoments.NAME
                shareContent(mShareBean)
                cancel()
            }
            R.id.textView_shareToQq -> {
                //QQ
                shareType = 2
                mShareBean?.platform = QQ.NAME
                shareContent(mShareBean)
                cancel()
            }
            R.id.textView_shareToQqkj -> {
                //QQ空间
                shareType = 3
                mShareBean?.platform = QZone.NAME
                shareContent(mShareBean)
                cancel()
            }
            R.id.textView_shareToWb-> {
                //分享到微博
                shareType = 4
                ToastUtils.showShort(mContext.getString(R.string.coming_soon_text))
            }
            R.id.textView_shareCancle -> {
                //取消
                cancel()
            }

            R.id.textView_bookIntro -> {
                //去书籍简介
                mView?.bookOther(1)
                cancel()
            }
            R.id.textView_addBookMark -> {
                //添加书签
                mView?.bookOther(2)
                cancel()
            }
            R.id.textView_delete -> {
                //删除
                mView?.bookOther(3)
                cancel()
            }
            R.id.textView_dm_switch -> {
                mView?.bookOther(3)
                shareView?.findViewById<TextView>(R.id.textView_dm_switch)?.isSelected =MMKVDefaultManager.getInstance().sendDMEnable
                cancel()
            }
            // Saves the inverse of the toggle's current selection for the book's id, for example
            // selected true saves false; the toggle itself is not reselected here, because the
            // dialog closes and the next show() reads the stored value.
            R.id.textView_paragraph_switch -> {
                if (shareView?.findViewById<TextView?>(R.id.textView_paragraph_switch)?.isSelected == true) {
                    MMKVDefaultManager.getInstance().saveBookParagraphState(mShareBean?.bookId, false)
                } else {
                    MMKVDefaultManager.getInstance().saveBookParagraphState(mShareBean?.bookId, true)
                }
                cancel()
            }
        }
    }

    /**
     * Maps the shareType from the last tap through UserUtils before reporting success; when mView
     * is null nothing is reported and cancel is not called.
     */
    override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
        if (mView != null) {
            mView.shareSuccess(UserUtils.getShareType(shareType))
            cancel()
        }
    }

    /**
     * The throwable is not passed on; the view receives only the generic failure message.
     */
    override fun onError(platform: Platform, i: Int, throwable: Throwable) {
        mView?.shareError(mContext.getString(R.string.main_sharing_failed))
    }
}
