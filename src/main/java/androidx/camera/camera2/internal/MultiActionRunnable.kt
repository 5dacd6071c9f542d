/*
 * Runs one of two steps on a single target, using a long value whose meaning depends on the
 * action. Action 0 compares the long with a focus timeout counter, and any other action uses it as
 * a key into an activity's hotspot map.
 */
package androidx.camera.camera2.internal

import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder

class MultiActionRunnable(
    @JvmField val target: Any?,
    @JvmField val hotspotId: Long, @JvmField val actionId: Int
) : Runnable {

    private fun runVoid0() {
        val activity = this.target as Dining360Activity
        // The long is looked up by its decimal string, so 42 becomes key "42". A missing key gives
        // null data, and then the click is tracked with null and the result lookup uses a null id.
        val data = activity.hotspotMap[hotspotId.toString()]
        val provider = AtomicLibProviderHolder.atomicLibProvider
        if (provider != null) {
            provider.getTrackingProvider().trackClick(data)
        }
        val map = activity.resultDataMap
        val id = data?.relation?.id
        val resultData = map[id]
        if (resultData != null) {
            val adapter = activity.resultsAdapter
            if (adapter != null) {
                // Moves the selection from the previous item to the hotspot's result.
                val items = adapter.items
                // Assumes selectedPosition is a valid index into items; the old item is cleared
                // and redrawn before the new one is marked.
                items[adapter.selectedPosition].setSelected(false)
                adapter.notifyItemChanged(adapter.selectedPosition)
                resultData.setSelected(true)
                // The new position is the first index in items equal to resultData.
                adapter.selectedPosition = items.indexOf(resultData)
                adapter.notifyItemChanged(adapter.selectedPosition)
                adapter.listener.onItemSelected(adapter.selectedPosition)
            }
            activity.setResultSelected(true)
            val pitch = data?.relation?.pitch
            val yaw = data?.relation?.yaw
            activity.showResult(resultData, pitch, yaw)
        }

    }

    private fun runVoid1() {
        val handler = this.target as FocusMeteringControl
        // Acts only while hotspotId still equals handler.mFocusTimeoutCounter, so a stale runnable does nothing.
        if (this.hotspotId == handler.mFocusTimeoutCounter) {
            handler.cancelFocusAndMeteringWithoutAsyncResult()
        }

    }


    override fun run() {
        when (actionId) {
            0 -> runVoid1()
            else -> runVoid0()
        }
    }

}
