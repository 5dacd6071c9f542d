package com.zomato.ui.lib.data.interfaces

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * Applies a pending change to the items of a UniversalAdapter.
 */
interface AdapterUpdater {
    fun updateAdapter(adapter: UniversalAdapter)
}
