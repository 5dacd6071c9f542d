/*
 * Hosts a game page in a web view and answers the page's permission requests. A request without
 * microphone capture is denied on the spot. A microphone request is kept in
 * pendingPermissionRequest while the app asks for the audio permission through
 * audioPermissionLauncher. Both the launcher's result and an already-held permission lead to
 * grantAudioCapture. A request the page cancels, a refusal, a grant and the view's destruction all
 * clear the held request.
 */
package com.zomato.android.zcommons.webview.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.application.zomato.R
import com.library.zomato.ordering.searchv14.view.TaskRunnable

/**
 * The ZPL game page in a web view. The page's microphone request is held in [pendingPermissionRequest]
 * until the app has the audio permission, then granted; any other request is denied.
 */
class ZPLWebFragment : WebViewFragment() {

    private var webView: WebView? = null

    /**
     * Registered as a field so it exists before the fragment is created, as
     * registerForActivityResult requires. On refusal the held request is denied and dropped.
     */
    private val audioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                grantAudioCapture()
            } else {
                pendingPermissionRequest?.deny()
                pendingPermissionRequest = null
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_zpl_web, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val web: WebView = view.requireViewById(R.id.zpl_web_view)
        webView = web
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        // Lets the page start audio or video without a user tap.
        web.settings.mediaPlaybackRequiresUserGesture = false
        web.webViewClient = WebViewClient()
        web.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                if (!request.resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                    request.deny()
                    return
                }
                // Kept before asking, so the launcher's callback can find it when the user
                // answers.
                pendingPermissionRequest = request
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    grantAudioCapture()
                } else {
                    audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                }
            }

            override fun onPermissionRequestCanceled(request: PermissionRequest) {
                // Only the request still held is cleared; a cancel for any other request is
                // ignored.
                if (pendingPermissionRequest == request) {
                    pendingPermissionRequest = null
                }
            }
        }
        val url = arguments?.getString(ARG_URL)
        // Saved history wins over the url argument; with neither, the web view stays empty.
        if (savedInstanceState != null) {
            web.restoreState(savedInstanceState)
        } else if (!url.isNullOrEmpty()) {
            web.loadUrl(url)
        }
    }

    /**
     * The grant runs on the view's thread, after the permission result has been delivered.
     */
    private fun grantAudioCapture() {
        // With no web view nothing is posted and the request stays held.
        webView?.post {
            TaskRunnable(this, 9).run()
            // A granted request is dropped, so no later path can deny it.
            pendingPermissionRequest = null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView?.saveState(outState)
    }

    override fun onDestroyView() {
        // The held request is dropped without an answer. The web view reference is cleared, so a
        // later grant finds nothing to post to.
        pendingPermissionRequest = null
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The argument key under which callers pass the page url.
         */
        const val ARG_URL = "url"
    }
}
