/*
 * Model of the cart's delivery instruction snippet, holding only its top right button. It can be a
 * UniversalRvData list row and can be carried in a bundle.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class CartDeliveryInstructionData(
    @Expose
    @SerializedName("top_right_button")
    val topRightButton: ButtonData? = null,
) : UniversalRvData, Serializable
