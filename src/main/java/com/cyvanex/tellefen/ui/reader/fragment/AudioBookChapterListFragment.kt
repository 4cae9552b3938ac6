/*
 * Shows an audiobook's chapters in a list, loads them from the book service, and turns EventBus
 * requests into AudioBookPlayEvent posts instead of playing audio itself. onViewCreated builds the
 * adapter, watches the stored playing-chapter id, registers for events and calls initData.
 * initData fetches and parses the chapters, tags each with an index and a type by position, then
 * may post a play event from the saved progress. The `order` flag and the adapter list must agree:
 * the list is held reversed whenever `order` is false, and both the order-change and play-next
 * handlers rely on that.
 */
package com.cyvanex.tellefen.ui.reader.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.reader.toTime
import com.cyvanex.tellefen.ui.reader.AudioBookPlayUtils
import com.cyvanex.tellefen.ui.reader.audio.State
import com.cyvanex.tellefen.ui.reader.event.AudioBookChapterOrderChangeEvent
import com.cyvanex.tellefen.ui.reader.event.AudioBookPlayEvent
import com.cyvanex.tellefen.ui.reader.event.AudioBookPlayNextEvent
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.tellefen.ui.readercore.basemvp.helper.RetrofitHelper
import com.cyvanex.tellefen.ui.readercore.event.LoginEvent
import com.cyvanex.tellefen.ui.readercore.event.PayActionEvent
import com.cyvanex.tellefen.ui.readercore.retrofit.BookService
import com.cyvanex.tellefen.ui.readercore.utils.AudioBookTimerUtil
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.tellefen.ui.readercore.view.EmptyLayout
import com.cyvanex.tellefen.ui.readercore.view.UnlockChapterDialog
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseQuickAdapter
import com.cyvanex.tellefen.view.recyclerviewhelper.adapter.BaseViewHolder
import com.cyvanex.tellefen.view.recyclerviewhelper.listener.OnRecyclerViewItemClickListener
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.BookDetailRequestBean
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo
import com.cyvanex.ksgb.fastread.model.reader.AudioBookChaptListResponseBean

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.android.synthetic.main.fragment_audio_book_chapter_list.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

class AudioBookChapterListFragment : BaseFragment() {

    private var loadSuccess = false
    private lateinit var audioInfo: AudioBookInfo
    private lateinit var adapter: Adapter
    private var mBookService: BookService? = null
    private var order = AtomicBoolean(true)//false降序  true 正序

