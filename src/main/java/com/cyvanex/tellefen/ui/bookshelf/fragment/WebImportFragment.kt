/*
 * Shows a web page inside a pull-to-refresh container and turns browser downloads of accepted
 * files into app downloads. onCreateView reads the starting URL, builds the views and registers
 * for EventBus import results. updateViews then loads the page, applies WebView settings and reads
 * request-filter rules from assets in the background. loadUrl both starts navigation and installs
 * the download listener. The progress bar's value is shared: the chrome client advances it,
 * onPageStarted resets it, and loadUrl reads it to choose between the empty layout and the current
 * page when offline.
 */
package com.cyvanex.tellefen.ui.bookshelf.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.app.ActivityCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.reflect.TypeToken
import com.umeng.analytics.MobclickAgent
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.bookshelf.download.downloaddialog.DownloadListDialog
import com.cyvanex.tellefen.ui.bookshelf.download.helper.SwipeRefreshHelper
import com.cyvanex.tellefen.ui.bookshelf.download.manager.WebDownloadManager
import com.cyvanex.tellefen.ui.bookshelf.view.MySwipeRefreshLayout
import com.cyvanex.tellefen.ui.bookshelf.view.MyWebView
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.tellefen.ui.readercore.base.ReaderBaseUiActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.event.ImportEvent
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils
import com.cyvanex.tellefen.ui.readercore.utils.coroutine.launch
import com.cyvanex.tellefen.ui.readercore.view.EmptyLayout
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.InputStreamReader
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sjj.alog.Log

/**
 * Acts as its own pull-to-refresh and empty-layout retry listener; both callbacks reload the
 * stored mUrl.
 */
class WebImportFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, EmptyLayout.OnRetryListener {
  
  companion object {
    /**
     * Stores the URL under the same "url" key that EXTRA_PARAM_URL names, so parseArument finds
     * it; a null url leaves mUrl null and loads then return at once.
     */
    fun newInstance(url: String?): WebImportFragment {
      val fragment = WebImportFragment()
      val bundle = Bundle()
      bundle.putString("url", url)
      fragment.arguments = bundle
      return fragment
    }
  }
  
  val EXTRA_PARAM_URL = "url"
  var mWebView: MyWebView? = null
  var mContainer: FrameLayout? = null
  var mProgressBar: ProgressBar? = null
  var mEmptyLayout: EmptyLayout? = null
  var mTopExtraContainer: FrameLayout? = null
  var mExtraContainer: FrameLayout? = null
  var mRootContainer: LinearLayout? = null
  var mSwipeRefresh: MySwipeRefreshLayout? = null
  
  /**
   * Last non-empty URL passed to loadUrl; refresh and retry call loadUrl(null) to reload it.
   */
  var mUrl: String? = null

  /** The text typed in the import screen's search box: the web search page is loaded for it. */
  var searchText: String? = null
    set(value) {
      field = value
      // Replaces only the word parameter's value up to the next & with the encoded text, e.g.
      // ...?word=old&x=1 with "a b" becomes ...?word=a%20b&x=1. Empty text loads nothing, and a
      // URL without word= is reloaded unchanged.
      if (!TextUtils.isEmpty(value)) loadUrl(mUrl?.replace(Regex("word=[^&]*"), "word=" + Uri.encode(value)))
    }
  /**
   * Time of the last accepted download, used to drop another download that starts within 500 ms of
   * it.
   */
  var mLastClick: Long = 0
  
