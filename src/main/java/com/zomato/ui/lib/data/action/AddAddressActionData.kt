package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "add_address" action: opens the address form, telling it where it was opened from and
 * the request code under which its result returns.
 */
data class AddAddressActionData(
    @Expose
    @SerializedName("source")
    var source: String? = null,
    @Expose
    @SerializedName("request_code")
    var activityRequestCode: Int? = null
) : Serializable
