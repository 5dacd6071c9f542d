package com.library.zomato.ordering.fab

import android.view.View
import com.library.zomato.ordering.menucart.rv.viewholders.TabViewHolder

/**
 * Click listener of the menu views; kind picks what a tap on target does.
 */
class ViewClickDispatcher(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            16 -> {
                // A tap on a customisation tab selects the tab bound to the holder at that moment.
                val holder = target as TabViewHolder
                holder.communicator.onTabSelected(holder.tabData)
            }
        }
    }
}
