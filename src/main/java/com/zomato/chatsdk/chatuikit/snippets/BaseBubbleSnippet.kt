/*
 * Lays out a vertical chat bubble. A layout inflated into this LinearLayout provides a content
 * FrameLayout for subclasses to fill and a bottom TextView under it. Every assignment of
 * bubbleData redraws the bottom container from the data's title, so subclasses assign bubbleData
 * when they bind their own data. Taps on the whole bubble and on the bottom container go to click
 * listeners built with this view. The Interaction interface lists callbacks for those taps and for
 * download lookups keyed by strings.
 */
package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.molecules.MultiClickListener
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData

/**
 * A chat bubble: its content, with an optional tappable bottom container under it.
 */
open class BaseBubbleSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(ctx, attrs, defStyleAttr) {

    interface Interaction {
        fun onBubbleClicked(data: BaseBubbleData)
        fun onBottomContainerClicked(data: BaseBubbleData)

        /**
         * first is the local path once the file is on the device, second tells whether it is
         * being downloaded.
         */
        fun getDownloadStatus(data: ChatGenericMediaData, index: String): Pair<String?, Boolean>?
        fun getDownloadedFilePath(key: String): String?
        fun downloadFile(index: String, path: String, key: String)
    }

    var bubbleInteraction: Interaction? = null

    /**
     * The initial null is written straight to the field without running the setter, so
     * refreshBottomContainer never runs before bottomContainer is assigned in init.
     */
    var bubbleData: BaseBubbleData? = null
        set(value) {
            field = value
            // Runs after the field is written, so the refresh reads the new value.
            refreshBottomContainer()
        }

    /**
     * Protected so that subclasses can inflate their own layouts into it from their init blocks.
     */
    protected val contentContainer: FrameLayout
    private val bottomContainer: TextView

    init {
        orientation = VERTICAL
        inflate(ctx, R.layout.layout_base_bubble_snippet, this)
        setBackgroundResource(R.drawable.chat_bubble_background)
        // One dimension gives the same padding on all four sides.
        val padding = resources.getDimensionPixelSize(R.dimen.chat_bubble_padding)
        setPadding(padding, padding, padding, padding)
        contentContainer = ViewCompat.requireViewById(this, R.id.bubble_content)
        bottomContainer = ViewCompat.requireViewById(this, R.id.bubble_bottom_container)
        setOnClickListener(MultiClickListener(this, 4))
        // The bottom container acts once: after the callback it is cleared and redrawn without it.
        bottomContainer.setOnClickListener(DispatchingClickListener(this, 21))
    }

    fun refreshBottomContainer() {
        val title = bubbleData?.bottomContainerData?.title?.text
        // This one check covers null data, missing bottom container data, a missing title and
        // empty text alike. GONE hides the view and also frees its space.
        if (title.isNullOrEmpty()) {
            bottomContainer.visibility = View.GONE
        } else {
            bottomContainer.text = title
            bottomContainer.visibility = View.VISIBLE
        }
    }
}
