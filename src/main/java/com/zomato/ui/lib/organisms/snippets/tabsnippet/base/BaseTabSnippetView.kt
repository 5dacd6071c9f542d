package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The horizontal rail that holds a tab snippet's tabs.
 */
open class BaseTabSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * The adapter payload sent when only the selected tab changed, so the rail is rebound without
     * being rebuilt.
     */
    object SelectedTabChangedPayload
}
