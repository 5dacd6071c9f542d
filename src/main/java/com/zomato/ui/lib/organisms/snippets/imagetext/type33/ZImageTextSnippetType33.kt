/*
 * Inflates a fixed layout into itself and shows only a title; setData can be called again on
 * reuse, and each call replaces the title.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type33

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Image-text snippet of type 33: its title in a container whose background the list sets.
 */
class ZImageTextSnippetType33(context: Context) : FrameLayout(context) {

    private val title: ZTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_image_text_snippet_type33, this, true)
        // requireViewById throws if the inflated layout has no view with this id, so the layout
        // must keep it.
        title = requireViewById(R.id.title)
    }

    fun setData(data: ImageTextSnippetDataType33?) {
        // When data is null, data?.title is null and that null is still handed to
        // ZTextData.create.
        title.setData(ZTextData.create(22, data?.title))
    }
}
