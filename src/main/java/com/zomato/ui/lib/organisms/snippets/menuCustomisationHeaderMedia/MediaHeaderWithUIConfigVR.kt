/*
 * Renders each MediaHeaderWithUIConfigData as a new MediaHeaderWithUIConfigVH that fills its
 * parent. Every view it creates gets the interaction passed to this renderer.
 */
package com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia

import android.view.ViewGroup
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetViewHolder

class MediaHeaderWithUIConfigVR(private val interaction: MediaHeaderWithUIConfigVH.Interaction? = null) :
    BaseViewRenderer<MediaHeaderWithUIConfigData, SnippetViewHolder<MediaHeaderWithUIConfigVH>>(MediaHeaderWithUIConfigData::class.java) {

    override fun createViewHolder(parent: ViewGroup): SnippetViewHolder<MediaHeaderWithUIConfigVH> {
        val view = MediaHeaderWithUIConfigVH(parent.context, interaction = interaction).apply {
            // Matching the parent on both axes leaves the header's size to its container.
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
        return SnippetViewHolder(view, view)
    }
}
