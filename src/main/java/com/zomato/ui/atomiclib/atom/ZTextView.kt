package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * A TextView styled by a two-digit text type: the tens digit is the weight, the units digit the size.
 */
open class ZTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setTextViewType(type: Int) {
        applyTextType(this, type)
    }

    fun setData(data: ZTextData?) {
        ContextActivityUtils.setTextData(this, data)
    }
}

private val TEXT_SIZES_SP = floatArrayOf(10f, 11f, 12f, 13f, 14f, 16f, 18f, 20f, 24f, 28f)

/** Text size in sp for a text type such as 13 (regular weight, size step 3). */
internal fun textSizeSpForType(type: Int): Float = TEXT_SIZES_SP[Math.floorMod(type, 10)]

internal fun applyTextType(view: TextView, type: Int) {
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSpForType(type))
    val weight = type / 10
    view.typeface = when {
        weight >= 4 -> Typeface.DEFAULT_BOLD
        weight == 3 -> Typeface.create("sans-serif-medium", Typeface.NORMAL)
        else -> Typeface.DEFAULT
    }
}
