/*
 * Wraps Glide for the app, and init must run first. init stores the application context and keeps
 * the disk cache strategy provider. It also replaces Glide's url loader with one on the app's
 * OkHttp client, plus an interceptor that reports response sizes. preload fetches a url into
 * Glide's caches and can remember a scale type, which a later loadImage of that url applies.
 * loadImage puts a url into an ImageView. loadBitmap decodes a drawable resource on a background
 * thread and posts its result to the main thread. Listeners hear start, success and failure.
 */
package com.zomato.zimageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * The app's image loader: loads images through Glide, keeping them on disk as the app's
 * DiskCacheStrategyProvider says, and downloads them through the app's ImageLoaderCommunicator.
 */
object ZImageLoader {

    /**
     * throwables carries a failure's causes and may be null.
     */
    interface ImageLoaderListener {
        fun onLoadStarted()

        fun onResourceReady(view: View?, bitmap: Bitmap?)

        fun onLoadFailed(view: View?, e: Exception?, throwables: MutableList<Throwable>?)
    }

    /**
     * Set by init. preload fails without it; the other loads take their context from their own
     * arguments.
     */
    private var appContext: Context? = null

    /** Decides how Glide keeps downloaded images on disk; AUTOMATIC until the app sets one. */
    private var diskCacheStrategyProvider: DiskCacheStrategyProvider? = null

    /**
     * Three background threads decode resources for loadBitmap, so at most three decodes run at
     * once.
     */
    private val executor = Executors.newFixedThreadPool(3)

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Entries are only ever added, so a url keeps its preloaded scale type for the life of the
     * process.
     */
    private val preloadedScaleTypes = ConcurrentHashMap<String, ImageView.ScaleType>()

    /**
     * Called by the app at start with its context, its disk cache strategy, and the communicator
     * whose client downloads the images and which checks each downloaded image's size.
     */
    fun init(context: Context, diskCacheStrategyProvider: DiskCacheStrategyProvider, communicator: ImageLoaderCommunicator) {
        // The application context keeps this long-lived object from holding an activity.
        appContext = context.applicationContext
        this.diskCacheStrategyProvider = diskCacheStrategyProvider
        // newBuilder keeps the app client's settings and adds the size check on top.
        val client = communicator.createHttpClient().newBuilder()
            .addNetworkInterceptor { chain ->
                chain.proceed(chain.request()).also { response ->
                    // A body of unknown length (-1) can't be checked.
                    response.body?.contentLength()?.takeIf { it >= 0 }?.let {
                        communicator.checkImageSize(it, chain.request().url.toString())
                    }
                }
            }
            .build()
        // Glide.get returns the process-wide instance, so every GlideUrl load in the app goes
        // through this client from now on.
        Glide.get(context).registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }

    /**
     * Asked on every request, so the provider may change its answer between loads.
     */
    private fun diskCacheStrategy(): DiskCacheStrategy =
        diskCacheStrategyProvider?.getDiskCacheStrategy() ?: DiskCacheStrategy.AUTOMATIC

