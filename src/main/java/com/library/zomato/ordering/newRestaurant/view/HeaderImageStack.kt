/*
 * Lays out a container's images as a row of equal squares sized by a dimension resource. Each
 * image after the first is pulled back over the one before it.
 */
package com.library.zomato.ordering.newRestaurant.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.application.zomato.R
import com.library.zomato.ordering.data.HeaderImageContainer
import com.zomato.ui.atomiclib.utils.ViewUtils

/**
 * A row of the group order header's images, each overlapping the one before it.
 */
class HeaderImageStack @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun setData(container: HeaderImageContainer) {
        // Clearing first means that calling this again replaces the row instead of adding to it.
        removeAllViews()
        val size = resources.getDimensionPixelOffset(R.dimen.size_36)
        // A null image list gives an empty row.
        container.images.orEmpty().forEachIndexed { index, image ->
            val view = ImageView(context)
            // A negative start margin of a third of the size makes the overlap. For example, with
            // a size of 36 pixels, each later image starts 12 pixels inside the previous one.
            addView(view, LayoutParams(size, size).apply { if (index > 0) marginStart = -size / 3 })
            ViewUtils.setImageData(view, image, null)
        }
    }
}
