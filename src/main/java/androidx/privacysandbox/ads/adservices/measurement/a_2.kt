package androidx.privacysandbox.ads.adservices.measurement

import android.animation.ArgbEvaluator
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The app's bottom-sheet sizing step: gives the sheet that [sheet] is the bottom sheet of a peek
 * height of [height]; and its colour blend for collapsing headers.
 */
object a_2 {

    @JvmStatic
    fun t(sheet: View, message: String, height: Int, animate: Boolean) {
        val behavior = requireNotNull(BottomSheetBehavior.from(sheet)) { message }
        behavior.setPeekHeight(height, animate)
    }

    /**
     * The colour [fraction] of the way from [start] to [end]; [message] names a null result.
     */
    @JvmStatic
    fun f(end: Any?, evaluator: ArgbEvaluator, fraction: Float, start: Any?, message: String): Any =
        requireNotNull(evaluator.evaluate(fraction, start, end)) { message }
}
