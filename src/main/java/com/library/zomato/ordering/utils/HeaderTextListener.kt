package com.library.zomato.ordering.utils

import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * A screen whose header shows a title and a subtitle that its content sets.
 */
interface HeaderTextListener {
    fun setHeaderTexts(titleData: ZTextData, subtitleData: ZTextData)
}
