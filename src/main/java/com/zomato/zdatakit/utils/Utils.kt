package com.zomato.zdatakit.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * Opens deeplinks and copies text for the app's screens.
 */
object Utils {

    fun openDeeplink(context: Context?, url: String?) {
        if (context == null || url.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) == null) intent.setPackage(null)
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }

    fun copyToClipboard(context: Context?, text: String?, toastText: String?) {
        if (context == null || text == null) return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        if (!toastText.isNullOrEmpty()) Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show()
    }
}
