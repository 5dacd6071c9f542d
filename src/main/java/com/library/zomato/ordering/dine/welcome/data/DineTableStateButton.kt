package com.library.zomato.ordering.dine.welcome.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The dine-in table's button with the look it takes in each named state.
 */
data class DineTableStateButton(
    @Expose
    @SerializedName("button")
    val buttonData: ButtonData? = null,
    @Expose
    @SerializedName("states")
    val states: HashMap<String, State>? = null
) : Serializable {

    data class State(
        @Expose
        @SerializedName("button")
        val buttonData: ButtonData? = null
    ) : Serializable
}
