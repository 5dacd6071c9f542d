package com.zomato.ui.lib.organisms.snippets.instructions.v4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The delivery instructions snippet: its rows, each a voice note or a checked instruction.
 */
data class InstructionsV4Data(
    @SerializedName("items")
    @Expose
    val items: List<Item>? = null
) : Serializable {

    data class Item(
        @SerializedName("data")
        @Expose
        val data: Any? = null
    ) : Serializable
}
