package androidx.work.impl.workers

import android.view.View
import androidx.annotation.DimenRes

/**
 * Dimension helper of the menu rows: a dimension resource in whole pixels, read through the view's
 * resources.
 */
object b_2 {

    @JvmStatic
    fun a(@DimenRes dimenRes: Int, view: View): Int = view.resources.getDimensionPixelOffset(dimenRes)
}
