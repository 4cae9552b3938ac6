/*
 * Plays a book aloud paragraph by paragraph through one shared SpeechAiUtils instance. Chapter
 * text comes from the chapter file cache or from ReadBookHttpClient. beginPlayChapter splits it
 * into CurrentAiPlayBean entries in aIList, and toPlay sends one entry at a time to the engine.
 * When a paragraph finishes, ttsListener calls toPlay again, and at the end of aIList
 * getNextChapter loads the next chapter. An unbought paid chapter becomes a single buy-tips entry
 * that leads to autoBuy or a purchase dialog. currentStatus, currentPlayPosition, mChapterIndex
 * and next are shared by all these paths, UI callbacks go through the main-thread handler, and
 * StartTime/oldTime time the listening that uploadAi reports.
 */
package com.cyvanex.tellefen.ui.reader.ai

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.ixnorel.tts.JDLogProxy
import com.ixnorel.tts.TTSParam
import com.ixnorel.tts.e
import com.ixnorel.tts.f
import com.ixnorel.tts.g
import com.ixnorel.tts.h
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.showToast
import com.cyvanex.config.tool.manager.MMKVDefaultManager
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.tellefen.common.utils.report.ALiSLS
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.config.tool.report.UserUtils
import com.cyvanex.tellefen.ApplicationContext
import com.cyvanex.tellefen.R
import com.tellefen.common.network.SubscriberListener
import com.cyvanex.tellefen.commonlib.network.Environment
import com.cyvanex.tellefen.commonlib.network.libraries.BookNestHttpClient
import com.tellefen.common.network.libraries.request.AddBuyChapterRequestBean
import com.cyvanex.tellefen.commonlib.network.read.ReadBookHttpClient
import com.cyvanex.tellefen.commonlib.utils.JsonUtils
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.tellefen.ui.main.dialog.BaseTwoBtnDialog
import com.cyvanex.tellefen.ui.reader.dialog.PurchaseSectionDialogFragment
import com.cyvanex.tellefen.ui.readercore.AddBuyResponseCallback
import com.cyvanex.tellefen.ui.readercore.basemvp.INetCommCallback
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult
import com.cyvanex.ksgb.fastread.model.reader.BookRecordBean
import com.cyvanex.tellefen.ui.readercore.bean.PhoneReleaseBookBean
import com.cyvanex.tellefen.ui.readercore.bean.SaveUserBookReadRequestBean
import com.cyvanex.tellefen.ui.readercore.manager.SettingManager
import com.cyvanex.tellefen.ui.readercore.persistence.ChapterCacheManager
import com.cyvanex.tellefen.ui.readercore.presenter.ReadPresenter
import com.cyvanex.tellefen.ui.user.activity.UserMyWalletActivity
import com.cyvanex.tellefen.ui.readercore.utils.AudioBookTimerUtil
import com.cyvanex.tellefen.ui.readercore.utils.SimpleChapterAdapter
import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo
import com.cyvanex.tellefen.view.ActivityUtils
import com.cyvanex.tellefen.view.HomeContract
import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean
import com.tellefen.model.reader.CurrentAiPlayBean
import com.tellefen.model.reader.EventCatalogSubscription
import com.tellefen.model.reader.ReaderChapterContentInfoBean
import com.tellefen.model.reader.SimpleChapterBean
import com.tellefen.model.reader.UploadAiBook
import org.greenrobot.eventbus.EventBus
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.lang.ref.WeakReference
import java.util.regex.Pattern

/**
 * Implements BaseDialogTwoBtnView so that it can be the click receiver of the low-balance dialog
 * it shows. Instances come from getInstance, which keeps one per process together with its
 * context.
 */
class SpeechAiUtils(private val context: Context) : HomeContract.BaseDialogTwoBtnView {
    /**
     * Built and configured once in init. Every playback, pause, resume and parameter call in this
     * class goes to this object.
     */
    private val ttsEngine: e
    /**
     * One mutable parameter set. setTimbre and setSpeed change a single key and then pass the
     * whole set to the engine again.
     */
    private val ttsParam: TTSParam
    /**
     * Zero-based index into mChapterList. SettingManager chapter info and cached chapter files are
     * keyed by a sort number one higher, so index 0 is looked up as 1, and buyBookChapter converts
     * back with sort - 1.
     */
    var mChapterIndex = 0
    /**
     * 当前朗读的段落所处的位置
     */
    var currentPlayPosition = 0
    /**
     * Key for the SettingManager and ChapterCacheManager lookups. destroy resets it to an empty
     * string.
     */
    var bookId: String? = null
    var bookTitle: String? = null
    var bookImage: String? = null

    /**
     * 当前每章节朗读内容列表
     */
    var aIList: MutableList<CurrentAiPlayBean> = ArrayList()
    /**
     * Assigning a book restarts time measurement: StartTime becomes now and oldTime 0, so time
     * before the assignment is never reported.
     */
    var uploadAiBook: UploadAiBook? = null
        set(uploadAiBook) {
            field = uploadAiBook
            StartTime = System.currentTimeMillis()
            oldTime = 0
        }
    /**
     * Filled lazily by the bookRecord getter and cleared by destroy.
     */
    private var mBookRecord: BookRecordBean? = null
    private var listener: AiSpeechListener? = null
    /**
     * Bound to the main looper. Engine callbacks and network results post their listener calls and
     * status changes through it.
     */
    internal val handler = Handler(Looper.getMainLooper())
    /**
     * Assigning a new list calls getNextChapter(true, false), which loads the chapter at the
     * current mChapterIndex unless playback is already running. Mutating the list in place, as
     * destroy does with clear(), does not run this setter.
     */
    var mChapterList: MutableList<ChapterByListSuccessBean> = ArrayList()
        set(mChapterList) {
            field = mChapterList
            getNextChapter(true, false)
        }
    /**
     * Sent as the position in notifyServerReadedChapter and reported by uploadAi. It stays -1
     * unless a caller sets it.
     */
    var fromPosition = -1
    /**
     * StartTime marks the start of the current timed stretch, and oldTime holds milliseconds
     * already counted. Example: 30 s of play, then pause() makes oldTime 30000; resume resets
     * StartTime, 10 s later uploadAi adds 10000 and reports 40000.
     */
    var StartTime = System.currentTimeMillis()
    var oldTime: Long = 0
    /**
     * Created on first use, which is the first purchase request or read-record save.
     */
    val readPresenter: ReadPresenter by lazy {
        ReadPresenter("1",null)
    }
    /**
     * Held weakly. If the activity has been collected, the purchase dialog, recharge dialog and
     * wallet/login navigation are silently skipped.
     */
    var activity: WeakReference<FragmentActivity>? = null

