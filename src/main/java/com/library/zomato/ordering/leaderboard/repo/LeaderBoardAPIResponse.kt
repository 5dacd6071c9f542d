/*
 * Gson model of the leaderboard reply down to the bottom header, as data, header_data,
 * sticky_container and bottom_header. Each level is nullable, so readers chain safe calls and get
 * null when any level is absent.
 */
package com.library.zomato.ordering.leaderboard.repo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The leaderboard page: its header with the sticky container above the list.
 */
data class LeaderBoardAPIResponse(
    @Expose
    @SerializedName("data")
    val data: Data? = null
) : Serializable {

    data class Data(
        @Expose
        @SerializedName("header_data")
        val headerData: HeaderData? = null
    ) : Serializable

    data class HeaderData(
        @Expose
        @SerializedName("sticky_container")
        val stickyContainer: StickyContainer? = null
    ) : Serializable

    data class StickyContainer(
        @Expose
        @SerializedName("bottom_header")
        val bottomHeader: LBBottomHeaderData? = null
    ) : Serializable
}
