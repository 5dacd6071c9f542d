/*
 * Right block of a type 4 card, parsed from "right_block"; it stays null when the key is absent.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

data class V2RestaurantCardDataType4(
    @Expose
    @SerializedName("right_block")
    val rightBlock: ButtonData? = null
) : Serializable