    /**
     * Each method returns false so Glide still sets the bitmap or the error on the target. The
     * progress bar hides on either outcome.
     */
    private fun glideListener(view: View?, progressBar: ProgressBar?, listener: ImageLoaderListener?) =
        object : RequestListener<Bitmap> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                progressBar?.visibility = View.GONE
                // rootCauses lists the failure's underlying exceptions; it is null when Glide
                // gives no exception.
                listener?.onLoadFailed(view, e, e?.rootCauses)
                return false
            }

            override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                progressBar?.visibility = View.GONE
                listener?.onResourceReady(view, resource)
                return false
            }
        }

    /**
     * priority takes Thread priority values. A null or blank url, or a call before init, fails at
     * once with a null view.
     */
    fun preload(url: String?, priority: Int, scaleType: ImageView.ScaleType?, listener: ImageLoaderListener?) {
        val context = appContext
        if (url.isNullOrBlank() || context == null) {
            listener?.onLoadFailed(null, IOException("empty url"), null)
            return
        }
        // Stored before the fetch, so a loadImage right after already gets the scale type.
        scaleType?.let { preloadedScaleTypes[url] = it }
        listener?.onLoadStarted()
        // Thread priorities run 1..10: the upper ones fetch first.
        val glidePriority = when {
            // For example, 10 maps to IMMEDIATE, 7 to HIGH, 5 to NORMAL and 1 to LOW, and values
            // above 10 also give IMMEDIATE.
            priority >= Thread.MAX_PRIORITY -> Priority.IMMEDIATE
            priority > Thread.NORM_PRIORITY -> Priority.HIGH
            priority == Thread.NORM_PRIORITY -> Priority.NORMAL
            else -> Priority.LOW
        }
        // preload fills Glide's caches without a target, and the listener still gets the bitmap.
        Glide.with(context).asBitmap().load(url)
            .diskCacheStrategy(diskCacheStrategy())
            .priority(glidePriority)
            .listener(glideListener(null, null, listener))
            .preload()
    }

    /**
     * A placeholderRes of 0 means no placeholder, and a zero width or height lets Glide size the
     * image to the view.
     */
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
        // A null view returns without calling the listener.
        imageView ?: return
        // Shown at once, even when the url turns out to be blank below.
        if (placeholderRes != 0) imageView.setImageResource(placeholderRes)
        if (url.isNullOrBlank()) {
            listener?.onLoadFailed(imageView, IOException("empty url"), null)
            return
        }
        preloadedScaleTypes[url]?.let { imageView.scaleType = it }
        progressBar?.visibility = View.VISIBLE
        listener?.onLoadStarted()
        // Glide.with(imageView) ties the request to the view's lifecycle, and into replaces any
        // earlier request on the same view.
        var request = Glide.with(imageView).asBitmap().load(url)
            .diskCacheStrategy(diskCacheStrategy())
            .skipMemoryCache(skipMemoryCache)
        if (placeholderRes != 0) request = request.placeholder(placeholderRes)
        // Both sizes must be positive: a size of 200x0, for example, loads at the view's own size.
        if (width > 0 && height > 0) request = request.override(width, height)
        request.listener(glideListener(imageView, progressBar, listener)).into(imageView)
    }

    /**
     * onLoadStarted fires on the calling thread, and the result or failure is posted to the main
     * thread. A null context returns without any callback.
     */
    fun loadBitmap(context: Context?, drawableRes: Int, width: Int, height: Int, listener: ImageLoaderListener?) {
        context ?: return
        val appContext = context.applicationContext
        listener?.onLoadStarted()
        executor.execute {
            // Exceptions from decoding, such as an unknown resource id, become a posted failure.
            val bitmap = try {
                decodeResource(appContext, drawableRes, width, height)
            } catch (e: Exception) {
                postFailure(null, e, listener)
                return@execute
            }
            if (bitmap != null) {
                mainHandler.post { listener?.onResourceReady(null, bitmap) }
            } else {
                // Null means the resource could be read neither as a bitmap nor as a drawable.
                postFailure(null, IOException("cannot decode drawable $drawableRes"), listener)
            }
        }
    }

    private fun postFailure(view: View?, e: Exception, listener: ImageLoaderListener?) {
        // The exception itself is the only entry in throwables.
        mainHandler.post { listener?.onLoadFailed(view, e, mutableListOf<Throwable>(e)) }
    }

    private fun decodeResource(context: Context, drawableRes: Int, width: Int, height: Int): Bitmap? {
        // Bitmap files decode here directly; vectors and other drawables give null and are drawn
        // below instead.
        val bitmap = BitmapFactory.decodeResource(context.resources, drawableRes)
        if (bitmap != null) {
            // Scaled with filtering, and only when both sizes are positive.
            return if (width > 0 && height > 0) Bitmap.createScaledBitmap(bitmap, width, height, true) else bitmap
        }
        val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return null
        // Missing sizes fall back to the drawable's own. coerceAtLeast(1) is needed because
        // createBitmap rejects 0 and a color drawable reports -1. For example, width 0 gives 24 on
        // a 24x24 vector and 1 on a color drawable.
        val targetWidth = if (width > 0) width else drawable.intrinsicWidth.coerceAtLeast(1)
        val targetHeight = if (height > 0) height else drawable.intrinsicHeight.coerceAtLeast(1)
        val result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, targetWidth, targetHeight)
        drawable.draw(Canvas(result))
        return result
    }
}
