package com.library.zomato.ordering.newRestaurant.widgets.floating

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The content of the restaurant page's floating bar; floatingListener hears its taps.
 */
class ZFloatingBarContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    lateinit var floatingListener: OnClickListener
}
