package com.zomato.chatsdk.chatuikit.snippets.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A single-choice list of snippets and the button that sends the choice.
 */
data class ZiaRadioSelectionSnippetData(
    val snippets: List<UniversalRvData>? = null,
    val buttonData: ButtonData? = null,
    val trackingData: Any? = null
) : Serializable
