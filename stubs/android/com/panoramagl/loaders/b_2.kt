// Stand-in for PanoramaGL (a panorama renderer), which no Maven repository serves: the
// panorama's JSON loader, with only the members that the app calls. Images come from http(s)
// URLs through the view's download queue, or from file:// and res:// (raw resource) URLs.
package com.panoramagl.loaders

import com.panoramagl.PLCubicPanorama
import com.panoramagl.PLIView
import com.panoramagl.PLImage
import com.panoramagl.PLPanoramaBase
import com.panoramagl.downloaders.b_2 as DownloadListener
import com.panoramagl.downloaders.c_2 as Download
import com.panoramagl.enumerations.PLCubeFaceOrientation
import com.panoramagl.enumerations.PLTextureColorFormat
import com.panoramagl.enumerations.PLViewParameterType
import com.panoramagl.hotspots.c_2 as Hotspot
import java.io.File
import org.json.JSONObject

class b_2(@JvmField val b: PLIView) : PLLoaderBase() {
    /** The JSON, whether to start the downloads at once, the settings kept, the hotspot images by URL. */
    @JvmField var h: JSONObject? = null
    @JvmField var i = true
    @JvmField var j: PLViewParameterType = PLViewParameterType.a(0)
    @JvmField val k = HashMap<String, PLImage?>()
    var loaded: PLPanoramaBase? = null

    fun q1(error: Throwable) {
        listener?.A(this, error.message ?: error.toString())
    }

    fun r1(url: String, format: PLTextureColorFormat): PLImage? = readLocal(url)?.let { PLImage(it) }

    fun s1(url: String, format: PLTextureColorFormat): PLImage? = r1(url, format)

    fun u1(panorama: PLCubicPanorama, face: PLCubeFaceOrientation, images: JSONObject, name: String, urlBase: String, hasPreview: Boolean, format: PLTextureColorFormat) {
        if (!images.has(name)) {
            if (!hasPreview) throw RuntimeException("images.$name property not exist")
            return
        }
        val url = p1(images.getString(name), urlBase)
        if (t1(url)) b.Af().a(Download(url, listener { panorama.faces[face] = it })) else panorama.faces[face] = r1(url, format)
    }

    fun v1(hotspot: Hotspot, image: String, urlBase: String, format: PLTextureColorFormat) {
        val url = p1(image, urlBase)
        if (t1(url)) b.Af().a(Download(url, listener { k[url] = it; hotspot.image = it })) else hotspot.image = k.getOrPut(url) { r1(url, format) }
    }

    private fun listener(onImage: (PLImage) -> Unit) = object : DownloadListener {
        override fun o(bytes: ByteArray) = onImage(PLImage(bytes))
        override fun l(error: String) = q1(Exception(error))
    }

    private fun readLocal(url: String): ByteArray? = when {
        url.startsWith("file://") -> File(url.removePrefix("file://")).takeIf { it.exists() }?.readBytes()
        url.startsWith("res://") -> {
            val context = b.getContext()
            val id = context.resources.getIdentifier(url.removePrefix("res://").substringBeforeLast('.'), "raw", context.packageName)
            if (id == 0) null else context.resources.openRawResource(id).use { it.readBytes() }
        }
        else -> null
    }

    /** Sets a downloaded image on the panorama once its download ends. */
    inner class d_2(private val panorama: PLPanoramaBase, private val format: PLTextureColorFormat) : DownloadListener {
        override fun o(bytes: ByteArray) {
            (panorama as? com.panoramagl.n)?.C(PLImage(bytes))
        }

        override fun l(error: String) = q1(Exception(error))
    }

    companion object {
        /** The URL of [path] under [urlBase], unless it is already absolute. */
        @JvmStatic
        fun p1(path: String, urlBase: String): String =
            if (path.contains("://")) path else urlBase.trimEnd('/') + "/" + path.trimStart('/')

        /** Whether [url] is fetched over the network. */
        @JvmStatic
        fun t1(url: String): Boolean = url.startsWith("http://") || url.startsWith("https://")
    }
}