    /**
     * 当前的播放状态
     */
    var currentStatus = State.IDLE
        internal set

    /**
     * SEND is set after text is handed to the engine and lasts until its onPlayStart callback.
     * SETTING marks a pause during which timbre or speed was changed, and pause() treats it like
     * PAUSE so paused time is not counted twice.
     */
    enum class State {
        IDLE, SEND, PLAY, PAUSE, SETTING
    }

    /**
     * next代表播放下一段或上一段的下标  0代表从点击的第一段开始读
     * 1代表单前段播放结束需要播放后一段
     * -1代表需要播放前一段
     */
    private var next = 0

    /**
     * Builds the purchase request. Type 1 carries the chapter contentId; any other type sends an
     * empty contentId, which the log in buyBookChapter labels as buying the whole book. The result
     * goes to buyBookChapter, and errors only show a toast.
     */
    private fun tobuyChapter(contentId: String, sort: Int, type: Int, isAutoSubscribe: Boolean) {
        val addBuyChapter = AddBuyChapterRequestBean()
        addBuyChapter.bookId=bookId
        addBuyChapter.userId=UserUtils.getUserId()
        if (type == 1) {
            addBuyChapter.contentId=contentId
        } else {
            addBuyChapter.contentId=""
        }
        addBuyChapter.buyType=type
        readPresenter.addBuyChapter(addBuyChapter, object : AddBuyResponseCallback<Int?> {
            override fun onResponse(restfulObject: BaseResult<Int?>?, result: Int?) {
                LogUtils.logd("----readerbuy", "result=" + result)
                buyBookChapter(restfulObject, type, sort, result, contentId, isAutoSubscribe)
            }

            override fun onError(code: Int, errDesc: String?) {
                showToast(errDesc)
            }
        })
    }

    /**
     * Result 1 adds the book to the shelf if needed, reports the subscription, saves the
     * auto-subscribe choice, marks the chapter bought, posts EventCatalogSubscription and
     * refetches the content. Result 2 only marks the chapter bought and refetches. Any other
     * value, null included, opens the recharge dialog.
     */
    private fun buyBookChapter(restfulObject: BaseResult<Int?>?, type: Int, sort: Int, result: Int?, contentId: String?, isAutoSubscribe: Boolean) {
        when (result) {
            1 -> {
                if (!SettingManager.getInstance().isInShelf(ListenAiPlayer.bookId)) {
                    joinShelf()
                }
                val simpleChapterInfo = SettingManager.getInstance().getSimpleChapterInfo(bookId, sort)
                if (type == 1) {
                    // A single-chapter purchase reports that chapter's contentId. Other types
                    // report the joined id list from the response, and nothing is reported when
                    // that list is null.
                    ALiSLS.getInstance()?.bookSubscribe(bookId, bookTitle,
                            simpleChapterInfo?.contentId, simpleChapterInfo?.title, "" + type)
                } else if (restfulObject?.source?.result?.status?.source != null) {
                    ALiSLS.getInstance()?.bookSubscribe(bookId, bookTitle,
                            restfulObject.source.result.status.source.joinToString(),
                            simpleChapterInfo?.title, "" + type)
                }
                LogUtils.logd("----readerbuy_resport", "type=" + if (type == 1) "订阅章节" else "订阅全本")
                SettingManager.getInstance().saveSubscribeState(UserUtils.getUserId(), isAutoSubscribe)
                // Converts the one-based sort to a list index, e.g. sort 5 becomes index 4. It
                // must run before mChapterList[mChapterIndex] below, which throws if sort exceeds
                // the list size.
                mChapterIndex=sort - 1
                val simpleChapterContentInfo = SettingManager.getInstance().getSimpleChapterInfo(bookId, sort, SimpleChapterBean::class.java)
                simpleChapterContentInfo?.isBuy=1
                SettingManager.getInstance().saveSimpleChapterInfo(bookId, sort, simpleChapterContentInfo)
                SettingManager.getInstance().setIsBuy(bookId, contentId, 1)
                var eventBus = EventBus.getDefault()
                val eventCatalogSubscription = EventCatalogSubscription()
                eventCatalogSubscription.chapterIndex=sort
                eventCatalogSubscription.type=type
                eventCatalogSubscription.source=1
                eventBus.post(eventCatalogSubscription)
                mChapterList[mChapterIndex].isBuy=1
                // The refetch uses clickNext 0, so its success handler restarts playback of this
                // chapter through beginPlayChapter.
                getChapterContentFromServer(bookId, contentId)
            }

            2 -> {
                // Same index conversion and bought-flag updates as result 1, but without the
                // shelf, report or catalog event.
                mChapterIndex=sort - 1
                val simpleChapterInfo = SettingManager.getInstance().getSimpleChapterInfo(bookId, sort, SimpleChapterBean::class.java)
                simpleChapterInfo?.isBuy=1
                SettingManager.getInstance().setIsBuy(bookId, contentId, 1)
                SettingManager.getInstance().saveSimpleChapterInfo(bookId, sort, simpleChapterInfo)
                mChapterList[mChapterIndex].isBuy=1
                getChapterContentFromServer(bookId, contentId)
            }
            else -> showToRecharge()
        }
    }

    /**
     * Does nothing when the activity is gone. The right button reaches rightBtnClick on this
     * object.
     */
    private fun showToRecharge() {
        activity?.get()?.let {
            val dialog = BaseTwoBtnDialog(it, this, 1)
            dialog.setContent(context.getString(R.string.credit_is_running_low_hint_text),
                    context.getString(R.string.finishball_finish_currency_dismiss),
                    context.getString(R.string.user_charge_txt))
            dialog.show()
        }
    }

