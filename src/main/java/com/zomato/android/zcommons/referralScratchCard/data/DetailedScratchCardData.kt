package com.zomato.android.zcommons.referralScratchCard.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * A scratch card's detail page.
 */
class DetailedScratchCardData : Serializable {

    /** The page's bottom container with its button. */
    data class BottomContainerData(
        @Expose
        @SerializedName("button")
        val button: ButtonData? = null,
    ) : Serializable
}
