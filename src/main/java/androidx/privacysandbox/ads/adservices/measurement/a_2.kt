package androidx.privacysandbox.ads.adservices.measurement

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The app's bottom-sheet sizing step: gives the sheet that [sheet] is the bottom sheet of a peek
 * height of [height].
 */
object a_2 {

    @JvmStatic
    fun t(sheet: View, message: String, height: Int, animate: Boolean) {
        val behavior = requireNotNull(BottomSheetBehavior.from(sheet)) { message }
        behavior.setPeekHeight(height, animate)
    }
}
