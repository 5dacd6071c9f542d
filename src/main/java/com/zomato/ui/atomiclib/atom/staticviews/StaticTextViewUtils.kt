package com.zomato.ui.atomiclib.atom.staticviews

import android.widget.TextView
import com.zomato.ui.atomiclib.atom.applyTextType
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * Binds text data and text types on static text views.
 */
object StaticTextViewUtils {

    fun setTextType(view: TextView?, type: Int) {
        view?.let { applyTextType(it, type) }
    }

    fun setTextData(view: TextView?, data: ZTextData?, hasSuffixIcon: Boolean = false) {
        view ?: return
        ContextActivityUtils.setTextData(view, data)
        if (!hasSuffixIcon) view.setCompoundDrawablesRelative(null, null, null, null)
    }
}

/** Sets [data] on this text view, hiding it when there is none. */
fun TextView.setTextData(data: ZTextData?) = StaticTextViewUtils.setTextData(this, data)
