/*
 * Extends TabsFragment with a collapsing money header whose colors follow the app bar's scroll
 * offset. bindHeaderData stores the collapsed-header data, background color and corner radius, and
 * the offset listener reads them on every scroll. Until header data carrying
 * collapsedNavigationHeaderData is bound, the listener only toggles the collapsed title and leaves
 * backgrounds alone. Status-bar methods push a light or dark config to a parent
 * StatusBarConfigHandler, but only while home is visible and this tab is the selected one.
 * getLayoutBinding checks every required view before building the binding, and setUserVisibleHint
 * refreshes stale child list pages when the tab becomes visible.
 */
package com.application.zomato.tabbed.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.application.zomato.databinding.BannerLottieContainerBinding
import com.application.zomato.databinding.FragmentMoneyTabsV2Binding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.library.zomato.ordering.home.HomeTabStatusBarHelper
import com.library.zomato.ordering.home.MoneyV2HomeListFragment
import com.zomato.android.zcommons.legacyViews.NoSwipeViewPager
import com.zomato.android.zcommons.tabbed.data.SearchCollapsedNavigationHeaderData
import com.zomato.android.zcommons.tabbed.data.SearchHeaderData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarConfigHandler
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.utils.ArgbEvaluator
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.legacy.ZTabsLayoutWithLottei
import com.zomato.ui.lib.utils.SwipeRefreshLayout

class MoneyTabsFragmentV2 : TabsFragment() {

    /**
     * Stays null until bindHeaderData runs; while null, the offset listener skips background
     * blending.
     */
    private var collapsedNavigationHeaderData: SearchCollapsedNavigationHeaderData? = null

    private val rgbEvaluator: ArgbEvaluator by lazy { ArgbEvaluator() }

    private val transparentColor =
        ResourceUtils.getColor(com.application.zomato.R.color.color_transparent)
    /**
     * Target color of the scroll blend; bindHeaderData replaces it with the header's bgColor or
     * this same fallback.
     */
    private var defaultBgColor: Int = ResourceUtils.getColor(com.application.zomato.R.color.sushi_indigo_900)

    /**
     * Last state the listener applied, so title visibility changes only on a transition between
     * IDLE and COLLAPSED.
     */
    private var appBarState: AppBarStateChangeListener.State = AppBarStateChangeListener.State.IDLE

    /**
     * Pixel radius for the collapsed container's gradient; it keeps this dimension value unless
     * header data supplies a radius in dp.
     */
    private var cornerRadius = ResourceUtils.getDimension(com.application.zomato.R.dimen.sushi_spacing_extra)

    /**
     * Both views are looked up in bindViews and stay null before that.
     */
    private var collapsedContainer: View? = null
    private var collapsedTitle: ZTextView? = null

    companion object {}

