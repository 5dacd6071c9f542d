/*
 * A TextView that shows a document's display name and dims to half opacity while the document
 * downloads. Setting docBubbleData writes the text and copies the data's isDownloading flag into
 * the view's own flag, whose setter sets the alpha. Taps go to a DispatchingClickListener built
 * with this view. DocInteraction lists the calls that look up, download and open files by key.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.widget.TextView
import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.File

/**
 * A document message. A tap opens the cached copy, opens a local file, or downloads it once.
 */
class DocBubbleSnippet(context: Context) : TextView(context) {

    class DocBubbleData(
        val internalMessageId: String?,
        val path: String?,
        val key: String?,
        val displayFileName: TextData?,
        var isDownloading: Boolean = false
    )

    interface DocInteraction {
        fun getCachedFile(key: String): File?
        fun downloadFile(internalMessageId: String?, path: String?, key: String?)
        fun openLocalFile(key: String, displayName: String)
        fun openCachedFile(key: String)
    }

    var docInteraction: DocInteraction? = null
    /**
     * Gives alpha 0.5 while downloading and 1 otherwise. Setting it directly does not change the
     * flag held in docBubbleData.
     */
    var isDownloading = false
        set(value) {
            field = value
            alpha = if (value) 0.5f else 1f
        }
    var docBubbleData: DocBubbleData? = null
        set(value) {
            field = value
            text = value?.displayFileName?.text
            // Null data and a false flag both count as not downloading.
            isDownloading = value?.isDownloading == true
        }

    init {
        setOnClickListener(DispatchingClickListener(this, 24))
    }
}
