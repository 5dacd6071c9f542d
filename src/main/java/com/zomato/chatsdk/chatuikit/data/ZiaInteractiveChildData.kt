package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * One option of a bot message; type says how it is drawn and answered.
 */
data class ZiaInteractiveChildData(
    val type: ZiaInteractiveChildType? = null,
    val content: ZiaInteractiveChildContent? = null,
    val buttonsData: List<ButtonData>? = null
) : Serializable
