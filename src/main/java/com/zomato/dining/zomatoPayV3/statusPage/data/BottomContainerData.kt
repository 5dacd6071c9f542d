/*
 * Gson model of the status page's bottom container. Its "button" becomes the footer, which is
 * hidden when the button is absent.
 */
package com.zomato.dining.zomatoPayV3.statusPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

data class BottomContainerData(
    @SerializedName("button")
    @Expose
    val bottomButtonContainer: ButtonData? = null
) : Serializable
