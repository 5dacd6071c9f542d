/*
 * Small helpers over LegacyUtils and the system clipboard.
 */
package com.zomato.zdatakit.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.zomato.android.zcommons.utils.LegacyUtils

/**
 * Opens deeplinks and copies text for the app's screens.
 */
object Utils {

    fun openDeeplink(context: Context?, url: String?) = LegacyUtils.openDeeplink(context, url, null)

    /**
     * Does nothing without a context or text. The text is also the clip's label, and the toast
     * shows only for non-empty toastText.
     */
    fun copyToClipboard(context: Context?, text: String?, toastText: String?) {
        if (context == null || text == null) return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        if (!toastText.isNullOrEmpty()) Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
    }
}
