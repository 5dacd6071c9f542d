package com.library.zomato.ordering.views

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher

/**
 * A checkable strip of images; a tap anywhere on it toggles its check box.
 */
class ZCheckableStripWithMultipleImages @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val clickTarget: CheckBox? = CheckBox(context)

    init {
        addView(clickTarget)
        setOnClickListener(CartClickDispatcher(this, 19))
    }
}
