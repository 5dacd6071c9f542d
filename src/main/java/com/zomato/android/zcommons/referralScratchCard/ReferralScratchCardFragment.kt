/*
 * Inflates its layout, sets the title and button from its arguments, and schedules revealDelay on
 * the view after the delay given in the arguments. The close button checks delayElapsed on each
 * tap. onDestroyView removes the pending callback, so it cannot run once the view is gone.
 * handleActionItem tracks commonPayload and then sends the action to the handler registered for
 * the kit tag argument.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.application.zomato.activities.DispatchClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.library.zomato.ordering.searchv14.view.TaskRunnable
import com.zomato.android.zcommons.clickAction.ClickFlowType
import com.zomato.android.zcommons.init.ClickActionHandlerRegistry
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallListener

/**
 * The referral scratch card page. Its close button works only once the reveal delay has elapsed,
 * and its click actions go to the handler registered for its kit tag.
 */
class ReferralScratchCardFragment : Fragment() {

    /**
     * The close button ignores taps while this is false.
     */
    var delayElapsed = false

    /**
     * The tracking payload of the last button tapped, sent along with the action it started.
     */
    var commonPayload: String? = null

    /**
     * Posted once per view in onViewCreated and removed in onDestroyView.
     */
    private val revealDelay = TaskRunnable(this, 4)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_referral_scratch_card_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<TextView>(R.id.referral_scratch_card_title).text = arguments?.getString(ARG_TITLE)
        view.requireViewById<View>(R.id.referral_scratch_card_close).setOnClickListener {
            // With no hosting activity the tap does nothing.
            if (delayElapsed) activity?.onBackPressed()
        }
        // Null when the argument is absent or is not ButtonData; the button then gets null data
        // and a null action.
        val buttonData = arguments?.getSerializable(ARG_BUTTON) as? ButtonData
        view.requireViewById<ZButton>(R.id.referral_scratch_card_button).apply {
            setButtonData(buttonData)
            setOnClickListener(DispatchClickListener(this@ReferralScratchCardFragment, 11, buttonData, buttonData?.clickAction))
        }
        // An absent delay argument gives 1500 ms, and the trailing default covers a null arguments
        // bundle.
        view.postDelayed(revealDelay, arguments?.getLong(ARG_REVEAL_DELAY_MS, DEFAULT_REVEAL_DELAY_MS) ?: DEFAULT_REVEAL_DELAY_MS)
    }

    override fun onDestroyView() {
        // Without this, a pending callback would stay queued on the detached view.
        view?.removeCallbacks(revealDelay)
        super.onDestroyView()
    }

    fun handleActionItem(actionItemData: ActionItemData?, flowType: ClickFlowType?, apiCallListener: ApiCallListener?) {
        // A null action returns early, with no tracking.
        actionItemData ?: return
        // Falls back to the default kit tag when the argument is absent.
        val tag = arguments?.getString(ARG_KIT_TAG) ?: DEFAULT_KIT_TAG
        // Tracked only when a payload is set and a provider exists. The payload is not cleared
        // here, so later actions send it too until it is replaced.
        commonPayload?.let { AtomicLibProviderHolder.atomicLibProvider?.trackEvent("referral_scratch_card_action", it) }
        // With no handler registered for the tag, the action is dropped.
        ClickActionHandlerRegistry.getHandler(tag)?.handleClickAction(
            actionItemData,
            activity,
            apiCallListener,
            context = context,
            flowType = flowType
        )
    }

    companion object {
        const val ARG_TITLE = "title"
        const val ARG_KIT_TAG = "kit_tag"
        const val ARG_REVEAL_DELAY_MS = "reveal_delay_ms"
        const val ARG_BUTTON = "button"
        private const val DEFAULT_KIT_TAG = "Zomato"
        private const val DEFAULT_REVEAL_DELAY_MS = 1500L
    }
}
