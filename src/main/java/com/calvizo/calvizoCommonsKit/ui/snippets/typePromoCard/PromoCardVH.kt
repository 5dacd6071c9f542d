package com.calvizo.calvizoCommonsKit.ui.snippets.typePromoCard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener

/**
 * A promo card of the cart; its events ("on_promo_tap") go to [onEvent].
 */
class PromoCardVH(private val view: TextView, val onEvent: (String) -> Unit) : RecyclerView.ViewHolder(view) {

    init {
        view.setOnClickListener(SwitchClickListener(this, 4))
    }

    fun bind(title: String?) {
        view.text = title
        view.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
