/*
 * Keeps a small pool of preloaded ad views for one ad position and places them in containers on
 * demand. checkCache starts one load at a time until the LOADED plus LOADING beans reach
 * cacheSize, and each successful preloadAd calls it again. Failures and timeouts retry on timers
 * held in mDisposables. showAd moves a fresh LOADED view into a container, marks it USED and
 * records the container under its host. recycleAdHostView and recycleAdView set beans back to IDLE
 * so they are reloaded. Regaining the network, seen through register, restarts loading, and
 * destroyAllAd ends everything.
 */
package com.cyvanex.tellefen.advertising

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.interfaces.INightModeCallback
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ThreadPool
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.Synchronized
import kotlin.math.abs

private const val NETWORK_NONE = -1
private const val NETWORK_MOBILE = 0
private const val NETWORK_WIFI = 1


/**
 * Ties a connectivity receiver to the activity's lifecycle, registering it on ON_CREATE and
 * unregistering it on ON_DESTROY. Because LifecycleRegistry replays past events to a new observer,
 * this also works when called after the activity was created. Contexts that are not a
 * FragmentActivity get nothing, so their listener is never called.
 */
fun register(context: Context, listener: (netWorkState: Boolean) -> Unit) {
    if (context is FragmentActivity) {
        context.lifecycle.addObserver(object : LifecycleObserver {
            lateinit var netBroadcastReceiver: BroadcastReceiver

            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                val filter = IntentFilter()
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                netBroadcastReceiver = NetBroadcastReceiver { isConnected -> listener(isConnected) }
                try {
                    context.registerReceiver(netBroadcastReceiver, filter)
                } catch (e: Exception) {
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestory() {
                // Swallows any failure, including the lateinit receiver still being unset when
                // ON_CREATE never reached this observer.
                try {
                    context.unregisterReceiver(netBroadcastReceiver)
                } catch (e: Exception) {
                }
            }
        })
    }
}

/**
 * 获取网络状态
 *
 * @param context 上下文
 * @return int 网络状态 {@link #NETWORK_NONE; #NETWORK_MOBILE; #NETWORK_WIFI}
 */
fun getNetWorkState(context: Context): Int {
    // 得到连接管理器对象
    val connectivityManager = context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    if (connectivityManager != null) {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            if (activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
                return NETWORK_WIFI
            } else if (activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                return NETWORK_MOBILE
            }
        } else {
            return NETWORK_NONE
        }
    }
    // Also reached for a connected network that is neither TYPE_WIFI nor TYPE_MOBILE, which
    // therefore counts as no network.
    return NETWORK_NONE
}

/**
 * Only NETWORK_WIFI and NETWORK_MOBILE count as connected; any other value, known or not, gives
 * false.
 */
fun isNetConnect(type: Int): Boolean {
    when (type) {
        NETWORK_WIFI -> {
            return true
        }
        NETWORK_MOBILE -> {
            return true
        }
        NETWORK_NONE -> {
            return false
        }
        else -> {
            return false
        }
    }
}


/**
 * 广告缓存
 *
 * @param context       上下文
 * @param position      广告位
 * @param enable        是否启用
 * @param cacheSize     缓存广告数量
 * @param adCachedNotify 资源加载状态监听
 */