    companion object{
        private const val AUDIO_BOOK_INFO = "audio_book_info"
        // onViewCreated reads this argument with `!!`, so the fragment must be built through this
        // factory or given the same argument key.
        fun newInstance(audioInfo: AudioBookInfo):AudioBookChapterListFragment{
            return AudioBookChapterListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(AUDIO_BOOK_INFO,audioInfo)
                }
            }
        }
    }

    /**
     * Keeps the book info so each row can ask UnlockChapterDialog.check whether the chapter is
     * already usable before picking a lock or VIP icon.
     */
    class Adapter(context: Context?, val audioInfo: AudioBookInfo) :
        BaseQuickAdapter<AudioBookInfo.Chapter>(context) {
        override fun getLayoutView(): Int {
            return R.layout.item_audio_book_chapter
        }

        /**
         * The playing row always gets the orange colour and playing icon, whatever its lock state.
         * Other rows use grey text. If the check passes, the icon is hidden, except that vipLv -1
         * with type "2" still shows the VIP icon. If it fails, the type set in initData decides:
         * "0" hidden, "1" lock, "2" VIP, anything else hidden.
         */
        override fun convert(helper: BaseViewHolder?, item: AudioBookInfo.Chapter?, position: Int) {
            item ?: return
            helper?.itemView?.findViewById<TextView>(R.id.chapter_name)?.text =
                "第" + item.sort + "章"
            helper?.itemView?.findViewById<TextView>(R.id.time)?.text =
                "总时长: "+item.duration.toTime(TimeUnit.SECONDS)

            // Compares against the LiveData's current value; the observer set in onViewCreated
            // redraws every row when it changes, so the highlight moves without a reload.
            val isPlaying = item.chapter_id == MMKVDefaultManager.getInstance().playingAudioId.value
            val name_tv = helper?.itemView?.findViewById<TextView>(R.id.chapter_name)
            val img = helper?.itemView?.findViewById<ImageView>(R.id.img)
            if (isPlaying){
                name_tv?.setTextColor(Color.parseColor("#FF7354"))
                DisplayUtils.visible(img)
                img?.setImageResource(R.mipmap.ic_anchor_playing)
            }else{
                name_tv?.setTextColor(Color.parseColor("#ff999999"))
                if (UnlockChapterDialog.check(audioInfo,item)){
                    DisplayUtils.invisible(img)
                    if (MMKVUserManager.getInstance().vipLv == -1 && item.type == "2"){
                        DisplayUtils.visible(img)
                        img?.setImageResource(R.mipmap.ic_audio_chapter_vip)
                    }
                }else{
                    when(item.type){
                        "0" -> {
                            DisplayUtils.invisible(img)
                        }
                        "1" -> {
                            DisplayUtils.visible(img)
                            img?.setImageResource(R.mipmap.ic_audio_chapter_lock)
                        }
                        "2" -> {
                            DisplayUtils.visible(img)
                            img?.setImageResource(R.mipmap.ic_audio_chapter_vip)
                        }
                        else -> {
                            DisplayUtils.invisible(img)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_audio_book_chapter_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both `!!` throw if the fragment was created without the factory argument.
        audioInfo = arguments!!.getParcelable(AUDIO_BOOK_INFO)!!
        mBookService = RetrofitHelper.getInstance().createService(BookService::class.java)
        empty_layout.setNoDataTip("章节列表为空")
        adapter = Adapter(context, audioInfo)
        adapter.setOnItemClickListener(object : OnRecyclerViewItemClickListener{
            override fun onItemClick(view: View?, position: Int) {
                // Click positions count header views, so they are shifted into data positions;
                // getOrNull drops clicks on headers or past the end.
                adapter.data.getOrNull(position - adapter.headerViewsCount)?.let{
                    if (AudioBookTimerUtil.select.action == -1){
                        AudioBookTimerUtil.select = AudioBookTimerUtil.AudioBookTimerModel.CLOSE
                    }
                    EventBus.getDefault().post(AudioBookPlayEvent(it, showFlowHint = true))
                }
            }
        })
        chapter_list_recycle_view.adapter = adapter
        // Bound to viewLifecycleOwner, so the observer goes away with the view and never touches a
        // destroyed list.
        MMKVDefaultManager.getInstance().playingAudioId.observe(viewLifecycleOwner,Observer<String>{
            adapter.notifyDataSetChanged()
        })
        empty_layout.setRetryListener(object : EmptyLayout.OnRetryListener{
            override fun onRetry() {
                initData()
            }
        })
        // Registration here and unregistration in onDestroyView are paired per view, so events are
        // only handled while the list and empty_layout exist.
        isPrepared = true
        EventBus.getDefault().register(this)
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isPrepared = false
        EventBus.getDefault().unregister(this)
    }

    private fun getVip() {
        // Re-requests and stores the user's info; called on login, on payment and at the start of
        // every load.
        UserHttpClient.getInstance().saveMyUserInfo(context)
    }

    @Subscribe
    fun handleLoginEvent(event: LoginEvent) {
        getVip()
    }

    @Subscribe
    fun handleAudioBookChapterOrderChangeEvent(event: AudioBookChapterOrderChangeEvent){
        // compareAndSet reverses only when the requested order differs from the current one.
        // Example: order true, event ascending=false gives compareAndSet(true,false), which
        // succeeds and reverses. A repeated ascending=false event finds false, fails and leaves
        // the list alone, so it is never reversed twice.
        if (order.compareAndSet(!event.ascending,event.ascending)){
            adapter.data.reverse()
            adapter.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun handlePayActionEvent(event: PayActionEvent) {
        getVip()
    }

    @Subscribe
    fun handleAudioBookPlayNextEvent(event: AudioBookPlayNextEvent) {
        // The event may arrive before the adapter exists; the user is asked to wait instead of
        // getting an exception.
        if (!::adapter.isInitialized) {
            ToastUtil.showMessage("请稍候……")
            return
        }
        // With no current chapter, playback resumes from saved progress. A completed saved chapter
        // moves to the next chapter in play order unless it is the last one. Without progress, it
        // starts from the first chapter in play order.
        val nextChapter = if (event.chapter != null) {
            // The step is mapped through `order` so that next and previous follow chapter sort
            // order whatever the display order. Example: descending display [5,4,3,2,1], current
            // chapter 3 at index 2, next=1 steps by -1 to index 1, which is chapter 4. A current
            // chapter not found gives index -1, so next=1 in ascending order lands on index 0, and
            // other steps fall off the list.
            val index = adapter.data.indexOfFirst {
                it.chapter_id == event?.chapter?.chapter_id
            }
            val i = index + when (event.next) {
                -1 -> if (order.get()) -1 else 1
                1 -> if (order.get()) 1 else -1
                else -> 0
            }
            adapter.data.getOrNull(i)
        } else {
            // Going back with no current chapter has nothing to step from, so it stops here.
            when (event.next) {
                -1 -> {
                    ToastUtil.showMessage("没有更多章节了～")
                    return
                }
                else -> {
                    val audioBookPlayProgress = MMKVDefaultManager.getInstance().getAudioBookPlayProgress(audioInfo.id)
                    if (audioBookPlayProgress != null) {
                        val index = adapter.data.indexOfFirst {
                            it.chapter_id == audioBookPlayProgress.chapterId
                        }
                        if (audioBookPlayProgress.complete){
                            // Example: complete, ascending, saved chapter at index 2 of 5 gives
                            // index 3. If the saved chapter is the last in play order, the else
                            // branch replays it. If it is not found (index -1), maxOf picks index
                            // 0, and ascending also reaches index 0 through index + 1.
                            if (order.get() && index < adapter.data.size - 1){
                                adapter.data.getOrNull(index + 1)
                            }else if (!order.get() && index > 0){
                                adapter.data.getOrNull(index - 1)
                            }else{
                                adapter.data.getOrNull(maxOf(index, 0))
                            }
                        }else{
                            // An unfinished saved chapter that is no longer in the list gives -1
                            // here, so getOrNull returns null and the toast below is shown.
                            adapter.data.getOrNull(index)
                        }
                    } else if (order.get()){adapter.data.firstOrNull()}else{adapter.data.lastOrNull()}
                }
            }
        }
        // Null covers an empty list, a step past either end, and a saved chapter that cannot be
        // found.
        if (nextChapter == null) {
            ToastUtil.showMessage("没有更多章节了～")
            return
        }
        EventBus.getDefault().post(AudioBookPlayEvent(nextChapter,showFlowHint = event.showFlowHint))
    }

    @SuppressLint("CheckResult")
    private fun initData() {
        // Each load resets the screen to status 1 and clears the shared chapter list before the
        // request, so nothing from an earlier load is left there if this one fails.
        getVip()
        loadSuccess = false
        empty_layout.setEmptyStatus(1)
        DisplayUtils.visible(empty_layout_container)
        AudioBookPlayUtils.setChapterList(emptyList())
        val bean = BookDetailRequestBean()
        bean.type = 1
        bean.book_id = audioInfo.book_id
        mBookService?.let {
            // The response arrives as a raw JSON string and is parsed in onNext.
            it.getAudioChapterList(bean)?.compose(asyncRequest<String>())?.subscribe(object :
                io.reactivex.Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    LogUtils.logd("BookPresenter", "onSubscribe")
                }

                override fun onError(e: Throwable) {
                    LogUtils.loge("章节列表加载失败:")
                    ToastUtil.showMessage("网络不给力")
                    // Status 3 is also used at the end for non-success codes; the retry listener
                    // set in onViewCreated runs initData again from that state.
                    empty_layout.setEmptyStatus(3)
                }

                override fun onComplete() {
                    LogUtils.logd("BookPresenter", "onComplete")
                }

                override fun onNext(s: String) {
                    val responseBean = Gson().fromJson(s, AudioBookChaptListResponseBean::class.java)
                    // Only code 1 with a non-null source counts as success; anything else shows
                    // the same failure state as a network error.
                    if (responseBean.code == 1 && responseBean.source != null) {
                        responseBean.source.let {
                            AudioBookPlayUtils.setChapterList(it)
                            // Types come from position in server order. Example: audioFreeAdNum 3
                            // and audioChapterUnlockNum 6 give indices 0–1 type "0", 2–4 type "1",
                            // 5 and up type "2". If the unlock number is not above the free
                            // number, the middle band is empty. The `when` takes the first match,
                            // so "0" wins where bands overlap.
                            it.forEachIndexed { index, chapter ->
                                chapter.index = index
                                LogUtils.logd("dev@@@","index:$index"+"audioFreeAdNum:${MMKVDefaultManager.getInstance().audioFreeAdNum}"+"audioChapterUnlockNum:${MMKVDefaultManager.getInstance().audioChapterUnlockNum}")
                                when {
                                    index < MMKVDefaultManager.getInstance().audioFreeAdNum - 1 -> {
                                        chapter.type = "0"
                                    }
                                    index >= MMKVDefaultManager.getInstance().audioFreeAdNum - 1 &&
                                            index < MMKVDefaultManager.getInstance().audioChapterUnlockNum - 1 -> {
                                        chapter.type = "1"
                                    }
                                    index >= MMKVDefaultManager.getInstance().audioChapterUnlockNum - 1 -> {
                                        chapter.type = "2"
                                    }
                                }
                            }
                            // isFirst, isLast and index are set on server order before any
                            // reversal, so they mark the ends and positions by sort, not by
                            // display.
                            it.firstOrNull()?.isFirst = true
                            val bookRecord = MMKVDefaultManager.getInstance().getAudioBookPlayProgress(audioInfo.id)
                            it.lastOrNull()?.isLast = true
                            loadSuccess = true
                            DisplayUtils.invisible(empty_layout_container)
                            empty_layout.setEmptyStatus(4)
                            // Only the adapter's list is reversed for descending order; `it`, used
                            // for the auto-resume search below, stays in server order.
                            adapter.data.addAll(it)
                            if (!order.get()){
                                adapter.data.reverse()
                            }
                            adapter.notifyDataSetChanged()

                            // Auto-resume runs only when nothing is playing and a saved record
                            // exists for this book.
                            val playingAudioInfo = SettingManager.getInstance().playingAudioInfo.value
                            if (playingAudioInfo == null) {
                                bookRecord ?: return
                                // Any exception in this block ends auto-resume quietly without
                                // posting a play event.
                                try {
                                    // Looks up by chapter id first, then falls back to treating
                                    // chapterOrder as a position in server order.
                                    var chapter = it.firstOrNull {
                                        it.chapter_id == bookRecord.chapterId
                                    } ?: it.getOrNull(bookRecord.chapterOrder.toInt())
                                    // a finished chapter continues with the following one
                                    if (chapter != null && bookRecord.complete){
                                        // A completed last chapter has no following one and is
                                        // kept as it is.
                                        val indexOf = it.indexOf(chapter)
                                        if (indexOf + 1 < it.size){
                                            chapter = it[indexOf + 1]
                                        }
                                    }
                                    // True whenever a chapter was found; the condition below also
                                    // needs user_is_vip "1" or type "0" before anything plays.
                                    val needVip = chapter != null
                                    var isPlaying = false
                                    val isSeek =
                                        SettingManager.getInstance().audioPlayerState.value == State.SEEK
                                    // A paused player whose bean book_id equals this book's id, or
                                    // a player in SEEK state, stops the automatic play request.
                                    if (SettingManager.getInstance().audioPlayerState.value == State.PAUSED &&
                                        SettingManager.getInstance().audioPlayerBean.value?.book_id == audioInfo.id
                                    ) {
                                        isPlaying = true
                                    }
                                    if (needVip && (chapter!!.user_is_vip == "1"
                                            || chapter.type == "0")
                                        && !isPlaying && !isSeek
                                    ) {
                                        LogUtils.loge("播放 chapter:$chapter")
                                        // The extra argument 1 is passed through unchanged to
                                        // AudioBookPlayEvent.
                                        EventBus.getDefault().post(AudioBookPlayEvent(chapter, 1, showFlowHint = true))
                                    } else {
                                        LogUtils.loge("chapter:$chapter")
                                    }
                                } catch (e: Exception) {
                                }
                            } else {
                                LogUtils.loge("正在播放：${playingAudioInfo.audio_id}")
                            }
                        }
                    } else {
                        LogUtils.loge("章节列表加载失败:")
                        ToastUtil.showMessage("网络不给力")
                        empty_layout.setEmptyStatus(3)
                    }
                }
            })
        }
    }
}
