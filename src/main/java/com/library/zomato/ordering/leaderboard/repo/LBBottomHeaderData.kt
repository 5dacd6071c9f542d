package com.library.zomato.ordering.leaderboard.repo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The leaderboard's bottom header; its third container holds the check box.
 */
data class LBBottomHeaderData(
    @Expose
    @SerializedName("container3")
    val container3: Container? = null
) : Serializable {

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
