/*
 * Shows one web page from the url and title in its launch intent, under a title bar that can fall
 * back to the page's own title. onCreate wires the views and the web view's clients, then restores
 * the history saved by onSaveInstanceState, or loads the url, or finishes when there is neither.
 * Back walks the web view's history before leaving, and onDestroy releases the web view.
 */
package com.zomato.android.zcommons.webview.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R

/**
 * Shows a web page under a title bar; back goes through the page's history first.
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val title = intent.getStringExtra(EXTRA_TITLE)
        val titleView = requireViewById<TextView>(R.id.web_view_title)
        titleView.text = title
        // A null or empty title hides the bar until onPageFinished can fill it from the page.
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        progressBar = requireViewById(R.id.web_view_progress)
        webView = requireViewById(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                progressBar.visibility = View.GONE
                // Only a missing title is replaced, so a title passed in the intent always wins
                // over the page's title.
                if (title.isNullOrEmpty() && !view?.title.isNullOrEmpty()) {
                    titleView.text = view?.title
                    titleView.visibility = View.VISIBLE
                }
            }
        }
        webView.webChromeClient = WebChromeClient()
        val url = intent.getStringExtra(EXTRA_URL)
        // On recreation the saved history is restored instead of reloading the url. With no saved
        // state and no url there is nothing to show, so the activity closes.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState)
        } else if (!url.isNullOrEmpty()) {
            webView.loadUrl(url)
        } else {
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the web view's history into the same bundle that onCreate hands to restoreState.
        webView.saveState(outState)
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Releases the web view's resources; the view is not used after this.
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"

        /**
         * The extra keys are private, so callers build the launch intent here. A null url makes
         * onCreate finish at once.
         */
        @JvmStatic
        fun newIntent(context: Context, title: String?, url: String?): Intent =
            Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
    }
}
