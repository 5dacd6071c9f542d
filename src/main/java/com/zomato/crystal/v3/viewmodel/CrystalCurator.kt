package com.zomato.crystal.v3.viewmodel

import com.zomato.crystal.util.RVType
import com.zomato.crystal.view.CrystalSnippetInteractionProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Builds the order tracking page's rows from the response's snippets.
 */
class CrystalCurator {

    /**
     * The response's items, then the support items on a support flow. Each row is kept in
     * [snippetDataMap] under its position so that a later state change finds it, and
     * [impressionMap] marks each row of [rvType] as not yet seen when tracking is on.
     */
    fun curateItems(
        items: List<UniversalRvData>,
        trackedSnippetIds: MutableSet<String>,
        interactionProvider: CrystalSnippetInteractionProvider?,
        snippetStateMap: MutableMap<String, Any?>,
        isTrackingEnabled: Boolean,
        pageSource: String?,
        isSupportFlow: Boolean,
        rvType: RVType,
        showHeader: Boolean,
        snippetDataMap: MutableMap<String, UniversalRvData>,
        supportItems: List<UniversalRvData>,
        orderId: String?,
        impressionMap: MutableMap<String, Boolean>
    ): List<UniversalRvData> {
        val rows = ArrayList<UniversalRvData>(items)
        if (isSupportFlow) rows.addAll(supportItems)
        rows.forEachIndexed { index, row ->
            val key = "${orderId.orEmpty()}_$index"
            snippetDataMap[key] = row
            if (isTrackingEnabled && trackedSnippetIds.add(key)) impressionMap["${rvType.name}_$key"] = false
        }
        return rows
    }
}
