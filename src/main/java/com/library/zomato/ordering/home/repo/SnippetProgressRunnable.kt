/*
 * Toggles a progress loader on one adapter row. When the interaction's activity is neither
 * finishing nor destroyed and the shared position lies inside the adapter, it sets the loader flag
 * on a ResCardV2Type3Data item and sends a ProgressLoaderPayload partial change, so only that row
 * rebinds. The position lives in a Ref.IntRef, so run reads whatever value its owner holds when it
 * runs, not the value at construction.
 */
package com.library.zomato.ordering.home.repo

import com.zomato.android.zcommons.utils.ui.BaseCommonsSnippetInteraction
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.ProgressLoaderPayload
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardV2Type3Data
import kotlin.jvm.internal.Ref

class SnippetProgressRunnable(val interaction: BaseCommonsSnippetInteraction,
                              val snippetPosition: Ref.IntRef,
                              val adapter: UniversalAdapter,
                              val showLoader: Boolean,
                              val type: Int) : Runnable{

    override fun run() {
        // Only 0 goes through the cast to SnippetInteractionProvider, which throws
        // ClassCastException for any other interaction; every other value reads activity from the
        // interaction directly, and both branches then perform the same update.
        when(type){
            // Type 0 expects a SnippetInteractionProvider and reads its activity
            0 ->{
                (interaction as SnippetInteractionProvider).activity?.takeIf{!it.isFinishing and !it.isDestroyed}?.let {
                    // The valid range is 0 to itemCount-1: with 5 items, positions -1 and 5 are
                    // both skipped.
                    if((snippetPosition.element> -1)&&(snippetPosition.element < adapter.itemCount)) {
                        val data = ListUtils.getItemSafely(snippetPosition.element, adapter.items)

                        (data as? ResCardV2Type3Data)?.apply {
                            setShowProgressLoader(showLoader)
                        }
                        adapter.notifyItemChanged(snippetPosition.element, ProgressLoaderPayload(showLoader))
                    }
                }
            }
            else ->{
                interaction.activity?.takeIf{!it.isFinishing and !it.isDestroyed}?.let {
                    if((snippetPosition.element> -1)&&(snippetPosition.element < adapter.itemCount)) {
                        val data = ListUtils.getItemSafely(snippetPosition.element, adapter.items)

                        (data as? ResCardV2Type3Data)?.apply {
                            setShowProgressLoader(showLoader)
                        }
                        adapter.notifyItemChanged(snippetPosition.element, ProgressLoaderPayload(showLoader))
                    }
                }
            }
        }
    }
}
