package com.zomato.ui.lib.organisms.snippets.tabsnippet.type7

import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView

/**
 * The type 7 rail of tabs.
 */
class ZTabSnippetType7 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTabSnippetView(context, attrs, defStyleAttr)
