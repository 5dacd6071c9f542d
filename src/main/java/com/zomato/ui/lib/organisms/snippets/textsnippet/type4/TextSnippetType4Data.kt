package com.zomato.ui.lib.organisms.snippets.textsnippet.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A text snippet: its title, the action a tap starts, and the paddings and gravity it is laid out
 * with.
 */
data class TextSnippetType4Data(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
) : UniversalRvData, Serializable {

    var layoutConfigData: LayoutConfigData? = null
        private set

    fun setLayoutConfigData(layoutConfigData: LayoutConfigData?) {
        this.layoutConfigData = layoutConfigData
    }
}
