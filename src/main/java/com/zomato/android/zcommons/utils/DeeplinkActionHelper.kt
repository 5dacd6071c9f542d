package com.zomato.android.zcommons.utils

import android.os.Bundle
import com.zomato.ui.lib.data.action.DeeplinkActionData

object DeeplinkActionHelper {

    const val KEY_POSTBACK_PARAMS = "postback_params"

    /**
     * The extras that the deeplinked screen reads; null when the action carries none.
     */
    @JvmStatic
    fun getExtras(data: DeeplinkActionData): Bundle? =
        data.postbackParams?.takeIf { it.isNotBlank() }?.let { Bundle().apply { putString(KEY_POSTBACK_PARAMS, it) } }
}
