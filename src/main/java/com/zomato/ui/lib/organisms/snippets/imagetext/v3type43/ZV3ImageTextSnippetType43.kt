package com.zomato.ui.lib.organisms.snippets.imagetext.v3type43

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * An image-text snippet that can be dragged; it shows as selected while it is.
 */
class ZV3ImageTextSnippetType43 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmStatic
        fun onStateChanged(view: ZV3ImageTextSnippetType43, dragging: Boolean) {
            view.isSelected = dragging
        }
    }
}
