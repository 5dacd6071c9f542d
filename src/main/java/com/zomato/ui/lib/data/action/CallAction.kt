/*
 * Holds the number to call, read from the JSON key "phone".
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CallAction(
    @Expose
    @SerializedName("phone")
    val number: String? = null,
) : Serializable
