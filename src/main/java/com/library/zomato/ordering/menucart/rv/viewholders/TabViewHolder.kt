/*
 * Holds the title, end icon and triangle views of one customisation tab. At construction it
 * attaches a ViewClickDispatcher to its whole item view, with this holder as target and type 16.
 * tabData is set by whoever binds the holder, and TabCommunicator reports a tab selection, whose
 * tab data may be null.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.R
import com.library.zomato.ordering.fab.ViewClickDispatcher
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationTabRvData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTriangle

class TabViewHolder(itemView: View, val communicator: TabCommunicator) : RecyclerView.ViewHolder(itemView) {
    var tabData: MenuCustomisationTabRvData? = null
    val titleView: ZTextView = ViewCompat.requireViewById(itemView, R.id.title)
    val endIconView: ZIconFontTextView = ViewCompat.requireViewById(itemView, R.id.end_icon)
    val triangleView: ZTriangle = ViewCompat.requireViewById(itemView, R.id.triangle)

    init {
        // Runs once per holder, before any data is bound.
        itemView.setOnClickListener(ViewClickDispatcher(this, 16))
    }

    interface TabCommunicator {
        fun onTabSelected(tabData: MenuCustomisationTabRvData?)
    }
}
