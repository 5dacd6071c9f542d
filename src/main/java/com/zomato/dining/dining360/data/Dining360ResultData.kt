/*
 * Gson model for one 360 result: an id that hotspot relations refer to, and a title. It also keeps
 * a selection flag that is not in the JSON; the results adapter sets it on tap and reads it when
 * binding a row.
 */
package com.zomato.dining.dining360.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class Dining360ResultData(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null
) : Serializable {

    private var selected: Boolean = false

    fun isSelected(): Boolean = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}
