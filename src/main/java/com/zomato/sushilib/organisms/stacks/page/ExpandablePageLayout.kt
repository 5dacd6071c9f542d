package com.zomato.sushilib.organisms.stacks.page

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A page of a stack that expands and collapses; its [callbacks] tell listeners when it changed.
 */
class ExpandablePageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var isExpanded: Boolean = false
    val callbacks = Callbacks()

    inner class Callbacks {
        val listeners = mutableListOf<(Boolean) -> Unit>()

        fun notifyPageStateChanged() {
            listeners.forEach { it(isExpanded) }
        }
    }
}
