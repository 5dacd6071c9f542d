/*
 * Binds the header of an ordered-items card: the title, an image hidden when it has no URL, a
 * right button hidden when it has no text, and a row tap. Every bind installs fresh click
 * listeners that capture this bind's data, so a recycled row never keeps an earlier item's image,
 * button or order. The secondary constructor inflates the header layout itself.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import com.library.zomato.ordering.gold.ClickDispatcher
import com.application.zomato.activities.DispatchClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.data.itemscard.ItemsCardRVData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.zimageloader.ZImageLoader

/**
 * The header of an ordered-items card: the dish's image and name, and a button on the right.
 */
class OrderItemHeaderViewHolder(itemView: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {

    private val image: ImageView = ViewCompat.requireViewById(itemView, R.id.order_item_header_image)
    private val title: TextView = ViewCompat.requireViewById(itemView, R.id.order_item_header_title)
    private val rightButton: Button = ViewCompat.requireViewById(itemView, R.id.order_item_header_right_button)

    /**
     * Inflates the header layout without attaching it, since RecyclerView attaches the view.
     */
    constructor(parent: ViewGroup, listener: Listener) : this(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_order_item_header, parent, false),
        listener
    )

    fun bind(data: ItemsCardRVData) {
        val header = data.header
        title.text = header?.title?.text
        val imageData = header?.image
        // A null image or a null or empty URL both hide the image.
        image.visibility = if (imageData?.url.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The load is still requested when the image is hidden, with the possibly null URL.
        ZImageLoader.loadImage(image, null, imageData?.url, 0, 0, 0, null, false)
        // Rebuilt on every bind so the listener holds this bind's image data, which may be null.
        image.setOnClickListener(ClickDispatcher(10, this, imageData))
        val button = header?.rightIconButton
        rightButton.text = button?.text
        // For example null text or "" hides the button, and "Edit" shows it.
        rightButton.visibility = if (button?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The listener captures the whole card data, not just the button.
        rightButton.setOnClickListener(ActionClickListener(29, this, data))
        val menuItem = data.menuItemData
        val orderItem = data.orderItem
        // When there is no order item the listener becomes null, removing the one left from an
        // earlier binding.
        itemView.setOnClickListener(orderItem?.let { DispatchClickListener(menuItem, 7, this, it) })
    }

    interface Listener {
        fun onIndividualItemCardTapped(menuItemData: MenuItemData, orderItem: OrderItem)

        fun orderItemHeaderImageClicked(clickAction: ActionItemData?)

        fun orderItemRightAction(button: ButtonData?, position: Int)
    }
}
