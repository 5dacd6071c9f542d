/*
 * Holds a button row of the menu and the optional listener its button reports to.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A button row of the menu.
 */
class ButtonViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {

    /**
     * Receives the tapped button's data, which is never null.
     */
    interface Listener {
        fun onButtonClicked(buttonData: ButtonData)
    }
}
