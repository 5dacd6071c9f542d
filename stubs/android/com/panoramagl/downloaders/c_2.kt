// Stand-in for PanoramaGL (a panorama renderer), which no Maven repository serves: a
// download of one URL: z() fetches it at once, run() fetches it and tells the listener.
package com.panoramagl.downloaders

import java.net.URL

class c_2 @JvmOverloads constructor(val url: String, private val listener: b_2? = null) : Runnable {

    fun z(): ByteArray? = runCatching { URL(url).openStream().use { it.readBytes() } }.getOrNull()

    override fun run() {
        val bytes = z()
        if (bytes != null) listener?.o(bytes) else listener?.l("Download failed: $url")
    }
}
