/*
 * Checks a promo code against the server for the restaurant read from the launch intent, then
 * returns the code to the caller or shows the error. The page is a text field above an Apply
 * button whose click goes to CartClickDispatcher. A check runs in lifecycleScope and ends in one
 * of two ways: it sets RESULT_OK and finishes, or it puts the answer's message on the field.
 */
package com.library.zomato.ordering.newpromos.view

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.library.zomato.ordering.menucart.repo.CartRepository
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher
import com.zomato.commons.network.Resource
import kotlinx.coroutines.launch

/**
 * The promo page: a code typed in and applied that the server knows for the restaurant (extra
 * "res_id") goes back to the cart as the extra "promo_code"; an unknown one shows the answer's
 * message.
 */
class PromoActivity : AppCompatActivity() {

    /** Applies typed codes while the page allows it. */
    inner class PromoController {
        /**
         * Cleared when a check starts and set back only when the check fails, because a success
         * closes the page.
         */
        var isPromoApplyAllowed: Boolean = true

        fun onPromoCodeEntered(code: CharSequence?) {
            isPromoApplyAllowed = false
            // A null code becomes the text "null" here.
            val promoCode = code.toString()
            // Runs in lifecycleScope, so a check still pending when the activity is destroyed is
            // cancelled and sends no result.
            lifecycleScope.launch {
                // resId is null when the "res_id" extra was missing or not a number.
                val answer = CartRepository.checkPromoCode(resId, promoCode, 0.0)
                if (answer.status == Resource.Status.SUCCESS) {
                    setResult(RESULT_OK, Intent().putExtra(EXTRA_PROMO_CODE, promoCode))
                    finish()
                } else {
                    // Shows the server's message as the field's error and lets another code be
                    // applied.
                    promoInput.error = answer.message
                    isPromoApplyAllowed = true
                }
            }
        }
    }

    val promoController = PromoController()
    lateinit var promoInput: EditText
    var promoPageId: Int = 0
    var resId: Int? = null
    var sourceScreen: String? = null
    var promoCategory: String? = null
    var trackingParams: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        promoPageId = intent.getIntExtra("promo_page_id", 0)
        // The restaurant id comes in as a string; a missing or non-numeric value leaves resId
        // null.
        resId = intent.getStringExtra("res_id")?.toIntOrNull()
        sourceScreen = intent.getStringExtra("source")
        promoCategory = intent.getStringExtra("promo_category")
        trackingParams = intent.getStringExtra("tracking_params")
        promoInput = EditText(this)
        val applyButton = Button(this).apply {
            text = "Apply"
            // The click goes to CartClickDispatcher with this activity and case 6.
            setOnClickListener(CartClickDispatcher(this@PromoActivity, 6))
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(promoInput)
            addView(applyButton)
        })
    }

    companion object {
        /**
         * The extra the caller reads from the result intent.
         */
        const val EXTRA_PROMO_CODE = "promo_code"
    }
}