    /**
     * Fire-and-forget request: both callbacks are empty, so a failed add is ignored.
     */
    private fun joinShelf() {
        BookNestHttpClient.getInstance().addBookCase(activity?.get(), null, object : SubscriberListener<Any> {
            override fun onSuccessful(t: Any?, requestCode: Int, parm: Map<String, String>?) {}

            override fun onFail(errorMessage: String?, requestCode: Int, parm: Map<String, String>?) {}
        }, Environment.HTTP_GET_ADD_BOOK_CASE, ListenAiPlayer.bookId)
    }

    /**
     * Returns the cached chapter text for a one-based chapter number, or an empty string when no
     * file exists. The text is trimmed, and callers treat an empty result as not cached.
     */
    private fun getChapterContentFromFile(bookId: String?, chapterIndex: Int): String {
        val chapterFile: File? = ChapterCacheManager.getInstance().getChapterFile(bookId, chapterIndex)
        if (chapterFile != null && chapterFile.exists()) {
            val builder = StringBuilder()
            BufferedReader(FileReader(chapterFile)).use { reader ->
                val temp = CharArray(1024)
                var size: Int
                // read returns the number of chars filled, or -1 at end of file, so each pass
                // appends exactly what was read.
                while ((reader.read(temp).also { size = it }) != -1) {
                    builder.append(temp, 0, size)
                }
            }
            val lastRet = builder.toString().trim()
            // This removes a trailing run of "<br/>" tags and spaces, so
            // "text<br/>" becomes "text".
            return lastRet.replace("(<br/>| )+\$".toRegex(), "")
        }
        return ""
    }

    /**
     * 获取对应章节的内容
     * @param bookId
     * @param chapterId
     */
    private fun getChapterContentFromServer(bookId: String?, chapterId: String?, clickNext: Int = 0) {
        if (!NetUtils.isNetworkAvailable(context)) {
            ToastUtils.showShort(R.string.listen_book_net_error_tips)
            return
        }
        ReadBookHttpClient.getInstance().getChapterContent(context, subscriber, bookId, chapterId, clickNext)
    }

    /**
     * 是否含有下一章
     *
     * @return true=有，false=没有
     */
    fun enableNext(): Boolean {
        // True while a later chapter exists, e.g. with 10 chapters index 8 gives true and index 9
        // gives false.
        return mChapterIndex < mChapterList.size - 1
    }

    /**
     * 是否含有上一章
     *
     * @return true=有，false=没有
     */
    fun enablePrevious(): Boolean {
        return mChapterIndex > 0
    }

    /**
     * 当前播放朗读章节的id 非朗读内容的段落id
     */
    val chapterContentId: String?
        get() = if (mChapterList.isNotEmpty() && mChapterIndex < mChapterList.size) mChapterList[mChapterIndex].contentId else null

    /**
     * 从内容界面跳转到朗读界面时 跳转到具体章节 获取段落内容 以及第一段为开始播放的段落下标
     * note: chapterindex 真实的章节index从0开始
     * @param chapterindex
     */
    fun getSpecifyChapter(chapterindex: Int, paragraph: Boolean = false) {
        // Rejects indexes outside the list with a toast. For a valid index, uploadAi runs before
        // the index changes, so the time is reported against the chapter being left.
        if (chapterindex > -1 && chapterindex < mChapterList.size) {
            uploadAi()
            mChapterIndex=chapterindex
            getChapterContent(bookId, mChapterIndex, mChapterList[mChapterIndex].contentId, paragraph, 2)
        } else {
            ToastUtils.showShort(context.getString(R.string.chapter_discrepancy_text))
        }
    }

    // TODO: 点击按钮操作
    fun playIndex(next: Int = 1) {
        // Records the step direction first. While playing, stop() leaves the status at PLAY, so
        // the next onPlayFinish passes its check and toPlay() moves by next. When IDLE, it moves
        // at once. In SEND, PAUSE or SETTING it only stores the direction.
        this@SpeechAiUtils.next = next
        if (currentStatus == State.PLAY) {
            stop()
        } else if (currentStatus == State.IDLE) {
            toPlay()
        }
    }

