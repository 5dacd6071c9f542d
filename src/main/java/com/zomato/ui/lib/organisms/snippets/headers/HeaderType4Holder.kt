package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import com.zomato.ui.lib.organisms.snippets.accordion.type3.TitleSnippetView

/**
 * Header type 4: a tap on the header goes to [listener].
 */
class HeaderType4Holder(
    context: Context,
    var listener: HeaderType4Listener? = null
) : TitleSnippetView<HeaderSnippetData>(context, 22, 24, { it.title }) {

    interface HeaderType4Listener {
        fun onHeaderType4Clicked(data: HeaderSnippetData?)
    }
}
