/*
 * Drives many unrelated view animations through one ValueAnimator update listener, chosen by the
 * integer tag passed in with the target. Each frame, the tag selects a branch that casts the
 * target to the type that branch expects. The branch then reads the animator's current value as an
 * Int or Float and applies it as padding, size, scale, colour, translation, alpha, rotation or
 * drawing progress. The target and tag are the only state held, and the caller must pair them and
 * the animator's value type correctly. Any tag outside 0 to 22 falls to the last branch.
 */
package com.application.zomato.login

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.application.zomato.R
import com.application.zomato.pro.common.snippets.assistedBuying.AssistedBuyingSnippet
import com.application.zomato.tabbed.showcase.ShowcaseActivity
import com.calvizo.calvizoCommonsKit.base.gms.CalvizoGmsHolder
import com.library.zomato.ordering.fab.FabItems.FabItem
import com.library.zomato.ordering.menucart.rv.viewholders.CollapsibleViewHolder
import com.library.zomato.ordering.newRestaurant.view.LegendsResMenuCartActivity
import com.library.zomato.ordering.nitro.menu.MenuButton
import com.zomato.android.zcommons.aerobar.AerobarController
import com.zomato.android.zcommons.aerobar.AerobarView
import com.zomato.chatsdk.chatuikit.atoms.LoadingDots
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.crystal.data.CrystalPolylineData
import com.zomato.crystal.view.CrystalFragmentV2
import com.zomato.library.locations.search.recyclerview.data.PinnedInnerLocationItemView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.overflowindicator.AnimatedDotDashPagerIndicator
import com.zomato.ui.atomiclib.data.overflowindicator.DotDashIndicatorProvider
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.lib.atom.ZUnlockButton
import com.zomato.ui.lib.organisms.snippets.accordion.type13.ZAccordionSnippetType13
import com.zomato.ui.lib.organisms.snippets.headers.ZAnimatedImageTextSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.ZV2ImageTextSnippetType44
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.snippets.LinearProgressBar
import com.zomato.ui.lib.snippets.ZAnimatedTagView
import com.zomato.ui.lib.utils.ViewUtils2

/**
 * Target casts are unchecked, so a target of the wrong type for its tag throws ClassCastException
 * on the first frame rather than at construction.
 */
