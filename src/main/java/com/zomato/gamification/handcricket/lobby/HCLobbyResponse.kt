/*
 * Gson root of the lobby response, Serializable so HCLobbyFragment can read it from its arguments.
 */
package com.zomato.gamification.handcricket.lobby

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HCLobbyResponse(
    @SerializedName("header_data")
    @Expose
    val headerData: HCLobbyHeaderData? = null
) : Serializable