    /**
     * Removing before adding keeps repeated calls from registering the same listener twice.
     */
    override fun registerAppBarListener() {
        appBarLayout?.let {
            it.removeOnOffsetChangedListener(offsetChangedListener)
            it.addOnOffsetChangedListener(offsetChangedListener)
        }
    }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        super.onViewInflated(view, savedInstanceState)
        // A missing communicator gives a zero inset.
        applyTopInset(homeCommunicator?.getTopInset() ?: 0)
        headerContainer?.visibility = View.GONE
    }

    private val offsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            val verticalOffsetAbs = Math.abs(verticalOffset)

            // COLLAPSED needs a nonzero offset that reaches the full scroll range, e.g. range 200
            // and offset -200; offset 0 is always IDLE, even when the range is also 0.
            val newState = if (verticalOffsetAbs != 0 && verticalOffsetAbs >= layout.totalScrollRange) {
                AppBarStateChangeListener.State.COLLAPSED
            } else {
                AppBarStateChangeListener.State.IDLE
            }
            if (newState != appBarState) {
                appBarState = newState
                if (appBarState == AppBarStateChangeListener.State.COLLAPSED) {
                    collapsedTitle?.visibility = View.VISIBLE
                } else {
                    collapsedTitle?.visibility = View.INVISIBLE
                }
            }

            collapsedNavigationHeaderData?.let {
                // Example: offset -50 with a range of 200 gives 0.25, so the bottom color is a
                // quarter of the way from transparent to defaultBgColor.
                val fraction = verticalOffsetAbs / layout.totalScrollRange.toFloat()

                // At zero offset the fraction is not used and the bottom of the gradient stays
                // fully transparent.
                val currentBgColor = if (verticalOffsetAbs == 0) {
                    transparentColor
                } else {
                    rgbEvaluator.evaluate(fraction,
                        transparentColor,
                        defaultBgColor) as Int
                }
                // The gradient always starts at defaultBgColor at the top, so only its lower end
                // fades in as the bar collapses.
                appBarLayout?.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(defaultBgColor, currentBgColor))
                collapsedContainer?.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(defaultBgColor, currentBgColor)).apply {
                    // Qualified with the fragment because inside apply a bare cornerRadius names
                    // the drawable's own property.
                    cornerRadius = this@MoneyTabsFragmentV2.cornerRadius
                }
            }
        }

    override val layoutResourceId: Int
        get() = com.application.zomato.R.layout.fragment_money_tabs_v2

    override fun bindViews() {
        super.bindViews()

        collapsedContainer = view?.findViewById(com.application.zomato.R.id.collapsed_container)
        collapsedTitle = view?.findViewById(com.application.zomato.R.id.collapsed_title)

        view?.findViewById<ZSeparator>(com.application.zomato.R.id.separator)
    }

    override fun bindHeaderData(data: SearchHeaderData?, pullToRefreshListener: () -> Unit) {
        super.bindHeaderData(data, pullToRefreshListener)
        // Location texts and all three actions are forced to white to sit on the dark header.
        locationSnippet?.apply {
            setTitleColor(Color.WHITE)
            setSubtitleColor(Color.WHITE)

            setLeftImage(data?.locationHeaderData?.leftImage)

            setFirstActionColor(Color.WHITE)
            setSecondActionColor(Color.WHITE)
            setThirdActionColor(Color.WHITE)
        }
        context?.let { context ->
            collapsedTitle?.let {
                // The collapsed title text is always drawn in white, whatever the title data
                // holds.
                ContextActivityUtils.setTextData(it,
                    ZTextData.create(46, textData = data?.collapsedNavigationHeaderData?.titleData,
                        textColorRes = com.application.zomato.R.color.sushi_white))
            }

            collapsedNavigationHeaderData = data?.collapsedNavigationHeaderData
            val colorData = data?.collapsedNavigationHeaderData?.bgColor
            // Falls back to sushi_indigo_900 when the header gives no color or getColorFromData
            // returns null.
            defaultBgColor = ContextActivityUtils.getColorFromData(context, colorData) ?: ContextCompat.getColor(context, com.application.zomato.R.color.sushi_indigo_900)
            // Visibility is applied again from the stored state, because the listener changes it
            // only when the state changes.
            if (appBarState == AppBarStateChangeListener.State.COLLAPSED) {
                collapsedTitle?.visibility = View.VISIBLE
            } else {
                collapsedTitle?.visibility = View.INVISIBLE
            }

            // When no radius is given, the earlier value is kept instead of being reset.
            data?.collapsedNavigationHeaderData?.cornerRadius?.let { radius ->
                cornerRadius = ContextActivityUtils.dpToPx(radius.toFloat())
            }

            collapsedContainer?.let {
                ContextActivityUtils.setRoundedCornerRadius(it, cornerRadius)
            }
        }

        // This plain background holds only until the next offset change; once collapsed-header
        // data is set, the listener replaces it with a gradient.
        context?.let { context ->
            appBarLayout?.setBackgroundColor(ContextActivityUtils.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY))

            // Only "image" and "lottie" banners are shown; any other type or missing banner leaves
            // both views as they are.
            when(data?.bannerData?.banner?.type) {
                "image" -> {
                    // Posting defers the change until the view's message queue runs it, after any
                    // layout already queued.
                    bannerImageView?.post { bannerImageView?.visibility = View.VISIBLE }
                }
                "lottie" -> {
                    bannerLottieView?.post {
                        bannerLottieView?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun updateStatusBarForTab() {
        // Does nothing unless home is visible and the selected tab's id equals this fragment's
        // tabId.
        if (homeCommunicator?.isHomeVisible() == true) {
            if (homeCommunicator?.getSelectedTab()?.id == tabId) {
                if (useDarkStatusBar) {
                    setStatusBarColor(StatusBarConfig.StatusBarColorType.DARK)
                } else {
                    setStatusBarColor(StatusBarConfig.StatusBarColorType.LIGHT)
                }
            }
        }
    }

    private fun setStatusBarColor(type: StatusBarConfig.StatusBarColorType) {
        // If getFromParent finds no StatusBarConfigHandler, the safe call leaves the status bar
        // unchanged; the bar color passed is always transparent.
        getFromParent(StatusBarConfigHandler::class.java)?.updateStatusBar(
            StatusBarConfig(
                true,
                type,
                com.application.zomato.R.color.color_transparent
            ), activity
        )
    }

    override fun shouldApplyTabStatusBar(): Boolean {
        // Delegates the decision to HomeTabStatusBarHelper using this fragment's visibility, home
        // visibility and whether this tab is selected.
        return HomeTabStatusBarHelper.shouldApplyStatusBar(
            isVisible,
            homeCommunicator?.isHomeVisible(),
            homeCommunicator?.getSelectedTab()?.id == tabId
        )
    }

    override fun restoreTabStatusBarColor() {
        if (homeCommunicator?.isHomeVisible() == true) {
            if (homeCommunicator?.getSelectedTab()?.id == tabId) {
                // Uses the same checks as updateStatusBarForTab, but the update waits until the
                // lifecycle is at least RESUMED.
                lifecycleScope.launchWhenResumed {
                    if (useDarkStatusBar) {
                        setStatusBarColor(StatusBarConfig.StatusBarColorType.DARK)
                    } else {
                        setStatusBarColor(StatusBarConfig.StatusBarColorType.LIGHT)
                    }
                }
            }
        }
    }

    // Binds the layout, failing with the id of the first required view that is missing
    override fun getLayoutBinding(inflatedView: View): ViewBinding {
        // id is reassigned before every lookup, so when run exits early it still holds the view
        // that was not found.
        var id = com.application.zomato.R.id.app_bar_layout
        run {
            // Each cast to the expected type throws ClassCastException if a view with that id
            // exists but has a different type.
            if (androidx.viewbinding.ViewBindings.findChildViewById<View>(inflatedView, id) as AppBarLayout? == null) return@run
            id = com.application.zomato.R.id.banner_lottie_container
            val bannerLottieContainer = androidx.viewbinding.ViewBindings.findChildViewById<View>(inflatedView, id) as View? ?: return@run
            BannerLottieContainerBinding.bind(bannerLottieContainer)
            id = com.application.zomato.R.id.collapsed_container
            if (androidx.viewbinding.ViewBindings.findChildViewById<View>(inflatedView, id) as Toolbar? == null) return@run
            id = com.application.zomato.R.id.collapsed_title
            if (androidx.viewbinding.ViewBindings.findChildViewById<View>(inflatedView, id) as ZTextView? == null) return@run
            id = com.application.zomato.R.id.location_container
            if (androidx.viewbinding.ViewBindings.findChildViewById<View>(inflatedView, id) as FrameLayout? == null) return@run
            id = com.application.zomato.R.id.location_search_root
            if (androidx.viewbinding.ViewBindings.findChildViewById<View>(inflatedView, id) as LinearLayout? == null) return@run
            id = com.application.zomato.R.id.search_edit_text
            if (androidx.viewbinding.ViewBindings.findChildViewById<View>(inflatedView, id) as VSearchBar? == null) return@run
            id = com.application.zomato.R.id.search_edit_text_container
            if (androidx.viewbinding.ViewBindings.findChildViewById<View>(inflatedView, id) as ConstraintLayout? == null) return@run
            id = com.application.zomato.R.id.search_edit_text_dummy
            if (androidx.viewbinding.ViewBindings.findChildViewById<View>(inflatedView, id) as VSearchBar? == null) return@run
            id = com.application.zomato.R.id.shimmerView
            if (androidx.viewbinding.ViewBindings.findChildViewById<View>(inflatedView, id) as ShimmerFrameLayout? == null) return@run
            // The root itself must be a SwipeRefreshLayout; any other root type throws here
            // instead of reaching the missing-view error.
            val rootView = inflatedView as SwipeRefreshLayout
            id = com.application.zomato.R.id.tab_coordinator_layout
            if (androidx.viewbinding.ViewBindings.findChildViewById<View>(inflatedView, id) as CoordinatorLayout? == null) return@run
            id = com.application.zomato.R.id.tab_layout
            if (androidx.viewbinding.ViewBindings.findChildViewById<View>(inflatedView, id) as ZTabsLayoutWithLottei? == null) return@run
            id = com.application.zomato.R.id.tab_layout_container
            if (androidx.viewbinding.ViewBindings.findChildViewById<View>(inflatedView, id) as CollapsingToolbarLayout? == null) return@run
            id = com.application.zomato.R.id.tab_layout_v2
            if (androidx.viewbinding.ViewBindings.findChildViewById<View>(inflatedView, id) as BaseTabSnippetView? == null) return@run
            id = com.application.zomato.R.id.view_pager
            if (androidx.viewbinding.ViewBindings.findChildViewById<View>(inflatedView, id) as NoSwipeViewPager? == null) return@run
            return FragmentMoneyTabsV2Binding(rootView)
        }
        // Reached only through an early exit from run, because a complete match returns the
        // binding from inside the block.
        val resourceName = inflatedView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Refreshes list fragments whose timestamp gap exceeds the threshold, then resets it
            val fragmentCount = pagerAdapter?.getCount() ?: 0
            for (i in 0 until fragmentCount) {
                // Pages that are not MoneyV2HomeListFragment, or that have not been created yet,
                // are skipped.
                val fragment = pagerAdapter?.getFragmentAt(i) as? MoneyV2HomeListFragment
                fragment?.let {
                    // Example: start 10 and end 20 give a gap of 10, which is above 5, so the page
                    // refreshes. After the reset to 0 and 0, it won't refresh again until both
                    // timestamps are set again.
                    if (it.endTimestamp.minus(it.startTimestamp) > 5) {
                        it.getViewModel().onPullToRefresh()
                        it.startTimestamp = 0
                        it.endTimestamp = 0
                    }
                }
            }
        }
    }

}
