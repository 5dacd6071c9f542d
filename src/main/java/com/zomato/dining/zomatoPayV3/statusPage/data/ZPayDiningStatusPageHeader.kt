/*
 * Gson model of the status page header. The fragment shows the title's text in its title view, and
 * missing keys stay null.
 */
package com.zomato.dining.zomatoPayV3.statusPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ZPayDiningStatusPageHeader(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("click_action")
    @Expose
    val actionItemData: ActionItemData? = null
) : Serializable
