/*
 * Builds a bottom sheet whose root holds a bar pinned to its bottom. After the first layout it
 * passes this fragment and the root's height minus that bar's height to l_2.
 */
package payments.zomato.paymentkit.retry

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.camera2.internal.compat.l_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The payment retry sheet; once laid out, its peek height is set to show the content and the
 * bottom bar.
 */
class RetryFragment : BottomSheetDialogFragment() {

    var bottomView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        val bottom = FrameLayout(inflater.context)
        root.addView(bottom, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        bottomView = bottom
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting waits for layout so that both measured heights are set; a 900 px root with a 150
        // px bar gives 750, and a missing bar counts as 0.
        view.post { l_2(this, view, view.measuredHeight - (bottomView?.measuredHeight ?: 0), 12).run() }
    }
}
