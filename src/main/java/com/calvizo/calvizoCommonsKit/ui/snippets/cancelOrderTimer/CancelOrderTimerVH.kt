/*
 * Binds a cancel-order timer row: it shows the data's button text and gives the click to an
 * ActionClickListener. The listener receives this holder and the data, and the holder exposes
 * listener for that use. Null data leaves the text empty.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.cancelOrderTimer

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.calvizo.calvizoCommonsKit.base.data.CancelOrderTimerData

class CancelOrderTimerVH(private val button: TextView, val listener: Listener?) : RecyclerView.ViewHolder(button) {

    interface Listener {
        fun onCancelOrderTimerButtonClicked(data: CancelOrderTimerData?)
    }

    fun bind(data: CancelOrderTimerData?) {
        button.text = data?.button?.text
        button.setOnClickListener(ActionClickListener(12, this, data))
    }
}
