/*
 * Shows a card's title and subtitle inside the content area of a BaseBubbleSnippet. setSnippetData
 * keeps the data and also assigns it as bubbleData, which redraws the base's bottom container.
 * Taps on the content area go to a MultiClickListener built with this view, apart from the base's
 * listener on the whole bubble.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.data.InteractiveSnippetData
import com.zomato.chatsdk.chatuikit.molecules.MultiClickListener
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * A tappable card bubble; a tap on its content goes to the interaction with the card's data.
 */
class InteractiveSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null
) : BaseBubbleSnippet(ctx, attrs, defStyleAttr) {

    interface Interaction {
        fun onInteractiveClicked(data: InteractiveSnippetData?)
    }

    var snippetData: InteractiveSnippetData? = null
        /**
         * Only setSnippetData changes it, so it matches what is drawn.
         */
        private set

    private val title: TextView
    private val subtitle: TextView

    init {
        inflate(ctx, R.layout.interactive_snippet, contentContainer)
        title = ViewCompat.requireViewById(this, R.id.interactive_snippet_title)
        subtitle = ViewCompat.requireViewById(this, R.id.interactive_snippet_subtitle)
        contentContainer.setOnClickListener(MultiClickListener(this, 9))
    }

    fun setSnippetData(data: InteractiveSnippetData?) {
        snippetData = data
        // Null data is passed on as well, which hides the base's bottom container.
        bubbleData = data
        ContextActivityUtils.setTextData(title, ZTextData.create(23, data?.title))
        ContextActivityUtils.setTextData(subtitle, ZTextData.create(13, data?.subtitle))
    }
}
