package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A rating tag of the order rating page: its title, the rating it belongs to and whether it is picked.
 */
data class RatingTagData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("rating")
    val rating: Int? = null,
    @Expose
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,
) : Serializable
