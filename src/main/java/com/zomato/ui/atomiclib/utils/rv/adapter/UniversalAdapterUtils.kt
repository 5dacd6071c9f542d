package com.zomato.ui.atomiclib.utils.rv.adapter

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

object UniversalAdapterUtils {

    /**
     * Rebinds, with [payload], each item of [adapter] that [predicate] accepts.
     */
    fun notifyItemsWithPayload(adapter: UniversalAdapter, payload: Any, predicate: (UniversalRvData) -> Boolean) {
        adapter.items.forEachIndexed { index, item ->
            if (predicate(item)) adapter.notifyItemChanged(index, payload)
        }
    }
}
