package androidx.camera.core

import android.view.View
import com.application.zomato.tabbed.ui.viewmodel.OverlayViewModel

/**
 * Click listener that performs one of several actions on [owner], selected by [kind].
 */
class G(
    private val owner: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // The overlay's retry button: the view model loads its page again.
            19 -> (owner as OverlayViewModel).onRetryClicked()
        }
    }
}
