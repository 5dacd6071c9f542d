package com.zomato.android.zcommons.search.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A row of the search suggestions; its action button card's taps go to [listener].
 */
class AutoSuggestViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun autoSuggestActionButtonCardButtonClicked(buttonData: ButtonData)
    }
}
