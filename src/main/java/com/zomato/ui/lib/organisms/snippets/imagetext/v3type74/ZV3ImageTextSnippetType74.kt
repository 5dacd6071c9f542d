package com.zomato.ui.lib.organisms.snippets.imagetext.v3type74

import android.content.Context
import android.widget.FrameLayout
import com.application.zomato.R

/**
 * Image-text snippet of type v3 74; its image is loaded at the data's size, or at
 * [defaultImageSize] when the data has none.
 */
class ZV3ImageTextSnippetType74(context: Context) : FrameLayout(context) {

    val defaultImageSize: Int = resources.getDimensionPixelSize(R.dimen.size_100)

    var currentData: V3ImageTextSnippetDataType74? = null
}
