/*
 * Applies card-level binding to the helper's views and holds the carousel's lifecycle handler.
 * bindAsPerData sizes the static image and then picks one listener per bind: the one set here, or
 * else the helper's default. MediaSwitcher maps screen pause and resume, and window attach and
 * detach, onto the helper's auto-scroll start and stop.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.WindowAwareVHImpl
import com.zomato.ui.lib.molecules.AnimationPauserListener
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteractionListener
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardDefaultConfigData

/**
 * Binds a type-57 card's image size and taps: the card runs its click action, the outer right
 * action its secondary one (hidden without one).
 */
class SnippetContentSwitcher(private val helper: SnippetContentHelper) {

    /**
     * Built with the same helper at construction, so it is never null here despite its nullable
     * type.
     */
    val viewSwitcher: MediaSwitcher? = MediaSwitcher(helper)
    private var interactionListener: SnippetInteractionListener? = null

    fun setInteractionListener(listener: SnippetInteractionListener?) {
        interactionListener = listener
    }

    fun bindAsPerData(
        data: V2ImageTextSnippetDataType57,
        clickAction: ActionItemData?,
        defaultConfigData: ResCardDefaultConfigData
    ) {
        // Without image dimensions, the static image keeps its current layout size.
        defaultConfigData.imageDimensions?.let { size ->
            helper.staticImage.layoutParams = helper.staticImage.layoutParams.apply {
                width = size.width
                height = size.height
            }
        }
        // The listener is chosen at bind time, so changing either listener afterwards has no
        // effect until the next bind. If both are null, taps do nothing.
        val listener = interactionListener ?: helper.defaultSnippetInteractionListener
        // The card uses the data's own click action, while the outer right action uses the
        // clickAction argument.
        helper.contentView.setOnClickListener { listener?.handleClickAction(data.clickAction) }
        // A null argument hides the outer right action, though its click listener is still set.
        helper.outerRightActionContainer.visibility = if (clickAction == null) View.GONE else View.VISIBLE
        helper.outerRightActionContainer.setOnClickListener { listener?.handleClickAction(clickAction) }
    }

    /**
     * The carousel's auto-scroll, paused with the screen and stopped while the card is off it.
     */
    class MediaSwitcher(private val helper: SnippetContentHelper) : AnimationPauserListener, WindowAwareVHImpl {

        fun getAnimationPauserListener(): AnimationPauserListener = this

        fun getWindowAwareVHImpl(): WindowAwareVHImpl = this

        /**
         * Pause and detach both stop the auto-scroll, and resume and attach both start it. The
         * helper's running flag keeps an attach followed by a resume from posting twice.
         */
        override fun pauseAnimations() = helper.stopAutoScroll()

        override fun resumeAnimations() = helper.startAutoScroll()

        override fun onAttachToWindow() = helper.startAutoScroll()

        override fun onDetachFromWindow() = helper.stopAutoScroll()
    }
}
