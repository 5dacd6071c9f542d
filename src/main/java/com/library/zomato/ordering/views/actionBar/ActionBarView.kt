/*
 * Lays out action bar items in a horizontal row, one inflated TextView per item showing the item's
 * title text. setItems removes the earlier views, so calling it again rebuilds the whole row. On a
 * tap, an item that has a click action is passed whole to interaction; an item without one reports
 * only its id. While interaction is null, taps do nothing.
 */
package com.library.zomato.ordering.views.actionBar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.zomato.android.zcommons.tabbed.data.ActionBarItemData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A row of action bar items; a tap on one goes to the [interaction].
 */
class ActionBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface Interaction {
        fun onActionItemClicked(data: ActionBarItemData)
        fun onActionItemSelected(data: ActionItemData?, id: String?)
    }

    var interaction: Interaction? = null

    init {
        orientation = HORIZONTAL
    }

    fun setItems(items: List<ActionBarItemData>?) {
        // Clearing first keeps repeated calls from stacking rows; a null list leaves the bar
        // empty.
        removeAllViews()
        items?.forEach { item ->
            val itemView = LayoutInflater.from(context).inflate(R.layout.layout_action_bar_item, this, false) as TextView
            itemView.text = item.title?.text
            itemView.setOnClickListener {
                // An item without an action is reported by its id alone.
                if (item.clickAction != null) {
                    interaction?.onActionItemClicked(item)
                } else {
                    interaction?.onActionItemSelected(null, item.id)
                }
            }
            addView(itemView)
        }
    }
}
