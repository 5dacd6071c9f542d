package com.application.zomato.routers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.camera.camera2.internal.compat.w
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.zfe.ZFEActivity
import com.daldelia.quickdelivery.ui.screens.pdp.views.PdpActivity
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartInitModel
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartActivity
import com.library.zomato.ordering.menucart.models.MenuCuratorModel
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import com.library.zomato.ordering.newRestaurant.view.ResMenuCartActivity
import com.library.zomato.ordering.order.referral.ReferralActivity
import com.zomato.chatsdk.activities.ChatSDKMainActivity
import com.zomato.profile.ComposeProfileActivity
import com.zomato.profile.ProfileBaseActivity

/**
 * Opens the screen that a deeplink names (its host, e.g. zomato://chat?...), then closes itself.
 * A link whose screen is not in the app opens the home with the link.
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
        // review/<res_id>?review_id=: the review form, opened once the router's window is up.
        val reviewResId = if (path == "review") uri?.pathSegments?.firstOrNull()?.toIntOrNull() else null
        if (reviewResId != null) {
            window.decorView.post(w(this, reviewResId, uri?.getQueryParameter("review_id"), 1))
            return
        }
        val screen = uri?.let { screenIntent(it, path) }
        if (screen != null) {
            intent?.extras?.let { screen.putExtras(it) }
            launchIntent(null, screen)
            return
        }
        val home = Intent(this, HomeActivity::class.java)
        uri?.let { home.data = it }
        launchIntent(null, home)
    }

    // chat?k=v: the chat with the query as its extras; restaurant/<id>: its menu;
    // referral/<code> or referral?code=: the referral page; dine_checkout/<res_id>?session_id=:
    // the table's checkout cart, with the other query parameters as the page's.
    // pdp/<product_id>: the quick delivery product page.
    // group_order/<id>: the group order page; user/<user_id>: the user's profile.
    private fun screenIntent(uri: Uri, path: String?): Intent? = when (path) {
        "chat" -> Intent(this, ChatSDKMainActivity::class.java).also { chat ->
            uri.queryParameterNames.forEach { chat.putExtra(it, uri.getQueryParameter(it)) }
        }
        "restaurant" -> uri.pathSegments.firstOrNull()?.toIntOrNull()?.let { resId ->
            // A query with curation_collection_name or show_out_of_stock_items curates the menu.
            val collection = uri.getQueryParameter("curation_collection_name")
            val showOutOfStock = uri.getQueryParameter("show_out_of_stock_items")
            val curator = if (collection != null || showOutOfStock != null) MenuCuratorModel(collection, showOutOfStock != "false") else null
            Intent(this, ResMenuCartActivity::class.java)
                .putExtra(ResMenuCartActivity.EXTRA_INIT_MODEL, ResMenuInitModel(resId, curatorModel = curator))
        }
        "referral" -> (uri.getQueryParameter("code") ?: uri.pathSegments.firstOrNull())?.let { code ->
            Intent(this, ReferralActivity::class.java).putExtra(ReferralActivity.EXTRA_PROMO_CODE, code)
        }
        "dine_checkout" -> uri.pathSegments.firstOrNull()?.let { resId ->
            val params = HashMap<String, String>()
            uri.queryParameterNames.forEach { key -> uri.getQueryParameter(key)?.let { params[key] = it } }
            Intent(this, DineCheckoutCartActivity::class.java).putExtra(
                "init_model",
                DineCheckoutCartInitModel(resId, params.remove("session_id"), params.remove("title"), params.remove("subtitle"), params)
            )
        }
        "pdp" -> uri.pathSegments.firstOrNull()?.let { Intent(this, PdpActivity::class.java).putExtra(PdpActivity.EXTRA_PRODUCT_ID, it) }
        "group_order" -> uri.pathSegments.firstOrNull()?.let {
            Intent(this, ResMenuCartActivity::class.java).putExtra(ResMenuCartActivity.EXTRA_GROUP_ORDER_ID, it)
        }
        "user" -> uri.pathSegments.firstOrNull()?.toIntOrNull()?.let {
            Intent(this, ComposeProfileActivity::class.java).putExtra(ProfileBaseActivity.KEY_USER_ID, it)
        }
        // zfe?k=v: the ZFE dashboard, with the query as its parameters.
        "zfe" -> Intent(this, ZFEActivity::class.java).also { zfe ->
            uri.queryParameterNames.forEach { zfe.putExtra(it, uri.getQueryParameter(it)) }
        }
        else -> null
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
        val deepLinkPaths: Set<String> = setOf("home", "chat", "order", "restaurant", "search", "referral", "wallet", "review")

        private fun pathOf(uri: Uri): String? = uri.host ?: uri.pathSegments.firstOrNull()
    }
}
