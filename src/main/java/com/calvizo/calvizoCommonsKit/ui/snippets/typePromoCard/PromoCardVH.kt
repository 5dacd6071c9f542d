package com.calvizo.calvizoCommonsKit.ui.snippets.typePromoCard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A promo card of the cart: a tap on the card sends its event ("on_promo_tap") to [onEvent]; its
 * button's action type goes to [actionTypeClickListener].
 */
class PromoCardVH(
    itemView: View,
    private val title: TextView,
    private val button: TextView,
    val onEvent: (String) -> Unit,
    val actionTypeClickListener: (String?) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    init {
        itemView.setOnClickListener(SwitchClickListener(this, 4))
    }

    fun bind(titleText: String?) {
        title.text = titleText
        title.visibility = if (titleText.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun bindButton(buttonData: ButtonData) {
        button.text = buttonData.text
        button.setOnClickListener(ActionClickListener(this, buttonData))
    }
}
