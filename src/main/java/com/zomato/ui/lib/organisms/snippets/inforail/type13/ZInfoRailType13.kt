package com.zomato.ui.lib.organisms.snippets.inforail.type13

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * An info rail whose ends are rounded to half its height once laid out.
 */
class ZInfoRailType13 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var bgColor: Int = Color.WHITE

    companion object {
        fun updateAfterLayout(view: ZInfoRailType13) {
            ContextActivityUtils.setRoundedBackground(view.height / 2f, view.bgColor, view)
        }
    }
}
