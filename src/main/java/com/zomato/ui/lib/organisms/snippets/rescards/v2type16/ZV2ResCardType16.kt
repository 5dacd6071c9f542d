/*
 * Builds a card with one text view for the left tag, whose text and click listener come from
 * InfoRailType4Data through setLeftTag. The listener is a SnippetClickListener made with kind 6,
 * this card and the tag data. The companion's runPostedTask clears the card's pressed state.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener

/**
 * A restaurant card; a tap shows it pressed until the posted release. Its left tag container's
 * action goes to [interaction] (SnippetClickListener kind 6).
 */
class ZV2ResCardType16 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface Interaction {
        fun onZV2ResType16LeftTagContainerClicked(clickAction: ActionItemData?)
    }

    var interaction: Interaction? = null

    val leftTagContainer = TextView(context).also { addView(it) }

    fun setLeftTag(data: InfoRailType4Data?) {
        leftTagContainer.text = data?.title?.text
        // A new listener is built on every call, even for null data, so it always carries the
        // latest tag.
        leftTagContainer.setOnClickListener(SnippetClickListener(6, this, data))
    }
    companion object {
        fun runPostedTask(target: ZV2ResCardType16) {
            target.isPressed = false
        }
    }
}
