/*
 * Downloads a remote file into the app's cache on a background thread, then opens sharing for it
 * from the main thread.
 */
package com.zomato.android.zcommons.clickAction

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zomato.android.zcommons.utils.ZomatoShareUtil
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.lib.data.action.DownloadFileAndShareActionData
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

object DownloadAndShareHandler {

    /**
     * One OkHttpClient, built on first use and reused by every download.
     */
    private val client by lazy { OkHttpClient() }

    /**
     * Downloads the file off the main thread into the cache and then opens the share sheet on it;
     * a failed download is logged and shares nothing.
     */
    @JvmStatic
    fun downloadAndShare(context: Context?, data: DownloadFileAndShareActionData) {
        // A null context or a blank URL returns without starting any work.
        val appContext = context?.applicationContext ?: return
        val url = data.url?.takeIf { it.isNotBlank() } ?: return
        // The name is the last path segment of fileName, or of the URL when fileName is blank,
        // with both slash kinds treated as separators. Blank, "." or ".." fall back to "download".
        // For example, "a/b/menu.pdf" gives "menu.pdf" and "docs/.." gives "download".
        val name = (data.fileName?.takeIf { it.isNotBlank() } ?: url).substringAfterLast('/').substringAfterLast('\\')
            .takeUnless { it.isBlank() || it == "." || it == ".." } ?: "download"
        Thread {
            try {
                val file = File(File(appContext.cacheDir, "downloads").apply { mkdirs() }, name)
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    check(response.isSuccessful) { "HTTP ${response.code} for $url" }
                    // Streams the body straight to the file, overwriting any earlier download with
                    // the same name.
                    file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                }
                // Posts to the main looper, because sharing starts UI.
                Handler(Looper.getMainLooper()).post {
                    ZomatoShareUtil.shareImage(file.absolutePath, context, null, data.mimeType ?: "*/*")
                }
            } catch (e: Exception) {
                // A non-2xx status, which fails the check above, lands here along with any I/O
                // error, and nothing is shared.
                AtomicLibProviderHolder.atomicLibProvider?.logException(e)
            }
        }.start()
    }
}
