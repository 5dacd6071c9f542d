/*
 * Binds the promo code field. bind sets its hint and click handler, and handleClick reads the
 * field's text at tap time, not at bind time.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typePromoInput

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.gold.newgold.cart.views.ActionClickListener

class PromoInputVH(private val view: TextView, val listener: Listener?) : RecyclerView.ViewHolder(view) {

    interface Listener {
        fun onPromoApplyClicked(code: String, data: PromoInputData?)
    }

    fun bind(data: PromoInputData?) {
        view.hint = data?.placeholder
        view.setOnClickListener(ActionClickListener(16, this, data))
    }

    /**
     * Applies the typed code; an empty field is ignored.
     */
    fun handleClick(data: PromoInputData?) {
        // Null text becomes empty and spaces are trimmed: "  ABC " is sent as "ABC", while "   "
        // becomes empty and is dropped.
        val code = view.text?.toString()?.trim().orEmpty()
        if (code.isNotEmpty()) listener?.onPromoApplyClicked(code, data)
    }
}
