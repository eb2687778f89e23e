package cn.torretia.newmymvpkotlin.activity

import android.annotation.SuppressLint
import android.webkit.WebViewClient
import cn.torretia.newmymvpkotlin.base.BaseActivity
import cn.torretia.newmymvpkotlin.databinding.ActivityServiceH5Binding

/**
 * A web page under a title bar: the customer service page here; AgreementActivity and
 * BeianUrlActivity show their pages through the same screen.
 */
open class ServiceH5Activity : BaseActivity<ActivityServiceH5Binding>() {

    /** The title and the address of the page. */
    open fun page(): Pair<String, String> = "在线客服" to "file:///android_asset/html/service.html"

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        val (title, url) = page()
        binding.llAboutTitle.titleView.text = title
        binding.webView.settings.javaScriptEnabled = true
        // Links open in this WebView instead of an outside browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(url)
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }
}
