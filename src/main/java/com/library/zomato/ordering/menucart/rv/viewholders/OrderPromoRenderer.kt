/*
 * Adapts a cart promo to a PromoViewHolder. createViewHolder inflates the layout and attaches the
 * action button's listener once; bindView then stores the promo on the holder and fills the title,
 * subtitle, voucher code and button data.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.application.zomato.R
import com.library.zomato.ordering.data.OrderPromo
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/**
 * Shows a cart promo as a [PromoViewHolder]; its action button applies, copies or opens the promo.
 */
class OrderPromoRenderer(private val communicator: PromoViewHolder.PromoCommunicator?) :
    BaseViewRenderer<OrderPromo, PromoViewHolder>(OrderPromo::class.java) {

    override fun createViewHolder(parent: ViewGroup): PromoViewHolder {
        val holder = PromoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.promo_view_holder, parent, false), communicator)
        // The listener is set once per holder and calls handlePromoAction at tap time, so the
        // promo it acts on is whatever bindView last stored.
        holder.actionButton.setOnClickListener { holder.handlePromoAction() }
        return holder
    }

    override fun bindView(item: OrderPromo, holder: PromoViewHolder) {
        // Must be set on every bind, because the action listener from createViewHolder reads the
        // holder's current promo.
        holder.orderPromo = item
        holder.titleView.text = item.title?.text
        holder.subtitleView.text = item.subtitle?.text
        holder.codeView.text = item.voucherCode
        holder.actionButton.setButtonData(item.promoActionButton)
    }
}
