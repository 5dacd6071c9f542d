package com.zomato.zimageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.LruCache
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import java.io.File
import java.io.IOException
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Loads images with okhttp and BitmapFactory (Glide is not on the class path), caching them in memory.
 */
object ZImageLoader {

    interface ImageLoaderListener {
        fun onLoadStarted()

        fun onResourceReady(view: View?, bitmap: Bitmap?)

        fun onLoadFailed(view: View?, e: Exception?, throwables: MutableList<Throwable>?)
    }

    private val client: OkHttpClient by lazy { OkHttpClient() }

    private val executor = Executors.newFixedThreadPool(3)

    private val mainHandler = Handler(Looper.getMainLooper())

    private val memoryCache = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 8 / 1024).toInt()) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
    }

    private val preloadedScaleTypes = ConcurrentHashMap<String, ImageView.ScaleType>()

    private val latestRequests = WeakHashMap<ImageView, String>()

    fun preload(url: String?, priority: Int, scaleType: ImageView.ScaleType?, listener: ImageLoaderListener?) {
        if (url.isNullOrBlank()) {
            listener?.onLoadFailed(null, IOException("empty url"), null)
            return
        }
        scaleType?.let { preloadedScaleTypes[url] = it }
        listener?.onLoadStarted()
        executor.execute {
            val previousPriority = Thread.currentThread().priority
            Thread.currentThread().priority = priority.coerceIn(Thread.MIN_PRIORITY, Thread.MAX_PRIORITY)
            try {
                val bitmap = memoryCache.get(url) ?: readBytes(null, url)?.let { decode(it, 0, 0) }?.also { memoryCache.put(url, it) }
                if (bitmap != null) {
                    mainHandler.post { listener?.onResourceReady(null, bitmap) }
                } else {
                    postFailure(null, IOException("cannot load $url"), listener)
                }
            } catch (e: Exception) {
                postFailure(null, e, listener)
            } finally {
                Thread.currentThread().priority = previousPriority
            }
        }
    }

    fun loadImage(
        imageView: ImageView?,
        progressBar: ProgressBar?,
        url: String?,
        placeholderRes: Int,
        width: Int,
        height: Int,
        listener: ImageLoaderListener?,
        skipMemoryCache: Boolean
    ) {
        imageView ?: return
        if (placeholderRes != 0) imageView.setImageResource(placeholderRes)
        if (url.isNullOrBlank()) {
            listener?.onLoadFailed(imageView, IOException("empty url"), null)
            return
        }
        latestRequests[imageView] = url
        preloadedScaleTypes[url]?.let { imageView.scaleType = it }
        val cacheKey = "$url@${width}x$height"
        val cached = if (skipMemoryCache) null else memoryCache.get(cacheKey) ?: memoryCache.get(url)
        if (cached != null) {
            imageView.setImageBitmap(cached)
            listener?.onResourceReady(imageView, cached)
            return
        }
        progressBar?.visibility = View.VISIBLE
        listener?.onLoadStarted()
        val appContext = imageView.context.applicationContext
        executor.execute {
            val bitmap = try {
                readBytes(appContext, url)?.let { decode(it, width, height) }
            } catch (e: Exception) {
                mainHandler.post { progressBar?.visibility = View.GONE }
                postFailure(imageView, e, listener)
                return@execute
            }
            mainHandler.post { progressBar?.visibility = View.GONE }
            if (bitmap == null) {
                postFailure(imageView, IOException("cannot load $url"), listener)
                return@execute
            }
            if (!skipMemoryCache) memoryCache.put(cacheKey, bitmap)
            mainHandler.post {
                if (latestRequests[imageView] == url) imageView.setImageBitmap(bitmap)
                listener?.onResourceReady(imageView, bitmap)
            }
        }
    }

    fun loadBitmap(context: Context?, drawableRes: Int, width: Int, height: Int, listener: ImageLoaderListener?) {
        context ?: return
        val appContext = context.applicationContext
        listener?.onLoadStarted()
        executor.execute {
            val bitmap = try {
                decodeResource(appContext, drawableRes, width, height)
            } catch (e: Exception) {
                postFailure(null, e, listener)
                return@execute
            }
            if (bitmap != null) {
                mainHandler.post { listener?.onResourceReady(null, bitmap) }
            } else {
                postFailure(null, IOException("cannot decode drawable $drawableRes"), listener)
            }
        }
    }

    private fun postFailure(view: View?, e: Exception, listener: ImageLoaderListener?) {
        mainHandler.post { listener?.onLoadFailed(view, e, mutableListOf<Throwable>(e)) }
    }

    private fun readBytes(context: Context?, url: String): ByteArray? {
        val uri = Uri.parse(url)
        return when (uri.scheme) {
            "http", "https" -> client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) response.body?.bytes() else null
            }
            "content", "android.resource" -> context?.contentResolver?.openInputStream(uri)?.use { it.readBytes() }
            "file" -> File(uri.path.orEmpty()).takeIf { it.isFile }?.readBytes()
            else -> File(url).takeIf { it.isFile }?.readBytes()
        }
    }

    private fun decode(bytes: ByteArray, width: Int, height: Int): Bitmap? {
        val options = BitmapFactory.Options()
        if (width > 0 && height > 0) {
            options.inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            options.inSampleSize = sampleSize(options.outWidth, options.outHeight, width, height)
            options.inJustDecodeBounds = false
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
    }

    private fun decodeResource(context: Context, drawableRes: Int, width: Int, height: Int): Bitmap? {
        val bitmap = BitmapFactory.decodeResource(context.resources, drawableRes)
        if (bitmap != null) {
            return if (width > 0 && height > 0) Bitmap.createScaledBitmap(bitmap, width, height, true) else bitmap
        }
        val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return null
        val targetWidth = if (width > 0) width else drawable.intrinsicWidth.coerceAtLeast(1)
        val targetHeight = if (height > 0) height else drawable.intrinsicHeight.coerceAtLeast(1)
        val result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, targetWidth, targetHeight)
        drawable.draw(Canvas(result))
        return result
    }

    private fun sampleSize(outWidth: Int, outHeight: Int, width: Int, height: Int): Int {
        var sampleSize = 1
        while (outWidth / (sampleSize * 2) >= width && outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2
        }
        return sampleSize
    }
}
