/*
 * Robolectric tests of AboutUsActivity's two rows. One test checks the WebViewActivity intent a
 * row builds, and the other follows that intent into a real WebViewActivity. The second test then
 * fetches the loaded URL from ApiServer to check that the page is actually served there.
 */
package com.application.zomato.activities

import android.webkit.WebView
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {

    @Test
    fun aRowOpensItsPageInTheWebView() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val rows = activity.requireViewById<LinearLayout>(R.id.about_us_rows)
        // Row 0 is terms and row 1 is privacy policy.
        assertEquals(2, rows.childCount)

        rows.getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals("Privacy policy", started.getStringExtra("title"))
        // The page URL is the api_base_url string resource followed by the page's path.
        assertEquals(activity.getString(R.string.api_base_url) + "privacy", started.getStringExtra("url"))
    }

    @Test
    fun theTermsRowOpensAPageThatTheApiServes() {
        // Started before the activity so that the terms URL is reachable when it is fetched below.
        ApiServer.start()
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        activity.requireViewById<LinearLayout>(R.id.about_us_rows).getChildAt(0).performClick()
        // Launches WebViewActivity from the exact intent the row started, so its extras are the
        // ones the row set.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()

        // Robolectric's WebView does not fetch pages, so the shadow's last loaded URL is read and
        // fetched by hand below.
        val url = shadowOf(page.requireViewById<WebView>(R.id.web_view)).lastLoadedUrl
        val connection = URL(url).openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        assertTrue(connection.inputStream.reader().readText().contains("<title>terms</title>"))
    }
}
