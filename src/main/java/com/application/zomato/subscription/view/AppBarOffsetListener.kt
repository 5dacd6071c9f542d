/*
 * Turns each AppBarLayout offset callback into visual changes on one screen, picked by kind, with
 * target cast to that screen's type. The offset runs from 0 when fully expanded down to minus
 * totalScrollRange when fully collapsed. Most branches turn it into a fraction and use that to
 * drive colors, alpha, view heights, corner radii and visibility. Several branches write state
 * back onto the target (bar or header state, last scroll fraction, a lazily fixed threshold), so
 * each callback is compared against earlier ones. The kind must match the target's type, because
 * every cast except kind 2 fails with ClassCastException on the first callback if it does not.
 */
package com.application.zomato.subscription.view

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.privacysandbox.ads.adservices.measurement.a_2
import com.application.zomato.R
import com.application.zomato.trainOrdering.TrainOrderingFragment
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.leaderboard.LeaderBoardFragment
import com.library.zomato.ordering.leaderboard.repo.LeaderBoardAPIResponse
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import com.library.zomato.ordering.newRestaurant.view.ResMenuCartActivity
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailActivity
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.gamification.handcricket.lobby.HCLobbyFragment
import com.zomato.gamification.handcricket.lobby.HCLobbyResponse
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener.State
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.utils.CurrentStatusBar
import com.zomato.ui.lib.utils.SwipeRefreshLayout
import com.zomato.ui.lib.utils.ViewUtils2
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Shared app bar offset listener; [kind] selects which screen [target] is and how it reacts to scrolling.
 */
