package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A restaurant card; a tap shows it pressed until the posted release.
 */
class ZV2ResCardType16 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    companion object {
        fun runPostedTask(target: ZV2ResCardType16) {
            target.isPressed = false
        }
    }
}
