package com.zomato.walletkit

import android.view.View

/**
 * Steps of the celebrations page posted to the main thread; [kind] selects the step.
 */
class CelebrationsFragmentRunnable(val fragment: OpenCelebrationsFlowFragment, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // Slides the measured content up from below its own height into view.
            0 -> fragment.contentContainer?.let { container ->
                container.translationY = container.height.toFloat()
                container.visibility = View.VISIBLE
                container.animate().translationY(0f).setDuration(300).start()
            }
        }
    }
}
