package com.zomato.ui.lib.organisms.snippets.tour

import com.google.gson.annotations.SerializedName

/**
 * The cart tours: each points at one kind of cart row.
 */
enum class TourType {
    @SerializedName("ofse_tour")
    OFSE_TOUR,

    @SerializedName("otof_tour")
    OTOF_TOUR,

    @SerializedName("priority_delivery_tour")
    PRIORITY_DELIVERY_TOUR,

    @SerializedName("delivery_instruction_tour")
    DELIVERY_INSTRUCTION_TOUR
}
