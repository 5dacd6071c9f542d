package com.zomato.dining.commons

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.TextListingViewRenderer

/**
 * The renderers of the dining snippets, whose taps go to [interaction], followed by a screen's
 * own [extraRenderers] and [inputRenderers]; horizontal rails render their children with all of
 * them.
 */
fun getDiningViewRenderers(
    interaction: DiningSnippetInteractionProvider,
    extraRenderers: List<ViewRenderer<*, *>> = emptyList(),
    inputRenderers: List<ViewRenderer<*, *>> = emptyList()
): MutableList<ViewRenderer<*, *>> {
    val renderers = mutableListOf<ViewRenderer<*, *>>(TextListingViewRenderer(interaction))
    renderers.addAll(extraRenderers)
    renderers.addAll(inputRenderers)
    renderers.add(HorizontalListVR(renderers.toList()))
    return renderers
}