class AppBarOffsetListener(@JvmField val target: Any, @JvmField val kind: Int) : AppBarLayout.OnOffsetChangedListener {
    /**
     * Called by AppBarLayout on every offset change, so each branch does all of its work per frame
     * of scrolling and uses stored state to avoid repeating one-time transitions.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (kind) {
            0 -> {
                // The unchecked cast means a kind of 0 paired with any other target type throws
                // here on the first scroll.
                val target = target as SubscriptionFragment
                val adapter = target.adapter
                // Work runs only when there is no adapter yet or the adapter has items; an
                // existing but empty adapter leaves the header untouched.
                if (adapter == null || adapter.items.isNotEmpty()) {
                    val activity = target.activity
                    // The status bar color is applied to the activity window, so nothing runs once
                    // the activity is finishing or destroyed.
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        val totalScrollRange = appBarLayout.totalScrollRange
                        // The fraction is 0 when expanded and 1 when collapsed, for example offset
                        // -150 over a range of 300 gives 0.5. A zero range counts as collapsed,
                        // which also avoids dividing by zero.
                        val offsetFraction = if (totalScrollRange == 0) 1f else abs(verticalOffset.toFloat()) / totalScrollRange
                        val evaluator = target.evaluatorLazy.value
                        val fallbackColor = target.fallbackColor
                        // The color comes from a_2.f, given navBgColor, the evaluator, the
                        // fraction and the fallback color, and is cast to Int, so a non-Int result
                        // throws ClassCastException.
                        val currentColor = a_2.f(target.navBgColor, evaluator, offsetFraction, fallbackColor, "null cannot be cast to non-null type kotlin.Int") as Int
                        // The in-layout status bar view and the window status bar get the same
                        // color so the two stay visually matched.
                        target.statusBarView?.setBackgroundColor(currentColor)
                        ViewUtils.setStatusBarColor(target.activity, currentColor)
                        // Only an exact fraction of 1 counts as collapsed; any partial scroll
                        // takes the expanded branch.
                        if (offsetFraction == 1f) {
                            // Comparing against the stored barState makes the fade and status bar
                            // style run once per transition instead of on every callback.
                            if (target.barState !== State.COLLAPSED) {
                                target.barState = State.COLLAPSED
                                // The title fades in over 300 ms on collapse. In the expanded
                                // branch it fades out in 50 ms.
                                target.titleView?.let { AnimatorUtil.getFadeAnimator(it, fadeIn = true, duration = 300L).start() }
                                // The comparison with true turns a missing view model, header
                                // value or flag into false, which selects the DARK style.
                                val shouldSetStatusBarColor = target.viewModel?.headerContentLD?.value?.shouldSetStatusBarBasedOnNavBgColor == true
                                if (shouldSetStatusBarColor) {
                                    // With the flag set, the icon style follows whether navBgColor
                                    // is judged dark by the fragment's own check.
                                    target.setStatusBarStyle(
                                        if (SubscriptionFragment.isNavBgDark(target.navBgColor)) CurrentStatusBar.DARK else CurrentStatusBar.LIGHT
                                    )
                                } else {
                                    target.setStatusBarStyle(CurrentStatusBar.DARK)
                                }
                            }
                        } else if (target.barState !== State.EXPANDED) {
                            // Same guard as the collapsed branch, so the fade-out and style change
                            // happen once when leaving the collapsed state.
                            target.barState = State.EXPANDED
                            target.titleView?.let { AnimatorUtil.getFadeAnimator(it, fadeIn = false, duration = 50L).start() }
                            val shouldSetStatusBarColor = target.viewModel?.headerContentLD?.value?.shouldSetStatusBarBasedOnNavBgColor == true
                            if (shouldSetStatusBarColor) {
                                target.setStatusBarStyle(
                                    if (SubscriptionFragment.isNavBgDark(target.navBgColor)) CurrentStatusBar.DARK else CurrentStatusBar.LIGHT
                                )
                            } else {
                                target.setStatusBarStyle(CurrentStatusBar.DARK)
                            }
                        }
                        // Runs last and on every callback, so in night mode with useNightStatusBar
                        // the fixed night color overwrites the scroll-driven window color set
                        // above.
                        if (target.isNightMode() && target.useNightStatusBar) {
                            ViewUtils.setStatusBarColor(target.activity, ResourceUtils.getColor(R.color.sushi_night_100))
                        }
                    }
                }
            }
            1 -> {
                // Same guards and fraction as kind 0, but only the toolbar background and window
                // status bar are tinted, and no collapsed or expanded state is tracked.
                val target = target as TrainOrderingFragment
                val adapter = target.adapter
                if (adapter == null || adapter.items.isNotEmpty()) {
                    val activity = target.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        val totalScrollRange = appBarLayout.totalScrollRange
                        // A zero scroll range again counts as fully collapsed.
                        val offsetFraction = if (totalScrollRange != 0) abs(verticalOffset.toFloat()) / totalScrollRange else 1f
                        val evaluator = target.evaluatorLazy.value
                        val fallbackColor = target.fallbackColor
                        // Color is derived exactly as in kind 0, from navBgColor, the evaluator,
                        // the fraction and the fallback, and cast to Int.
                        val currentColor = a_2.f(target.navBgColor, evaluator, offsetFraction, fallbackColor, "null cannot be cast to non-null type kotlin.Int") as Int
                        target.toolbar.setBackgroundColor(currentColor)
                        ViewUtils.setStatusBarColor(target.activity, currentColor)
                    }
                }
            }
            2 -> {
                // The nullable cast lets a null target pass silently. Pull-to-refresh stays
                // enabled only while the app bar is fully expanded, so a downward drag on a partly
                // collapsed header scrolls the header instead of refreshing.
                val target = target as SwipeRefreshLayout?
                target?.isEnabled = verticalOffset == 0
            }
            3 -> {
                val totalScrollRange = appBarLayout.totalScrollRange
                // Here the value is the share of the header still visible, 1 when expanded and 0
                // when collapsed. For example, a range of 200 with offset -50 gives 0.75.
                val totalHeight = (appBarLayout.totalScrollRange - abs(verticalOffset)).toFloat() / totalScrollRange
                val target = target as LeaderBoardFragment
                val layoutParams = target.binding?.llMonthHeader?.ivShadow?.layoutParams
                // The month header shadow's height scales with the visible share, so at 0.75 it
                // gets three quarters of sushi_spacing_micro in pixels, truncated by toInt.
                layoutParams?.height = (ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro) * totalHeight).toInt()
                target.binding?.llMonthHeader?.ivShadow?.layoutParams = layoutParams
                // The month header shadow's alpha follows the same share, fading out as the header
                // collapses.
                target.binding?.llMonthHeader?.ivShadow?.alpha = totalHeight
                val layoutParams1 = target.binding?.ivShadowTooltip?.layoutParams
                // The tooltip shadow does the opposite, growing and becoming opaque as the header
                // collapses, so the shadow moves from the month header to the tooltip.
                layoutParams1?.height = ((1f - totalHeight) * ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)).toInt()
                target.binding?.ivShadowTooltip?.layoutParams = layoutParams1
                target.binding?.ivShadowTooltip?.alpha = 1f - totalHeight
                // The view model's current value is read once per optional section of the sticky
                // header. Each container is resized only when the response contains that section,
                // and a value of another type is skipped by the safe cast.
                val data = (target.getViewModel().data.value as Resource<*>?)?.data
                val checkBoxData = (data as? LeaderBoardAPIResponse)?.data?.headerData?.stickyContainer?.bottomHeader?.container3?.checkBoxdata
                if (checkBoxData != null) {
                    val layoutParams2 = target.binding?.llUserInfo?.llBottomContainer?.flUserBottomContainer?.layoutParams
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, set again on each callback before
                    // the height changes.
                    layoutParams2?.width = -1
                    // The height scales the stored full height bottomContainerHeight by the
                    // visible share, and abs keeps the result non-negative.
                    layoutParams2?.height = abs(target.bottomContainerHeight * totalHeight).toInt()
                    target.binding?.llUserInfo?.llBottomContainer?.flUserBottomContainer?.alpha = totalHeight
                    target.binding?.llUserInfo?.llBottomContainer?.flUserBottomContainer?.layoutParams = layoutParams2
                }
                val data2 = (target.getViewModel().data.value as Resource<*>?)?.data
                val container1 = (data2 as? LeaderBoardAPIResponse)?.data?.headerData?.stickyContainer?.bottomHeader?.container1
                if (container1 != null) {
                    val layoutParams2 = target.binding?.llUserInfo?.llTopContainer?.clUserTopContainer?.layoutParams
                    layoutParams2?.width = -1
                    // The top container shrinks from topContainerHeight to zero the same way and
                    // fades with the same share.
                    layoutParams2?.height = abs(target.topContainerHeight * totalHeight).toInt()
                    target.binding?.llUserInfo?.llTopContainer?.clUserTopContainer?.alpha = totalHeight
                    target.binding?.llUserInfo?.llTopContainer?.clUserTopContainer?.layoutParams = layoutParams2
                }
                val data3 = (target.getViewModel().data.value as Resource<*>?)?.data
                val bubbleData = (data3 as? LeaderBoardAPIResponse)?.data?.headerData?.stickyContainer?.bottomHeader?.bubbleData
                if (bubbleData != null) {
                    val layoutParams2 = target.binding?.llToolTip?.parentTooltip?.layoutParams
                    layoutParams2?.width = -1
                    // The tooltip parent collapses from tooltipHeight to zero, again at matching
                    // alpha.
                    layoutParams2?.height = abs(target.tooltipHeight * totalHeight).toInt()
                    target.binding?.llToolTip?.parentTooltip?.alpha = totalHeight
                    target.binding?.llToolTip?.parentTooltip?.layoutParams = layoutParams2
                }
            }
            4 -> {
                val totalScrollRange = appBarLayout.totalScrollRange
                // On this screen the header collapse is measured against a threshold derived from
                // the list height, not against the app bar range alone.
                val target = target as ResMenuCartActivity
                // Divisor of the list height that gives the scroll distance over which the header collapses
                val totalHeight = if (target.isSearchFlow() &&
                    target.getInitModel()?.flow == ResMenuInitModel.Flow.MENU
                ) {
                    // In a search flow on the menu, a rounded-corner header divides the list
                    // height by 14 and any other header divides it by 5.
                    if (target.viewModelProvider?.pageHeader?.value?.shouldRoundCornerInHeader == true) 14f else 5f
                } else if (target.getInitModel()?.flow == ResMenuInitModel.Flow.MENU &&
                    !target.isSearchFlow()
                ) {
                    // For the menu outside search, a rounded-corner header uses 1.2, so a 1200 px
                    // list gives a 1000 px threshold; other headers use 20.
                    if (target.viewModelProvider?.pageHeader?.value?.shouldRoundCornerInHeader == true) 1.2f else 20f
                } else if (target.isSearchFlow() &&
                    target.getInitModel()?.flow == ResMenuInitModel.Flow.DINING
                ) {
                    14f
                } else if (!target.isSearchFlow() &&
                    target.getInitModel()?.flow == ResMenuInitModel.Flow.DINING
                ) {
                    20f
                } else if (!target.isSearchFlow()) {
                    // Any non-search flow that is neither menu nor dining uses 1.2.
                    1.2f
                } else {
                    // A search flow that is neither menu nor dining uses 3.
                    3f
                }
                // Without a list view the threshold is 0.
                val scrollThreshold = (target.binding?.recyclerView?.height ?: 0) / totalHeight
                // The offset is negative, so this sum drops below zero only after the scroll
                // passes the threshold. Its absolute value is then the distance scrolled beyond
                // it.
                val totalUpdateOffset: Float = verticalOffset + scrollThreshold
                var offsetFraction = 0f
                if (totalUpdateOffset < 0f) {
                    offsetFraction = abs(totalUpdateOffset)
                }
                // For example, a threshold of 1000 and offset -1500 give 500 past, then 500
                // divided by 1000 is 0.5. An offset of -400 stays at 0. A zero scroll range forces
                // 1.
                if (totalScrollRange == 0) offsetFraction = 1f else offsetFraction = min(
                    (offsetFraction / scrollThreshold), 1f
                )
                // Alpha from 0 to 255 grows with how much of appBarScrollRange the offset covers,
                // for example offset -60 over 120 gives 0.5 times 255, which rounds to 128. It
                // reaches 255 once the offset meets that range.
                val alpha = (min(
                    1.0f,
                    min(
                        abs(verticalOffset),
                        target.appBarScrollRange()
                    ).toFloat() / target.appBarScrollRange()
                ) * 255).roundToInt()
                // The primary background color token is used, falling back to -1, which is opaque
                // white as an ARGB int, when the list or its context is missing.
                val backgroundColor = target.binding?.recyclerView?.context?.let {
                    ContextActivityUtils.getColorFromToken(it, ColorToken.COLOR_BACKGROUND_PRIMARY)
                } ?: -1
                val colorWithAlpha = ColorUtils.setAlphaComponent(backgroundColor, alpha)
                // The header counts as expanded only while the scroll has not passed the
                // threshold. onHeaderExpanded runs once on entering that state.
                if (offsetFraction == 0f) {
                    if (target.headerState !== State.EXPANDED) {
                        target.headerState = State.EXPANDED
                        target.setShadowVisible(false)
                        target.onHeaderExpanded()
                    }
                } else if (offsetFraction > 0f && target.headerState !== State.COLLAPSED) {
                    target.headerState = State.COLLAPSED
                    target.setShadowVisible(false)
                    target.binding?.headerLottie?.pauseAnimation()
                }
                // Any movement away from fully expanded dismisses both the nitro tooltip and the
                // location tooltip.
                if (verticalOffset != 0) {
                    target.nitroTooltipHelper.value.controller?.dismiss()
                    target.tooltipManager.dismissTooltip(target.locationTooltip)
                }
                // The restaurant name shows in the toolbar only at full opacity. Visibility is
                // checked first, so setVisibility runs only when the state actually flips.
                if (alpha == 255 && target.binding?.restaurantNameToolbar?.getVisibility() == View.GONE) {
                    target.binding?.restaurantNameToolbar?.setVisibility(View.VISIBLE)
                } else if (alpha != 255 && target.binding?.restaurantNameToolbar?.getVisibility() == View.VISIBLE) {
                    target.binding?.restaurantNameToolbar?.setVisibility(View.GONE)
                }
                // The subtitle switcher follows the same full-opacity rule, but only when the
                // screen enables it.
                if (target.showSubtitleSwitcher) {
                    if (alpha == 255 && target.binding?.subtitleSwitcher?.getVisibility() == View.GONE) {
                        target.binding?.subtitleSwitcher?.setVisibility(View.VISIBLE)
                    } else if (alpha != 255 && target.binding?.subtitleSwitcher?.getVisibility() == View.VISIBLE) {
                        target.binding?.subtitleSwitcher?.setVisibility(View.GONE)
                    }
                }
                // If the toolbar already has a ColorDrawable of exactly this color, the repaint
                // and status bar update are skipped. Any other background type is always
                // repainted.
                val drawable = target.binding?.toolbarRestaurant?.background as? ColorDrawable
                if (!(drawable != null && drawable.color == colorWithAlpha)) {
                    target.binding?.toolbarRestaurant?.setBackgroundColor(colorWithAlpha)
                    // The toolbar container is reset to its own stored color whenever the toolbar
                    // color changes.
                    target.binding?.toolbarContainer?.setBackgroundColor(target.toolbarContainerColor)
                    // While scrolled, the status bar takes the translucent toolbar color. At rest
                    // it is reset instead.
                    if (verticalOffset != 0) {
                        target.updateStatusBarColor(colorWithAlpha, true)
                    } else {
                        target.resetStatusBarColor()
                    }
                }
                // The menu state is refreshed on every callback, whether or not the color changed.
                target.updateMenuState(target.currentMenuState())
            }
            5 -> {
                val target = target as TvShowDetailActivity
                // The offset is stored as a positive distance.
                target.scrollOffset = abs(verticalOffset)
                // -1 marks the threshold as not yet set. It is fixed on the first callback at 90%
                // of the scroll range and not recomputed if the range later changes.
                if (target.scrollThreshold == -1f) {
                    target.scrollThreshold = appBarLayout.totalScrollRange * 0.9f
                }
                if (target.scrollOffset > target.scrollThreshold) {
                    // Past the threshold, alpha is the range minus 1.3 times the offset, divided
                    // by the threshold, so it can fall to or below zero.
                    target.alpha =
                        (appBarLayout.totalScrollRange - (target.scrollOffset * 1.3f)) / target.scrollThreshold
                } else {
                    // Up to the threshold, everything stays fully opaque.
                    target.alpha = 1.0f
                }
                // Once alpha is under 0.1, including negative values, the bottom sheet title is
                // shown; otherwise it is hidden.
                if (target.alpha < 0.1f) {
                    target.showBottomSheetTitle()
                } else {
                    target.hideBottomSheetTitle()
                }
                // The title, three subtitles and separator all take the same alpha, so they fade
                // as one block.
                target.bottomSheetTitle.setAlpha(target.alpha)
                target.bottomSheetSubtitle1.setAlpha(target.alpha)
                target.bottomSheetSubtitle2.setAlpha(target.alpha)
                target.bottomSheetSubtitle3.setAlpha(target.alpha)
                target.separator.setAlpha(target.alpha)
            }
            6 -> {
                val target = target as DiningSearchV14Fragment
                // With no results, the whole branch is skipped and no state is updated.
                if (target.resultsAdapter().dataCount() != 0) {
                    val totalScrollRange = appBarLayout.totalScrollRange
                    // The raw range and offset are stored on the fragment for its own use outside
                    // this callback.
                    target.totalScrollRange = totalScrollRange
                    target.scrollOffset = verticalOffset
                    val fraction =
                        if (totalScrollRange == 0) 1.0f else abs(verticalOffset.toFloat()) / totalScrollRange
                    // The header counts as moving toward collapse when the fraction has not
                    // dropped since the last callback. A missing last value counts as 0.
                    val isCollapsed = fraction >= (target.lastScrollFraction ?: 0f)
                    // Direction changes are reported only after the fraction moves more than
                    // scrollToggleThreshold since the last toggle, and never at exactly 0 or 1.
                    // For example, with 0.1, a last toggle of 0.3 and a fraction of 0.45 reports a
                    // change, while 0.35 does not.
                    if (abs(fraction - (target.lastToggledScrollFraction ?: 0f)) > target.scrollToggleThreshold &&
                        0.0f < fraction && fraction < 1.0f
                    ) {
                        target.lastToggledScrollFraction = fraction
                        if (isCollapsed) {
                            // false is passed while collapsing and true while expanding.
                            target.handleScrollDirectionChange(false)
                        } else {
                            target.handleScrollDirectionChange(true)
                        }
                    }
                    // Colors are blended only when at least one header view is visible.
                    if (target.headerContainer?.visibility == View.VISIBLE ||
                        target.headerImageView?.visibility == View.VISIBLE ||
                        target.headerMediaView?.visibility == View.VISIBLE
                    ) {
                        target.toolbarBackgroundView?.let {
                            // The evaluator gets the fraction, the start color and the end color,
                            // and the result is cast to Int.
                            val color = target.argbEvaluator()
                                .evaluate(fraction, target.toolbarStartColor, target.toolbarEndColor())
                            it.setBackgroundColor(color as Int)
                        }
                        val evaluator = target.argbEvaluator()
                        val searchBarColor = target.expandedSearchBarColor
                        // The search bar color comes from a_2.f with the collapsed action color,
                        // the evaluator, the fraction and the expanded search bar color.
                        target.updateSearchBarColor(
                            a_2.f(target.collapsedActionColor, evaluator, fraction, searchBarColor, "null cannot be cast to non-null type kotlin.Int") as Int
                        )
                        val locationSnippet = target.locationSnippet
                        if (locationSnippet != null) {
                            val autoSuggestionStateProviderData = target.snippetViewModel().headerDataLD.value
                            val navigationIconData =
                                ListUtils.getItemSafely(0, autoSuggestionStateProviderData?.rightIcons)
                            // The comparison with false means a missing icon or flag still changes
                            // color. Only an explicit false opts out.
                            if (navigationIconData?.shouldChangeColorOnScroll != false) {
                                val evaluator1 = target.argbEvaluator()
                                val firstActionColor = target.expandedFirstActionColor
                                locationSnippet.setFirstActionColor(
                                    a_2.f(target.collapsedActionColor, evaluator1, fraction, firstActionColor, "null cannot be cast to non-null type kotlin.Int") as Int
                                )
                            }
                            val data = target.snippetViewModel().headerDataLD.value
                            // The back button uses the same default, recoloring unless its config
                            // explicitly says false.
                            if (data?.backButtonConfig?.shouldChangeColorOnScroll != false) {
                                val evaluator2 = target.argbEvaluator()
                                val leftActionColor = target.expandedLeftActionColor
                                locationSnippet.setLeftActionColor(
                                    a_2.f(target.collapsedActionColor, evaluator2, fraction, leftActionColor, "null cannot be cast to non-null type kotlin.Int") as Int
                                )
                            }
                            val action1 = locationSnippet.action1
                            val evaluator3 = target.argbEvaluator()
                            val action1BgColor = target.expandedAction1BgColor
                            val collapsedBgColor = target.collapsedActionBgColor
                            // action1 and the left icon both move toward the shared
                            // collapsedActionBgColor, each starting from its own expanded
                            // background.
                            locationSnippet.updateActionBackground(
                                action1, null,
                                a_2.f(collapsedBgColor, evaluator3, fraction, action1BgColor, "null cannot be cast to non-null type kotlin.Int") as Int
                            )
                            locationSnippet.updateActionBackground(
                                locationSnippet.leftActionIconFontView, null,
                                a_2.f(collapsedBgColor, target.argbEvaluator(), fraction, target.expandedLeftActionBgColor, "null cannot be cast to non-null type kotlin.Int") as Int
                            )
                        }
                    }
                    // The status bar tint switches at the halfway point rather than blending.
                    val ep = if (fraction > 0.5f) target.collapsedTint else target.expandedTint
                    target.applyStatusBarTint(ep)
                    if (target.showTitle) {
                        // The title appears once the header is more than half collapsed.
                        target.locationSnippet?.setTitleVisibility(fraction > 0.5f)
                    }
                    if (target.toggleThirdActionOnScroll) {
                        // The third action shows only when the header is 95% or more collapsed.
                        target.locationSnippet?.setThirdActionVisibility(fraction >= 0.95f)
                    }
                    // The fraction is saved so the next callback can tell the scroll direction,
                    // then the fragment is notified.
                    target.lastScrollFraction = fraction
                    target.onScrollFractionChanged(fraction)
                }
            }
            else -> {
                // Every kind other than 0 to 6 lands here and is cast to HCLobbyFragment.
                val target = target as HCLobbyFragment
                val adapter = target.adapter
                if (adapter == null || adapter.items.isNotEmpty()) {
                    val activity = target.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        val totalScrollRange = appBarLayout.totalScrollRange
                        val offsetFraction = if (totalScrollRange == 0) 1f else abs(verticalOffset.toFloat()) / totalScrollRange
                        // progress stays 1 until the fraction reaches 0.9, then falls linearly to
                        // 0 at 1. For example, 0.95 gives 0.5.
                        var progress = 1f
                        if (offsetFraction >= 0.9) {
                            progress = 10f - (offsetFraction * 10f)
                        }
                        // The header shadow uses progress, so it fades out only over the last
                        // tenth of the collapse.
                        target.headerShadowView?.alpha = progress
                        target.context?.let { c ->
                            (target.viewModel?.currentResponse?.value as HCLobbyResponse?)?.headerData?.let { headerDetail ->
                                if (headerDetail.bgImage == null) {
                                    // Without a background image, the header is drawn as a
                                    // gradient, and the plain expanded background view is shown.
                                    val headerLayout = target.headerLayout
                                    val cornerRadius = target.cornerRadius
                                    headerLayout?.let {
                                        var gradientColorData = headerDetail.gradientBgData
                                        // Gradient data is chosen in order: the response's
                                        // gradient, then a single-color gradient from bgColorData,
                                        // then blue 600.
                                        if (gradientColorData == null) {
                                            gradientColorData = if (headerDetail.bgColorData != null) {
                                                GradientColorData(listOf(headerDetail.bgColorData))
                                            } else {
                                                GradientColorData(listOf(ColorData("blue", "600")))
                                            }
                                        }
                                        // The bottom corners shrink to square as the header
                                        // collapses, for example a cornerRadius of 40 at fraction
                                        // 0.25 gives 30. The eight radii are x and y pairs
                                        // starting top-left, so the four leading zeros keep the
                                        // top corners square.
                                        val radius = (1 - offsetFraction) * cornerRadius
                                        val radii = floatArrayOf(
                                            0f, 0f, 0f, 0f, radius, radius, radius, radius
                                        )
                                        val orientation = GradientDrawable.Orientation.TOP_BOTTOM
                                        val color0 = ContextCompat.getColor(c, R.color.color_transparent)
                                        // This color falls back to sushi_blue_600 when the context
                                        // is gone or no color is resolved from bgColorData.
                                        val color1 = target.context?.let { ctx ->
                                            ContextActivityUtils.getColorFromData(
                                                ctx,
                                                headerDetail.bgColorData
                                            )
                                        } ?: ContextCompat.getColor(c, R.color.sushi_blue_600)
                                        ViewUtils2.setGradientBackground(it, gradientColorData, radii, orientation, color0, color1)
                                    }
                                    target.expandedHeaderBg?.visibility = View.VISIBLE
                                    target.imageHeaderBg?.visibility = View.GONE
                                    // The color comes from a_2.f with the collapsed color, the
                                    // evaluator, the fraction and the expanded color, and is cast
                                    // to Int.
                                    target.expandedHeaderBg?.setBackgroundColor(
                                        a_2.f(target.collapsedColor, target.evaluatorLazy.value, offsetFraction, target.expandedColor, "null cannot be cast to non-null type kotlin.Int") as Int
                                    )
                                    // The background view's corner radius shrinks with the same
                                    // formula as the gradient corners.
                                    target.expandedHeaderBg?.let { it1 ->
                                        ContextActivityUtils.setRoundedCornerRadius(
                                            it1,
                                            (1 - offsetFraction) * cornerRadius
                                        )
                                    }
                                } else {
                                    // With a background image, the image background view replaces
                                    // the plain one.
                                    target.expandedHeaderBg?.visibility = View.GONE
                                    target.imageHeaderBg?.visibility = View.VISIBLE
                                    // Below 0.9 the plain expanded color is kept. From 0.9 on,
                                    // a_2.f gets 1 minus progress, which runs from 0 to 1 over the
                                    // last tenth; for example, a fraction of 0.95 passes 0.5.
                                    if (offsetFraction < 0.9) {
                                        target.imageHeaderBg?.setBackgroundColor(target.expandedColor)
                                    } else {
                                        target.imageHeaderBg?.setBackgroundColor(
                                            a_2.f(target.collapsedColor, target.evaluatorLazy.value, 1 - progress, target.expandedColor, "null cannot be cast to non-null type kotlin.Int") as Int
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