class AdCache @JvmOverloads constructor(
    val context: Activity,
    val position: Int,
    private val enable: Boolean = true,
    private val cacheSize: Int = 1,
    val adStyle :Int,
    adCachedNotify: () -> Unit = {},
) {

    // Receives every callback of every cached load. It is read each time a callback fires, so
    // replacing it also redirects loads that are already running.
    var adListener: BaseAdListener? = null

    private var exit = false

    // Keyed by System.identityHashCode of the host, so hosts are tracked without holding a
    // reference to them; each value holds the containers showAd filled for that host.
    private val mHostAd = LinkedHashMap<Int, MutableSet<FrameLayout>>()
    // The bean pool. Beans enter in preloadAd and leave only through destroyAllAd, so recycled
    // beans are reloaded rather than replaced.
    private val mCacheAdViews = ArrayList<CacheAdBean>()
    internal val id = "广告位:$position this:${System.identityHashCode(this)}"
    internal val mDisposables = CompositeDisposable()
    // Shared by all beans. It counts failures since the last success, and showAd also resets it
    // when it finds nothing to show.
    internal var tryCacheCount = AtomicInteger(0)

    // Only a change from false to true calls checkCache; setting true again, or switching off,
    // loads nothing.
    var cacheEnable: Boolean = enable
        set(value) {
            val status = !field && value
            field = value
            if (status) {
                checkCache()
            }
        }

    // Compared with differences between System.currentTimeMillis values, so it is in milliseconds;
    // it is read once per instance.
    private val EXPIRED_TIME_DIFFERENCE = MMKVDefaultManager.getInstance().adExpireTime

    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    // Last known connectivity. checkCache sets it false when offline, and the register callback
    // calls checkCache only on a false-to-true change: offline then online reloads, online then
    // online does not.
    private var hasNet = true

    constructor(context: Activity, position: Int, cacheSize: Int = 1, adCachedNotify: () -> Unit = {})
            : this(context = context, position = position, enable = true, cacheSize = cacheSize, adStyle = 3, adCachedNotify = adCachedNotify)

    init {
        addAdCachedListener(adCachedNotify)
        checkCache()
        register(context) { hasNet: Boolean ->
            LogUtils.logi("网络状态改变：$hasNet")
            if (!this@AdCache.hasNet && hasNet) {
                this@AdCache.hasNet = hasNet
                checkCache()
            } else
                this@AdCache.hasNet = hasNet
        }
    }

    fun isOpen(): Boolean {
        val showAD = ADConfigs.showAD(position.toString())
        return showAD != null
    }

    @Synchronized
    fun addAdCachedListener(listener: () -> Unit) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    @Synchronized
    fun removeAdCachedListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    @Synchronized
    internal fun notifyAdCached() {
            for (listener in listeners) {
                listener.invoke()
            }
    }

    // Returns the first IDLE bean in the pool. If there is none, it returns a new bean with its
    // own FrameLayout that is not yet pooled; preloadAd adds it.
    private fun newAdCache(): CacheAdBean {
        mCacheAdViews.forEach {
            if (it.status == CacheAdBean.STATUS_IDLE) {
                return it
            }
        }
        val cacheAdBean = CacheAdBean()
        cacheAdBean.id = id
        cacheAdBean.adView = (FrameLayout(context))
        cacheAdBean.status = (CacheAdBean.STATUS_LOADING)
        return cacheAdBean
    }

    private fun setLayoutParams(adView: FrameLayout) {
        // Width is always MATCH_PARENT, and only style 6 fills the height.
        val height = if (adStyle == 6) {
            FrameLayout.LayoutParams.MATCH_PARENT
        } else {
            FrameLayout.LayoutParams.WRAP_CONTENT
        }
        // Existing FrameLayout.LayoutParams keep their width and get only the new height; other or
        // missing params are replaced.
        val layoutParams = (adView.layoutParams as? FrameLayout.LayoutParams)
            ?: FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
        layoutParams.height = height
        adView.layoutParams = layoutParams
    }

    private fun preloadAd(bean: CacheAdBean) {
        if (exit) {
            LogUtils.logi("pVUVAd", "缓存广告 $id 退出预加载逻辑")
            return
        }
        LogUtils.logi("pVUVAd", "缓存广告 $id")
        if (!mCacheAdViews.contains(bean))
            mCacheAdViews.add(bean)
        setLayoutParams(bean.adView)
        bean.status = CacheAdBean.STATUS_LOADING
        // Per-attempt ownership flag. Whichever of the watchdog and the failure callback wins
        // getAndSet(false) handles the outcome, so a timeout and a late failure never both act on
        // one attempt.
        val loading = AtomicBoolean(true)
        // 加载超时后重新加载
        val watchDog = ThreadPool.submit(AndroidSchedulers.mainThread(), Runnable {
            // Restarts the same bean only if the attempt is still unowned and the bean is still
            // LOADING; such restarts do not add to tryCacheCount.
            if (loading.getAndSet(false) && bean.status == CacheAdBean.STATUS_LOADING) {
                LogUtils.logi("pVUVAd", "广告加载超时,重新加载 $id")
                preloadAd(bean)
            }
        }, 4 * 1000L)
        mDisposables.add(watchDog)
        AdUtils.fetchAdUtil(context, bean.adView, null, position, adStyle, 0, object : BaseAdListener {
            override fun onAdLoadSucceeded(ad: View?) {
                bean.adView.setTag(R.id.ad_cache_time_stamp, System.currentTimeMillis())
                mDisposables.remove(watchDog)
                tryCacheCount.set(0)
                // checkCache already counts this bean as LOADED, so it loads another only while
                // LOADED plus LOADING stays below cacheSize. A bean recycled to IDLE during the
                // load has its ad destroyed instead; beans in other states are left alone.
                if (bean.status == CacheAdBean.STATUS_LOADING) {
                    bean.status = (CacheAdBean.STATUS_LOADED)
                    LogUtils.logi("pVUVAd", "缓存广告成功 $id")
                    checkCache()
                    loading.set(false)
                    notifyAdCached()
                    adListener?.onAdLoadSucceeded(ad)
                } else if (bean.status == CacheAdBean.STATUS_IDLE && ad is ViewGroup) {
                    LogUtils.logi("销毁已回收的广告")
                    AdUtils.destroyAd(ad)
                }
            }

            override fun onAdLoadFailed() {
                mDisposables.remove(watchDog)
                val owned = loading.getAndSet(false)
                // The counter moves only when this callback owns the attempt. Old values 0 to 3
                // retry, so consecutive failures retry four times: the fifth failure sees 4 and
                // takes the else branch.
                if (owned && tryCacheCount.getAndAdd(1) <= 3 && bean.status == CacheAdBean.STATUS_LOADING) {
                    //广告加载失败
                    mDisposables.add(ThreadPool.submit(
                        AndroidSchedulers.mainThread(),
                        Runnable {
                            LogUtils.logi("pVUVAd", "缓存广告失败 $id")
                            // checkCache then reloads the first IDLE bean in the pool, which need
                            // not be this one.
                            if (bean.status == CacheAdBean.STATUS_LOADING) {
                                bean.status = (CacheAdBean.STATUS_IDLE)
                                checkCache()
                            }
                        }, 1L * 1000))
                } else if (owned && bean.status == CacheAdBean.STATUS_LOADING) {
                    // Out of retries: the bean goes back to IDLE so a later checkCache reloads it.
                    bean.status = (CacheAdBean.STATUS_IDLE)
                }
                adListener?.onAdLoadFailed()
            }

            override fun onAdClicked() {
                LogUtils.logd("lyf@@@", "adCache广告关闭监听")
                adListener?.onAdClicked()
                bean.adClickListener?.invoke()
            }

            override fun onADClosed() {
                adListener?.onADClosed()
            }

            override fun onBackAd(ad: Any) {
                adListener?.onBackAd(ad)
            }
        })
    }

    // Starts at most one load per call, and each success calls it again. Example with cacheSize 2
    // and an empty pool: this call creates A; A's success counts 1 and creates B; B's success
    // counts 2 and stops. USED beans are not counted, so showing one lets the next call refill the
    // pool.
    internal fun checkCache() {
        if (!cacheEnable){
            LogUtils.logi("pVUVAd", "缓存未开始")
            return
        }
        val showAD = ADConfigs.showAD(position.toString())
        if (showAD == null) return
        if (!isNetConnect(getNetWorkState(context))) {
            hasNet = false
            LogUtils.logi("pVUVAd", "无网络取消加载广告")
            return
        }

        val cachedAdCount = mCacheAdViews.count {
            it.status == CacheAdBean.STATUS_LOADED || it.status == CacheAdBean.STATUS_LOADING
        }
        when {
            cachedAdCount >= cacheSize -> {
                LogUtils.logi("pVUVAd", "广告缓存数量足够 $id")
            }
            mCacheAdViews.any {
                it.status == CacheAdBean.STATUS_IDLE
            } -> {
                for (item in mCacheAdViews) {
                    if (item.status == CacheAdBean.STATUS_IDLE) {
                        LogUtils.logi("pVUVAd", "刷新已显示的广告 $id")
                        preloadAd(item)
                        break
                    }
                }
            }
            else -> {
                LogUtils.logi("pVUVAd", "缓存的广告数量不足，增加缓存 $id")
                preloadAd(newAdCache())
            }
        }
    }

    // Valid only when LOADED and either unstamped or stamped less than EXPIRED_TIME_DIFFERENCE
    // ago; abs also accepts stamps that are ahead of the clock by up to the same amount.
    private fun checkAdValid(item: CacheAdBean): Boolean {
        if (item.status != CacheAdBean.STATUS_LOADED) return false
        val tag = item.adView.getTag(R.id.ad_cache_time_stamp)
        if (tag == null) return true
        else {
            val timeDifference = System.currentTimeMillis() - (tag as Long)
            return abs(timeDifference) < EXPIRED_TIME_DIFFERENCE
        }
    }

    // Shows the first LOADED bean in flAd and returns true. It returns false when there is no
    // config, when nothing is LOADED, or when that first LOADED bean has expired. An expired bean
    // is set IDLE for reloading, and later LOADED beans are not tried.
    fun showAd(host: Any, flAd: FrameLayout): Boolean {
        val showAD = ADConfigs.showAD(position.toString())
        if (showAD == null) {
            //无广告 没缓存广告
            recycleAdHostView(host)
            recycleAdView(flAd)
            return false
        }
        var retResult = false
        //有缓存广告 复用
        for (item in mCacheAdViews) {
            if (item.status != CacheAdBean.STATUS_LOADED) continue
            if (!checkAdValid(item)) {
                item.status = CacheAdBean.STATUS_IDLE
                checkCache()
                LogUtils.logd("pVUV", "广告位置：$position 重新获取广告")
                return false
            }

            // A view can have only one parent, so the ad view is first detached from the container
            // it was in, which is expected to be a FrameLayout.
            if (item.adView.parent != null) {
                (item.adView.parent as FrameLayout).removeView(item.adView)
            }
            //回收上次的广告
            (flAd.getTag(R.id.ad_cache) as? CacheAdBean)?.let {
                AdUtils.destroyAd(it.adView)
                it.adView.removeAllViews()
                it.status = CacheAdBean.STATUS_IDLE
                LogUtils.logi("回收广告 $id")
            }
            LogUtils.logi("显示广告 $id")
            flAd.removeAllViews()
            flAd.addView(item.adView)
            flAd.setTag(R.id.ad_cache, item)
            item.status = CacheAdBean.STATUS_USED
            val code = System.identityHashCode(host)
            var hostAds: MutableSet<FrameLayout>? = mHostAd[code]
            if (hostAds == null) {
                hostAds = LinkedHashSet()
                mHostAd[code] = hostAds
            }
            hostAds.add(flAd)
            retResult = true
            break
        }
        // Nothing was shown, so the failure counter restarts and the checkCache below gets its
        // full set of retries.
        if (!retResult) {
            tryCacheCount.set(0)
        }

        checkCache()
        return retResult
    }

    // Containers still listed under another host are kept; the rest are recycled.
    fun recycleAdHostView(host: Any) {
        val remove = mHostAd.remove(System.identityHashCode(host)) ?: return
        remove.forEach { container ->
            var needRecycle = true
            mHostAd.values.forEach { set ->
                set.forEach {
                    if (it == container) {
                        needRecycle = false
                    }
                }
            }
            if (needRecycle)
                recycleAdView(container)
        }
        remove.clear()
    }

    // Undoes showAd for one container. The bean is destroyed, detached, unstamped and set IDLE.
    // The container is then removed from every host set, and empty sets are dropped. Keys are
    // collected first because removing from mHostAd inside its own forEach throws
    // ConcurrentModificationException.
    fun recycleAdView(adContainer: FrameLayout?) {
        if (adContainer == null) return
        val tag = adContainer.getTag(R.id.ad_cache)
        adContainer.setTag(R.id.ad_cache, null)
        (tag as? CacheAdBean)?.let {
            AdUtils.destroyAd(it.adView)
            adContainer.removeView(it.adView)
            it.adView.setTag(R.id.ad_cache_time_stamp, 0)
            it.adView.removeAllViews()
            it.status = CacheAdBean.STATUS_IDLE
            it.adClickListener = null
            LogUtils.logi("回收 CacheAdBean 避免泄露 name:${adContainer.javaClass.simpleName}")
        }
        val removeList = ArrayList<Int>()
        mHostAd.forEach {
            if (it.value.remove(adContainer)) {
                LogUtils.logi("移除广告记录")
            }
            if (it.value.isEmpty())
                removeList.add(it.key)
        }
        if (removeList.isNotEmpty()) {
            LogUtils.logi("移除无广告记录列表")
        }
        removeList.forEach {
            mHostAd.remove(it)
        }
    }

    // exit stops new preloads, and clearing mDisposables cancels watchdogs and retry timers. A
    // load that completes afterwards finds its bean IDLE and destroys the ad if it is a ViewGroup.
    fun destroyAllAd() {
        LogUtils.logi("销毁所有的广告 $id")
        exit = true
        mDisposables.clear()
        mCacheAdViews.forEach {
            it.status = CacheAdBean.STATUS_IDLE
            if (it.adView.parent is ViewGroup) {
                (it.adView.parent as ViewGroup).setTag(R.id.ad_cache, null)
                (it.adView.parent as FrameLayout).removeView(it.adView)
            }
            AdUtils.destroyAd(it.adView)
            it.adClickListener = null
        }
        mCacheAdViews.clear()
        mHostAd.clear()
    }

    // Calls refreshUi on the INightModeCallback tagged ad_night_mode on each adView, falling back
    // to the view's first child; beans whose adView was never set are skipped.
    fun refreshUi() {
        mCacheAdViews.forEach {

            if (!it.adViewInitialized) {
                return@forEach
            }
            var adNightModeTag = it.adView.getTag(R.id.ad_night_mode) as INightModeCallback?
            LogUtils.logd("wcy", "----$adNightModeTag,childCount:${it.adView.childCount}")
            if (adNightModeTag == null && it.adView.childCount > 0) {
                adNightModeTag =
                    it.adView.getChildAt(0).getTag(R.id.ad_night_mode) as INightModeCallback?
            }
            adNightModeTag?.refreshUi()
        }
    }

}
