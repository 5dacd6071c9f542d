/*
 * Models a card row of ordered items: a header, plus the menu item and order item it refers to.
 * Only header carries @Expose and @SerializedName. menuItemData and orderItem carry neither, so a
 * Gson instance that keeps only exposed fields leaves them null.
 */
package com.library.zomato.ordering.menucart.rv.data.itemscard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A card of ordered items: its header and the dish it opens.
 */
data class ItemsCardRVData(
    @Expose
    @SerializedName("header")
    val header: Header? = null,
    val menuItemData: MenuItemData? = null,
    val orderItem: OrderItem? = null
) : UniversalRvData, Serializable {

    /**
     * The card's header: title, image and right icon button, each read from its JSON key.
     */
    data class Header(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,
        @Expose
        @SerializedName("image")
        val image: ImageData? = null,
        @Expose
        @SerializedName("right_icon_button")
        val rightIconButton: ButtonData? = null
    ) : Serializable
}
