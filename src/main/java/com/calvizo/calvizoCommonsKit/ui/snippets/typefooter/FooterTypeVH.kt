/*
 * Footer button row: bind keeps the button data in footerData and shows its text.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typefooter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData

class FooterTypeVH(private val view: TextView, private val footerActionListener: FooterActionListener?) :
    RecyclerView.ViewHolder(view) {

    interface FooterActionListener {
        fun onFooterClicked(data: ButtonData?)
    }

    var footerData: ButtonData? = null
        private set

    init {
        // Set once when the holder is made, not on each bind. It is given the listener and the
        // holder, not the bound data, whose latest value stays in footerData.
        view.setOnClickListener(ActionClickListener(17, footerActionListener, this))
    }

    fun bind(data: ButtonData?) {
        footerData = data
        view.text = data?.text
    }
}
