/*
 * Builds on TitleSnippetView with 25, 24 and a lambda that picks the data's title, and adds a
 * listener property typed by its own interface.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2

import android.content.Context
import com.zomato.ui.lib.organisms.snippets.accordion.type3.TitleSnippetView

/**
 * Interactive snippet type 2: a tap goes to [listener].
 */
class InteractiveSnippetType2Holder(
    context: Context,
    var listener: InteractiveSnippetType2Listener? = null
) : TitleSnippetView<InteractiveSnippetDataType2>(context, 25, 24, { it.title }) {

    interface InteractiveSnippetType2Listener {
        fun onInteractiveSnippetType2Clicked(data: InteractiveSnippetDataType2?)
    }
}
