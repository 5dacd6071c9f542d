package com.zomato.ui.lib.utils

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.textbutton.type2.TextButtonSnippetType2VR
import com.zomato.ui.lib.utils.rv.viewrenderer.GenericSnippetViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.TextListingViewRenderer

/**
 * The renderers of the ui-lib snippets, for lists that can show any of them.
 */
object RendererUtils {

    /**
     * The snippet renderers with [interaction] as each one's interaction where it implements it,
     * then [extraRenderers]; with [addHorizontalList], a horizontal rail of any of them too.
     */
    fun getSnippetRenderers(
        interaction: UILibBaseSnippetInteractionProvider?,
        extraRenderers: ArrayList<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>,
        addHorizontalList: Boolean,
    ): List<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>> {
        val renderers = mutableListOf<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>(
            TextButtonSnippetType2VR(interaction as? TextButtonSnippetType2VR.Interaction),
            GenericSnippetViewRenderer(interaction as? GenericSnippetViewRenderer.Listener),
            TextListingViewRenderer(interaction as? TextListingViewRenderer.Interaction),
        )
        renderers.addAll(extraRenderers)
        if (addHorizontalList) renderers.add(HorizontalListVR(renderers.toList()))
        return renderers
    }
}
