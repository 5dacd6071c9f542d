package com.zomato.ui.lib.organisms.snippets.tabsnippet.legacy

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The home tabs' tab strip, scrollable when the tabs do not fit.
 */
class ZTabsLayoutWithLottei @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    init {
        tabMode = MODE_SCROLLABLE
    }
}
