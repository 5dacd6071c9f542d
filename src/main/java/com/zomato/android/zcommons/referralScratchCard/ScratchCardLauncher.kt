/*
 * Builds a ReferralScratchCardFragment from the scratch card data and adds it over the activity
 * content, on the back stack.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardDetailData

object ScratchCardLauncher {

    /**
     * Shows the scratch card page of [data] over the activity (or the activity of [parentFragment]), with
     * [extras] added to its arguments.
     */
    @JvmStatic
    fun openScratchCard(
        activity: Activity,
        data: ActionItemData?,
        parentFragment: Fragment?,
        commonsKitTag: String,
        extras: Bundle?,
    ) {
        // Returns without showing anything unless the action data is ScratchCardDetailData.
        val detail = data?.actionData as? ScratchCardDetailData ?: return
        // Prefers the activity's own fragment manager, then the one of the parent fragment's
        // activity; with neither, it returns silently.
        val fragmentManager = (activity as? FragmentActivity)?.supportFragmentManager
            ?: parentFragment?.activity?.supportFragmentManager ?: return
        val fragment = ReferralScratchCardFragment().apply {
            arguments = Bundle().apply {
                putString(ReferralScratchCardFragment.ARG_TITLE, detail.title?.text)
                putString(ReferralScratchCardFragment.ARG_KIT_TAG, commonsKitTag)
                // Set only when given; otherwise the fragment uses its default delay.
                detail.revealDelayMillis?.let { putLong(ReferralScratchCardFragment.ARG_REVEAL_DELAY_MS, it) }
                // Added last, so extras can override the title, tag and delay, and they are the
                // only way the button argument reaches the fragment.
                extras?.let { putAll(it) }
            }
        }
        // Added under TAG and pushed on the back stack under TAG, so Back pops it; commit runs
        // asynchronously.
        fragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, TAG)
            .addToBackStack(TAG)
            .commit()
    }

    /**
     * Used both as the fragment tag and as the back stack name.
     */
    const val TAG = "ReferralScratchCardFragment"
}
