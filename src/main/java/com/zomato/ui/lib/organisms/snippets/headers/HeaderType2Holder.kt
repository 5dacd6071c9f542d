package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import com.zomato.ui.lib.organisms.snippets.accordion.type3.TitleSnippetView

/**
 * Header type 2: a tap on the header goes to [listener].
 */
class HeaderType2Holder(
    context: Context,
    var listener: HeaderType2Listener? = null
) : TitleSnippetView<HeaderSnippetData>(context, 21, 24, { it.title }) {

    interface HeaderType2Listener {
        fun onHeaderType2Clicked(data: HeaderSnippetData?)
    }
}
