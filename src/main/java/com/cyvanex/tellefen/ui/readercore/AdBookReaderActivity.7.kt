package com.cyvanex.tellefen.ui.readercore

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dinuscxj.progressbar.CircleProgressBar
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.MainActivity
import com.cyvanex.tellefen.ui.reader.ListenAiActivity
import com.cyvanex.tellefen.ui.reader.ListenBookActivity
import com.cyvanex.tellefen.ui.reader.ListenPlayMini
import com.cyvanex.tellefen.ui.reader.ai.SpeechAiUtils
import com.cyvanex.tellefen.ui.reader.audio.AudioPlayerService
import com.cyvanex.tellefen.ui.readercore.basemvp.base.BaseMVPActivity
import com.cyvanex.tellefen.ui.readercore.presenter.ReadContract
import com.cyvanex.tellefen.ui.readercore.utils.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.tellefen.ui.readercore.view.BookReadErrorLayout
import com.cyvanex.tellefen.ui.readercore.view.ReadTime
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader
import com.cyvanex.ksgb.fastread.commonlib.persistence.ChapterCacheManager
import com.cyvanex.ksgb.fastread.commonlib.utils.ActivityMgr
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.RomUtils
import com.cyvanex.ksgb.fastread.model.view.CircleImageView

/**
 * 广告阅读器
 */
