package com.zomato.ui.lib.data.listing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A list row with a title and a tag at its end, e.g. a drawer entry marked "new".
 */
data class TextTagItemData(
    @Expose
    @SerializedName("id")
    var id: String? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("tag")
    val tag: TagData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : UniversalRvData
