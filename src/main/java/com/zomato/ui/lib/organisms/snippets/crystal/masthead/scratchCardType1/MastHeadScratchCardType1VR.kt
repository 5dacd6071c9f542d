/*
 * Renderer for MastHeadScratchCardSnippetDataType1 items. Each new holder wraps a
 * MastHeadScratchCardType1VH that shares the renderer's listener, and the same view goes in as
 * both SnippetViewHolder arguments.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1

import android.view.ViewGroup
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetViewHolder

class MastHeadScratchCardType1VR(private val listener: MastHeadScratchCardType1VH.MastHeadScratchCardType1Listener? = null) :
    BaseViewRenderer<MastHeadScratchCardSnippetDataType1, SnippetViewHolder<MastHeadScratchCardType1VH>>(
        MastHeadScratchCardSnippetDataType1::class.java
    ) {

    override fun createViewHolder(parent: ViewGroup): SnippetViewHolder<MastHeadScratchCardType1VH> {
        val view = MastHeadScratchCardType1VH(parent.context, listener = listener).apply {
            // MATCH_PARENT in both directions makes the card fill its parent.
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
        return SnippetViewHolder(view, view)
    }
}
