package com.cyvanex.tellefen.ui.bookstore.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.bookshelf.view.MyWebView

/**
 * A bookstore tab whose page is a web address (the tab's jumpUrl): it shows that page in a web view
 * and keeps link taps inside it.
 */
class BookStoreWebFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bookstore_web_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val webView = view.findViewById<MyWebView>(R.id.bookStore_webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        arguments?.getString(JUMP_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        private const val JUMP_URL = "jumpUrl"

        /** No page for an empty address: the caller then leaves the tab out. */
        fun newInstance(jumpUrl: String?): BookStoreWebFragment? =
            if (jumpUrl.isNullOrEmpty()) null
            else BookStoreWebFragment().apply { arguments = Bundle().apply { putString(JUMP_URL, jumpUrl) } }
    }
}
