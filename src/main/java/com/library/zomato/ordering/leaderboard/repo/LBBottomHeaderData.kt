/*
 * Gson model of the leaderboard's bottom header, nested as header, then container, then checkbox
 * with title and click action. Every level is nullable with a null default, so a missing key
 * leaves that part null.
 */
package com.library.zomato.ordering.leaderboard.repo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The leaderboard's bottom header: the user's row (container1), the check box (container3) and a
 * tooltip bubble.
 */
data class LBBottomHeaderData(
    @Expose
    @SerializedName("container1")
    val container1: Container? = null,
    @Expose
    @SerializedName("container3")
    val container3: Container? = null,
    @Expose
    @SerializedName("bubble_data")
    val bubbleData: TextData? = null
) : Serializable {

    /**
     * Wraps one check box; container1 and container3 share this shape.
     */
    data class Container(
        @Expose
        @SerializedName("checkbox")
        val checkBoxdata: CheckBoxData? = null
    ) : Serializable

    data class CheckBoxData(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,
        @Expose
        @SerializedName("click_action")
        val clickActionData: ActionItemData? = null
    ) : Serializable
}
