/*
 * Adapts menu promo data to a MenuPromoV2ViewHolder: it inflates the promo layout with the given
 * interaction, then hands each item to the holder's own bind.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.data.MenuPromoRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer

/**
 * Shows a menu promo as a [MenuPromoV2ViewHolder].
 */
class MenuPromoV2Renderer(private val interaction: MenuPromoV2ViewHolder.Interaction?) :
    BaseViewRenderer<MenuPromoRvData, MenuPromoV2ViewHolder>(MenuPromoRvData::class.java) {

    /**
     * The inflated view is not attached to the parent because RecyclerView attaches it itself.
     */
    override fun createViewHolder(parent: ViewGroup): MenuPromoV2ViewHolder =
        MenuPromoV2ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.menu_promo_v2, parent, false), interaction)

    override fun bindView(item: MenuPromoRvData, holder: MenuPromoV2ViewHolder) {
        // All field and image work, including the rotation schedule, lives in the holder.
        holder.bind(item)
    }
}