    /**
     * Rebuilds aIList for a chapter and restarts reading from currentPlayPosition. chapterIndex
     * here is the one-based sort number: callers pass chapterIndex + 1 or the response's sort.
     */
    private fun beginPlayChapter(mContent: String?, paragraph: Boolean = false, next: Int = 0, chapterIndex: Int = -1) {
        StartTime = System.currentTimeMillis()
        aIList.clear()
        currentPlayPosition=0
        val simpleChapterInfo = SettingManager.getInstance().getSimpleChapterInfo(bookId, chapterIndex)
        var isFree: Int
        var isBuy: Int
        // A chapter with no cached info is treated as free. A cached one with no stored buy flag
        // gets -1, which does not count as unbought.
        if (null != simpleChapterInfo) {
            isFree = SettingManager.getInstance().getIsFree(bookId, simpleChapterInfo.contentId)
            isBuy = SettingManager.getInstance().getIsBuy(bookId, simpleChapterInfo.contentId, -1)
        } else {
            isFree=1
            isBuy=0
        }
        // Only free = 0 together with buy = 0 locks the chapter. Any other combination is read
        // normally.
        if (0 == isFree && 0 == isBuy) {
            //收费 并且 未购买
            if (autoBuy(simpleChapterInfo)) return
            // A lone entry flagged isBuyTips makes toPlay read this notice once, then run its
            // purchase flow.
            val data = CurrentAiPlayBean()
            data.content=ApplicationContext.context().resources.getString(R.string.listen_book_pay_money_tips)
            data.isCurrentPlay=false
            data.isBuyTips=true
            data.position=0
            aIList.add(data)
        } else {
            // The saved snippet marks the paragraph to resume from. It is cut to its first 5
            // chars, or, when 5 or shorter, loses its last char: "abcdefg" becomes "abcde" and
            // "abc" becomes "ab". It is cleared after use, so it applies to one chapter only.
            var aiCurrnetReadText: CharSequence? = SettingManager.getInstance().getAiCurrnetReadText()
           if(aiCurrnetReadText!=null&& !TextUtils.isEmpty(aiCurrnetReadText)){
               if(aiCurrnetReadText!!.length>5){
                   aiCurrnetReadText = aiCurrnetReadText.subSequence(0, 5)
               }else{
                   aiCurrnetReadText = aiCurrnetReadText.subSequence(0, aiCurrnetReadText!!.length-1)
               }
               SettingManager.getInstance().saveAiCurrnetReadText("")
           }

            //分割符
            val SPLIT = "&"
            // CRLF pairs, CRLF, LF and tab all become the "&" separator, so each line becomes its
            // own piece. A literal "&" in the text splits it as well.
            val cPT = Pattern.compile("\r\n\r\n")
            var mMatcher = cPT.matcher(mContent)
            var tmp = mMatcher.replaceAll(SPLIT)
            val cPR = Pattern.compile("\r\n")
            mMatcher = cPR.matcher(tmp)
            tmp = mMatcher.replaceAll(SPLIT)
            val cPN = Pattern.compile("\n")
            mMatcher = cPN.matcher(tmp)
            tmp = mMatcher.replaceAll(SPLIT)
            val cPS = Pattern.compile("\t")
            mMatcher = cPS.matcher(tmp)
            tmp = mMatcher.replaceAll(SPLIT)
            var index=0
            // All whitespace, inner spaces included, is removed from each piece. Empty pieces are
            // skipped but still advance index, so position keeps the split index: "a\n\nb" gives
            // pieces "a", "", "b" with positions 0 and 2.
            tmp.split(SPLIT).forEach {
                val whitespaceRegex = Regex("\\s")
                val content = it.replace(whitespaceRegex,"")
                if(content.isNotEmpty()){
                    val data = CurrentAiPlayBean()
                    data.content=content
                    data.isCurrentPlay=false
                    data.position=index
                    aIList.add(data)
                    // The match runs on the raw piece and ignores case. If several paragraphs
                    // match, the last one becomes the start position.
                    if (aiCurrnetReadText != null&& !TextUtils.isEmpty(aiCurrnetReadText) && it.contains(aiCurrnetReadText.toString(),true)) {
                        currentPlayPosition= aIList.size-1
                    }
                }
                index++
            }
        }

        handler.post {
            if (mChapterList.isNotEmpty() && mChapterIndex < mChapterList.size) {
                listener?.onChangeChapter(mChapterList[mChapterIndex].title, mChapterIndex > 0, mChapterIndex < mChapterList.size - 1)
            }
        }
        // If playing, stop() keeps PLAY so the engine's next finish callback runs toPlay on the
        // new list. Otherwise reading starts right away.
        if (currentStatus == State.PLAY) {
            stop()
        } else {
            toPlay()
        }
    }


