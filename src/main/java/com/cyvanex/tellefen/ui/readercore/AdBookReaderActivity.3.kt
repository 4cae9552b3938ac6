package com.cyvanex.tellefen.ui.readercore

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.basemvp.base.BaseMVPActivity
import com.cyvanex.tellefen.ui.readercore.dialog.ValidReadTimeTipsDialog
import com.cyvanex.tellefen.ui.readercore.helper.ReaderGuideHelper
import com.cyvanex.tellefen.ui.readercore.page.PageLoader
import com.cyvanex.tellefen.ui.readercore.page.PageStyle
import com.cyvanex.tellefen.ui.readercore.presenter.ReadContract
import com.cyvanex.tellefen.ui.readercore.presenter.ReadPresenter
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.tellefen.ui.readercore.utils.WatchVideoFreeAds
import com.cyvanex.tellefen.ui.readercore.view.BookReadBottomLayout
import com.cyvanex.tellefen.ui.readercore.view.BookReadErrorLayout
import com.cyvanex.tellefen.ui.readercore.view.ReadTime
import com.cyvanex.tellefen.ui.readercore.view.VirtualKeyLayout
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager
import com.cyvanex.ksgb.fastread.commonlib.utils.RomUtils
import com.cyvanex.ksgb.fastread.model.makemoney.TaskBean
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class AdBookReaderActivity : BaseMVPActivity<ReadContract.Presenter?>(), View.OnClickListener, BookReaderMenuFragment.CallBack, ReadContract.View {
    /**任务的信息 */
    private var taskBean: TaskBean? = null
    private var mCurChapterIndex = 1
    private var mAdContainer: FrameLayout? = null
    var mWrapAdContainer: VirtualKeyLayout? = null
    private var mErrorLayout: BookReadErrorLayout? = null
    private var pageLoader: PageLoader? = null

    /**书籍id   */
    var mBookId: String? = null

    /**引导帮助类，首次访问时创建 */
    var mGuideHelper: ReaderGuideHelper? = null
        get() {
            // Built on first access. The bottom listen view is looked up on each call and may be
            // null.
            if (field == null) {
                field = ReaderGuideHelper(this)
                field?.setListenBottom {
                    findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)?.listenBottom
                }
            }
            return field
        }

    /**是否开始加载数据 */
    var mStartRead = false
    private val chapterListFragment = BookReaderMenuFragment()
    private lateinit var watchVideoFreeAds: WatchVideoFreeAds

    val bottomHeight: Int
        get() = mWrapAdContainer!!.height

    /**
     * Pushes the book id to the video-ad and auto-read helpers before restarting data loading, so
     * both hold the new id when loading starts. watchVideoFreeAds must already be assigned, or
     * this throws. The page loader is reset only when the id is non-empty and a loader exists.
     */
    private fun resetBookId(chapterIndex: Int = 0) {
        watchVideoFreeAds.setBookId(mBookId)
        autoReadHelper?.watchVideoAutoRead?.setBookId(mBookId)
        mStartRead = false
        mCurChapterIndex = chapterIndex
        super.processLogic()
        if (!TextUtils.isEmpty(mBookId) && pageLoader != null) {
            pageLoader!!.resetBookId(mBookId!!)
        }
    }

    override fun bindPresenter(): ReadContract.Presenter {
        return ReadPresenter("1", mLifeCyclerSubject)
    }

    /**
     * 主题状态改变，改变底部广告图样式
     *
     * @param style 当前 PageStyle
     */
    fun onPageStyleChange(style: PageStyle?) {
        pageLoader!!.setPageStyle(style!!)
        setAdBannerTheme()
        // Without a loaded ad view, the banner area shows a placeholder background.
        if (mAdContainer!!.childCount <= 0) {
            mAdContainer!!.setBackgroundResource(R.mipmap.ic_reader_banner_bg)
        }
        if (mErrorLayout != null) {
            mErrorLayout!!.changeTheme()
        }
        chapterListFragment.refreshStyle()
        setPageStyle(style)
        val tvTime = findViewById<ReadTime>(R.id.countdown_view)
        tvTime?.refreshStyle()
    }

    /**
     * 处理是否是新手任务引导
     */
    private fun checkTaksGuide() {
        // taskBean must be set before this call. Each guide is shown once, because its flag is
        // saved right after it is shown.
        if ("day_task_read_effective" == taskBean!!.task_sign && MMKVUserManager.getInstance().getFirstDoTask("day_task_read_effective")) {
            val dialog = ValidReadTimeTipsDialog.show(this, null)
            // The reader guide follows the tips dialog only through this listener. If show returns
            // null, it is not shown here.
            dialog?.setOnDismissListener {
                SettingManager.getInstance().apply {
                    if (isReaderGuide) {
                        showReaderGuide()
                    }
                }
            }
            MMKVUserManager.getInstance().setFirstDoTask("day_task_read_effective")
        } else if ("day_task_listen_book" == taskBean!!.task_sign && MMKVUserManager.getInstance().getFirstDoTask("day_task_listen_book") || "task_ai_listen_book" == taskBean!!.task_sign && MMKVUserManager.getInstance().getFirstDoTask("task_ai_listen_book")) {
            toggleReadBar(true)
            // Runs 200 ms after toggleReadBar(true), so the bar's views are likely laid out when
            // the guide targets them.
            AndroidSchedulers.mainThread().scheduleDirect({
                mGuideHelper?.showTaskListenGuide(findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.listenBottom)
            }, 200, TimeUnit.MILLISECONDS)
            MMKVUserManager.getInstance().setFirstDoTask("day_task_listen_book")
            MMKVUserManager.getInstance().setFirstDoTask("task_ai_listen_book")
        } else if ("new_user_modify_reader_set" == taskBean!!.task_sign && MMKVUserManager.getInstance().getFirstDoTask("new_user_modify_reader_set")) {
            mGuideHelper?.showTaskSettingGuide()
            MMKVUserManager.getInstance().setFirstDoTask("new_user_modify_reader_set")
        } else if ("day_task_share" == taskBean!!.task_sign && MMKVUserManager.getInstance().getFirstDoTask("day_task_share") || "task_share_2_friends" == taskBean!!.task_sign && MMKVUserManager.getInstance().getFirstDoTask("task_share_2_friends")) {
            toggleReadBar(true)
            // Reading the property here creates the helper now, not inside the delayed task.
            val guideHelper = mGuideHelper
            AndroidSchedulers.mainThread().scheduleDirect({
                val tvSetting = findViewById<View>(R.id.sv_setting)
                val rect = Rect()
                tvSetting.getGlobalVisibleRect(rect)
                guideHelper?.showTaskShareGuide(rect.top)
            }, 200, TimeUnit.MILLISECONDS)
            MMKVUserManager.getInstance().setFirstDoTask("day_task_share")
            MMKVUserManager.getInstance().setFirstDoTask("task_share_2_friends")
        } else if ("task_auto_read" == taskBean!!.task_sign && MMKVUserManager.getInstance().getFirstDoTask("task_auto_read")) {
            toggleReadBar(true)
            // Returns before the first-time flag is saved, so this guide is tried again on a later
            // visit.
            if (findViewById<BookReadBottomLayout>(R.id.llBookReadBottom) == null) return
            showSetting()
            AndroidSchedulers.mainThread().scheduleDirect(Runnable {
                val tvSetting = findViewById<View>(R.id.sv_setting)
                val rect = Rect()
                tvSetting.getGlobalVisibleRect(rect)
                mGuideHelper?.showTaskAutoReadGuide(rect.top)
            }, 200, TimeUnit.MILLISECONDS)
            MMKVUserManager.getInstance().setFirstDoTask("task_auto_read")
        } else {
            // With no task guide due, the new-user guide goes first, and auto logic runs only when
            // that guide is not pending.
            if (SettingManager.getInstance().isReaderGuide) {
                showReaderGuide()
            } else {
                processAutoLogic()
            }
        }
    }

    /**
     * 展示阅读器引导
     */
    private fun showReaderGuide() {
        // Cleared before showing, so the guide never appears twice even if showing is cut short.
        SettingManager.getInstance().saveReaderGuide(false)
        mGuideHelper?.showNewUserGuide()
    }

    companion object {
        /**
         * process anim
         */
        private fun animInOrOut(view: View?, inOrOut: Boolean) {
            // No animation on Smartisan ROMs. Elsewhere a null view throws.
            if (RomUtils.isSmartisan()) return
            view!!.startAnimation(
                AnimationUtils.loadAnimation(
                    view.context,
                    if (inOrOut) R.anim.tran_next_in else R.anim.tran_next_out
                )
            )
        }
    }
}
