package com.zomato.android.zcommons.webview.ui

import android.webkit.PermissionRequest
import androidx.fragment.app.Fragment

/**
 * A page in a web view; a permission request of the page waits in [pendingPermissionRequest]
 * until it is granted or denied.
 */
open class WebViewFragment : Fragment() {
    var pendingPermissionRequest: PermissionRequest? = null
}
