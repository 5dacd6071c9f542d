package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.data.MenuPromoRvData
import com.zomato.ui.atomiclib.utils.ViewUtils

/**
 * A menu promo row: its title and image; a tap opens the promo.
 */
class MenuPromoV2ViewHolder(itemView: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    var promoData: MenuPromoRvData? = null
    private val title: TextView = itemView.requireViewById(R.id.menu_promo_title)
    private val image: ImageView = itemView.requireViewById(R.id.menu_promo_image)

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 13))
    }

    fun bind(data: MenuPromoRvData) {
        promoData = data
        title.text = data.promo?.title?.text
        val container = data.promo?.imageContainer
        ViewUtils.setImageData(image, container?.images?.getOrNull(container.animationCurrentImagePosition), null)
    }

    interface Interaction {
        fun onPromoClicked(promo: MenuPromoRvData)
    }
}
