package com.library.zomato.ordering.newpromos.view

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher

/**
 * The promo page: a code typed in and applied goes back to the cart as the extra "promo_code".
 */
class PromoActivity : AppCompatActivity() {

    /** Applies typed codes while the page allows it. */
    inner class PromoController {
        var isPromoApplyAllowed: Boolean = true

        fun onPromoCodeEntered(code: CharSequence?) {
            isPromoApplyAllowed = false
            setResult(RESULT_OK, Intent().putExtra(EXTRA_PROMO_CODE, code?.toString()))
            finish()
        }
    }

    val promoController = PromoController()
    lateinit var promoInput: EditText
    var promoPageId: Int = 0
    var sourceScreen: String? = null
    var promoCategory: String? = null
    var trackingParams: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        promoPageId = intent.getIntExtra("promo_page_id", 0)
        sourceScreen = intent.getStringExtra("source")
        promoCategory = intent.getStringExtra("promo_category")
        trackingParams = intent.getStringExtra("tracking_params")
        promoInput = EditText(this)
        val applyButton = Button(this).apply {
            text = "Apply"
            setOnClickListener(CartClickDispatcher(this@PromoActivity, 6))
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(promoInput)
            addView(applyButton)
        })
    }

    companion object {
        const val EXTRA_PROMO_CODE = "promo_code"
    }
}
