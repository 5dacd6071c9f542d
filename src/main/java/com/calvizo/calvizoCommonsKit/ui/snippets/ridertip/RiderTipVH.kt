/*
 * Binds the rider tip row: it shows the bottom button's text and gives the click to an
 * ActionClickListener holding this holder and the data.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.ridertip

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.calvizo.calvizoCommonsKit.base.data.RiderTipSnippetData

class RiderTipVH(private val button: TextView, val listener: Listener) : RecyclerView.ViewHolder(button) {

    interface Listener {
        fun onTipRiderButtonClicked(defaultTipFlag: Boolean?)
    }

    fun bind(data: RiderTipSnippetData) {
        button.text = data.bottomButton.text
        button.setOnClickListener(ActionClickListener(13, this, data))
    }
}
