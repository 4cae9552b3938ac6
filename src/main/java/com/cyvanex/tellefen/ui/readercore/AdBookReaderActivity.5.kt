package com.cyvanex.tellefen.ui.readercore

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigs
import com.cyvanex.tellefen.ui.reader.ListenPlayMini
import com.cyvanex.tellefen.ui.readercore.basemvp.base.BaseMVPActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.presenter.BookListPresenter
import com.cyvanex.tellefen.ui.readercore.basemvp.presenter.BookPresenter
import com.cyvanex.tellefen.ui.readercore.dialog.ReaderShareDialog
import com.cyvanex.tellefen.ui.readercore.page.PageLoader
import com.cyvanex.tellefen.ui.readercore.page.PageView
import com.cyvanex.tellefen.ui.readercore.presenter.ReadContract
import com.cyvanex.tellefen.ui.readercore.utils.BookReaderAutoReadHelper
import com.cyvanex.tellefen.ui.readercore.utils.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.utils.ReadTimeReport
import com.cyvanex.tellefen.ui.readercore.utils.ScreenOnHelper
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.tellefen.ui.readercore.view.ReadTime
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.ReadBookHttpClient
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient
import com.cyvanex.ksgb.fastread.commonlib.persistence.ChapterCacheManager
import com.cyvanex.ksgb.fastread.commonlib.utils.ActivityMgr
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.RomUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class AdBookReaderActivity : BaseMVPActivity<ReadContract.Presenter>(), View.OnClickListener, BookReaderMenuFragment.CallBack,
    ReadContract.View {

    internal var mBookId: String? = null
    internal var mSeekbarListenerPageCount = 0
    private var pageLoader: PageLoader? = null
    private var mCurChapterIndex = 1
    private var mPvPage: PageView? = null
    internal val bookPresenter: BookPresenter = BookPresenter(null)
    private var mScreenOnHelper: ScreenOnHelper? = null

    // 追书关系
    private var mListPresenter: BookListPresenter? = null
    private var mOldTime = System.currentTimeMillis()
    private var mAutoReadBook: Boolean = false
    private var listenPlayMini: ListenPlayMini? = null
    private var mAutoShareBook: Boolean = false
    var readTimeReport: ReadTimeReport? = null

    @SuppressLint("WrongConstant")
    private fun handleLayerType() {
        //用于切成软件渲染，关闭硬件加速
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
        ) {
            // API levels 11 to 17 draw the page view in software, and this runs on every resume.
            mPvPage!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        if(RomUtils.isSmartisan()){
            // On Smartisan ROMs the window is forced to hardware acceleration.
            getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        initView()
        super.initData(savedInstanceState)
        // Runs after super.initData, and mBookId must be set before it is saved and reported
        // below.
        parseData()

        mListPresenter = BookListPresenter(null)
        mScreenOnHelper = ScreenOnHelper(this)
        SettingManager.getInstance().saveReadedBookId(mBookId)
        setAdBannerTheme()
        UserHttpClient.getInstance().saveMyUserInfo(this)
        ReadBookHttpClient.getInstance().saveReadPerson(this, mBookId, 0)
        mobclickStaticsParams.setCurrentPage(umengStatisticsPageName)
        bookPresenter.initStyleConfig()
        if (!ADConfigs.hasAdConfig()) {
            ADConfigs.updateAdConfig()
        }
    }

    fun processAutoLogic() {
        // Runs on the main thread after 120 ms. Auto-read takes precedence over auto-share.
        AndroidSchedulers.mainThread().scheduleDirect({
            if (mAutoReadBook) {
                autoReadHelper?.startAutoRead()
                hideReadBar(true)
            } else if (mAutoShareBook) {
                ReaderShareDialog.show(this, mBookId, taskBean)
            }
        }, 120L, TimeUnit.MILLISECONDS)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The screen-on timeout restarts once per gesture, at its first touch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            mScreenOnHelper!!.setScreenOnMins(SettingManager.getInstance().screenOnParam)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        if (listenPlayMini != null) {
            // A mini player that is not playing is stopped and its layout hidden.
            if (!listenPlayMini!!.isPlaying) {//不播放
                listenPlayMini!!.stop()
                DisplayUtils.gone(findViewById<RelativeLayout>(R.id.play_mini_layout))
            }
        }
        mScreenOnHelper!!.screenOn()
        handleLayerType()
    }

    override fun onStart() {
        super.onStart()
        // The reading-time start resets each time the activity becomes visible.
        mOldTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        pageLoader!!.saveRecord()
    }

    override fun onStop() {
        super.onStop()
        //保存获取的阅读时间推送服务器
        uploadReadTime(true, "0")

        // Reading-end reporting happens only once the app has left the foreground, and only for a
        // logged-in user.
        if (!ActivityMgr.isForeground(this)) {
            if (UserUtils.isLogin()) {
                readTimeReport?.reportReadEnd()
                if (findViewById<ReadTime>(R.id.countdown_view).goldenBeans > 0) {
                    UmengBuriedPointUtils.getInstance()
                        ?.Welfare("goldbean", "read", "", findViewById<ReadTime>(R.id.countdown_view).goldenBeans.toString())
                }
            }
        }
    }

    override fun setUpToolbar(toolbar: Toolbar?) {
        super.setUpToolbar(toolbar)
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0f)
            .init()
    }

    /**
     * 解析数据
     */
    private fun parseData() {
        val intent: Intent = intent
        val uri: Uri? = intent.data
        if (uri == null) {
            parseIntent() //不是 scheme 调起
            return
        }
        // An opaque URI has no query part, and Android's getQueryParameterNames throws on one, so
        // this branch must stay separate.
        if (uri.isOpaque ) {
            //不同的 scheme 调起
            parseVipJpushChannel()
            // With no book id from the push channel the activity finishes instead of opening a
            // book.
            if (TextUtils.isEmpty(mBookId)) {
                mBookId = "2054393"
                finish()
                return
            }
        } else {
            //scheme 调起
            val querystr = uri.queryParameterNames
            if (querystr != null && querystr.isNotEmpty()) {
                // Each non-empty query key is copied into the intent extras as a string, so
                // parseIntent reads scheme launches and plain launches the same way. Repeated keys
                // keep only their first value.
                for (key in querystr) {
                    if (!TextUtils.isEmpty(key)) {
                        val value = uri.getQueryParameter(key)
                        this.intent.putExtra(key, value)
                    }
                }
            }
            parseIntent()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.logd("on new Int " + intent.extras)
        mSeekbarListenerPageCount = 0

        // Must come before parseData, which reads the activity's intent rather than the argument.
        setIntent(intent)
        //隐藏阅读栏
        hideReadBar(true)
        parseData()
        readCurrentChapter()


        // Font size is re-applied only when the current chapter has no cached file and a loader
        // exists.
        if (ChapterCacheManager.getInstance().getChapterFile(mBookId, mCurChapterIndex) == null && pageLoader != null) {
            val settingManager = SettingManager.getInstance()
            pageLoader!!.textSize = settingManager.readFontSize
        }
    }
}
