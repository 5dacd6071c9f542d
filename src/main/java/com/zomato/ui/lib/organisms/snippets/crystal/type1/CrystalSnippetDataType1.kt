/*
 * Gson model that holds only a crystal snippet's bottom button, which is null when the JSON has no
 * bottom_button.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

data class CrystalSnippetDataType1(
    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null
) : Serializable
