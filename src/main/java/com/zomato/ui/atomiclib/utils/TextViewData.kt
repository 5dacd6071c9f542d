package com.zomato.ui.atomiclib.utils

import android.widget.TextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Binds [data] to any text view: its text and style, hidden when there is no text.
 */
fun TextView.setData(data: ZTextData?) = ContextActivityUtils.setTextData(this, data)
