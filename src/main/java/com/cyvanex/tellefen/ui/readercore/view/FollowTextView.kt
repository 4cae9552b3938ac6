/*
 * A follow or unfollow button for comment rows. setData binds a commenter's id and follow state,
 * sets the label and colors, and hides the button on the current user's own comments. A click on a
 * followed state asks for confirmation before unfollowing, and any other state tries to follow. If
 * the user is logged out, a flag is set so that the LoginEvent received through EventBus while the
 * view is attached retries the follow. setData must run before showLoading, since it stores the
 * activity that showLoading and the click need.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.basemvp.dialog.DialogWrapper
import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean
import com.cyvanex.tellefen.ui.readercore.event.LoginEvent
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.ksgb.fastread.commonlib.network.LoadingDialog
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils
import com.cyvanex.ksgb.fastread.model.bookcity.AnchorPushBookCommentBean
import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookCommentBean
import com.cyvanex.ksgb.fastread.model.view.SuperTextView
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.JvmOverloads
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sjj.alog.Log

/**
 * 用于处理评论页面关注(取消关注)点击事件
 */
class FollowTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SuperTextView(context, attrs, defStyleAttr) {
    init {
        setStrokeWidth(DisplayUtils.dpToPx(0.3f))
        setCorner(DisplayUtils.dpToPx(12))
        setOnClickListener {
            Log.e("userId:${userId}  isFollow:${isFollow}")
            // A null id means setData has not run or was given no id, so the click does nothing. A
            // non-null id also means activity is already set.
            userId?.let {
                when (isFollow) {
                    // Both 1 (followed) and 2 (mutual) lead to the unfollow confirmation.
                    // Confirming only dismisses the dialog and shows a toast, so isFollow keeps
                    // its value.
                    2, 1 -> {
                        DialogWrapper(activity)
                            .setContentView(R.layout.dialog_wrapper_title)
                            .setText(R.id.title, " 确认不再关注？")
                            .bindDismissBtn(R.id.dialog_cancel, 2131296826)
                            .setClick(R.id.dialog_sure) { _, dialogWrapper ->
                                dialogWrapper.dismiss()
                                ToastUtil.showMessage("取消关注...")
                            }
                            .show()
                    }
                    else -> {
                        // Every other state, such as the 0 stored for a null bean value, takes the
                        // follow path.
                        addFollow(it)
                    }
                }
            }
        }
    }

    private val followDispose: AtomicReference<Disposable> = AtomicReference()
    private val gray = Color.parseColor("#DCDCDC")
    private val green = Color.parseColor("#FF7354")
    private var userId: String? = null
    /**
     * Follow state as last bound: 1 is followed, 2 is mutual, and anything else counts as not
     * followed.
     */
    private var isFollow = 0

    private var bookCommentBean: BookCommentBean? = null
    private var anchorPushBookCommentBean: AnchorPushBookCommentBean? = null
    private var audioBookCommentBean: AudioBookCommentBean? = null

    /**
     * The new state is written back into the bean bound now. A rebind from that bean then shows
     * the same state.
     */
    private fun setFollow(value: Int) {
        isFollow = value
        bookCommentBean?.is_follow = value
        anchorPushBookCommentBean?.is_follow = value
        audioBookCommentBean?.is_follow = value
    }

    private lateinit var activity: Activity
    /**
     * Set when a follow is tried while logged out. handleLoginEvent checks it to retry the follow.
     */
    private var needAutoLogin = false
    private fun addFollow(userId: String?) {
        if (!UserUtils.isLogin()) {
            // follow again automatically once the login event arrives
            needAutoLogin = true
            ToastUtil.showMessage("跳转登录页面...")
            return
        }
        // Cleared here so a later login event does not repeat a follow that has already run.
        needAutoLogin = false
        ToastUtil.showMessage("关注...")
    }

    fun setData(activity: Activity, data: BookCommentBean?) {
        val userId = data?.user_id
        val isFollow = data?.is_follow
        setData(activity, userId, isFollow)
        // Stored after the shared overload, because that overload clears all three beans, and
        // assigning first would leave none bound. Only one bean is bound at a time, so setFollow
        // writes only to the latest source.
        this.bookCommentBean = data
    }

    fun setData(activity: Activity, data: AnchorPushBookCommentBean?) {
        val userId = data?.user_id
        val isFollow = data?.is_follow
        setData(activity, userId, isFollow)
        this.anchorPushBookCommentBean = data
    }

    fun setData(activity: Activity, data: AudioBookCommentBean?) {
        val userId = data?.user_id
        val isFollow = data?.is_follow
        setData(activity, userId, isFollow)
        this.audioBookCommentBean = data
    }

    fun setData(activity: Activity, userId: String?, isFollow: Int?) {
        this.activity = activity
        this.userId = userId
        this.bookCommentBean = null
        this.anchorPushBookCommentBean = null
        this.audioBookCommentBean = null

        // A null state is stored as 0. The when below still sees the null and falls to the
        // not-followed style, the same as 0.
        setFollow(isFollow ?: 0)
        when (isFollow) {
            1 -> {
                setText("已关注")
                setTextColor(gray)
                setStrokeColor(gray)
            }
            2 -> {
                setText("互相关注")
                setTextColor(gray)
                setStrokeColor(gray)
            }
            else -> {
                setText("+ 关注")
                setTextColor(green)
                setStrokeColor(green)
            }
        }
        LogUtils.logi("userId:${userId}  isFollow:${isFollow}")
        // A comment by the logged-in user shows no follow button.
        if (userId == UserUtils.getUserId()) DisplayUtils.invisible(this) else DisplayUtils.visible(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered only while attached, so only views on screen receive login events.
        // onDetachedFromWindow undoes this.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Any loading dialog still showing is closed before the view leaves the window.
        dismissLoading()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLoginEvent(loginEvent: LoginEvent) {
        // If the user is still logged out, addFollow sets the flag again and shows the login toast
        // once more.
        if (needAutoLogin) addFollow(userId)
    }

    var loadingDialog: LoadingDialog? = null
    fun showLoading(cancel: Boolean, msg: String?) {
        // The dialog is created once per view with the first msg. Later calls reuse it, so their
        // msg is not applied, while cancel is reapplied each time the dialog is shown.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(activity, msg)
            loadingDialog?.setCancelable(cancel)
        }
        loadingDialog?.run {
            if (!isShowing) {
                setCancelable(cancel)
                show()
            }
        }
    }

    fun showLoading(msg: String?) {
        showLoading(true, msg)
    }

    fun showLoading() {
        // Shows a dialog that cannot be cancelled, with no message text.
        showLoading(false, "")
    }

    fun dismissLoading() {
        loadingDialog?.run {
            if (isShowing) dismiss()
        }
    }
}
