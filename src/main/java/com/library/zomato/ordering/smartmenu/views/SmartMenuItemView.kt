/*
 * Shows a TextData's text and keeps the TextData in item, so a tap can report which entry it was;
 * the click listener is set once in init.
 */
package com.library.zomato.ordering.smartmenu.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A smart menu entry; its tap hands the entry to the listener.
 */
class SmartMenuItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    interface Listener {
        fun onItemClick(item: TextData?)
    }

    var listener: Listener? = null
    var item: TextData? = null
        private set

    init {
        setOnClickListener(CartClickDispatcher(this, 17))
    }

    /**
     * Null data clears both the text and the kept item.
     */
    fun setData(data: TextData?) {
        item = data
        text = data?.text
    }
}
