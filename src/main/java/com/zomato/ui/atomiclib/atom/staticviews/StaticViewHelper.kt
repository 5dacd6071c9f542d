package com.zomato.ui.atomiclib.atom.staticviews

import android.widget.TextView
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * Binds data on the static views; a view whose data is empty is hidden.
 */
object StaticViewHelper {

    fun setText(view: TextView?, textData: ZTextData?) {
        StaticTextViewUtils.setTextData(view, textData)
    }

    fun setIcon(view: StaticIconView?, iconData: ZIconData?) {
        ContextActivityUtils.setZIconData(view, iconData)
    }
}