class AnimationUpdateDispatcher(val target: Any?, val tag: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (tag) {
            0 -> {
                val activity = target as ZomatoActivity
                // Only the top padding is animated; the other three sides are re-read from the
                // view each frame so they stay as they were.
                activity.binding.contentContainer.setPadding(
                        activity.binding.contentContainer.paddingLeft,
                        animator.animatedValue as Int,
                        activity.binding.contentContainer.paddingRight,
                        activity.binding.contentContainer.paddingBottom
                )
            }
            1 -> {
                val data = target as AssistedBuyingSnippet
                data.animatedView.updateLayoutParams<ViewGroup.LayoutParams> {
                    // updateLayoutParams writes the params back to the view, which makes the new
                    // width take effect without an explicit requestLayout.
                    width = animator.animatedValue as Int
                }
            }
            2 -> {
                with(target as ShowcaseActivity) {
                    // The same value goes to both axes so the view scales uniformly; a null
                    // animatedView makes both calls no-ops.
                    animatedView?.scaleX = animator.animatedValue as Float
                    animatedView?.scaleY = animator.animatedValue as Float
                }
            }
            3 -> {
                (target as CalvizoGmsHolder).colorTarget.setColor(animator.animatedValue as Int)
            }
            4 -> {
                val data = target as FabItem
                // A soft cast means a non-Int animator value leaves the height untouched instead
                // of throwing.
                val value = animator.animatedValue as? Int
                value?.let {
                    data.containerView.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = it
                    }
                }
            }
            5 -> {
                val data = target as CollapsibleViewHolder
                val value = animator.animatedValue as Int
                data.expandableView.layoutParams.height = value
                // The height was changed on the existing params object in place, so requestLayout
                // is needed for the view to pick it up.
                data.expandableView.requestLayout()
            }
            6 -> {
                val value = animator.animatedValue as Float
                with(target as LegendsResMenuCartActivity) {
                    // Value runs as a Float alpha; a null fadingView skips the frame.
                    fadingView?.alpha = value
                }
            }
            7 -> {
                val data = target as MenuButton
                data.binding.backgroundView?.setBackgroundColor(animator.animatedValue as Int)

            }
            8 -> {
                val data = target as AerobarController
                data.apply {
                    val value = animator.animatedValue as? Float
                    value?.let {
                        // The translation is stored on the controller before the state is
                        // recalculated, so stateCalculator sees this frame's value rather than the
                        // previous one.
                        translation = it
                        containerView.translationX = it
                        state = stateCalculator.calculate(translation)
                    }
                }
            }

            9 -> {
                val data = target as AerobarView
                data.container?.let { frame ->
                    val foregroundStrokeColor = animator.animatedValue as Int
                    // The animated Int is the stroke colour; the whole rounded background is
                    // rebuilt every frame with a fixed secondary fill and a femto-sized stroke
                    // width, and a null container skips it.
                    ContextActivityUtils.setRoundedBackground(
                        frame,
                        foregroundStrokeColor,
                        data.cornerRadius,
                        ContextActivityUtils.getColorFromToken(frame.context, ColorToken.COLOR_BACKGROUND_SECONDARY),
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                    )
                }
            }

            10 -> {
                val data: LoadingDots = target as LoadingDots

                // The real view list size wins over the configured count; when dotViews is null
                // the loop still runs numberOfDots times, but every dotView is null and nothing
                // moves.
                val dotCount = data.dotViews?.size ?: data.numberOfDots

                // A non-Int value is read as time 0.
                val currentTime = animator.animatedValue as? Int ?: 0

                // Amount to bounce each dot
                val axisTranslation: Int = -data.bounceHeight

                // Dots stay still until the initial delay has passed
                if (currentTime >= data.initialDelay) {

                    // Loop through each dot view
                    for (i in 0 until dotCount) {

                        val dotView = data.dotViews?.let { ListUtils.getItemSafely(i, it) }

                        // Missing delay entries default to 0; a dot whose three delays are all 0
                        // fails every time check and lands in the else branch, so it stays down.
                        val startDelayTime = data.startDelays?.getOrNull(i) ?: 0
                        val endDelayTime = data.endDelays?.getOrNull(i) ?: 0
                        val recoveryDelayTime = data.recoveryDelays?.getOrNull(i) ?: 0

                        // Example: startDelay 100, duration 300, endDelay 400, time 250 gives (250
                        // - 100) / 300 = 0.5, so the dot sits halfway up.
                        val animationProgress = when {

                            // If (currentTime - startDelayTime) is less than 0 then the
                            // animation still has to wait for its start delay to pass,
                            // do nothing...
                            currentTime < startDelayTime -> 0F

                            // Rising part of the bounce
                            currentTime < endDelayTime -> {
                                (currentTime - startDelayTime).toFloat() / data.animationDuration.toFloat()
                            }


                            // Before the recovery delay the dot is still falling back, do the math
                            currentTime < recoveryDelayTime -> {
                                // Example: startDelay 100, duration 300, endDelay 400, recovery
                                // 700, time 550 gives 550 - 100 - 300 = 150, and 1 - 150/300 =
                                // 0.5, so the dot is halfway back down.
                                val timePassedSinceEndDelayTime =
                                    currentTime - startDelayTime - data.animationDuration

                                1F - (timePassedSinceEndDelayTime.toFloat() / data.animationDuration.toFloat())
                            }


                            // Past the recovery delay the view has completed 1 loop so
                            // just keep it down again
                            else -> {
                                0F
                            }
                        }

                        // Apply the bounce offset to the dot
                        val newTranslation = axisTranslation * animationProgress

                        // axisTranslation is negative, so positive progress moves the dot upward
                        // on screen.
                        dotView?.translationY = newTranslation
                    }
                }
            }

            11 -> {
                val polylineData = target as CrystalPolylineData
                val list = polylineData.sourcePolyline.points
                // The value is read as a percentage of the point list to remove from its front.
                // Example: value 25 with 40 points clears indices 0 until 10, and the remaining 30
                // points go to the animated polyline.
                list.subList(0, ((animator.animatedValue as Int / 100f) * list.size).toInt()).clear()
                polylineData.animatedPolyline.points = list
            }

            12 -> {
                (target as CrystalFragmentV2).let {
                    // The animator already supplies each intermediate height, so the peek height
                    // is set with its own animation turned off.
                    it.bottomSheetBehavior?.setPeekHeight(
                        animator.animatedValue as Int,
                        false
                    )
                }
            }
            13 -> {
                (animator.animatedValue as? Float)?.let { x ->
                    (target as PinnedInnerLocationItemView?)?.translationX = x
                }
            }
            14 -> {
                (target as AnimatedDotDashPagerIndicator).let { indicator ->
                    (animator.animatedValue as? Float)?.let { x ->
                        (indicator.indicatorProvider as? DotDashIndicatorProvider)?.animationProgress = x
                        // Changing the provider's progress does not redraw on its own; the
                        // indicator is invalidated whenever the value is a Float, even if the
                        // provider is not a DotDashIndicatorProvider.
                        indicator.invalidate()
                    }
                }
            }
            15 -> {
                val data = target as ZUnlockButton
                (animator.animatedValue as? Int)?.let { value ->
                    data.binding.fillView.layoutParams.width = value
                    // The width was set on the existing params in place, so requestLayout is
                    // required for it to apply.
                    data.binding.fillView.requestLayout()
                }
            }
            16 ->{
                with(target as ZAccordionSnippetType13){
                    // A non-Float value snaps the arrow back to a rotation of 0.
                    arrowView?.rotation = animator.animatedValue as? Float ?: 0f
                }
            }
            17 -> {
                val layout = target as LinearLayout
                (animator.animatedValue as? Int)?.let { value ->
                    layout.updateLayoutParams<ViewGroup.LayoutParams> {
                        // Any LinearLayout can be the target here; non-Int values leave its height
                        // unchanged.
                        height = value
                    }
                }
            }
            18 -> {
                (target as ZAnimatedImageTextSnippetType1).apply {
                    ViewUtils2.setViewHeight(animator.animatedValue as Int, targetView)
                }
            }
            19 -> {
                (target as ProgressiveImageView).apply {
                    progress = animator.animatedValue as Float
                    // postInvalidate schedules a redraw so the new progress is drawn.
                    postInvalidate()
                }
            }
            20 -> {
                (target as ZV2ImageTextSnippetType44).apply {
                    // The right container gets whatever the animated value leaves of fullWidth.
                    // Example: fullWidth 300 and value 100 give a width of 200.
                    val maxWdthRight = fullWidth - (animator.animatedValue as Int)

                    rightContainer?.let { view ->
                        view.layoutParams?.let { params ->
                            params.width = maxWdthRight
                            // Reassigning the params object is what makes the view apply the
                            // changed width.
                            view.layoutParams = params
                        }
                    }

                    // Text colours are only reapplied once the right side is wider than
                    // colorChangeThreshold; below it they are left as they were. White is the
                    // fallback when no colour comes out of the context lookup.
                    if(maxWdthRight > colorChangeThreshold) {
                        val white = ContextCompat.getColor(context, R.color.sushi_white)
                        val titleColor = context?.let { ContextActivityUtils.getColorFromData(it, currentData?.titleData?.color) } ?: white
                        titleView?.setTextColor(titleColor)

                        val subtitleColor = context?.let { ContextActivityUtils.getColorFromData(it, currentData?.subtitleData?.color) } ?: white
                        subtitleView?.setTextColor(subtitleColor)

                        val subtitle2Color = context?.let { ContextActivityUtils.getColorFromData(it, currentData?.subtitle2Data?.color) } ?: white
                        subtitle2View?.setTextColor(subtitle2Color)
                    }
                }
            }
            21 -> {
                (target as SnackbarSnippetType3).apply {
                    (animator.animatedValue as? Int)?.let { targetHeight ->
                        onHeightUpdated(targetHeight, currentData?.expandedState, true)

                        layoutParams.height = targetHeight
                        requestLayout()
                    }

                }
            }
            22 -> {
                (target as LinearProgressBar).apply {
                    // The track's measured width is used, so before the track has been measured
                    // the bar width computes to 0.
                    val parentWidth = trackView.measuredWidth
                    (animator.animatedValue as? Int)?.let { progress ->
                        val currentWidth = (progress.toFloat() / maxProgress * parentWidth).toInt()
                        // Example: progress 50, maxProgress 100 and a 400px track give a 200px
                        // bar.
                        progressView.layoutParams?.apply {
                            width = currentWidth
                        }
                        progressView.requestLayout()

                        // The gradient is rebuilt every frame; a configured corner radius is
                        // converted from dp to px, otherwise defaultCornerRadius is used.
                        val progressBg = GradientColorData(progressData?.progressColors)
                        val cornerRadius = progressData?.cornerRadius?.let {
                            ContextActivityUtils.dpToPx(it).toFloat()
                        } ?: defaultCornerRadius

                        ViewUtils2.setGradientBackground(
                            progressView, progressBg, cornerRadius
                        )

                        progressData?.progress = progress / 100
                    }
                }
            }

            else -> {
                // Every tag not handled above is treated as this type, animating the width of its
                // text view when present.
                val data = target as ZAnimatedTagView
                (animator.animatedValue as? Int)?.let { value ->
                    data.text?.updateLayoutParams<ViewGroup.LayoutParams> {
                        width = value
                    }
                }
            }
        }
    }
}
