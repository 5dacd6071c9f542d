/*
 * Creates a ResTopHeaderVH that fills its parent for each ResTopHeaderData and hands it the
 * renderer's interaction.
 */
package com.zomato.ui.lib.organisms.snippets.resTopHeader.type1

import android.view.ViewGroup
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetViewHolder

class ResTopHeaderVR(private val interaction: ResTopHeaderVH.Interaction? = null) :
    BaseViewRenderer<ResTopHeaderData, SnippetViewHolder<ResTopHeaderVH>>(ResTopHeaderData::class.java) {

    override fun createViewHolder(parent: ViewGroup): SnippetViewHolder<ResTopHeaderVH> {
        val view = ResTopHeaderVH(parent.context, interaction = interaction).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
        return SnippetViewHolder(view, view)
    }
}
