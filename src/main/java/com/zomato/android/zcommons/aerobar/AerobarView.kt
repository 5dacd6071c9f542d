package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.R

/**
 * The aerobar's card: [container] is the rounded frame whose colour flashes on an update.
 */
class AerobarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var container: FrameLayout? = FrameLayout(context).also { addView(it) }
    val cornerRadius: Float = resources.getDimension(R.dimen.sushi_corner_radius_large)
}
