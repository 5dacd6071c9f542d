/*
 * Checks that RecentSearchesAdapterUpdater.insertAfter puts an item right after the given index,
 * but only once the main looper runs.
 */
package com.daldelia.quickdelivery.ui.screens.feed.utils

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RecentSearchesAdapterUpdaterTest {

    private class Row(val name: String) : UniversalRvData

    @Test
    fun aRecentSearchLandsJustAfterItsAnchorOnceTheMainThreadRuns() {
        val adapter = UniversalAdapter(emptyList())
        adapter.setItems(listOf(Row("a"), Row("b"), Row("c"), Row("d")))
        val recent = Row("recent")

        // Right after insertAfter(2, recent) the adapter still has four rows. After the looper
        // idles the new row sits at index 3, between c and d.
        RecentSearchesAdapterUpdater(adapter).insertAfter(2, recent)
        assertEquals(4, adapter.items.size)

        ShadowLooper.idleMainLooper()
        assertEquals(5, adapter.items.size)
        assertSame(recent, adapter.items[3])
        assertEquals("d", (adapter.items[4] as Row).name)
    }
}
