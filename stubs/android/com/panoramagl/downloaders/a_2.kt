// Stand-in for PanoramaGL (a panorama renderer), which no Maven repository serves: a panorama
// image download, with only the members that the app calls. p1 fetches the URL and hands its
// bytes (null when the fetch fails) to the listener.
package com.panoramagl.downloaders

import java.net.URL

class a_2(val url: String, val listener: (ByteArray?) -> Unit) {

    fun p1() {
        listener(runCatching { URL(url).openStream().use { it.readBytes() } }.getOrNull())
    }
}
