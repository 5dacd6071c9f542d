package com.application.zomato.activities

import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {

    @Test
    fun aRowOpensItsPageInTheWebView() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val rows = activity.requireViewById<LinearLayout>(R.id.about_us_rows)
        assertEquals(2, rows.childCount)

        rows.getChildAt(1).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals("Privacy policy", started.getStringExtra("title"))
        assertEquals(activity.getString(R.string.api_base_url) + "privacy", started.getStringExtra("url"))
    }
}
