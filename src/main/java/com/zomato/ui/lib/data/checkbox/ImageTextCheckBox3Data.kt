package com.zomato.ui.lib.data.checkbox

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import java.io.Serializable

/**
 * An instruction row with its check box.
 */
data class ImageTextCheckBox3Data(
    @SerializedName("check_box")
    @Expose
    val checkBoxData: CheckBoxData? = null
) : Serializable
