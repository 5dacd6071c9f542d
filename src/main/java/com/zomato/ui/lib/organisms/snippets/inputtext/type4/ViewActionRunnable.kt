/*
 * Runs one of many unrelated UI actions, chosen by i, on the object passed as target. Each branch
 * casts target to its own type only when run executes, so a mismatched target and code throws
 * ClassCastException then, not at construction. Codes outside 0 to 17 fall to the last branch,
 * which expects a NativeOTPActivity.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentTransaction
import com.application.zomato.R
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel.CarouselCardType14View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.ZV2RestaurantCardType8
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.textfield.type3.TextFieldType3Holder
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.VideoViewRenderer
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerType2Indicator
import com.zomato.ui.lib.organisms.snippets.viewpager2.BaseViewPagerData
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2IndicatorView
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator
import com.zomato.ui.lib.snippets.SnippetTextFieldHolder
import com.zomato.walletkit.OpenCelebrationsFlowFragment
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import io.grpc.internal.i_2
import io.grpc.internal.t0
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity

/**
 * Runnable shared by several views; [i] selects the action that is run on [target].
 */
class ViewActionRunnable(val target: Any, val i: Int) : Runnable {

    // The text is not used; this always runs the text field holder action.
    constructor(holder: TextFieldType3Holder, text: String?) : this(holder, 6)

