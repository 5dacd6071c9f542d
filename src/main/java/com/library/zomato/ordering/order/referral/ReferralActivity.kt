/*
 * Shows the referral promo code from the launch intent, with copy and share buttons and optional
 * terms text. Views are looked up first. An empty or missing code then calls N with false and
 * stops, so referralState and promoCodeData keep their defaults and the buttons get no listeners.
 * With a code, the two state objects are built, the views are filled, and copy runs copyCode while
 * share goes to CartClickDispatcher.
 */
package com.library.zomato.ordering.order.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.U
import androidx.core.app.ActivityCompat
import com.application.zomato.R
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher
import com.zomato.ui.android.nocontentview.NoContentView

/**
 * The referral page: the user's promo code, to copy or share with friends.
 */
class ReferralActivity : AppCompatActivity(), ReferralViewListener {

    /**
     * Exposed as a plain field to Java callers.
     */
    @JvmField
    var noContentView: NoContentView? = null

    @JvmField
    var mainContentView: View? = null

    @JvmField
    var extraContentView: View? = null

    /**
     * Replaced only in onCreate when a code is present; otherwise it keeps the defaults, where
     * sharing is disabled.
     */
    var referralState: ReferralState = ReferralState()
        private set

    var promoCodeData: PromoCodeData = PromoCodeData()
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referral)
        noContentView = ActivityCompat.requireViewById(this, R.id.referral_no_content)
        mainContentView = ActivityCompat.requireViewById(this, R.id.referral_main_content)
        extraContentView = ActivityCompat.requireViewById(this, R.id.referral_extra_content)
        // Both null and "" take the branch below.
        val promoCode = intent.getStringExtra(EXTRA_PROMO_CODE)
        if (promoCode.isNullOrEmpty()) {
            // Returning here leaves the copy and share buttons without click listeners.
            N(false)
            return
        }
        // Sharing is on unless the intent says otherwise.
        referralState = ReferralState(
            isShareEnabled = intent.getBooleanExtra(EXTRA_SHARE_ENABLED, true),
            shareListener = U(this, 0),
            promoCode = promoCode
        )
        // Copying is enabled only here, once a code is known.
        promoCodeData = PromoCodeData(canCopyCode = true, copyListener = View.OnClickListener { copyCode() }, promoCode = promoCode)
        ActivityCompat.requireViewById<TextView>(this, R.id.referral_promo_code).text = promoCode
        (extraContentView as? TextView)?.text = intent.getStringExtra(EXTRA_TERMS)
        ActivityCompat.requireViewById<View>(this, R.id.referral_copy_button).setOnClickListener(promoCodeData.copyListener)
        // Case 13 is the number passed to the dispatcher.
        ActivityCompat.requireViewById<View>(this, R.id.referral_share_button).setOnClickListener(CartClickDispatcher(this, 13))
    }

    private fun copyCode() {
        val data = promoCodeData
        // Guards against the default PromoCodeData, whose canCopyCode is false.
        if (!data.canCopyCode) return
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        // The code serves as both the clip's label and its text.
        clipboard.setPrimaryClip(ClipData.newPlainText(data.promoCode, data.promoCode))
        Toast.makeText(this, R.string.ordering_code_copied, Toast.LENGTH_SHORT).show()
        // Sent only after the clip has been set and the toast shown; an unavailable clipboard
        // returns earlier and sends nothing.
        Jumbo.sendEvent("promo_code_copied", "referral_page", "", "", "button_tap")
    }

    /**
     * A new U is built on each call.
     */
    override fun N(alternate: Boolean) = U(this, 0).N(alternate)

    /**
     * Default values mean that sharing is off and there is no code.
     */
    data class ReferralState(
        val isShareEnabled: Boolean = false,
        val shareListener: ReferralViewListener? = null,
        val promoCode: String? = null
    )

    data class PromoCodeData(
        val canCopyCode: Boolean = false,
        val copyListener: View.OnClickListener? = null,
        val promoCode: String? = null
    )

    companion object {
        const val EXTRA_PROMO_CODE = "promo_code"
        const val EXTRA_SHARE_ENABLED = "share_enabled"
        const val EXTRA_TERMS = "terms"
    }
}
