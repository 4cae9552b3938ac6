package com.cyvanex.tellefen.ui.readercore

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.i
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigs
import com.cyvanex.tellefen.ui.reader.ai.SpeechAiUtils
import com.cyvanex.tellefen.ui.readercore.basemvp.base.BaseMVPActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult
import com.cyvanex.tellefen.ui.readercore.page.PageLoader
import com.cyvanex.tellefen.ui.readercore.presenter.ReadContract
import com.cyvanex.tellefen.ui.readercore.utils.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager
import com.cyvanex.ksgb.fastread.commonlib.utils.DiskLruCacheUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.model.reader.BookInfoBean
import com.cyvanex.ksgb.fastread.model.reader.ChapterBean
import com.cyvanex.ksgb.fastread.model.reader.CpInfoBean

/**
 * Reader activity: shows the reader's menus and bars, handles chapter
 * content and error callbacks, and reports reading time.
 */
class AdBookReaderActivity : BaseMVPActivity<ReadContract.Presenter>(), View.OnClickListener,
    BookReaderMenuFragment.CallBack, ReadContract.View {
    private var cpInfo: CpInfoBean? = null
    private var drawerLayout: DrawerLayout? = null
    private var joinShelfTv: ImageView? = null
    private var mAblTopMenu: AppBarLayout? = null
    var mBookDetail: BookInfoBean? = null
    var mBookId: String? = null
    var mCurChapterId: String? = null
    var mCurrentChapterCount = 0
    private var pageLoader: PageLoader? = null
    private var speechAiUtils: SpeechAiUtils? = null
    private var mOldTime = System.currentTimeMillis()
    private var mFromType = "0"
    private var cateGoryId1 = ""
    private var cateGoryId2 = ""

    private var mCurChapterIndex = 1
    var mCurChapterIndexFlag = 1
    private var mBookTitle: String? = null
    var mCurChapterName: String? = null

    var mStartRead = false

    private var translateAniShow = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
    )
    private var translateAniHide = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
    )
    private var autoReadBookMenu: View? = null
    private var listenBookMenu: View? = null

    fun setPlayAiToCurrentPageBtn(show: Boolean) {
        if (show) {
            // The play-from-current-page label is shown only when the speech helper is on this
            // book and playing or sending. Hiding is unconditional.
            if (mBookId == speechAiUtils?.bookId &&
                (speechAiUtils?.currentStatus == SpeechAiUtils.State.PLAY || (speechAiUtils?.currentStatus ?: null) == SpeechAiUtils.State.SEND)
            ) {
                DisplayUtils.visible(findViewById<TextView>(R.id.play_ai_from_current_page_tv))
            }
        } else {
            DisplayUtils.gone(findViewById<TextView>(R.id.play_ai_from_current_page_tv))
        }
    }

    /**
     * 上报阅读器阅读时间
     */
    @SuppressLint("CheckResult")
    fun uploadReadTime(
        isEnd: Boolean,
        fromType: String,
        mConsuming: Long = 0,
        content_last: Boolean = false
    ) {

        var consuming = mConsuming

        //当阅读时长小于500毫秒时不上传
        if (consuming == 0L || fromType == "0") {
            if (isEnd) {
                val time = System.currentTimeMillis() - mOldTime
                // Under 500 ms the method returns before both reports and before mOldTime is
                // reset, so the short span carries into the next measurement.
                if (time < 500) {
                    return
                }
                consuming = time
                LogUtils.logd("xyz@@@", "上报的阅读时长${consuming}")
                // Only the end path also sends the sls report, always with action type "0".
                reportedData("0", consuming, content_last)
            } else {
                consuming = 10
            }
        }
        LogUtils.logd("xyz@@@", "上报的阅读时长${consuming}")
        mPresenter!!.upLoadUserReadaction(mBookId, mCurChapterId, mCurrentChapterCount, consuming, "0")
        // Restarting the clock here makes the next span start after this upload.
        mOldTime = System.currentTimeMillis()
    }

    fun reportedData(fromType: String, mConsuming: Long, content_last: Boolean) {

        // Without a chapter id or book detail nothing is reported.
        if (TextUtils.isEmpty(mCurChapterId)) return
        if (mBookDetail == null) return
        // Blank or "null"-containing source and category ids are normalised to "0" and written
        // back, so later reports reuse the cleaned value.
        if (mFromType.isNullOrEmpty() || mFromType.contains("null")) {
            mFromType = "0"
        }
        if (cateGoryId1.isNullOrEmpty() || cateGoryId1.contains("null")) {
            cateGoryId1 = "0"
        }
        if (cateGoryId2.isNullOrEmpty() || cateGoryId2.contains("null")) {
            cateGoryId2 = "0"
        }
        mPresenter?.run {
            slsReported(
                bookId = mBookDetail?.book_id,
                bookName = mBookDetail?.book_title,
                chapterId = mCurChapterId,
                chapterName = mCurChapterName,
                actionType = fromType,
                fromType = mFromType,
                consuming = mConsuming,
                cateGoryId1 = cateGoryId1,
                cateGoryId2 = cateGoryId2,
                site = mBookDetail?.site.toString(),
                content_last = content_last,
                author_name = mBookDetail?.author_name,
                channel_code = if (cpInfo != null) cpInfo?.channel_id
                else "0"
            )
        }

    }

    private var mMoreEntryFunction: LinearLayout? = null

    private var timer: RadioGroup? = null
    override fun initClick() {
        super.initClick()
        handlePageChange()
        timer = findViewById(R.id.timer)
        timer?.setOnCheckedChangeListener { group, checkId ->
            when (checkId) {
                R.id.timer10 -> {

                }
                R.id.timer20 -> {

                }

                R.id.timer30 -> {

                }

                R.id.timer60 -> {

                }

                R.id.timer90 -> {

                }
            }
        }
        val bulb = findViewById<RadioGroup>(R.id.bulb)
        bulb.setOnCheckedChangeListener { group, checkId ->
            when (checkId) {
                R.id.bulb_0 -> {
                    //false
                    SettingManager.getInstance().saveRecerseSwichStatus(false)
                }
                R.id.bulb_1 -> {
                    //true
                    SettingManager.getInstance().saveRecerseSwichStatus(true)
                }
            }
        }


        val tts_read_role = findViewById<RadioButton>(R.id.tts_read_role)

        val tts_read_role2 = findViewById<RadioButton>(R.id.tts_read_role2)
        // Checked before the listeners are attached, so no role is saved at start. Each listener
        // then unchecks the other button, keeping one role selected.
        tts_read_role.isChecked = true

        tts_read_role.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                SettingManager.getInstance().saveTtsRole(SettingManager.TTS_ROLE_WENCAI)
                tts_read_role2.isChecked = false
            }

        }

        tts_read_role2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                SettingManager.getInstance().saveTtsRole(SettingManager.TTS_ROLE_BAODAN)
                tts_read_role.isChecked = false
            }

        }
    }

    /**
     * Closes only the topmost open layer per call, in the branch order below, and returns true
     * when something was handled. With intercept set, an open catalogue drawer returns false and
     * stays open.
     */
    private fun hideReadMenu(intercept: Boolean): Boolean {
        return when {
            DisplayUtils.isVisible(listenBookMenu) -> {
                DisplayUtils.gone(listenBookMenu)
                hideOrShowJoinBtn(8)
                animInOrOut(listenBookMenu, false)
                true //显示了听书弹窗
            }
            DisplayUtils.isVisible(autoReadBookMenu) -> {

                DisplayUtils.gone(autoReadBookMenu)
                hideOrShowJoinBtn(8)
                animInOrOut(autoReadBookMenu, false)
                getAutoReadHelper()?.resume()
                true
            }
            // While auto-read runs and no menu is open, the read bar is shown instead of hiding
            // anything.
            getAutoReadHelper()?.isStarted() == true -> {
                showReadBar()
                true
            }
            DisplayUtils.isVisible(mMoreEntryFunction) -> {
                DisplayUtils.gone(mMoreEntryFunction)
                true
            }
            intercept && drawerLayout!!.isDrawerOpen(Gravity.LEFT) -> {
                false  //显示目录弹窗 继续拦截返回键
            }
            drawerLayout!!.isDrawerOpen(Gravity.LEFT) -> {
                //显示了目录弹窗
                drawerLayout!!.closeDrawer(Gravity.LEFT)
                true
            }
            else -> {
                // The system bar is hidden on every fall-through, even when false is returned.
                hideSystemBar()
                if (DisplayUtils.isVisible(mAblTopMenu)) {
                    //显示了菜单
                    toggleReadBar(true)
                    true
                } else {
                    false
                }
            }
        }

    }


    /**
     * 0 shows the shelf button, any other value (8 here, View.GONE) hides it. Visibility is set
     * before the animation starts.
     */
    private fun hideOrShowJoinBtn(gone: Int) {
        if (gone == 0) {
            translateAniShow.repeatMode = Animation.REVERSE
            translateAniShow.duration = 300
            joinShelfTv?.visibility = View.VISIBLE
            joinShelfTv?.startAnimation(translateAniShow)
        } else {
            translateAniHide.repeatMode = Animation.REVERSE
            translateAniHide.duration = 300
            joinShelfTv?.visibility = View.GONE
            joinShelfTv?.startAnimation(translateAniHide)
        }
    }

    /**
     * 1 means shown, -1 hidden, 0 not yet set. Both methods skip the immersion bar call when
     * already in the requested state.
     */
    private var flagSystemBar = 0
    private fun showSystemBar() {
        if (flagSystemBar != 1) {
            flagSystemBar = 1
            val mImmersionBar = i.a(this)
            mImmersionBar.a(0.0f)
                .a(com.gyf.immersionbar.b.FLAG_SHOW_BAR)
                .a()
        }
    }

    private fun hideSystemBar() {
        if (flagSystemBar != -1) {
            flagSystemBar = -1
            val mImmersionBar = i.a(this)
            mImmersionBar.a(0.0f)
                .a(com.gyf.immersionbar.b.FLAG_HIDE_STATUS_BAR)
                .a()
        }
    }

    override fun processLogic() {
        super.processLogic()
        processRead()
        // When ad slot "5" has no config, the remove-ad state is recorded as already earned.
        if (ADConfigs.showAD(5.toString()) == null) {
            //不显示广告，那么默认广告展示完成
            MMKVUserManager.getInstance().setWatchAdToRemoveAd()
        }
    }

    override fun showContent(chapterBean: BaseResult<ChapterBean>) {
        LogUtils.logd(
            "showContent PageStatus：${pageLoader!!.pageStatus} chapterBean:$chapterBean"
        )
        if (BaseResult.isNotNull(chapterBean) && chapterBean.result.status != null) {
            val code: Int = chapterBean.result.status.code
            val data = chapterBean.result.data
            if (data != null) {
                // sort is parsed as the chapter index below, so a blank value stops here. A
                // non-numeric value would throw in toInt.
                if (TextUtils.isEmpty(data.sort)) {
                    LogUtils.logd("order isEmpty")
                    return
                }
                var pageIndex = data.sort.toInt()
                // originPageIndex is the locally requested index when present, else sort. It is
                // matched against mCurChapterIndex to tell whether this response belongs to the
                // chapter on screen. pageIndex may be clamped below, originPageIndex never is.
                val originPageIndex = if (TextUtils.isEmpty(data.local_chapter_index)) {
                    pageIndex
                } else {
                    data.local_chapter_index.toInt()
                }
                LogUtils.logi("http pageIndex:(parse)$pageIndex")
                if (data.book_info != null) {
                    SettingManager.getInstance().setWritingProcess(data.book_id, "0" == data.book_info.writing_process)
                    mBookTitle = data.book_info.book_title
                    pageLoader!!.setBookTitle(mBookTitle)
                    if (!mStartRead) {
                        //保存书籍详情信息
                        DiskLruCacheUtils.put(mBookId + "simple", data.book_info, true)

                    }
                    //保存书籍基本信息 key value
                    MMKVDefaultManager.getInstance()
                        .setBookAttribute(
                            data.book_info.book_id,
                            data.book_info.writing_process,
                            "data.book_info.category_id_1"
                        )
                }
                // A missing or non-numeric chapter_count becomes 0.
                val chapterCount: Int = data.book_info?.chapter_count?.toIntOrNull().let {
                    it
                } ?: 0
                var realChapterCount = chapterCount


                val chapterCountSP = SettingManager.getInstance().getChapterCount(mBookId)
                // A non-zero stored chapter count overrides the server count. Example: server 120,
                // stored 118 gives 118. Stored 0 keeps 120.
                if (realChapterCount != chapterCountSP && chapterCountSP != 0) {
                    realChapterCount = chapterCountSP
                }

                pageLoader!!.setChapterCount(realChapterCount)
                // Clamp to the chapter count. Example: sort 130 with 118 chapters gives pageIndex
                // 118.
                if (pageIndex > pageLoader!!.chapterCount) {
                    pageIndex = pageLoader!!.chapterCount
                }
                SettingManager.getInstance().saveSimpleChapterInfo(mBookId, pageIndex, data)
                if (code == 0) {
                    if (!TextUtils.isEmpty(data.content)) {
                        // The title is updated only when the response matches the current chapter.
                        if (originPageIndex == mCurChapterIndex && pageLoader != null) {
                            pageLoader!!.setCurChapterTitle(data.title)
                        }
                        LogUtils.logd("展示章节内容")
                        showChapterContent(data.content, pageIndex, originPageIndex)
                    } else {
                        // Empty content marks the chapter empty only in page status 1 and for the
                        // flagged chapter. Other responses are dropped.
                        if (pageLoader!!.pageStatus == 1 && originPageIndex == mCurChapterIndexFlag) {
                            pageLoader!!.chapterEmpty()
                        }
                    }
                } else if (code == 70100 || code == 91000 || code == 70102) {
                    // For these three codes, a response for another chapter only shows a toast.
                    // For the current chapter, downloadSimpleChapter is called with the clamped
                    // index.
                    if (originPageIndex != mCurChapterIndex) {
                        LogUtils.logi(
                            "http pageIndex:" + pageIndex + ",mCurChapterIndex" + mCurChapterIndex + " localChapterIndex:" + originPageIndex
                        )
                        ToastUtil.showMessage("余额不足")
                        return
                    } else {
                        downloadSimpleChapter(pageIndex)
                    }
                } else {
                    ToastUtil.showMessage(chapterBean.result.status.msg)
                }
            } else {

                if (!TextUtils.isEmpty(chapterBean.result.status.msg)) {
                    ToastUtil.showMessage(chapterBean.result.status.msg)
                }
                // 21021 marks the book offline instead of a chapter error, and returns before the
                // generic handling below.
                if (code == 21021) {
                    LogUtils.logd("离线书籍 ")

                    if (pageLoader!!.pageStatus == 1) {
                        pageLoader!!.bookOffline()
                        handleBookError(code)
                    }
                    return
                }
                // Other responses without data show a chapter error only while page status is 1.
                if (pageLoader!!.pageStatus == 1) {
                    pageLoader!!.chapterError()
                    handleBookError(-1)
                }
                LogUtils.logd("书籍信息为空")
            }
        }
    }


    override fun showError(contentId: String, code: Int, desc: String) {
        LogUtils.logd("showError")
        // Errors for any chapter but the current one, or outside page status 1, are only logged.
        if (pageLoader!!.pageStatus == 1 && TextUtils.equals(contentId, mCurChapterId)) {
            LogUtils.logd("显示错误信息")
            pageLoader!!.chapterError()
            handleBookError(-1)
        }
    }
}
