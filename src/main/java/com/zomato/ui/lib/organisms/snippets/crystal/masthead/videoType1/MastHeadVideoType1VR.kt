/*
 * Renders MastHeadVideoSnippetDataType1 list items by building a full-width, content-height
 * MastHeadVideoType1VH for each holder and, on partial rebinds, passing toggle-button payloads to
 * that view.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetViewHolder

/**
 * The optional videoInteraction, which may be null, is passed to every view this renderer creates.
 */
class MastHeadVideoType1VR(val videoInteraction: MastHeadVideoType1VH.VideoInteraction? = null) :
    BaseViewRenderer<MastHeadVideoSnippetDataType1, SnippetViewHolder<MastHeadVideoType1VH>>(MastHeadVideoSnippetDataType1::class.java) {

    override fun createViewHolder(parent: ViewGroup): SnippetViewHolder<MastHeadVideoType1VH> {
        val view = MastHeadVideoType1VH(parent.context, interaction = videoInteraction).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
        return SnippetViewHolder(view, view)
    }

    override fun rebindView(
        item: MastHeadVideoSnippetDataType1,
        holder: SnippetViewHolder<MastHeadVideoType1VH>?,
        payloads: List<Any>,
    ) {
        // The base rebind runs first with all payloads, before any toggle payload reaches the
        // view.
        super.rebindView(item, holder, payloads)
        // The result is null for a null holder or an itemView of another type, so the safe call in
        // the loop then does nothing.
        val viewHolder = holder?.itemView as? MastHeadVideoType1VH
        // Only ToggleButtonPayload entries are acted on here, one at a time in list order; this
        // loop skips every other payload type.
        payloads.forEach { payload ->
            if (payload is ToggleButtonPayload) {
                viewHolder?.toggleButtonState(payload)
            }
        }

    }
}