    /**
     * Saves the current chapter as read on the server, with is_over from isReadOver. On success it
     * refreshes the bookshelf record, plus the own-shelf list when the book is on the shelf. Only
     * destroy calls it, and it must run before destroy clears the ids.
     */
    private fun notifyServerReadedChapter() {
        //已读过的章节
        val param = SaveUserBookReadRequestBean()
        param.bookId = bookId
        param.userId = UserUtils.getUserId()
        param.contentId = chapterContentId
        param.time = 0
        param.`is_over`= isReadOver.toInt()
        param.position=fromPosition
        param.read_type=1
        readPresenter.saveUserBookRead(param, object : INetCommCallback<String> {
            override fun onResponse(response: String) {
                //执行更新本地书橱阅读记录的操作
                Log.e("reader_save_record", "书架：" + SettingManager.getInstance().isInShelf(param.bookId))
                if (SettingManager.getInstance().isInShelf(param.bookId)) {
                    Log.e("reader_save_record", "=========进去了")
                    EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF)
                }
                EventBus.getDefault().post(RefreshEvent.REFRESH_BOOKSHELF_RECORD)
                Log.e("reader_save_record", "首页记录刷新了~~~~")
            }

            override fun onError(code: Int, errDesc: String) {
                Log.e("reader_save_record", code.toString() + "：=========" + errDesc)
            }
        })
    }

    /**
     * With end the status becomes IDLE, so later finish callbacks stop. Without it, PLAY is kept
     * so onPlayFinish still calls toPlay. Any exception forces IDLE.
     */
    fun stop(end: Boolean = false) {
        try {
            currentStatus = if (end) {
                State.IDLE
            } else {
                State.PLAY
            }
            ttsEngine?.l()
        } catch (e: Exception) {
            currentStatus = State.IDLE
        }
    }

    /**
     * Without network the text is never sent: the status becomes IDLE and the listener gets error
     * -9999 on the main thread. Otherwise the text is handed to the engine, and SEND lasts until
     * ttsListener.onPlayStart sets PLAY.
     */
    fun start(text: String) {
        if (!NetUtils.isNetworkAvailable(context)) {
            handler.post { currentStatus = State.IDLE
                listener?.onError(-9999, context.getString(R.string.listen_book_net_error_tips))}

        } else {
            ttsEngine?.k(text)
            currentStatus = State.SEND
            handler.post { listener?.onPlayStart() }
        }
    }

    /**
     * "1" only when the list is non-empty and the current paragraph is the last one, e.g. 12
     * paragraphs at position 11. Otherwise "0".
     */
    val isReadOver: String
        get() {
            if (aIList.size - 1 == currentPlayPosition && aIList.isNotEmpty()) {
                return "1"
            }
            return "0"
        }

    /**
     * Reports listening time for the current chapter and restarts the timer. It does nothing
     * without uploadAiBook or a valid index. For a buy-tips chapter it resets the timer without
     * reporting.
     */
    private fun uploadAi() {
        if (uploadAiBook == null) {
            return
        }
        if (!mChapterList.isNullOrEmpty() && mChapterIndex < mChapterList.size) {
            if (aIList.isNotEmpty() && aIList[0].isBuyTips) {
                // {阻止 免费科普 + 试读章节退出轨迹上报
                oldTime=0
                StartTime=System.currentTimeMillis()
                return
            }

            // pause() has already added the elapsed time, so adding it again while paused would
            // count it twice.
            if (currentStatus != State.PAUSE) {

                oldTime += System.currentTimeMillis() - StartTime
                LogUtils.logd("uploadAi-StartTime=$StartTime")
                LogUtils.logd("uploadAi-System.currentTimeMillis()=" + System.currentTimeMillis())
                LogUtils.logd("uploadAi-oldTime=$oldTime")
            }
            // "2" marks the last chapter and "1" the first. The first check runs last, so a
            // one-chapter book reports "1".
            var isFirst="0"
            if (mChapterList.isNotEmpty() && mChapterList.size - 1 == mChapterIndex) {
                isFirst="2"
            }
            if (mChapterIndex == 0) {
                isFirst="1"
            }
            ALiSLS.getInstance()?.bookReader(
                    uploadAiBook?.getBook_id(),
                    uploadAiBook?.getBook_name(),
                    mChapterList[mChapterIndex]?.contentId,
                    mChapterList[mChapterIndex]?.title,
                    uploadAiBook?.getSite(),
                    uploadAiBook?.getCategory_id(),
                    isFirst,
                    SettingManager.getInstance().getIsFree(bookId, chapterContentId).toString(),
                    isReadOver,
                    SettingManager.getInstance().getWritingProcess(bookId).toString(),
                    "1",
                    fromPosition.toString()+"",
                    ""+oldTime
            )
            // Restarts timing so the next chapter is measured from zero.
            oldTime=0
            StartTime=System.currentTimeMillis()
        }
    }

    /**
     * Maps engine callbacks to currentStatus and to the UI listener. The finish callback is what
     * chains paragraphs together.
     */
    private val ttsListener: TTSListener = object : TTSListener() {
        override fun onPlayStart(utteranceId: String?) {
            // Turns the SEND set by start() into PLAY.
            this@SpeechAiUtils.currentStatus = State.PLAY
            handler.post { listener?.onPlayStart() }
        }

        override fun onPlayProgressChanged(utteranceId: String?, progress: Double) {
            handler.post { listener?.onPlayProgressChanged(progress) }
        }

        // Only a still-playing session advances. pause(), stop(true) or any error leaves another
        // status, which ends the chain here.
        override fun onPlayFinish(utteranceId: String?) {
            handler.post {
                if (currentStatus == State.PLAY) {
                    //整段播放结束,onPlayEnd()在toPlay()方法判断新的状态
                    toPlay()
                }
            }
        }

        // For the two listed error values it ends the paragraph without advancing: the listener
        // gets a start callback if one was missing, then onPlayEnd, and the status becomes IDLE.
        // Any other error goes to onError.
        override fun onError(utteranceId: String?, error: g?) {
            handler.post {
                if (error === g.ERR_TEXTEMPTY_NO || error === g.ERR_NO_Data_Recv) {
                    if (this@SpeechAiUtils.currentStatus != State.PLAY) {
                        this@SpeechAiUtils.currentStatus = State.PLAY
                        handler.post { listener?.onPlayStart() }
                    }
                    this@SpeechAiUtils.currentStatus = State.IDLE
                    handler.post { listener?.onPlayEnd() }
                } else {
                    this@SpeechAiUtils.currentStatus = State.IDLE
                    // Uses code -2 when the error or its errno is null.
                    listener?.onError(
                            error?.errno?.toInt() ?: -2,
                            error?.toString()
                    )
                }
            }
        }

        // Restarts StartTime because pause() already counted the time played before the pause.
        override fun onPlayResume(utteranceId: String?) {
            this@SpeechAiUtils.currentStatus = State.PLAY
            handler.post { listener?.onPlauResume() }
            StartTime = System.currentTimeMillis()
            LogUtils.logd("onPlayResume-StartTime=" + StartTime)
        }

        override fun onPlayPause(utteranceId: String?) {
            this@SpeechAiUtils.currentStatus = State.PAUSE
            handler.post { listener?.onPlayPause() }
        }
    }

    /**
     * Registers ttsListener with the engine again; init has already registered it once.
     */
    fun create() {
        ttsEngine?.j(ttsListener)
    }

    // TODO: 请在不需要ui交互时  调用
    fun removeCallBack() {
        listener = null
    }

    /**
     * The report and read-record calls must come before the fields are cleared, because they read
     * bookId, mChapterList and mChapterIndex. stop(true) leaves the status IDLE so that late
     * finish callbacks do not advance. The singleton itself stays alive for reuse.
     */
    fun destroy() {
        uploadAi()
        notifyServerReadedChapter()
        currentPlayPosition=0
        aIList.clear()
        mChapterList.clear()
        bookId = ""
        bookImage = ""
        bookTitle = ""
        mBookRecord = null
        stop(true)
        removeCallBack()
        LogUtils.logd("ALiSLSdestroy")
    }

    /**
     * 手动暂停
     */
    fun pause() {
        // IDLE is ignored. Elapsed time is added only when coming from a playing state:
        // already-paused or SETTING states have been counted, so pausing twice does not double the
        // time.
        try {
            if (currentStatus!= State.IDLE ) {
                val wasPaused = currentStatus == State.PAUSE || currentStatus == State.SETTING
                currentStatus = State.PAUSE
                ttsEngine?.g()
                if (!wasPaused) oldTime += System.currentTimeMillis() - StartTime
                LogUtils.logd("pause-oldTime=$oldTime")
            }
        } catch (e: Exception) {
            currentStatus = State.IDLE
        }
    }

    /**
     * 手动播放
     */
    fun resume() {
        // Only PAUSE, PLAY or SEND lead to an engine call. Any other status leaves playback as it
        // is.
        try {
            if (currentStatus == State.PAUSE || currentStatus == State.PLAY || currentStatus === State.SEND) {
                currentStatus = State.PLAY
                ttsEngine?.h()
            }
        } catch (e: Exception) {
            currentStatus = State.IDLE
        }
    }



    /**
     * 按next移动到要播放的段落并开始朗读，本章读完后进入下一章
     */
    fun toPlay() {
        // Chooses the next paragraph from next and currentPlayPosition, then starts it. Past the
        // end it finishes the chapter and moves to the next one.
        if (aIList.size == 0) {
            currentStatus = State.IDLE
            handler.post { listener?.onPlayEnd() }
            return
        }
        //试读弹窗逻辑
        if (aIList.isNotEmpty() && aIList[0].isBuyTips) {
            if (aIList[0].repeatCount > 0) {
                currentStatus = State.IDLE
                handler.post { listener?.onPlayEnd() }
                aIList[0].repeatCount=0
                return
            }
            //仅针对试读章节进行预加载下一章进行购买
            next=0
            aIList[0].repeatCount=1
            currentPlayPosition=0
            // mChapterIndex + 1 is the current chapter's one-based sort, not the following
            // chapter.
            if (autoBuy(SettingManager.getInstance().getSimpleChapterInfo(bookId, mChapterIndex + 1))) return
            bookId?.let {
                activity?.get()?.let {f->
                    PurchaseSectionDialogFragment.showDialog(f,
                            it,
                            mChapterIndex + 1,
                            object : PurchaseSectionDialogFragment.BuyChapterInterface {
                                // Buys only the current chapter (type 1); buyAllChapter below
                                // sends type 2.
                                override fun buyThisChapter(isAutoSubscribe: Boolean) {
                                    if (mChapterList.isNotEmpty() && mChapterIndex < mChapterList.size) {
                                        val bean: ChapterByListSuccessBean = mChapterList[mChapterIndex]
                                        bean.let {
                                            tobuyChapter(
                                                    it.contentId,
                                                    it.sort,
                                                    1,
                                                    isAutoSubscribe)
                                        }
                                    }
                                }

                                override fun buyAllChapter(isAutoSubscribe: Boolean) {
                                    if (mChapterList.isNotEmpty() && mChapterIndex < mChapterList.size) {
                                        val bean: ChapterByListSuccessBean = mChapterList[mChapterIndex]
                                        bean.let {
                                            tobuyChapter(
                                                    it.contentId,
                                                    it.sort,
                                                    2,
                                                    isAutoSubscribe
                                            )
                                        }
                                    }
                                }
                            })
                }
            }
        }
        // Moves from the flagged paragraph by next, e.g. flagged 3 with next 1 gives 4 and next -1
        // gives 2. In a freshly built list no entry is flagged, so the position set by
        // beginPlayChapter is used.
        if (next != 0) {
            for ((index, value) in aIList.withIndex()) {
                if (value.isCurrentPlay) {
                    value.isCurrentPlay=false
                    currentPlayPosition = index + next
                }
            }
        }
        // Past the last paragraph the chapter is done. When a sleep timer is active, the chapter
        // is passed to AudioBookTimerUtil, and if the timer says to stop, it is closed and the
        // next chapter is not loaded.
        if (currentPlayPosition > aIList.size - 1) {
            //只剩定时退出没有监听这里进行定时播放进度刷新
            currentStatus = State.IDLE
            handler.post { listener?.onPlayEnd() }
            if (AudioBookTimerUtil.select != AudioBookTimerUtil.AudioBookTimerModel.CLOSE) {
                //当前播放的章节
                if (mChapterIndex > -1 && mChapterIndex < mChapterList.size) {
                    val contentId = mChapterList[mChapterIndex].contentId
                    AudioBookTimerUtil.select.onStartPlayChapter(AudioBookInfo.Chapter().apply { chapter_id = contentId })
                }
                AudioBookTimerUtil.select.onPlayEndChapter(null)
                if (AudioBookTimerUtil.isStop() && AudioBookTimerUtil.select.complete) {
                    AudioBookTimerUtil.select=AudioBookTimerUtil.AudioBookTimerModel.CLOSE
                    return
                }
            }
            getNextChapter()
            return
        }
        // Stepping back from the first paragraph gives -1, which is clamped so the first paragraph
        // plays again.
        if (currentPlayPosition < 0) currentPlayPosition = 0
        if (aIList.isNotEmpty() && currentPlayPosition < aIList.size) {
            start(aIList[currentPlayPosition].content)
            aIList[currentPlayPosition].isCurrentPlay=(true)
        }
        // Resets the direction to forward, so an ordinary finish callback advances by exactly one
        // paragraph.
        this.next = 1
        handler.post {
            if (aIList.isNotEmpty() && currentPlayPosition < aIList.size) {
                listener?.onChangeContent(
                        aIList[currentPlayPosition].content,
                        currentPlayPosition > 0,
                        currentPlayPosition < aIList.size - 1
                )
            }
        }
    }

    /**
     * Returns false, and the caller then shows the pay tips, unless the user is a premium VIP or
     * has auto-subscribe on with a price no higher than the balance. Example: price 30, balance
     * 20, auto-subscribe on, not premium gives false. A null info sets price -1, and then true can
     * come back without any request being sent.
     */
    private fun autoBuy(info: com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean?):Boolean{
        var price:Int = if(info!=null){
            SettingManager.getInstance().getPrice(bookId, info.contentId)
        } else -1
        //用户【蒟蒻】余额
        var coinBalance: Int = SettingManager.getInstance().coinBalance
        var subscribeState: Boolean = SettingManager.getInstance().getSubscribeState(UserUtils.getUserId() )
        val isPremiumVip = MMKVUserManager.getInstance().isPremiumVip

        if (!isPremiumVip && (!subscribeState ||price>coinBalance)) {
            return false
        }else{
            if(info!=null){
                // Buys this single chapter with type 1 and keeps the stored auto-subscribe choice.
                tobuyChapter(info.contentId,info.sort.toInt(),1,subscribeState)
            }
            return true
        }
    }

    /**
     * 获取下一章
     */
    fun getNextChapter(isFirst: Boolean = false, isClickNext: Boolean = false) {
        if (mChapterIndex < mChapterList.size) {
            if (!isFirst) {
                uploadAi()
                mChapterIndex += 1
            } else {
                if (currentStatus == State.PLAY) {
                    //外部收听时的第一次首先应该主动发送一次章节改变
                    handler.post {
                        listener?.onChangeChapter(
                                mChapterList[mChapterIndex].title,
                                mChapterIndex > 0,
                                mChapterIndex < mChapterList.size- 1
                        )
                    }
                    return
                }
            }
            // Checked again because the increment above can move the index to the list size.
            if (mChapterIndex < mChapterList.size ) {
                if (isClickNext || isFirst) {
                    getChapterContent(bookId, mChapterIndex, mChapterList[mChapterIndex].contentId, false, 1)
                } else {
                    getChapterContent(bookId, mChapterIndex, mChapterList[mChapterIndex].contentId, false, 0)
                }
            } else {
                noNextChapter()
            }
        } else {
            noNextChapter()
        }
    }

    /**
     * Ends playback and tells the user there is no next chapter.
     */
    private fun noNextChapter() {
        currentStatus = State.IDLE
        handler.post { listener?.onPlayEnd() }
        ToastUtils.showShort(context.getString(R.string.no_next_chapter_text))
    }

    /**
     * 获取上一章
     */
    fun getPreviousChapter() {
        // An empty list does nothing. At the first chapter, playback ends with a toast.
        if (mChapterList.size > 0 ) {
            if (mChapterIndex > 0) {
                uploadAi()
                mChapterIndex -= 1
                getChapterContent(bookId, mChapterIndex, mChapterList[mChapterIndex].contentId, false, -1)
            } else {
                currentStatus = State.IDLE
                handler.post { listener?.onPlayEnd() }
                ToastUtils.showShort(context.getString(R.string.no_last_chapter_text))
            }
        }
    }

    /**
     * chapterIndex is zero-based, and the cache and chapter info use chapterIndex + 1. Cached text
     * is used only when the file is non-empty and the chapter info exists; otherwise the server
     * fetch is posted to the main thread. After that it saves reading progress at page 0 of this
     * chapter.
     */
    fun getChapterContent(bookId: String?, chapterIndex: Int = 1, chapterId: String, paragraph: Boolean = false, clickNext: Int = 0) {
        if (!NetUtils.isNetworkAvailable(context)) {
            handler.post {
                currentStatus = State.IDLE
                listener?.onError(-9999, context.getString(R.string.abnormal_network_connection_text))
            }
        }
        val simpleChapterInfo = SettingManager.getInstance().getSimpleChapterInfo(bookId, chapterIndex + 1)
        if(TextUtils.isEmpty(getChapterContentFromFile(bookId,chapterIndex+1))||simpleChapterInfo==null){
            handler.post {
                getChapterContentFromServer(bookId, chapterId, clickNext)
            }
        }else{
            beginPlayChapter(getChapterContentFromFile(bookId,chapterIndex+1), paragraph, clickNext,chapterIndex + 1)
        }
        // Stores the one-based chapter number in the cached read record before saving it.
        val mBookRecord = bookRecord
        mBookRecord?.chapter = chapterIndex + 1
        val mCurPage = bookRecord
        mCurPage?.pagePos = 0
        SettingManager.getInstance().saveReadProgress(bookRecord)
        handler.post {
        }
        // Tells the sleep timer which chapter id is now playing.
        AudioBookTimerUtil.currentPlayChapter = chapterId
    }

    /**
     * Loads the read record for bookId on first access and keeps it until destroy clears it. A
     * null result is retried on the next access.
     */
    private val bookRecord: BookRecordBean?
        private get() {
            if (mBookRecord != null) {
                return mBookRecord
            }
            mBookRecord = SettingManager.getInstance().getCurReadProgress(bookId)
            return mBookRecord
        }

    /**
     * 调整播放音色
     */
    fun setTimbre(tim: String) {
        if (currentStatus == State.PAUSE) {
            currentStatus = State.SETTING
        }
        ttsParam.b("tim", tim)
        ttsEngine?.i(ttsParam)
    }

    /**
     * 调整播放速度
     */
    fun setSpeed(speed: String) {
        if (currentStatus == State.PAUSE) {
            currentStatus = State.SETTING
        }
        ttsParam.b("sp", speed)
        ttsEngine?.i(ttsParam)
    }

    /**
     * Empty implementation of every engine callback, so ttsListener overrides only the ones it
     * needs. onBufValid returns 0.
     */
    open class TTSListener : f {
        open fun onBufValid(): Int {
            return 0
        }
        // Override  the onSynthesizeStart method
        override fun onSynthesizeStart(utteranceId: String?) {}
        // Override  the onSynthesizeFirstPackage method
        override fun onSynthesizeFirstPackage(utteranceId: String?) {}

        // Override  the onTry method
        override fun onTry(utteranceId: String?, error: g?) {
        }

        // Override the onSynthesizeDataArrived method
        override fun onSynthesizeDataArrived(utteranceId: String?, data: ByteArray?, length: Int, progress: Double, extra: String?) {}
        // Override the onSynthesizeFinish method
        override fun onSynthesizeFinish(utteranceId: String?) {}
        // Override  the onPlayStart method
        override fun onPlayStart(utteranceId: String?) {}
        // Override the onPlayProgressChanged method
        override fun onPlayProgressChanged(utteranceId: String?, progress: Double) {}
        // Override the onPlayFinish method
        override fun onPlayFinish(utteranceId: String?) {}
        // Override the onError method
        override fun onError(utteranceId: String?, error: g?) {}
        // Override the onPlayResume method
        override fun onPlayResume(utteranceId: String?) {}
        // Override the onPlayPause method
        override fun onPlayPause(utteranceId: String?) {}
    }

    /**
     * On success it caches the chapter's free, bought, price and balance data, author and writing
     * state in SettingManager, stores the chapter info and text under the chapter's sort, then
     * starts playback. Failure only shows a toast.
     */
    private val subscriber: SubscriberListener<ReaderChapterContentInfoBean> =
        object : SubscriberListener<ReaderChapterContentInfoBean> {
            override fun onSuccessful(
                data: ReaderChapterContentInfoBean?,
                requestCode: Int,
                reqId: Map<String, String>?
            ) {
                LogUtils.logd("xyz@@@", "反回状态" + requestCode)
                // A response without data ends here, so nothing is cached and playback does not
                // start.
                val it = data?.result?.data?:return
                val temp = reqId?.get("clickNext")
                it?.let {
                    SettingManager.getInstance().setIsFree(bookId, it.contentId, it.isFree)
                    SettingManager.getInstance().setIsBuy(bookId, it.contentId, it.isBuy)
                    SettingManager.getInstance().setTotalPrice(bookId, it.contentId, it.bookPrice)
                    SettingManager.getInstance().setPrice(bookId, it.contentId, it.price)
                    SettingManager.getInstance().coinBalance=it.coinBalance
                    SettingManager.getInstance().setArchBalance(it.archBalance)
                    SettingManager.getInstance().setAuthorId(bookId, it.bookInfo?.userId)
                    // The writing-process flag is stored as true only when the value is "0".
                    SettingManager.getInstance().setWritingProcess(it.bookId.toString(), "0" == it.bookInfo?.writingProcess)
                    MMKVDefaultManager.getInstance().setBookAttribute(it.bookInfo?.bookId,"${it.bookInfo?.writingProcess}","${it.cpContentId}")

                    // sort is the one-based key that getChapterContent later looks up as
                    // chapterIndex + 1.
                    val pageIndex = it.sort
                    LogUtils.loge("pageIndex=$pageIndex")
                    // The chapter count rides in bookInfo; the reader reads it back from chapter 1.
                    SettingManager.getInstance().saveSimpleChapterInfo(bookId, pageIndex,
                        SimpleChapterAdapter.changeToSimpleChapter(it)?.apply { chapterCount = it.bookInfo?.chapterCount })

                    var content = it.content
                    // 手机发行书籍
                    if (!TextUtils.isEmpty(content)) {
                        // Text that starts as a "list" JSON object is parsed, and each item
                        // becomes tab + text + newline. beginPlayChapter's splitting then turns
                        // every item into its own paragraph. If parsing fails or the list is
                        // empty, the raw text is kept.
                        if ( !TextUtils.isEmpty(content) && content!!.startsWith("{\"list\":")) {
                            val bookRelease = JsonUtils.json2Bean(content, PhoneReleaseBookBean::class.java)
                            val stringBuilder = StringBuffer()
                            if (null != bookRelease) {
                                if (bookRelease.list.isNotEmpty()) {
                                    bookRelease.list?.let {
                                        for (data in it) {
                                            stringBuilder.append("\t${data?.text}")
                                            stringBuilder.append("\n")
                                        }
                                    }
                                    content = stringBuilder.toString()
                                }
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(content) ) {
                        LogUtils.logd( "缓存书籍信息")
                        // This file is what getChapterContentFromFile returns the next time the
                        // chapter is opened.
                        ChapterCacheManager.getInstance().saveChapterFile(bookId, pageIndex,content)
                    }
                    // Without a "clickNext" entry the chapter is cached but not played. toInt()
                    // throws on a non-numeric value.
                    temp?.let {
                        beginPlayChapter(content,false,it.toInt(),pageIndex)
                    }

                }
            }

            override fun onFail(errorMessage: String?, requestCode: Int, parm: MutableMap<String, String>?) {
                LogUtils.logd("xyz@@@", "失败反回状态" + requestCode)
                ToastUtils.showShort(R.string.listen_book_net_error_tips)
            }
        }

    private fun ListenReportedData() {}

    override fun leftClick(type: Int) {
    }

    /**
     * Recharge button: it logs the click, then opens the wallet when logged in, or the login
     * screen with request code 1000009 otherwise.
     */
    override fun rightBtnClick(type: Int) {
        ApplogReportUtils.getInstance()
                .modularClick(ApplogReportUtils.RECHARGE_BUTTON, ApplogReportUtils.READER_YM, null, ApplogReportUtils.YUEBUZU_TC, null)
        if(UserUtils.isLogin()){
            activity?.get()?.let {
                UserMyWalletActivity.start(it, ApplogReportUtils.TINGSHU_YM, ApplogReportUtils.YUEBUZU_TC)
            }
        }else{
            activity?.get()?.let {
                ActivityUtils.startLoginActivity(it, 1000009)
            }
        }
    }

    /**
     * Runs on the caller's thread. If audio is already playing, the new listener gets the current
     * paragraph at once, so a reopened screen shows what is being read.
     */
    fun setListener(mlistener: AiSpeechListener) {
        listener = mlistener
        if (currentStatus == State.PLAY && aIList.size > 0) {
            listener?.onChangeContent(
                    aIList[currentPlayPosition].content,
                    currentPlayPosition > 0,
                    currentPlayPosition < aIList.size - 1
            )
        }
    }



    /**
     * Double-checked locking over a volatile field. The context from the first call is kept for
     * the process lifetime, and later contexts are ignored.
     */
    companion object {
        @Volatile
        private var instance: SpeechAiUtils? = null
        fun getInstance( context: Context): SpeechAiUtils {
            return instance ?: synchronized(this) {
                instance ?: SpeechAiUtils(context).also { instance = it }
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so ttsListener and
     * subscriber already exist when this block runs. All parameters are set before they are
     * applied to the engine, and the listener is registered last.
     */
    init {
        ttsEngine = e(context, h.ONLINE)
        ttsParam = TTSParam()
        JDLogProxy.d(false, 6)
        // Credentials and server address come from string resources, not from code.
        ttsParam.b("appKey", context.getString(R.string.jd_ai_app_key))
        ttsParam.b("appSecret", context.getString(R.string.jd_ai_secret_key))
        ttsParam.b("serverURL", context.getString(R.string.jd_ai_service_url))
        ttsParam.b("CustomerType", "0")
        ttsParam.b("tte", "1")
        ttsParam.b("aue", "1")
        ttsParam.b("sr", "16000")
        ttsParam.b("streamMode", "1")
        ttsParam.b("vol", "2")
        ttsParam.b("tt", "0")
        ttsParam.b("connectTimeout", "4000")
        ttsParam.b("readTimeout", "8000")
        ttsParam.b("playCacheNum", "3")
        ttsParam.b("httpProtocols", "http1")
        // Applies the full parameter set once. setTimbre and setSpeed apply it again after each
        // change.
        ttsEngine.i(ttsParam)
        ttsEngine.j(ttsListener)
    }
}
