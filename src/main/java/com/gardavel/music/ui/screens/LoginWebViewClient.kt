package com.gardavel.music.ui.screens

import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

/**
 * The login page's client: once a page of the music site has loaded, it stores the site's cookie
 * in [innerTubeCookie] and asks the page for its visitor data (answered through the "Android"
 * bridge). The account fields are kept for the account page to fill.
 */
class LoginWebViewClient(
    private val innerTubeCookie: MutableState<*>,
    @Suppress("unused") private val accountName: MutableState<*>,
    @Suppress("unused") private val accountEmail: MutableState<*>,
    @Suppress("unused") private val accountChannelHandle: MutableState<*>,
    private val webView: WebView,
) : WebViewClient() {
    @Suppress("UNCHECKED_CAST")
    override fun onPageFinished(view: WebView?, url: String?) {
        if (url != null && url.startsWith("https://music.youtube.com")) {
            (innerTubeCookie as MutableState<Any?>).value = CookieManager.getInstance().getCookie(url)
            webView.loadUrl("javascript:Android.onRetrieveVisitorData(window.yt.config_.VISITOR_DATA)")
        }
    }
}
