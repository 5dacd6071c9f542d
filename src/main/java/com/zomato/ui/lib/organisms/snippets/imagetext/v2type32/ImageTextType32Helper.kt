package com.zomato.ui.lib.organisms.snippets.imagetext.v2type32

import android.widget.TextView

/**
 * Lays out a type-32 snippet's title: once measured, a title that does not fit on one line is
 * allowed [maxLines].
 */
class ImageTextType32Helper(val titleView: TextView, val maxLines: Int) {

    companion object {
        fun updateAfterLayout(helper: ImageTextType32Helper) {
            val title = helper.titleView
            title.maxLines = if ((title.layout?.lineCount ?: 1) > 1) helper.maxLines else 1
        }
    }
}
