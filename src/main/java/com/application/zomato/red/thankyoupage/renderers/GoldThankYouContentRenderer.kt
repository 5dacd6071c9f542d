/*
 * Nests the thank-you page's models. Data wraps one GoldThankYouModel, whose two buttons Gson
 * fills from action_button and action_button_2.
 */
package com.application.zomato.red.thankyoupage.renderers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.Serializable

/**
 * The gold thank-you page's content: [Data] holds the page model that its view holder binds.
 */
class GoldThankYouContentRenderer {

    /**
     * Data is not Serializable, unlike the models it wraps.
     */
    data class Data(val goldThankYouModel: GoldThankYouModel)

    data class GoldThankYouModel(
        @Expose
        @SerializedName("action_button")
        val actionButton: TrackingData? = null,
        @Expose
        @SerializedName("action_button_2")
        val actionButton2: DeeplinkButton? = null
    ) : Serializable

    /**
     * deeplink is null when the key is absent.
     */
    data class DeeplinkButton(
        @Expose
        @SerializedName("deeplink")
        val deeplink: String? = null
    ) : Serializable
}
