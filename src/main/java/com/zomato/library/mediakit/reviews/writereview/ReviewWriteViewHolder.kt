/*
 * Shows an alert's negative-action text on a text view that is also the holder's item view. Its
 * click handler is a SwitchClickListener built with this holder and the alert.
 */
package com.zomato.library.mediakit.reviews.writereview

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.gamification.handcricket.room.SwitchClickListener
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The write-review row's alert; its negative button's action goes to [interaction] (kind 6).
 */
class ReviewWriteViewHolder(private val negativeView: TextView, val interaction: Interaction) :
    RecyclerView.ViewHolder(negativeView) {

    interface Interaction {
        fun onAlertActionClicked(clickAction: ActionItemData?)
    }

    fun bindAlert(alert: AlertData) {
        negativeView.text = alert.negativeAction?.text
        negativeView.setOnClickListener(SwitchClickListener(6, this, alert))
    }
}
