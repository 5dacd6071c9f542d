/*
 * Binds a ButtonData's text and tap to a single TextView row.
 */
package com.zomato.ui.atomiclib.snippets

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.gamification.handcricket.room.SwitchClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A button row; its click action goes to [interaction] (kind 13).
 */
class ButtonSnippetViewHolder(private val buttonView: TextView, val interaction: Interaction?) :
    RecyclerView.ViewHolder(buttonView) {

    interface Interaction {
        fun handleButtonClickInteraction(clickAction: ActionItemData)
    }

    fun bind(data: ButtonData) {
        // Null text clears the label.
        buttonView.text = data.text
        // With no click action the listener is set to null, which clears any listener left on a
        // recycled holder by an earlier bind.
        buttonView.setOnClickListener(data.clickAction?.let { SwitchClickListener(13, this, it) })
    }
}
