/*
 * Renderer that builds a MastHeadType1View for each MastHeadSnippetDataType1 holder and hands it
 * the renderer's interaction.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetViewHolder

class MastHeadType1VR(private val interaction: MastHeadType1View.Interaction? = null) :
    BaseViewRenderer<MastHeadSnippetDataType1, SnippetViewHolder<MastHeadType1View>>(MastHeadSnippetDataType1::class.java) {

    override fun createViewHolder(parent: ViewGroup): SnippetViewHolder<MastHeadType1View> {
        val view = MastHeadType1View(parent.context, interaction = interaction).apply {
            // Both dimensions are MATCH_PARENT, so the masthead fills its parent. setData then
            // sets the background height from the aspect ratio.
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
        return SnippetViewHolder(view, view)
    }
}
