package com.zomato.ui.lib.organisms.snippets.imagetext.type17

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * An image card whose height a posted task sets from its dimension data once it is attached.
 */
class Type17SnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    class DimensionData(val height: Int)

    var dimensionData: DimensionData = DimensionData(LayoutParams.WRAP_CONTENT)
}