    /**
     * Reads every value from target at the moment it executes, so sizes, positions and flags are
     * current as of the run, not as of construction.
     */
    override fun run() {
        when (i) {
            0 -> {
                val zInputTextType4 = target as ZInputTextType4
                // Slides the bottom container down by its height plus bottomOffset over 700 ms
                // after a 450 ms delay. For example, height 200 and offset 24 give translationY
                // 224. A ViewPropertyAnimator begins on its own at the next frame. A null
                // container skips the whole chain.
                zInputTextType4.bottomContainer?.animate()
                    ?.translationY(zInputTextType4.bottomContainer?.let { it.height.toFloat() + zInputTextType4.bottomOffset } ?: 0f)
                    ?.setDuration(700L)
                    ?.setStartDelay(450L)
                    ?.setInterpolator(DecelerateInterpolator())
            }
            1 -> {
                val zV2ResCardType13 = target as ZV2ResCardType13
                // Calls resetAnimation before starting cardAnimator. A null animator means only
                // the reset is done.
                zV2ResCardType13.resetAnimation()
                zV2ResCardType13.cardAnimator?.start()
            }
            2 -> {
                (target as CarouselCardType14View).isPressed = true
            }
            3 -> {
                (target as ZV2RestaurantCardType8).isPressed = true
            }
            4 -> {
                SnackbarSnippetType3.runDelayedAction(target as SnackbarSnippetType3)
            }
            5 -> {
                val textBoxSnippet = target as TextBoxSnippet
                val textFieldData = textBoxSnippet.textFieldData
                val inputField = textBoxSnippet.inputField
                val cursorPosition = textFieldData?.cursorPosition
                // Uses cursorPosition when it is set, otherwise the end of the text. For example,
                // "abc" gives 3 and null text gives 0. setSelection throws
                // IndexOutOfBoundsException past the text length, so cursorPosition must not
                // exceed it.
                if (cursorPosition != null) {
                    inputField.editText.setSelection(cursorPosition.toInt())
                } else {
                    val editText = inputField.editText
                    editText.setSelection(inputField.editText.text?.length ?: 0)
                }
            }
            6 -> {
                target as TextFieldType3Holder
            }
            7 -> {
                (target as BaseVideoVM).runScheduledUpdate()
            }
            8 -> {
                val videoAllControlsType1VM = target as VideoAllControlsType1VM
                // Acts only with auto-hide on. It clears the visible flag, refreshes the controls,
                // then animates the helper to 0f. A null helper skips only the animation.
                if (videoAllControlsType1VM.autoHideControls) {
                    videoAllControlsType1VM.setControlsVisible(false)
                    videoAllControlsType1VM.refreshControls()
                    videoAllControlsType1VM.getControlsHelper()?.animateTo(0f)
                }
            }
            9 -> {
                val videoViewRenderer = target as VideoViewRenderer
                // Same hide sequence as the video view model branch, applied to the renderer.
                if (videoViewRenderer.autoHideControls) {
                    videoViewRenderer.setControlsVisible(false)
                    videoViewRenderer.refreshControls()
                    videoViewRenderer.getControlsHelper()?.animateTo(0f)
                }
            }
            10 -> {
                val viewPagerType2Indicator = target as ViewPagerType2Indicator
                // Returns the selected indicator to full scale over 50 ms. A null selectedView
                // does nothing.
                viewPagerType2Indicator.selectedView?.animate()
                    ?.scaleX(1.0f)
                    ?.scaleY(1.0f)
                    ?.setDuration(50L)
                    ?.start()
            }
            11 -> {
                val zViewPagerV2 = target as ZViewPagerV2
                // The pager advances only when enableAutoScroll is true and a page counts as
                // visible. That means either the pager data's own isPageVisible, or a
                // BaseViewPagerData at currentNormalisedPosition with isPageVisible true. A null
                // item or an item of another type counts as not visible.
                val hasEnableAutoScroll = zViewPagerV2.viewPagerData?.enableAutoScroll == true
                val shouldScrollToNextPage = if (zViewPagerV2.viewPagerData?.isPageVisible == true) {
                    true
                } else {
                    val data = zViewPagerV2.viewPagerData?.items?.let {
                        ListUtils.getItemSafely(zViewPagerV2.currentNormalisedPosition, it)
                    }
                    val baseViewPagerData = data as? BaseViewPagerData
                    baseViewPagerData != null && baseViewPagerData.isPageVisible
                }
                if (hasEnableAutoScroll && shouldScrollToNextPage) {
                    zViewPagerV2.viewPagerData?.let { zViewPagerV2Data ->
                        zViewPagerV2Data.currentPosition = zViewPagerV2Data.currentPosition + 1
                    }
                    val customViewPager2Methods = zViewPagerV2.customViewPager2Methods
                    val position = zViewPagerV2.viewPagerData?.currentPosition ?: 0
                    val smoothScroll = zViewPagerV2.viewPagerData?.enableSmoothScroll ?: false
                    AccelerateInterpolator()
                    // Scrolls over 450 ms, smoothly only when enableSmoothScroll is true. It then
                    // restarts auto-scroll with autoScrollDuration, which is null when no duration
                    // is set.
                    customViewPager2Methods.setCurrentItem(position, 450L, smoothScroll)
                    zViewPagerV2.startAutoScroll(zViewPagerV2.viewPagerData?.autoScrollDuration?.toLong())
                } else {
                    // Any unmet condition stops auto-scroll, ending the chain of advances.
                    zViewPagerV2.stopAutoScroll()
                }
            }
            12 -> {
                val viewPager2IndicatorView = target as ViewPager2IndicatorView
                // The radius is half the height, giving a pill shape. Integer division drops the
                // remainder, so height 13 gives 6f. Heights 0 and 1 give 0f, which falls back to
                // the large corner dimension.
                val defaultRadius = viewPager2IndicatorView.resources.getDimension(R.dimen.sushi_corner_radius_large)
                val halfHeight = (viewPager2IndicatorView.height / 2).toFloat()
                val cornerRadius = if (halfHeight > 0.0f) halfHeight else defaultRadius
                ContextActivityUtils.setRoundedBackground(cornerRadius, viewPager2IndicatorView.bgColor, viewPager2IndicatorView)
            }
            13 -> {
                val viewPager2OverflowIndicator = target as ViewPager2OverflowIndicator
                // Same radius rule as the indicator view branch.
                val defaultRadius = viewPager2OverflowIndicator.resources.getDimension(R.dimen.sushi_corner_radius_large)
                val halfHeight = (viewPager2OverflowIndicator.height / 2).toFloat()
                val cornerRadius = if (halfHeight > 0.0f) halfHeight else defaultRadius
                ContextActivityUtils.setRoundedBackground(cornerRadius, viewPager2OverflowIndicator.bgColor, viewPager2OverflowIndicator)
            }
            14 -> {
                val snippetTextFieldHolder = target as SnippetTextFieldHolder
                val inputField = snippetTextFieldHolder.inputField
                // Focus and the keyboard request happen only when inputField is non-null. The
                // keyboard request follows requestFocus.
                if (inputField != null) {
                    inputField.editText.requestFocus()
                    val inputMethodManager = inputField.editText.context.getSystemService("input_method") as InputMethodManager
                    inputMethodManager.showSoftInput(inputField.editText, 1)
                }
            }
            15 -> {
                val openCelebrationsFlowFragment = target as OpenCelebrationsFlowFragment
                // Plays the third Lottie view, then the second. A null view is skipped without
                // affecting the other.
                openCelebrationsFlowFragment.lottie3View?.playAnimation()
                openCelebrationsFlowFragment.lottie2View?.playAnimation()
            }
            16 -> {
                val walletCartFragment = target as ZWalletCartFragment
                // Acts only while the fragment is added and its activity is neither finishing nor
                // destroyed.
                val fragment = if (walletCartFragment.isAdded) walletCartFragment else null
                val fragmentActivity = fragment?.activity
                if (fragmentActivity != null && (!fragmentActivity.isFinishing and !fragmentActivity.isDestroyed)) {
                    val noCvvFragment = fragmentActivity.supportFragmentManager.findFragmentByTag("NoCvvFragment")
                    if (noCvvFragment != null) {
                        // Hides the container and removes the fragment only when the NoCvvFragment
                        // tag is found. commitAllowingStateLoss lets the removal go through after
                        // the state is saved, where commit would throw IllegalStateException.
                        fragmentActivity.findViewById<FrameLayout>(R.id.no_cvv_flow_container)?.visibility = View.GONE
                        val transaction: FragmentTransaction = fragmentActivity.supportFragmentManager.beginTransaction()
                        transaction.remove(noCvvFragment)
                        transaction.commitAllowingStateLoss()
                    }
                }
            }
            17 -> {
                val outer = (target as t0.c_2).`this$0`
                val delegate = outer.b
                val task = outer.a_2()
                (delegate as i_2).a(task)
            }
            else -> {
                // Handles every code not matched above, negatives included. Skips finish when the
                // activity is already finishing or destroyed, so a late or repeated run has no
                // effect.
                val nativeOTPActivity = target as NativeOTPActivity
                if (!nativeOTPActivity.isFinishing && !nativeOTPActivity.isDestroyed) {
                    nativeOTPActivity.finish()
                }
            }
        }
    }
}
