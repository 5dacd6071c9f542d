/*
 * A form field row known only by its id; because it is UniversalRvData, it can be an adapter item.
 */
package com.zomato.ui.lib.data.formfieldtype2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class FormFieldDataType2(
    @Expose
    @SerializedName("id")
    val id: String? = null,
) : UniversalRvData, Serializable
