/*
 * Builds its content as a single WebView in code and loads the url passed in through start().
 * JavaScript and DOM storage are switched on for the pages it shows.
 */
package com.quaronia.finevideo.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import unnamed.StringDecoder

/** Shows one web page (agreements, customer service) given by the url extra. */
class CommonWebActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    companion object {
        fun start(context: Context, url: String) {
            val intent = Intent(context, CommonWebActivity::class.java)
            // start and onCreate must use the same extra key; both take it from the same
            // StringDecoder call.
            intent.putExtra(StringDecoder.decode("", ""), url)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        intent.getStringExtra(StringDecoder.decode("", ""))?.let { webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        // Back walks the page history first and closes the activity only when there is no earlier
        // page.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The WebView is destroyed together with the activity so it does not outlive the page.
        webView.destroy()
        super.onDestroy()
    }
}
