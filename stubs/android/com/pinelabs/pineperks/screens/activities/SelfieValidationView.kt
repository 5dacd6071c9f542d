// Stand-in for PinePerks (a prepaid-card SDK whose selfie step checks the card holder's photo),
// which no Maven repository serves: the selfie view, with only the members that the app calls.
// A tap on its button validates the photo taken, if there is one.
package com.pinelabs.pineperks.screens.activities

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher

class SelfieValidationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The photo taken, as the SDK encodes it. */
    var selfie: String? = null

    /** Whether the last photo sent was accepted. */
    var isValidated: Boolean = false
        private set

    val validateButton = Button(context)

    init {
        addView(validateButton)
        validateButton.setOnClickListener(CartClickDispatcher(ClickListener(), 24))
    }

    inner class ClickListener {
        val outer: SelfieValidationView get() = this@SelfieValidationView
    }

    companion object {
        @JvmStatic
        fun getSelfieData(view: SelfieValidationView): String? = view.selfie

        @JvmStatic
        fun validateSelfie(view: SelfieValidationView, data: String?) {
            view.isValidated = !data.isNullOrEmpty()
        }
    }
}
