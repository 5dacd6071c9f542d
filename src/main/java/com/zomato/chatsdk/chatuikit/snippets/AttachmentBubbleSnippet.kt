/*
 * Shows a group of media attachments inside the content area of a BaseBubbleSnippet: a
 * ChatGenericAttachmentView draws the first item, and a text view beside it shows the total as a
 * plural count. setAttachmentData keeps the data twice. As attachmentData it stays readable from
 * outside, and as bubbleData it makes the base class redraw its bottom container. Taps on the
 * count go to a MultiClickListener built with this snippet.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.data.AttachmentBubbleData
import com.zomato.chatsdk.chatuikit.molecules.ChatGenericAttachmentView
import com.zomato.chatsdk.chatuikit.molecules.MultiClickListener
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData

/**
 * A bubble of several attachments: the first one, and how many there are. A tap on the count
 * opens them all.
 */
class AttachmentBubbleSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null
) : BaseBubbleSnippet(ctx, attrs, defStyleAttr) {

    interface Interaction {
        fun onAttachmentsClicked(mediaList: List<ChatGenericMediaData>?)
    }

    var attachmentData: AttachmentBubbleData? = null
        private set

    private val firstAttachment: ChatGenericAttachmentView
    private val countView: TextView

    init {
        // contentContainer is already assigned here, because the base class constructor runs
        // before this init block.
        inflate(ctx, R.layout.attachment_bubble_snippet, contentContainer)
        firstAttachment = ViewCompat.requireViewById(this, R.id.attachment_bubble_first)
        countView = ViewCompat.requireViewById(this, R.id.attachment_bubble_count)
        countView.setOnClickListener(MultiClickListener(this, 3))
    }

    fun setAttachmentData(data: AttachmentBubbleData?) {
        attachmentData = data
        bubbleData = data
        // Null data and a null list both become an empty list, so the first attachment gets null
        // and the count takes the zero quantity.
        val mediaList = data?.mediaList.orEmpty()
        firstAttachment.setData(mediaList.firstOrNull())
        firstAttachment.visibility = if (mediaList.isEmpty()) GONE else VISIBLE
        // The size is passed twice: once to choose the plural form and once as the format
        // argument. For example, 3 items choose the plural form for 3 and format it with 3.
        countView.text = resources.getQuantityString(R.plurals.chat_attachment_count, mediaList.size, mediaList.size)
    }
}
