package com.zomato.android.zcommons.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object ZomatoShareUtil {

    /**
     * The authority of the app's FileProvider, which serves the files it shares.
     */
    @JvmStatic
    fun getFileProviderAuthority(context: Context): String = "${context.packageName}.fileprovider"

    /**
     * Opens the share sheet with the file at [path] and an optional [message].
     */
    @JvmStatic
    @JvmOverloads
    fun shareImage(path: String, context: Context, message: String? = null, mimeType: String = "image/png") {
        val uri = FileProvider.getUriForFile(context, getFileProviderAuthority(context), File(path))
        val send = Intent(Intent.ACTION_SEND)
            .setType(mimeType)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        message?.takeIf { it.isNotEmpty() }?.let { send.putExtra(Intent.EXTRA_TEXT, it) }
        startActivitySafely(context, Intent.createChooser(send, null))
    }
}
