/*
 * Inflates the type 10 layout into itself and looks up its end view once. endView is null when the
 * layout has no view with that id, since findViewById is used rather than requireViewById.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type10

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.R

/**
 * The image and text snippet, type 10, with the view at its end.
 */
class ZImageTextSnippetType10 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val endView: View?

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_image_text_snippet_type10, this, true)
        endView = findViewById(R.id.image_text_type10_end)
    }
}
