package com.daldelia.quickdelivery.ui.screens.feed.utils

import android.os.Handler
import android.os.Looper
import androidx.camera.camera2.internal.compat.l_2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Puts a recent search into the feed list just after the item it belongs under, on the main thread.
 */
class RecentSearchesAdapterUpdater(private val adapter: UniversalAdapter) {

    class Insertion(val item: UniversalRvData)

    fun insertAfter(position: Int, item: UniversalRvData) {
        Handler(Looper.getMainLooper()).post(l_2(adapter, position, Insertion(item), 3))
    }
}
