/*
 * Holds six ad caches for the page reader. Each cache is built from the same activity with its own
 * position number and style, and all six are torn down together when the activity is destroyed.
 * Five caches share one listener whose close callback calls onClickCloseAd on the helper returned
 * by watchVideoFreeAds. The independent cache delegates to that same listener but overrides the
 * back action. refreshUi fans out to every cache, and destroyAllAd is reached only from the
 * lifecycle observer registered in init.
 */
package com.cyvanex.tellefen.advertising

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cyvanex.tellefen.ui.readercore.utils.WatchVideoFreeAds
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext

class PageLoaderAdCaches(activity: FragmentActivity) {
    val chapterEndAdCache: AdCache
    val fullScreenAdCache: AdCache
    val pageInnerAdCache: AdCache
    val independentAdCache: AdCache
    val adCacheChapter_5: AdCache
    val adCacheChapter: AdCache
    /**
     * The caller sets this after construction. While it is null, closing an ad runs only the base
     * close handling, because the null-safe invoke skips the helper. The lambda runs on every
     * close, so the helper is fetched fresh each time.
     */
    var watchVideoFreeAds: (() -> WatchVideoFreeAds)? = null

    init {
        pageInnerAdCache = AdCache(activity, 17, false, adStyle = 7)
        chapterEndAdCache = AdCache(activity, 18, false, adStyle = 8)
        fullScreenAdCache = AdCache(activity, 131, false, adStyle = 6)
        independentAdCache = AdCache(activity, 20, false, adStyle = 3)
        adCacheChapter_5 = AdCache(activity, 109, false, adStyle = 3)
        adCacheChapter = AdCache(activity, 111, false, adStyle = 3)
        val listener =object :AbstractAdListener(){
            override fun onADClosed() {
                super.onADClosed()
                watchVideoFreeAds?.invoke()?.onClickCloseAd("read_adx")
            }
        }
        pageInnerAdCache.adListener = listener
        chapterEndAdCache.adListener = listener
        fullScreenAdCache.adListener = listener
        // Same callbacks as the shared listener, but backing out opens the VIP charge screen
        independentAdCache.adListener = object :BaseAdListener by listener{
            override fun onBackAd(ad: Any) {
                activity.startActivity(Intent(ApplicationContext.context(), UserVipChargeActivity::class.java))
            }
        }
        adCacheChapter_5.adListener = listener
        adCacheChapter.adListener = listener
        // Tying teardown to ON_DESTROY means the owner never has to release the caches itself.
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                destroyAllAd()
            }
        })
    }

    /**
     * This forwards to each of the six caches. A new cache field must be added here and in
     * destroyAllAd to be refreshed and released.
     */
    fun refreshUi() {
        chapterEndAdCache.refreshUi()
        pageInnerAdCache.refreshUi()
        fullScreenAdCache.refreshUi()
        independentAdCache.refreshUi()
        adCacheChapter_5.refreshUi()
        adCacheChapter.refreshUi()
    }

    private fun destroyAllAd() {
        chapterEndAdCache.destroyAllAd()
        pageInnerAdCache.destroyAllAd()
        fullScreenAdCache.destroyAllAd()
        independentAdCache.destroyAllAd()
        adCacheChapter_5.destroyAllAd()
        adCacheChapter.destroyAllAd()
    }
}
