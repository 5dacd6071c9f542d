package com.zomato.gamification.trivia.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject
import java.io.Serializable

/**
 * The trivia cart: the data that the payments kit needs to pay for it.
 */
data class TriviaCartResponseModel(
    @Expose @SerializedName("payment_sdk_data") val paymentSdkData: JsonObject? = null
) : Serializable
