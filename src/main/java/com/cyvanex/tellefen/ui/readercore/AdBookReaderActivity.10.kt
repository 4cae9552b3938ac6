package com.cyvanex.tellefen.ui.readercore

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.AppBarLayout
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigs
import com.cyvanex.tellefen.advertising.AdRefreshEvent
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.ui.reader.ListenPlayMini
import com.cyvanex.tellefen.ui.readercore.basemvp.base.BaseMVPActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.presenter.BookListPresenter
import com.cyvanex.tellefen.ui.readercore.bean.DeleteBookItem
import com.cyvanex.tellefen.ui.readercore.event.ReaderFinishEvent
import com.cyvanex.tellefen.ui.readercore.event.ShelfEvent
import com.cyvanex.tellefen.ui.readercore.page.PageLoader
import com.cyvanex.tellefen.ui.readercore.page.PageStyles
import com.cyvanex.tellefen.ui.readercore.presenter.ReadContract
import com.cyvanex.tellefen.ui.readercore.utils.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.utils.Displays
import com.cyvanex.tellefen.ui.readercore.utils.RxTimerUtils
import com.cyvanex.tellefen.ui.readercore.utils.ScreenOnHelper
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.tellefen.ui.readercore.utils.Utils
import com.cyvanex.tellefen.ui.readercore.view.BookReadBottomLayout
import com.cyvanex.tellefen.ui.readercore.view.ReadTime
import com.cyvanex.tellefen.ui.readercore.view.VirtualKeyLayout
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.RefreshEvent
import com.cyvanex.ksgb.fastread.commonlib.utils.DiskLruCacheUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils
import com.cyvanex.ksgb.fastread.model.bookcity.BookInfo
import com.cyvanex.ksgb.fastread.model.makemoney.TaskBean
import com.cyvanex.ksgb.fastread.model.reader.BookInfoBean
import com.cyvanex.ksgb.fastread.model.reader.BookMark
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AdBookReaderActivity : BaseMVPActivity<ReadContract.Presenter>(), View.OnClickListener,
    BookReaderMenuFragment.CallBack, ReadContract.View {

    @JvmField
    var mBookId: String? = null

    private var mBookTitle: String? = null

    private var taskBean: TaskBean? = null

    private var pageLoader: PageLoader? = null

    private var mListPresenter: BookListPresenter? = null
    private var mHandler: SafeHandler? = null
    private var drawerLayout: DrawerLayout? = null
    private var mAblTopMenu: AppBarLayout? = null

    @JvmField
    var mWrapAdContainer: VirtualKeyLayout? = null
    private var mAdContainer: FrameLayout? = null
    private var mAdBannerTrans: View? = null

    private var mMoreEntryFunction: LinearLayout? = null
    private var joinShelfTv: ImageView? = null
    private var mScreenOnHelper: ScreenOnHelper? = null


    private var listenBookMenu: View? = null
    private var autoReadBookMenu: View? = null
    private var listenPlayMini: ListenPlayMini? = null


    /**
     * 添加书签
     */
    fun addBookMark(showToast: Boolean): Boolean {
        // Returns false without a toast when no page loader exists yet.
        val loader = pageLoader ?: return false
        // 2：章节内容已加载完成
        if (loader.pageStatus != 2) {
            // This toast is shown even when showToast is false, and nothing is saved.
            ToastUtil.showMessage("章节内容没有加载完成，不能添加书签")
            return false
        }
        val bookMark = BookMark()
        bookMark.time = System.currentTimeMillis()
        bookMark.chapter = loader.chapterPos
        bookMark.position = loader.pagePos
        bookMark.textSize = SettingManager.getInstance().readFontSize
        /***********设置章节标题***************************************************/if (bookMark.chapter >= 1 && bookMark.chapter <= SettingManager.getInstance()
                    .getChapterCount(mBookId)
            ) {
            // The stored chapter title is used only for chapters 1..getChapterCount(mBookId).
            // After it the fallbacks run in order: the loader's current chapter title, mBookTitle,
            // then the cached book info.
            bookMark.title = SettingManager.getInstance().getCurBookChapterTitle(
                mBookId, bookMark.chapter
            )
            if (TextUtils.isEmpty(bookMark.title)) {
                bookMark.title = loader.curChapterTitle
            }
        }
        /*************设置书标题***************************************************/if (TextUtils.isEmpty(bookMark.title)) {
            bookMark.title = mBookTitle
            if (TextUtils.isEmpty(bookMark.title)) {
                // Book info cached under mBookId + "simple" is the last fallback; if it is
                // missing, the title stays empty.
                val infoBean = DiskLruCacheUtils.get(
                    mBookId + "simple",
                    BookInfoBean::class.java
                )
                if (infoBean != null) {
                    bookMark.title = infoBean.book_title
                }
            }
        }
        /*************页面上显示文字***************************************************/
        bookMark.desc = loader.headLine
        //保存书签
        if (SettingManager.getInstance().addBookMark(mBookId, bookMark)) {
            if (showToast) {
                ToastUtil.showMessage("添加书签成功")
            }
        } else {
            if (showToast) {
                ToastUtil.showMessage("书签已存在")
            }
            // A rejected save is treated as an existing bookmark and returns false, whether or not
            // a toast was shown.
            return false
        }
        return true
    }



    /**
     * handler 不泄漏
     */
    private class SafeHandler constructor(context: Context) : Handler() {
        private val reference: WeakReference<Context> = WeakReference(context)

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleShelfEvent(event: ShelfEvent) {
        when (event.code) {
            9 -> {
                // For code 9 the event carries a single BookInfo, and only the current book's
                // shelf flag is changed.
                val bookInfo = event.obj as BookInfo
                if (TextUtils.equals(bookInfo.book_id, mBookId)) {
                    SettingManager.getInstance().setInShelf(mBookId, true)
                }
            }
            11 -> {
                val infoList = event.obj as List<DeleteBookItem>
                for (online in infoList) {
                    if (TextUtils.equals(online.book_id, mBookId)) {
                        SettingManager.getInstance().setInShelf(mBookId, false)
                        var bookInfoList = SettingManager.getInstance().shelfInfos
                        // An empty or null in-memory shelf list falls back to the copy from
                        // storage, and the filtered list is then saved back.
                        if (Utils.isEmptyList(bookInfoList)) {
                            bookInfoList = SettingManager.getInstance().shelfInfosFromSd
                        }
                        if (bookInfoList != null) {
                            // Walks backwards so that removeAt(i) does not shift entries that are
                            // still unchecked. Every entry with this book id is dropped, not just
                            // the first one.
                            var i = bookInfoList.size - 1
                            while (i >= 0) {
                                if (TextUtils.equals(bookInfoList[i].book_id, mBookId)) {
                                    bookInfoList.removeAt(i)
                                }
                                i--
                            }
                            SettingManager.getInstance().saveShelfInfos(bookInfoList)
                        }
                    }
                }
            }
        }

    }
///////////////////////////////////////////////////////////////////////////
// 广告
///////////////////////////////////////////////////////////////////////////
    /**
     * 广告刷新
     *
     * @param event 广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAdRefreshEvent(event: AdRefreshEvent?) {
        // setTextSize is re-applied with the unchanged font size only when isShowAd actually
        // flips, so pages are laid out again once per change of banner state.
        if (ADConfigs.showAD(5.toString()) == null) {
            closeAdBanner()
            mBookReaderAdBanner?.stop(4)
            // pageLoader must already be set when an ad refresh arrives, or this throws.
            val currLoader = pageLoader!!
            if (currLoader.isShowAd) {
                currLoader.isShowAd = false
                currLoader.setTextSize(SettingManager.getInstance().readFontSize)
            }
        } else {
            mBookReaderAdBanner?.start(4)
            DisplayUtils.visible(mWrapAdContainer)
            if (PageStyles.getCurrentPageStyle().isDarkTheme) {
                Displays.visible(mAdBannerTrans)
            }
            val currLoader = pageLoader!!
            if (!currLoader.isShowAd) {
                currLoader.isShowAd = true
                currLoader.setTextSize(SettingManager.getInstance().readFontSize)
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            // The menu key is handled on key up and consumed, so the reader bar toggles once per
            // press.
            KeyEvent.KEYCODE_MENU -> {
                toggleReadBar(true)
                true
            }
            else ->
                super.onKeyUp(keyCode, event)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // Volume keys turn pages only when volume flip is enabled and an auto-read helper
            // exists but is not running. In every other case the key goes to the default handling.
            KeyEvent.KEYCODE_VOLUME_UP -> if (SettingManager.getInstance().isVolumeFlipEnable && autoReadHelper != null && !autoReadHelper!!.isStarted) {
                hideReadBar(true)
                //音量+ 为上一页
                if (pageLoader != null) {
                    pageLoader!!.skipToPrePage(true)
                }
                // Consuming the key stops the system from changing the volume.
                return true
            }
            // Same conditions as volume up, but it moves to the next page.
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (SettingManager.getInstance().isVolumeFlipEnable && autoReadHelper != null && !autoReadHelper!!.isStarted) {
                    hideReadBar(true)
                    if (pageLoader != null) {
                        pageLoader!!.skipToNextPage(true)
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        pageLoader?.closeBook()
        RxTimerUtils.cancel()
        // Pending handler messages are removed so they cannot run after the activity is destroyed.
        mHandler?.removeCallbacksAndMessages(null)
        mScreenOnHelper?.clear()
        mListPresenter?.detachView()
        unregister()
        uploadReadTime(true, "0")
        EventBus.getDefault().post(ReaderFinishEvent())
        // A task refresh is posted only when this reader was opened with a task.
        if (taskBean != null) {
            EventBus.getDefault().post(RefreshEvent.REFRESH_UPDATETASK)
        }

        // 修复输入法等导致的内存泄漏
        Utils.fixInputMethodManagerLeak(this)
        Utils.fixHwChangeWindowCtrlLeak()
        AdUtils.destroyAd(mAdContainer)
        joinShelfTv?.clearAnimation()
        refreshShelfData()
        if (listenPlayMini != null) {
            // A playing mini player is left running after the reader closes; only an idle one is
            // hidden and stopped.
            if (!listenPlayMini!!.isPlaying) {
                DisplayUtils.gone(findViewById<RelativeLayout>(R.id.play_mini_layout))
                listenPlayMini!!.stop()
            }
        }
        SettingManager.getInstance().saveAiCurrnetReadText("")
        // Golden beans are reported only for a logged-in user with a count above zero.
        if (UserUtils.isLogin() && findViewById<ReadTime>(R.id.countdown_view).goldenBeans > 0) {
            UmengBuriedPointUtils.getInstance()
                ?.Welfare("goldbean", "read", "", findViewById<ReadTime>(R.id.countdown_view).goldenBeans.toString())
        }
    }

    override fun onBackPressed() {
        // Back presses dismiss one layer at a time, in this order: the five-chapter check, the
        // guide, the more-entry panel, the listen menu, the auto-read menu, the drawer, then the
        // top menu. Only when none of these is showing does processJoinShelf decide whether the
        // reader closes.
        pageLoader!!.checkFiveChapterShowTimeEnd()
        // Back is swallowed until checkFiveChapterShowTimeEnd has set fiveChapterShowTimeEnd to
        // true.
        if (!pageLoader!!.fiveChapterShowTimeEnd) {
            return
        }
        if (mGuideHelper != null && mGuideHelper!!.checkingGuide) {
            return
        }
        if (mGuideHelper != null && mGuideHelper!!.mController != null && mGuideHelper!!.mController!!.isShowing()) {
            mGuideHelper!!.mController!!.remove()
            return
        }
        if (DisplayUtils.isVisible(mMoreEntryFunction)) {
            DisplayUtils.gone(mMoreEntryFunction)
            return
        }
        if (DisplayUtils.isVisible(listenBookMenu)) {
            DisplayUtils.gone(listenBookMenu)
            hideOrShowJoinBtn(View.GONE)
            animInOrOut(listenBookMenu, false)
        } else if (DisplayUtils.isVisible(autoReadBookMenu)) {
            DisplayUtils.gone(autoReadBookMenu)
            hideOrShowJoinBtn(View.GONE)
            animInOrOut(autoReadBookMenu, false)

            // Closing the auto-read menu resumes auto-reading that the menu had paused.
            val autoReadHelper = autoReadHelper
            autoReadHelper?.resume()
        } else if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            drawerLayout!!.closeDrawer(GravityCompat.START)
        } else if (DisplayUtils.isVisible(mAblTopMenu)) {
            hideSystemBar()
            DisplayUtils.gone(mAblTopMenu)
            if (findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.isShow) {
                findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.hide()
            }
            val animation =
                AnimationUtils.loadAnimation(findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.context, R.anim.push_top_out)
            mAblTopMenu!!.startAnimation(animation)
        } else {
            // When processJoinShelf returns false the reader stays open; otherwise ShelfEvent(7)
            // is posted before the activity finishes.
            if (processJoinShelf()) {
                EventBus.getDefault().post(ShelfEvent(7))
                super.onBackPressed()
            }
        }
    }

}
