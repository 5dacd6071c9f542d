package com.zomato.android.zcommons.referralScratchCard.view

import android.view.View
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment

/**
 * A click listener chosen by [kind], acting on [target].
 */
class ReferralScratchCardClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            29 -> (target as ZomatoPayV3CartFragment).handleBack()
        }
    }
}
