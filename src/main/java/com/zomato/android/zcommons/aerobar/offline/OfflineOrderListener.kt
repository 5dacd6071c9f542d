package com.zomato.android.zcommons.aerobar.offline

import android.view.View

/**
 * The offline error page that lists the user's orders; links open from its anchor view's context.
 */
interface OfflineOrderListener {
    val anchorView: View
}
