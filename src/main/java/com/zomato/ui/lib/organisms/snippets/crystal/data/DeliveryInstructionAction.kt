/*
 * Gson model of a delivery instruction: an optional title and instructions text, each null when
 * missing from the JSON.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeliveryInstructionAction(
    @SerializedName("title")
    @Expose
    val title: String? = null,
    @SerializedName("instructions")
    @Expose
    val instructions: String? = null
) : Serializable
