package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.graphics.Rect
import com.application.zomato.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.v2.views.SaveAddressFragment

/**
 * A delayed layout step, chosen by kind, run on [target] with [arg].
 */
class NitroTooltipRunnable(private val kind: Int, private val target: Any, private val arg: Any?) : Runnable {

    override fun run() {
        when (kind) {
            // The keyboard came up on the save-address form: arg is the window's visible frame.
            // The footer sits just above the keyboard and the content keeps its usual spacing
            // above the footer.
            14 -> {
                val fragment = target as SaveAddressFragment
                val visibleFrame = arg as Rect
                if (!fragment.isViewAlive()) return
                val root = fragment.binding.rootContainer
                val keyboardHeight = (root.rootView.height - visibleFrame.bottom).coerceAtLeast(0)
                fragment.binding.footerContainer.setPadding(0, 0, 0, keyboardHeight)
                fragment.binding.contentContainer.setPadding(
                    0, 0, 0,
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                )
                fragment.refreshLayout()
            }
        }
    }
}
