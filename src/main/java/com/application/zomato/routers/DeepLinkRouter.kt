package com.application.zomato.routers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.jumbo2.Jumbo

/**
 * Opens the screen that a zomato:// deeplink names, then closes itself.
 */
class DeepLinkRouter : AppCompatActivity() {

    var hasLaunchedActivity: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent?.data
        val path = uri?.let { pathOf(it) }
        if (path != null && path in deepLinkPaths) {
            Jumbo.sendEvent("deeplink_opened", path, uri.toString(), null, "deeplink")
        }
        val home = Intent(this, HomeActivity::class.java)
        uri?.let { home.data = it }
        launchIntent(null, home)
    }

    /**
     * Starts [intent], above [parentIntent] when one is given, and finishes the router.
     */
    fun launchIntent(parentIntent: Intent?, intent: Intent) {
        if (parentIntent != null) {
            TaskStackBuilder.create(this).addNextIntent(parentIntent).addNextIntent(intent).startActivities()
        } else {
            startActivity(intent)
        }
        hasLaunchedActivity = true
        finish()
    }

    companion object {
        /**
         * The first segments of the deeplinks that the app serves, e.g. zomato://order/...
         */
        @JvmStatic
        val deepLinkPaths: Set<String> = setOf("home", "order", "restaurant", "search", "referral", "wallet", "review")

        private fun pathOf(uri: Uri): String? = uri.host ?: uri.pathSegments.firstOrNull()
    }
}
