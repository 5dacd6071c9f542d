// Stand-in for PinePerks (a prepaid-card SDK) card page, which no Maven repository serves: a web
// view that shows the card's page with a close button, with only the members that the app calls.
package com.pinelabs.pineperks.screens.activities

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher

class CardWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val webView = WebView(context)
    val closeButton = ImageButton(context)

    init {
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        addView(closeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
        closeButton.setOnClickListener(CartClickDispatcher(this, 23))
    }

    companion object {
        /** Stops the page and hides the card view. */
        @JvmStatic
        fun onCloseClick(view: CardWebView, v: View?) {
            view.webView.stopLoading()
            view.visibility = View.GONE
        }
    }
}
