/*
 * A LinearLayout that builds its own text and loader views in code, shows the checkout text from
 * CartButtonData and swaps the text for the loader while loading. setData stores the data and
 * installs the click listener, so taps do nothing until it has run. buttonState, buttonTag and
 * cartButtonData hold the values that NewCartButtonClickListener's callback takes.
 */
package com.library.zomato.ordering.menucart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The cart's checkout button: its text, a loader while a request runs, and a glow that may draw
 * the eye to it.
 */
class NewCartButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface NewCartButtonClickListener {
        fun onCartButtonClicked(buttonState: Int, data: CartButtonData?, buttonTag: String?)
    }

    class Binding(val text: TextView, val loader: ProgressBar)

    /**
     * The loader starts hidden, so a new button shows its text until setLoading(true).
     */
    val binding = Binding(TextView(context), ProgressBar(context).apply { visibility = View.GONE })

    var buttonState: Int = STATE_NORMAL
    var buttonTag: String? = null
    var cartButtonData: CartButtonData? = null
        private set

    /**
     * When the current glow started (elapsed realtime), or 0 when no glow is pending.
     */
    var glowStartTime: Long = 0L
    var glowTrackingData: Any? = null

    init {
        addView(binding.text)
        addView(binding.loader)
    }

    fun setData(data: CartButtonData?, listener: NewCartButtonClickListener) {
        cartButtonData = data
        binding.text.text = data?.cartButtonCheckoutData?.placeOrderText
        // Each call replaces the earlier click listener, so only the latest listener hears taps.
        setOnClickListener(ActionClickListener(26, this, listener))
    }

    fun setLoading(loading: Boolean) {
        buttonState = if (loading) STATE_LOADING else STATE_NORMAL
        binding.loader.visibility = if (loading) View.VISIBLE else View.GONE
        // The text goes INVISIBLE rather than GONE, so it keeps its space and the button's width
        // stays the same while loading.
        binding.text.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }

    data class CartButtonData(
        @Expose
        @SerializedName("checkout_data")
        val cartButtonCheckoutData: CartButtonCheckoutData? = null
    ) : Serializable

    data class CartButtonCheckoutData(
        @Expose
        @SerializedName("place_order_text")
        val placeOrderText: String? = null
    ) : Serializable

    companion object {
        const val STATE_NORMAL = 0
        const val STATE_LOADING = 1
    }
}
