/*
 * Robolectric tests of app-wide providers. ImageDiskCacheProvider's strategy follows a long flag
 * in ZomatoApp's feature preferences, and the tests check that flag through ZImageLoader's disk
 * cache. They also cover the error event sent for an image at the size limit and the AeroBar
 * database that opens at start. Image tests first upload a PNG through ChatApiClient to ApiServer,
 * then load it through ZImageLoader, waiting up to ten seconds each time.
 */
package com.application.zomato.app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.library.zomato.jumbo2.Jumbo
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.chatsdk.chatcorekit.network.service.ChatApiClient
import com.zomato.zimageloader.ZImageLoader
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import stubs.ApiServer
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zomato.android.zcommons.aerobar.AeroBarDbHolder
import com.zomato.android.zcommons.aerobar.AeroBarEntity
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppProvidersTest {

    /**
     * commit writes synchronously, so the provider's next read already sees the new id.
     */
    private fun setStrategyFlag(id: Long) {
        ZomatoApp.instance.getSharedPreferences(ZomatoApp.FEATURE_PREFS, Context.MODE_PRIVATE)
            .edit().putLong("glide_disk_cache_strategy_id", id).commit()
    }

    @Test
    fun diskCacheStrategyFollowsTheFlag() {
        // With no flag stored, the strategy is expected to be RESOURCE.
        assertEquals(DiskCacheStrategy.RESOURCE, ImageDiskCacheProvider.getDiskCacheStrategy())
        setStrategyFlag(3)
        assertEquals(DiskCacheStrategy.ALL, ImageDiskCacheProvider.getDiskCacheStrategy())
        setStrategyFlag(5)
        assertEquals(DiskCacheStrategy.NONE, ImageDiskCacheProvider.getDiskCacheStrategy())
        // An id the app doesn't know falls back to AUTOMATIC.
        setStrategyFlag(0)
        assertEquals(DiskCacheStrategy.AUTOMATIC, ImageDiskCacheProvider.getDiskCacheStrategy())
    }

    /** Puts a small PNG on the stand-in API and answers its URL. */
    private fun uploadedImage(name: String): String {
        // Glide's singleton outlives an earlier test's application here: start it again on this one,
        // as ZomatoApp does.
        Glide.tearDown()
        // Restarts ZImageLoader on this test's application, with ImageDiskCacheProvider as its
        // cache strategy source.
        ZImageLoader.init(ZomatoApp.instance, ImageDiskCacheProvider, NetworkConfigHolder.networkCommunicator as ZomatoNetworkHeaders)
        ApiServer.start()
        // Every device has an id, which the app's headers send; Robolectric's has none until one is set.
        android.provider.Settings.Secure.putString(ZomatoApp.instance.contentResolver, "android_id", "device-1")
        // A 4 by 4 bitmap encoded as PNG keeps the upload small.
        val bytes = java.io.ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val text = "text/plain".toMediaType()
        // postUploadMedia suspends, so runBlocking waits until ApiServer has stored the file
        // before its URL is returned.
        runBlocking {
            ChatApiClient.chatNormalClientService(ZomatoApp.instance).postUploadMedia(
                "user/media/upload", name.toRequestBody(text), "image/png".toRequestBody(text),
                MultipartBody.Part.createFormData("file", name, bytes.toRequestBody("image/png".toMediaType()))
            )
        }
        // The upload's name becomes the last path segment of the URL the image is served from.
        return "http://127.0.0.1:8181/chat/media/$name"
    }

    /**
     * Loads url into a new ImageView and asserts that a bitmap was set. done is set on success and
     * on failure alike, so a failed load ends the wait early and then fails the assertion.
     */
    private fun load(url: String) {
        val view = ImageView(ZomatoApp.instance)
        var done = false
        ZImageLoader.loadImage(view, null, url, 0, 4, 4, object : ZImageLoader.ImageLoaderListener {
            override fun onLoadStarted() {}
            override fun onResourceReady(view: View?, bitmap: Bitmap?) { done = true }
            override fun onLoadFailed(view: View?, e: Exception?, throwables: MutableList<Throwable>?) { done = true }
        }, true)
        val deadline = System.currentTimeMillis() + 10_000
        // The image loads off the main thread and its result is delivered on the main looper,
        // which is idled here.
        while (!done && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(view.drawable is BitmapDrawable)
    }

    @Test
    fun imageLoaderKeepsImagesOnDiskAsTheFlagSays() {
        val url = uploadedImage("dish.png")
        // image_manager_disk_cache is Glide's default disk cache folder; entries whose names end
        // in .0 are cached files.
        val diskCache = File(ZomatoApp.instance.cacheDir, "image_manager_disk_cache")
        // NONE keeps nothing on disk; ALL keeps the downloaded image.
        setStrategyFlag(5)
        load(url)
        assertEquals(0, diskCache.listFiles()?.count { it.name.endsWith(".0") } ?: 0)
        setStrategyFlag(3)
        // The added query makes a different URL, so this load is not answered by the earlier one.
        load("$url?v=2")
        assertTrue(diskCache.listFiles()!!.any { it.name.endsWith(".0") })
    }

    @Test
    fun downloadedImageAtTheSizeLimitIsReported() {
        val url = uploadedImage("menu.png")
        // Counted before the load so that only events sent after it are searched.
        val before = ApiServer.receivedEvents().size()
        // A limit of 0 KB: every image is at or past it.
        ZomatoApp.instance.getSharedPreferences(ZomatoApp.FEATURE_PREFS, Context.MODE_PRIVATE)
            .edit().putLong("media_size_limit_image", 0).commit()
        load(url)
        Jumbo.prepare()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls ApiServer until at least one new event arrives, for ten seconds at most.
        while (ApiServer.receivedEvents().size() == before && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val events = ApiServer.receivedEvents()
        // single throws unless exactly one of the new events is from the app_error_metric table.
        val report = (before until events.size()).map { events[it].asJsonObject }.single { it["table"].asString == "app_error_metric" }
        assertTrue(report.toString().contains(url))
    }

    @Test
    fun aeroBarDatabaseIsOpenedAtStart() {
        val deadline = System.currentTimeMillis() + 10_000
        // The database is opened off the main thread at start, so the test polls until the holder
        // has it.
        while (AeroBarDbHolder.aeroBarDB == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertNotNull(AeroBarDbHolder.aeroBarDB)
        val dao = AeroBarDbHolder.aeroBarDB!!.aeroBarDao()
        // Room keeps the main thread free of database work.
        val ids = Executors.newSingleThreadExecutor().submit<List<String>> {
            dao.insert(AeroBarEntity("order-1", "order", true, 10))
            dao.insert(AeroBarEntity("order-2", "order", false, 20))
            // A second order-1 entity must not add a third row; the expected ids are order-1 then
            // order-2.
            dao.insert(AeroBarEntity("order-1", "order", true, 30))
            dao.getAll().map { it.aerobarId }
        }.get()
        assertEquals(listOf("order-1", "order-2"), ids)
    }
}
