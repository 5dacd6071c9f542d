package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A dish of the menu.
 */
data class ZMenuItem(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("name")
    val name: String? = null,
    @Expose
    @SerializedName("is_visible")
    val isVisible: Boolean? = null,
    @Expose
    @SerializedName("in_stock")
    val inStock: Boolean? = null
) : Serializable {
    /**
     * An item is shown unless the menu marks it hidden.
     */
    fun getIsVisible(): Boolean = isVisible != false
}