class AdBookReaderActivity : BaseMVPActivity<ReadContract.Presenter>(),
	ReadContract.View, View.OnClickListener, BookReaderMenuFragment.CallBack {

	/**
	 * 听书mini 播放器
	 */
	var listenPlayMini: ListenPlayMini? = null

	private var mBookId: String? = null
	private var mCurChapterId: String? = null
	private var mCurChapterName: String? = null
	private var mErrorLayout: BookReadErrorLayout? = null
	private var speechAiUtils: SpeechAiUtils? = null
	private var mFromType: String = "0"




	/**
	 * The AI reader is kept only while it is playing or in the SEND state. In any other state the
	 * field is cleared and the mini player is left untouched.
	 */
	private fun setListenAiMini() {
		speechAiUtils = SpeechAiUtils.getInstance(ApplicationContext.context())
		if (speechAiUtils?.getCurrentStatus() === SpeechAiUtils.State.PLAY
			|| speechAiUtils?.getCurrentStatus() === SpeechAiUtils.State.SEND
		) {

		} else {
			speechAiUtils = null
			return
		}
		speechAiUtils?.setActivity(this)
		DisplayUtils.visible(findViewById<View>(R.id.play_mini_layout))
		setPlayAiToCurrentPageBtn(true)
		findViewById<ImageView>(R.id.play_btn).isActivated = true
		GlideImageLoader.load(speechAiUtils?.getBookImage(), findViewById<CircleImageView>(R.id.cover))
		findViewById<ImageView>(R.id.play_btn).setOnClickListener {

			// In the IDLE state, tapping starts playback from index 1. In any other state besides
			// PLAY and PAUSE, the tap does nothing.
			if (speechAiUtils?.getCurrentStatus() === SpeechAiUtils.State.PLAY) {
				speechAiUtils?.pause()
				findViewById<ImageView>(R.id.play_btn).isActivated = false
			} else if (speechAiUtils?.getCurrentStatus() === SpeechAiUtils.State.PAUSE) {
				speechAiUtils?.resume()
				findViewById<ImageView>(R.id.play_btn).isActivated = true
			} else if (speechAiUtils?.getCurrentStatus() === SpeechAiUtils.State.IDLE) {
				//播放听书
				speechAiUtils?.playIndex(1)
			}
		}

		findViewById<ImageView>(R.id.close_btn).setOnClickListener {
			//释放播放器
			speechAiUtils?.destroy()
			DisplayUtils.gone(findViewById<View>(R.id.play_mini_layout))
			setPlayAiToCurrentPageBtn(false)
		}



		findViewById<CircleImageView>(R.id.cover).setOnClickListener {
			startAiTingShu(true)
		}

		findViewById<TextView>(R.id.play_ai_from_current_page_tv).setOnClickListener {
			// Passes one less than the current chapter index. For example, chapter index 5 asks
			// the AI reader for 4.
			speechAiUtils?.getSpecifyChapter(getMCurChapterIndex() - 1, true)
			DisplayUtils.gone(findViewById<TextView>(R.id.play_ai_from_current_page_tv))
		}
	}



	/**
	 * The mini player is obtained through the MainActivity instance. If MainActivity is not in the
	 * activity stack, nothing is shown.
	 */
	private fun setListenPlayMini() {
		if (!ActivityMgr.getInstance().existActivity(MainActivity::class.java)) {
			return
		}
		val mainActivity = ActivityMgr.getInstance().getOneActivity(MainActivity::class.java)
		if (mainActivity == null) {
			return
		}
		listenPlayMini = ListenPlayMini.getInstance(mainActivity as FragmentActivity)
		if (listenPlayMini == null) {
			return
		}
		// The layout and its click handlers are set up only while audio is already playing.
		// Otherwise they are left as they were.
		if (listenPlayMini!!.isPlaying()) {
			DisplayUtils.visible(findViewById<View>(R.id.play_mini_layout))
			val data: AudioPlayerService.AudioInfo? = listenPlayMini!!.getData()
			GlideImageLoader.load(data?.cover_url, findViewById<CircleImageView>(R.id.cover))
			findViewById<ImageView>(R.id.play_btn).setActivated(true)

			findViewById<ImageView>(R.id.play_btn).setOnClickListener {
				if (listenPlayMini!!.isPlaying()) {
					listenPlayMini!!.pause()
					findViewById<ImageView>(R.id.play_btn).isActivated = false
				} else {
					listenPlayMini!!.start()
					findViewById<ImageView>(R.id.play_btn).isActivated = true
				}
			}

			findViewById<ImageView>(R.id.close_btn).setOnClickListener {
				listenPlayMini!!.stop()
				DisplayUtils.gone(findViewById<View>(R.id.play_mini_layout))
			}

			findViewById<CircleImageView>(R.id.cover).setOnClickListener {
				startActivity(
					Intent(
						this@AdBookReaderActivity,
						ListenBookActivity::class.java
					).putExtra("key_book_id", listenPlayMini!!.getData()?.book_id)
				)

			}

			listenPlayMini?.let { miniPlay ->
				miniPlay.setProgressChange(object : ListenPlayMini.progressChanged {
					override fun onChange(pro: Int, max: Int) {
						findViewById<CircleProgressBar>(R.id.seek_bar)?.setMax(max)
						findViewById<CircleProgressBar>(R.id.seek_bar)?.setProgress(pro)
					}
				})
			}
		}

	}

	/**
	 * 启动听书
	 */
	private fun startAiTingShu(re: Boolean = false) {
		// Stop the other mini player before opening AI listening.
		if (listenPlayMini != null) {
			listenPlayMini?.stop()
			DisplayUtils.gone(findViewById<View>(R.id.play_mini_layout))
		}
		// When re is true and the AI reader has a non-empty book id, that book is opened.
		// Otherwise the book in this reader is opened, along with mFromType.
		if (re && speechAiUtils != null && speechAiUtils?.getBookId().isNullOrEmpty().not()) {
			startActivity(Intent(this, ListenAiActivity::class.java).putExtra("book_id", speechAiUtils?.getBookId()))
		} else {
			startActivity(Intent(this, ListenAiActivity::class.java).putExtra("book_id", mBookId).putExtra("from_type", mFromType))
		}
		// The reader closes once the listening screen has been started.
		finish()
	}

	/**
	 * 点击日夜间模式
	 */
	private fun processClickDayNight(night: Boolean) {
		if (mErrorLayout != null) {
			mErrorLayout?.changeTheme()
		}
		setAdBannerTheme()
		val countdown_view = findViewById<ReadTime>(R.id.countdown_view)
		countdown_view.refreshStyle()
	}

	/**
	 * 开始阅读
	 */
	private fun processRead() {
		// Does nothing when mBookId is null or empty.
		if (TextUtils.isEmpty(mBookId)) {
			return
		}
		readCurrentChapter()
	}

	
	companion object {
		private fun animInOrOut(view: View, inOrOut: Boolean) {
			// Animations are skipped on Smartisan ROMs.
			if (RomUtils.isSmartisan()) {
				return
			}
			view.startAnimation(
				AnimationUtils.loadAnimation(
					view.context, if (inOrOut) R.anim.tran_next_in else R.anim.tran_next_out
				)
			)
		}
	}

	// 缓存下一章 上一章
	fun downLastAndNextContent(chapter: Int) {
		val chapterBean = SettingManager.getInstance().getSimpleChapterInfo(mBookId, chapter)
		if (chapterBean != null) {
			LogUtils.logd("预加载 chapter:$chapter:$chapterBean")
			// This also updates the current chapter id and name as a side effect.
			mCurChapterId = chapterBean.contentId
			mCurChapterName = chapterBean.title //当前章节名称
			val nextContentId = chapterBean.nextContentId
			val nextOrder = chapterBean.nextOrder

			if (nextOrder.isNullOrBlank() == false && nextContentId.isNullOrBlank() == false) {
				// The order strings must be numeric. Integer.parseInt throws on anything else, and
				// the blank check does not prevent this.
				val nextChapter = Integer.parseInt(nextOrder)
				val chapterSimple = SettingManager.getInstance().getSimpleChapterInfo(mBookId, nextChapter)
				// Fetch the chapter when its simple info is missing or its cached file is missing.
				if (chapterSimple == null || ChapterCacheManager.getInstance().getChapterFile(mBookId, nextChapter) == null) {
					LogUtils.logd("缓存下一章节内容 ")
					getChapterContent(nextContentId, 1, nextChapter)
				}
			}

			val last_content_id = chapterBean.last_content_id
			val last_order = chapterBean.last_order
			if (last_content_id.isNullOrBlank() == false && last_order.isNullOrBlank() == false) {
				val lastChapter = Integer.parseInt(last_order)
				// A previous chapter is fetched only when its order is greater than 0.
				if (lastChapter > 0) {
					val chapterSimple = SettingManager.getInstance().getSimpleChapterInfo(mBookId, lastChapter)
					if (chapterSimple == null || ChapterCacheManager.getInstance().getChapterFile(mBookId, lastChapter) == null) {
						LogUtils.logd("缓存上一章节内容 ")
						getChapterContent(last_content_id, 1, lastChapter)
					}
				}
			}
		} else {
			// With no simple info for this chapter, neither neighbour can be known, so the info is
			// downloaded instead.
			LogUtils.logd("预加载 章节信息chapter:$chapter")
			downloadSimpleChapter(chapter)
		}

	}
}
