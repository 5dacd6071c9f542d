package com.library.zomato.ordering.leaderboard.repo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The leaderboard header's top row; its left icon may switch the board to another endpoint.
 */
data class LBTopHeaderData(
    @Expose
    @SerializedName("left_icon")
    val leftIcon: ButtonData? = null
) : Serializable
