/*
 * Builds on TitleSnippetView with 28, 24 and a lambda that picks the data's title, and adds a
 * listener property typed by its own interface.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type11

import android.content.Context
import com.zomato.ui.lib.organisms.snippets.accordion.type3.TitleSnippetView

/**
 * Image-text snippet type 11: a tap goes to [listener].
 */
class ImageTextSnippetType11Holder(
    context: Context,
    var listener: ImageTextSnippetType11Listener? = null
) : TitleSnippetView<ImageTextSnippetDataType11>(context, 28, 24, { it.title }) {

    interface ImageTextSnippetType11Listener {
        fun onImageTextSnippetType11Click(data: ImageTextSnippetDataType11?)
    }
}
