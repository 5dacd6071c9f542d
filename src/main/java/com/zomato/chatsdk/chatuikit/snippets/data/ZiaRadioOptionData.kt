package com.zomato.chatsdk.chatuikit.snippets.data

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * One choice of a bot's single-choice question.
 */
data class ZiaRadioOptionData(
    val id: String? = null,
    val title: TextData? = null
) : UniversalRvData, Serializable
