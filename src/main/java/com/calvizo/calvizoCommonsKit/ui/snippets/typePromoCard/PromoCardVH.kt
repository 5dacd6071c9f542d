package com.calvizo.calvizoCommonsKit.ui.snippets.typePromoCard

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A promo card of the cart; its button's action type goes to [actionTypeClickListener].
 */
class PromoCardVH(private val view: TextView, val actionTypeClickListener: (String?) -> Unit) :
    RecyclerView.ViewHolder(view) {

    fun bindButton(buttonData: ButtonData) {
        view.text = buttonData.text
        view.setOnClickListener(ActionClickListener(this, buttonData))
    }
}
