/*
 * Shows a recommendation screen with two sections that load independently: a book recommendation
 * page and an audio book list. onCreate starts both requests at once. The book result comes back
 * through this activity's SubscriberListener callbacks, and the audio result through an inline
 * BaseObserver. Each section is added to the shared container only when its data arrives, so
 * either section may be absent.
 */
package com.cyvanex.tellefen.ui.readercore

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import com.tellefen.common.network.SubscriberListener
import com.tellefen.model.reading.BookIndependentRecommendResponseBean
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.commonlib.network.read.ReadBookHttpClient
import com.cyvanex.tellefen.ui.readercore.base.BaseUiActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult
import com.cyvanex.tellefen.ui.readercore.basemvp.rx.BaseObserver
import com.cyvanex.tellefen.ui.readercore.page.PageStyles
import com.cyvanex.tellefen.ui.readercore.utils.getBookService
import com.cyvanex.tellefen.ui.readercore.view.ChapterEndRecommendPage
import com.cyvanex.tellefen.ui.readercore.view.PrivateRecommendationAudioView
import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams
import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.ListCompositeDisposable

private const val ITEM_TYPE_AUDIO = "ITEM_TYPE_AUDIO"

/**
 * 全书读完后的推荐页（book_id 为读完的书）：推荐书籍，以及有声书推荐。
 */
class PrivateRecommendationActivity : BaseUiActivity(), SubscriberListener<BookIndependentRecommendResponseBean> {
    /**
     * Handed to the book recommendation request and disposed in onDestroy.
     */
    private val disposables = ListCompositeDisposable()
    private lateinit var container: LinearLayout

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.readercore_activity_private_recommendation)
        container = findViewById(R.id.recommend_container)
        findViewById<ImageView>(R.id.recommend_close).setOnClickListener { finish() }
        // The activity itself is the listener, so the result lands in onSuccessful or onFail
        // below.
        ReadBookHttpClient.getInstance().getBookIndependentRecommend(this, disposables, this)
        getBookService().getLastChapterAudioBookRecommend(BaseRequestParams())
            .compose(asyncRequest())
            .subscribe(object : BaseObserver<List<AudioBookInfo>>() {
                override fun onResponse(response: BaseResult<List<AudioBookInfo>>, target: List<AudioBookInfo>?, d: Disposable) {
                    // A null or empty list adds no view, so the audio section simply stays absent.
                    if (target.isNullOrEmpty()) return
                    val audioView = PrivateRecommendationAudioView(this@PrivateRecommendationActivity)
                    // Tags the view with the audio item type so it can be told apart from other
                    // children of the container.
                    audioView.tag = ITEM_TYPE_AUDIO
                    audioView.refresh(target)
                    container.addView(audioView)
                }
            })
    }

    override fun onSuccessful(result: BookIndependentRecommendResponseBean?, httpFlag: Int, parm: MutableMap<String, String>?) {
        // Skips the page when the activity is already closing, so no view is built for a screen
        // that is going away.
        if (result == null || isFinishing) return
        val page = ChapterEndRecommendPage(this, result)
        page.refresh(PageStyles.getCurrentPageStyle(), "book")
        // Index 0 keeps the book page above any audio view, even if the audio response arrived
        // first.
        container.addView(page, 0)
    }

    override fun onFail(errMsg: String?, httpFlag: Int, parm: MutableMap<String, String>?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and releases everything held in disposables.
        disposables.dispose()
    }
}