  /**
   * Delayed main-thread tasks from the download listener; onDestroy disposes those still pending
   * so no dialog opens after the fragment is gone.
   */
  var mDisposes: MutableList<Disposable> = mutableListOf()
  
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.activity_h5_layout, null, false)
    // Arguments are read before the views are built so mUrl is ready; the page itself is loaded
    // later, in updateViews.
    parseArument()
    initView(view)
    // EventBus throws on a second register of the same subscriber, so the check covers a view
    // being created again for this fragment instance.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
    return view
  }
  
  val BRIDGE_NAME = "bridge"
  
  protected fun initView(view: View) {
    mSwipeRefresh = view.findViewById(R.id.swipe_refresh)
    mExtraContainer = view.findViewById(R.id.extra_container)
    mProgressBar = view.findViewById(R.id.progressBar)
    
    mContainer = view.findViewById(R.id.container)
    mEmptyLayout = view.findViewById(R.id.empty_layout)
    mRootContainer = view.findViewById(R.id.root_container)
    mTopExtraContainer = view.findViewById(R.id.top_extra_container)
    
    // Destroys a WebView left from an earlier view creation before a new one is added to the
    // freshly inflated container.
    mWebView?.destroy()
    mWebView = InnerWebView(activity)
    var params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
    mContainer?.addView(mWebView, params)
    mWebView?.run {
      overScrollMode = View.OVER_SCROLL_NEVER
      isHorizontalScrollBarEnabled = false
      isVerticalScrollBarEnabled = false
    }
    
    mEmptyLayout?.setRetryListener(this)
    SwipeRefreshHelper.init(mSwipeRefresh, this)
    mSwipeRefresh?.isEnabled = isEnableSwipeRefreshLayout()
    // Swipe-to-refresh is enabled only while the page sits at the very top (t == 0), so pulling
    // down inside a scrolled page scrolls it instead of reloading.
    mWebView?.setOnScrollChangedListener(object : MyWebView.OnScrollChangedListener {
      override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        if (!isEnableSwipeRefreshLayout()) {
          return
        }
        if (t == 0) {
          mSwipeRefresh?.isEnabled = true
        } else {
          mSwipeRefresh?.isEnabled = false
        }
      }
    })
  }
  
  /**
   * Null until loadAdBlockUrl finishes; until then block() lets every request through.
   */
  var adBlockUrl: List<Regex>? = null
  
  // 从 assets 读取广告过滤规则，每条规则按前缀匹配
  private fun loadAdBlockUrl() {
    launch("adBlockUrl") {
      // The asset holds a JSON array of strings, read as a Set so duplicate rules collapse into
      // one.
      val type = object : TypeToken<Set<String>>() {}.type
      val set = SettingManager.gson.fromJson<Set<String>>(
        resources.assets.open("filterUrl.json", AssetManager.ACCESS_BUFFER).use {
          InputStreamReader(it, Charsets.UTF_8).buffered().readText()
        },
        type
      )
      // The list is built fully and then assigned in one step, so readers see either null or the
      // complete list. Each rule's text is inserted into the pattern as is, so characters such as
      // . or ? act as regex syntax.
      adBlockUrl = set.mapTo(CopyOnWriteArrayList()) {
        Regex("""\A$it.*""")
      }
    }
  }
  
  protected fun parseArument() {
    arguments?.run {
      // mUrl becomes null when the key is absent.
      mUrl = if (this.containsKey(EXTRA_PARAM_URL)) {
        arguments?.getString(EXTRA_PARAM_URL)
      } else {
        null
      }
    }
  }
  
  protected fun loadUrl(url: String?) {
    // A non-empty argument replaces mUrl; null or empty reloads the stored one.
    if (!TextUtils.isEmpty(url)) {
      mUrl = url
    }
    if (TextUtils.isEmpty(mUrl)) {
      return
    }
    // Nothing is loaded until initView has found the progress bar.
    mProgressBar ?: return
    // Offline: if nothing has loaded yet (progress still 0) the empty layout shows status 2,
    // otherwise the current page stays with the empty layout hidden; either way the refresh
    // spinner stops.
    if (!NetUtils.isNetworkAvailable(activity)) {
      if (mProgressBar!!.progress <= 0) {
        mEmptyLayout?.setEmptyStatus(2)
      } else {
        mEmptyLayout?.hide()
      }
      mSwipeRefresh?.isRefreshing = false
      return
    }
    mWebView?.loadUrl(mUrl!!)
    mSwipeRefresh?.isRefreshing = false
    
    // The listener is set again on every load, each call replacing the one before.
    mWebView?.setDownloadListener(object : DownloadListener {
      override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
      ) {
        if (url == null || TextUtils.isEmpty(url)) {
          return
        }
        // Only URLs starting with http are handled (this also covers https); other schemes are
        // ignored.
        if (url.startsWith("http") || url.startsWith("https")) {
          
          if (activity == null || activity!!.isFinishing) return
          
          // On API 23 and above without storage permission, the permission is requested and this
          // download is dropped; the link has to be opened again after granting.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(
                activity as Context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
              ) != PackageManager.PERMISSION_GRANTED
            ) {
              ActivityCompat.requestPermissions(
                activity as Activity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                818
              )
              return
            }
          }
          
          LogUtils.logi("web_import", "url:" + url)
          // URLDecoder.decode throws on malformed percent escapes, so runCatching falls back to
          // logging the raw URL.
          LogUtils.logi("web_import", "decode url:" + runCatching { URLDecoder.decode(url) }.getOrDefault(url))
          LogUtils.logi("web_import", "userAgent:" + userAgent)
          LogUtils.logi("web_import", "contentDisposition:" + contentDisposition)
          LogUtils.logi("web_import", "mimetype:" + mimetype)
          LogUtils.logi("web_import", "contentLength:" + contentLength)
          
          if (TextUtils.isEmpty(url)) {
            return
          }
          
          // An accepted file goes to WebDownloadManager and the download list dialog opens 100 ms
          // later on the main thread; a second download within 500 ms of the last accepted one is
          // ignored.
          if (checkUrl(url, contentDisposition!!, mimetype!!)) {
            if (System.currentTimeMillis() - mLastClick > 500) {
              WebDownloadManager.instance?.downloadFile(url, contentLength)
              mDisposes.add(
                AndroidSchedulers.mainThread().scheduleDirect({
                  DownloadListDialog.show((activity as ReaderBaseUiActivity))
                }, 100, TimeUnit.MILLISECONDS)
              )
              mLastClick = System.currentTimeMillis()
            }
          } else {
            
            var tail = ""
            val index = url.lastIndexOf(".")
            if (index > 0) {
              tail = url.substring(index + 1)
            }
            ToastUtil.showMessage("不支持的文件下载类型 ($tail)")
            
          }
        }
      }
    })
  }
  
  @Suppress("UNUSED_PARAMETER")
  fun checkUrl(url: String, contentDisposition: String, mimetype: String): Boolean {
    if (url.endsWith(".txt", true)) {
      return true
    }
    
    if (contentDisposition.isNullOrEmpty().not()) {
      val split = contentDisposition.split(";")
      if (!Utils.isEmptyList(split) && split.size > 1) {
        return true
      }
    }
    
    return false
  }
  
  /**
   * Always true here, so the top-of-page rule in the scroll listener alone decides whether
   * swipe-to-refresh is enabled.
   */
  protected fun isEnableSwipeRefreshLayout(): Boolean {
    return true
  }
  
  protected fun loadUrl() {
    loadUrl(null)
  }
  
  @SuppressLint("SetJavaScriptEnabled")
  protected fun initWebSetting(webview: WebView?, webSettings: WebSettings) {
    webSettings.javaScriptEnabled = true
    webSettings.useWideViewPort = true
    webSettings.loadsImagesAutomatically = true
    webSettings.setAppCacheEnabled(false)
    webSettings.setDatabaseEnabled(true)
    webSettings.domStorageEnabled = true
    webSettings.cacheMode = WebSettings.LOAD_DEFAULT
    webSettings.blockNetworkImage = false
    webSettings.javaScriptCanOpenWindowsAutomatically = true
    webSettings.textZoom = 100
    webSettings.builtInZoomControls = false
    webSettings.setSupportZoom(false)
    webSettings.displayZoomControls = false
    webSettings.loadWithOverviewMode = true
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Compatibility mode lets an https page load some http subresources such as images.
      webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
    // With no network at call time, pages come only from the cache; the mode is set per call and
    // nothing else changes it back.
    if (!NetUtils.isNetworkAvailable(activity)) {
      webSettings.cacheMode = WebSettings.LOAD_CACHE_ONLY
    }
  }
  
  override fun updateViews() {
    super.updateViews()
    // The page load starts first and the filter rules are read last, in the background, so
    // requests made before the rules arrive are not filtered.
    loadUrl()
    mWebView?.run {
      settings?.run { initWebSetting(mWebView, this) }
    }
    loadAdBlockUrl()
  }
  
  override fun onRetry() {
    loadUrl()
  }
  
  override fun onRefresh() {
    loadUrl()
  }
  
  override fun onResume() {
    super.onResume()
    MobclickAgent.onResume(activity)
    MobclickAgent.onPageStart(javaClass.simpleName)
  }
  
  override fun onPause() {
    super.onPause()
    MobclickAgent.onPause(activity)
    MobclickAgent.onPageEnd(javaClass.simpleName)
  }
  
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun handleImportEvent(importEvent: ImportEvent) {
    // Every ImportEvent dismisses the loading indicator, but a toast appears only when the tag is
    // this class's name; codes other than 1 and 0 show nothing.
    dismissLoading()
    if (importEvent.code == 1) {
      if (importEvent.tag == this.javaClass.name) {
        ToastUtil.showMessage("成功加入书架")
      }
    } else if (importEvent.code == 0) {
      if (importEvent.tag == this.javaClass.name) {
        ToastUtil.showMessage("加入书架失败:${importEvent.errorDesc}")
      }
    }
  }
  
  override fun onDestroy() {
    super.onDestroy()
    // After this, mWebView is null, so later loads and download callbacks through it do nothing.
    EventBus.getDefault().unregister(this)
    
    for (itRxBus in mDisposes) {
      if (!itRxBus.isDisposed) {
        itRxBus.dispose()
      }
    }
    
    mWebView?.removeAllViews()
    mWebView?.destroy()
    mWebView = null
  }
  
  fun getWebview(): WebView? {
    return mWebView
  }
  
  protected fun isLazyLoad(): Boolean {
    return false
  }
  
  /**
   * Base for page callbacks; InnerWebView installs an anonymous subclass that adds request
   * filtering and its own link rules.
   */
  private open inner class InnerWebViewClient : WebViewClient() {
    
    /**
     * Set on the first page start, so the empty layout's status 1 is shown once per client and not
     * on later navigations.
     */
    var isFirst = false
    
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
      super.onPageStarted(view, url, favicon)
      
      mProgressBar?.progress = 0
      DisplayUtils.visible(mProgressBar)
      if (!isFirst) {
        mEmptyLayout?.setEmptyStatus(1)
        isFirst = true
      }
    }
    
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // On API 21 and above every link is loaded in this same WebView.
        view?.loadUrl(request?.url.toString())
        return true
      } else {
        return super.shouldOverrideUrlLoading(view, request)
      }
    }
    
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
      // Non-http links go to other apps through ACTION_VIEW; if no app takes them the error is
      // swallowed and the link is still consumed.
      if (url != null && !url.startsWith("http") && !url.startsWith("https")) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        
        try {
          startActivity(intent)
        } catch (e: Throwable) {
        }
        
        return true
      } else {
        view?.loadUrl(url!!)
      }
      return true
    }
    
    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      DisplayUtils.gone(mProgressBar)
      mEmptyLayout?.hide()
    }
    
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: android.net.http.SslError?) {
      super.onReceivedSslError(view, handler, error)
      // Any certificate error cancels the load, so the page with that certificate is not shown.
      handler?.cancel()
    }
    
  }
  
  /**
   * Applies the fragment's settings, chrome client and filtering client while it is constructed.
   */
  inner class InnerWebView(context: Context?) : MyWebView(context) {
    
    inner class InnerWebChromeClient : android.webkit.WebChromeClient() {
      
      override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: android.webkit.JsResult?
      ): Boolean {
        
        // Returning true marks the alert as handled, so no dialog appears once the fragment is
        // detached or its activity is finishing.
        if (!isAdded || activity == null) {
          return true
        }
        
        if (activity?.isFinishing == true) {
          return true
        }
        
        val builder = android.app.AlertDialog.Builder(activity)
        builder.setTitle("提示")
          .setMessage(message)
          .setPositiveButton("确定", null)
        
        // 屏蔽所有按键事件
        builder.setOnKeyListener(object : android.content.DialogInterface.OnKeyListener {
          override fun onKey(dialog: android.content.DialogInterface?, keyCode: Int, event: android.view.KeyEvent?): Boolean {
            return true
          }
        })
        // 禁止响应按back键的事件
        builder.setCancelable(false)
        val dialog = builder.create()
        
        if (activity?.isFinishing == false) {
          dialog.show()
        }
        
        // The result is confirmed as soon as the dialog is shown, so the page's script carries on
        // while the dialog is still on screen.
        result?.confirm()
        return true
      }
      
      override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: android.webkit.JsResult?
      ): Boolean {
        if (!isAdded || activity == null) {
          return true
        }
        if (activity?.isFinishing == true) {
          return true
        }
        
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("提示").setMessage(message)
          .setPositiveButton("确定") { dialog, which -> result?.confirm() }
          .setNeutralButton("取消") { dialog, which -> result?.cancel() }
        
        // Cancelling the dialog cancels the JavaScript result, the same as the 取消 button.
        builder.setOnCancelListener {
          result?.cancel()
        }
        // Every key, back included, is consumed, so the dialog closes only through its buttons.
        builder.setOnKeyListener { dialog, keyCode, event ->
          LogUtils.logv("onJsConfirm", "keyCode==" + keyCode + "event=" + event)
          true
        }
        val dialog = builder.create()
        if (activity?.isFinishing == false) {
          dialog.show()
        }
        return true
      }
      
      override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Progress only moves forward: a lower value such as 30 after 70 is ignored until
        // onPageStarted resets the bar to 0. Reaching 100 hides the bar and the empty layout.
        if (mProgressBar != null) {
          if (mProgressBar!!.progress < newProgress) {
            mProgressBar?.setProgress(newProgress)
            mProgressBar?.setVisibility(View.VISIBLE)
            
            if (newProgress >= 100) {
              mProgressBar?.setVisibility(View.GONE)
              mEmptyLayout?.hide()
            }
          }
        }
      }
      
      override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: android.webkit.JsPromptResult?
      ): Boolean {
        // Prompts keep the default WebView behaviour.
        return super.onJsPrompt(view, url, message, defaultValue, result)
      }
      
      override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (TextUtils.isEmpty(title)) {
          return
        }
        // Any title containing "404" or "500" as a separate number, or "Error", replaces the page
        // with a blank one. For example, a page titled "Error loading" is cleared.
        if (title?.let { Regex("""\b(404|500)\b""").containsMatchIn(it) } == true
          || title?.contains("Error") == true
        ) {
          view?.loadUrl("about:blank")
        }
      }
      
    }
    
    init {
      // Settings are applied at construction so they are in place before the first load.
      initWebSetting(this, settings)
      setWebChromeClient(InnerWebChromeClient())
      // This client is replaced by the next call; only the anonymous subclass below stays
      // installed.
      setWebViewClient(InnerWebViewClient())
      setWebViewClient(object : InnerWebViewClient() {
        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
          // Both overloads run the URL through block() before the request goes to the network.
          block(url)?.let { return it }
          LogUtils.logi("url " + url)
          return super.shouldInterceptRequest(view, url)
        }
        
        override fun shouldInterceptRequest(
          view: WebView?,
          request: WebResourceRequest?
        ): WebResourceResponse? {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            request?.url?.toString()?.let { url ->
              block(url)?.let { return it }
              LogUtils.logi("url " + url)
            }
          }
          return super.shouldInterceptRequest(view, request)
        }
        
        // 命中过滤规则时返回空响应以拦截请求
        private fun block(url: String?): WebResourceResponse? {
          url ?: return null
          val firstOrNull = adBlockUrl?.firstOrNull { it.containsMatchIn(url) }
          firstOrNull?.let {
            Log.e("url " + url)
            // An empty response with no mime type, encoding or body stands in for the blocked
            // resource.
            return WebResourceResponse(null, null, null)
          }
          return null
        }
        
        override fun shouldOverrideUrlLoading(
          view: WebView?,
          request: WebResourceRequest?
        ): Boolean {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val url = request?.url.toString()
            // Routes API 21+ requests to the string overload below, which replaces the base
            // class's link rules for this client.
            return shouldOverrideUrlLoading(view, url)
          } else {
            return super.shouldOverrideUrlLoading(view, request)
          }
        }
        
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
          // Null and non-http links are consumed without navigating or opening another app; for
          // http(s) URLs false lets the WebView load the page itself.
          if (url == null || !url.startsWith("http")) {
            return true
          }
          return false
        }
      })
    }
    
  }
}
