/*
 * Shows a bot image bubble whose state comes only from updateBubble. Each call stores the data in
 * bubbleData and uses its shouldDownload flag to choose whether the download button or the
 * progress bar is visible. The button's tap goes to a ViewClickDispatcher built with this view and
 * that same data.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.application.zomato.R
import com.library.zomato.ordering.views.ViewClickDispatcher
import com.zomato.chatsdk.chatuikit.data.ZiaImageChatBubbleDataInterface

/**
 * A bot bubble with one image; its download button marks the bubble as downloading and asks for
 * the image.
 */
class ZiaImageBubbleSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: Interaction? = null,
) : FrameLayout(context, attrs) {

    interface Interaction {
        fun onDownloadZia(data: ZiaImageChatBubbleDataInterface)
    }

    var bubbleData: ZiaImageChatBubbleDataInterface? = null
        /**
         * Null until the first updateBubble call, since only that method sets it.
         */
        private set

    private val downloadView: TextView
    private val progressBar: ProgressBar

    init {
        inflate(context, R.layout.layout_zia_image_bubble_snippet, this)
        downloadView = findViewById(R.id.zia_image_download)
        progressBar = findViewById(R.id.zia_image_progress)
    }

    fun updateBubble(data: ZiaImageChatBubbleDataInterface) {
        bubbleData = data
        // The two views are always opposite: true shows only the progress bar, false shows only
        // the button.
        downloadView.visibility = if (data.shouldDownload) View.GONE else View.VISIBLE
        progressBar.visibility = if (data.shouldDownload) View.VISIBLE else View.GONE
        // A fresh listener is set on every update, so a tap carries the latest data.
        downloadView.setOnClickListener(ViewClickDispatcher(19, this, data))
    }
}
