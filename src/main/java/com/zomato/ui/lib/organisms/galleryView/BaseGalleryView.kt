/*
 * Hosts a horizontal ViewPager2 carousel of gallery items, with an optional page indicator, timed
 * auto scrolling and a "stacked" layout that animates cards into a pile. setData is the entry
 * point: it picks a plain or cyclic adapter, fills it, sets up the pager for the stacked or
 * regular layout and sizes the view. startStackedAnimations, setupIndicator and updateItem then
 * read the same currentData and viewPagerAdapter, so they do little before setData has run. Page
 * changes go through the registered page-change callback into setViewPagerItem, which tracks
 * impressions and updates attach and visibility state on the neighbouring pages. Touches,
 * lifecycle events and visibility payloads arrive through the implemented listener interfaces and
 * are forwarded to the child item views that are laid out.
 */
package com.zomato.ui.lib.organisms.galleryView

import com.zomato.android.zcommons.zStories.ZStoryActionRunnable
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.R
import com.zomato.library.locations.search.recyclerview.UiLibProviderHolder
import com.zomato.notifications.services.TaskRunnable
import com.zomato.ui.atomiclib.data.interfaces.HeightProvider
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonStatePayload
import com.zomato.ui.atomiclib.init.AtomicInitializer as AtomicLibInit
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.CyclicUniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapterUtils
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListenerView
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerView
import com.zomato.ui.atomiclib.utils.rv.data.PagingConfigUtils
import com.zomato.ui.atomiclib.utils.rv.data.RvDragStartListener
import com.zomato.ui.atomiclib.utils.rv.data.SoundChangedPayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewAttachListener
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.video.SoundStateListener
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.galleryView.stacked.StackedBaseGalleryView
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardType1VH
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardType1VR
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.type1.MastHeadType1VR
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.type1.MastHeadType1View
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1.MastHeadVideoType1VH
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1.MastHeadVideoType1VR
import com.zomato.ui.lib.organisms.snippets.helper.ViewRendererView
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type5.CompletelyVisibleChildrenView
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type5.RvDraggingListenerView
import com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia.MediaHeaderWithUIConfigVH
import com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia.MediaHeaderWithUIConfigVR
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVR
import com.zomato.ui.lib.organisms.snippets.viewpager2.SwipeDirection
import com.zomato.ui.lib.organisms.snippets.viewpager2.ViewPager2Utils
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.MaxCountOverflowIndicator
import com.zomato.ui.lib.organisms.snippets.viewpager2.indicator.ViewPager2OverflowIndicator
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider
import kotlin.math.abs

open class BaseGalleryView @kotlin.jvm.JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    baseGalleryViewInteraction: BaseGalleryViewInteraction? = null
) : FrameLayout(ctx, attrs, defStyle),
    DataBindable<BaseGalleryData>,
    LifecycleStateListenerView,
    CompletelyVisibleScrollListenerView,
    SoundStateListener,
    ViewAttachListener,
    RvDragStartListener {

    /**
     * Set by setupIndicator; onInterceptTouchEvent stops its progress on every intercepted touch.
     */
    private var indicatorView: ViewPager2OverflowIndicator? = null
    private var viewPagerAdapter: UniversalAdapter? = null
    /**
     * 1 for "stacked" and "cyclic_carousel" layouts, 0 otherwise; decides whether a cyclic adapter
     * and the adapter start position are used.
     */
    private var zViewPagerType = 0
    /**
     * Recorded on ACTION_DOWN and compared against later ACTION_MOVE events to decide whether the
     * gesture is mainly horizontal.
     */
    private var initialTouchXCoordinate: Float? = null
    private var initialTouchYCoordinate: Float? = null
    private var baseGalleryViewInteraction: BaseGalleryViewInteraction? = null
    private var baseGalleryParentChildInteraction: StackedBaseGalleryView.ParentChildInteraction? = null
    /**
     * Shared mutable state: page callbacks, animators and touch handling all write flags and
     * positions into this object, so whoever holds the instance passed to setData sees those
     * changes.
     */
    private var currentData: BaseGalleryData? = null
    /**
     * Built by setData for stacked layouts only; otherwise it stays null and the ?.start and
     * ?.cancel calls do nothing.
     */
    private var pagerInitialAnimator: ValueAnimator? = null
    private var paddingIncreaseAnimator: ValueAnimator? = null
    /**
     * Carries the auto-scroll chain; every path that stops auto scrolling clears all its messages
     * with removeCallbacksAndMessages(null).
     */
    private val scrollHandler = Handler(Looper.getMainLooper())
    private val DEFAULT_INITIAL_AUTO_SCROLL_DELAY = 5000L
    private val DEFAULT_AUTO_SCROLL_DELAY = 5000L
    /**
     * Kept apart from scrollHandler so that clearing the delayed post-selection task in
     * setViewPagerItem leaves the auto-scroll timer alone, and the reverse.
     */
    private val autoPlayHandler = Handler(Looper.getMainLooper())

    internal val viewPager: ViewPager2
    private val indicatorContainer: FrameLayout
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback

    /**
     * The layout must be inflated before the findViewById calls. The touch listener and page
     * callback are added once here and survive every later setData, which only swaps the adapter.
     */
    init {
        this.baseGalleryViewInteraction = baseGalleryViewInteraction
        View.inflate(context, R.layout.layout_base_gallery, this)
        viewPager = findViewById(R.id.pager)
        indicatorContainer = findViewById(R.id.indicator_container)
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        pageChangeCallback = getPageChangeCallBack()
        ViewPager2Utils
            .getRecyclerView(viewPager)
            ?.addOnItemTouchListener(BaseGalleryItemTouchListener())
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Maps the pager's adapter position to a data index first, so with a cyclic adapter any
     * repeated view position resolves to its real item. Returns null without data or when the
     * index falls outside the list.
     */
    private fun getCurrentGalleryItemData(): BaseGalleryItemData? {
        return currentData?.data?.let {
            ListUtils.getItemSafely(getNormalisedPosition(viewPager.currentItem), it)
        }
    }

    private fun getPageChangeCallBack(): ViewPager2.OnPageChangeCallback {
        return object : ViewPager2.OnPageChangeCallback() {
            /**
             * The two states bracket a user swipe: DRAGGING records the page the swipe started
             * from and pauses it, and IDLE resumes only when the pager settled back on that same
             * page, meaning the swipe did not change pages.
             */
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        currentData?.let {
                            if (it.lastSelectedIndex == getNormalisedPosition(viewPager.currentItem)) {
                                dispatchLifecycleEvent(Lifecycle.Event.ON_RESUME)
                            }
                        }
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        currentData?.lastSelectedIndex = getNormalisedPosition(viewPager.currentItem)
                        dispatchLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    }
                }
            }

            /**
             * position is the raw adapter position, not the normalised one, so with a cyclic
             * adapter currentPosition can be far larger than the data size.
             */
            override fun onPageSelected(position: Int) {
                currentData?.currentPosition = position
                setViewPagerItem(position)
            }
        }
    }

    /**
     * A fresh renderer list is built on every setData. Each renderer gets the interaction cast to
     * its own listener interface, so it gets null when the interaction does not implement that
     * interface. Snippet renderers are added only when the interaction is a
     * UILibBaseSnippetInteractionProvider.
     */
    private fun getRendererList(): MutableList<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>> {
        val itemRendererList = mutableListOf<ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>()
        val ctx = baseGalleryViewInteraction
        itemRendererList.addAll(
            listOf(
                MastHeadVideoType1VR(ctx as? MastHeadVideoType1VH.VideoInteraction),
                MastHeadType1VR(ctx as? MastHeadType1View.Interaction),
                MastHeadScratchCardType1VR(ctx as? MastHeadScratchCardType1VH.MastHeadScratchCardType1Listener),
                ResTopHeaderVR(ctx as? ResTopHeaderVH.Interaction),
                MediaHeaderWithUIConfigVR(ctx as? MediaHeaderWithUIConfigVH.Interaction)
            )
        )
        (baseGalleryViewInteraction as? UILibBaseSnippetInteractionProvider)?.let {
            itemRendererList.addAll(RendererUtils.getSnippetRenderers(it, ArrayList(), false))
        }
        return itemRendererList
    }

    /**
     * Runs on every real page selection: tracks the new page, marks the selected view attached and
     * its two neighbours detached, updates their complete-visibility payloads and schedules the
     * delayed post-selection task.
     */
    private fun setViewPagerItem(position: Int) {
        if (viewPager.isFakeDragging) {
            // page changes caused by a fake drag are ignored
            return
        }
        // Drops any still-pending post-selection task, so quick consecutive selections leave only
        // the one for the latest page.
        autoPlayHandler.removeCallbacksAndMessages(null)

        if (viewPagerAdapter?.itemCount != null && viewPagerAdapter?.itemCount != 0) {
            val currentPosition = getNormalisedPosition(position)

            // The impression is taken from the item at the normalised position of the newly
            // selected page, looked up in the adapter's items.
            val baseTrackingPrevious = (viewPagerAdapter?.items?.let {
                ListUtils.getItemSafely(currentPosition, it)
            } as? BaseTrackingData)
            if (baseTrackingPrevious != null && currentData?.shouldEnableImpressionTracking == true) {
                AtomicLibInit.provider?.getTrackingProvider()?.trackImpression(baseTrackingPrevious)
                baseGalleryViewInteraction?.handleScrollEventTracking(
                    baseTrackingPrevious,
                    if (currentData?.let { it.lastSelectedIndex } == currentPosition - 1) {
                        SwipeDirection.RIGHT
                    } else if (currentData?.let { it.lastSelectedIndex } == currentPosition + 1) {
                        SwipeDirection.LEFT
                    } else {
                        null
                    }
                )
            }

            (ViewPager2Utils
                .getRecyclerView(viewPager)
                ?.findViewHolderForAdapterPosition(position)
                ?.itemView as? ViewRendererView)?.onAttachToWindow()

            // Position 0 has no left neighbour and the last adapter position has no right one.
            // findViewHolderForAdapterPosition returns null for views not currently laid out, so
            // only bound neighbours are affected.
            if (position != 0) {
                (ViewPager2Utils
                    .getRecyclerView(viewPager)
                    ?.findViewHolderForAdapterPosition(position - 1)
                    ?.itemView as? ViewRendererView)?.onDetachFromWindow()
            }

            if (position != viewPagerAdapter!!.itemCount - 1) {
                (ViewPager2Utils
                    .getRecyclerView(viewPager)
                    ?.findViewHolderForAdapterPosition(position + 1)
                    ?.itemView as? ViewRendererView)?.onDetachFromWindow()
            }


            (ViewPager2Utils
                .getRecyclerView(viewPager)
                ?.findViewHolderForAdapterPosition(position)
                ?.itemView as? CompletelyVisibleChildrenView)?.setCompletelyVisiblePayloadForChildren(
                CompletelyVisiblePayload(visible = viewPagerAdapter?.itemCount != 1)
            )

            // The selected page was just marked completely visible unless the adapter holds
            // exactly one item; its neighbours are marked not visible here and in the next block.
            if (position != 0) {
                (ViewPager2Utils
                    .getRecyclerView(viewPager)
                    ?.findViewHolderForAdapterPosition(position - 1)
                    ?.itemView as? CompletelyVisibleChildrenView)?.setCompletelyVisiblePayloadForChildren(
                    CompletelyVisiblePayload(visible = false)
                )
            }

            if (position != viewPagerAdapter!!.itemCount - 1) {
                (ViewPager2Utils
                    .getRecyclerView(viewPager)
                    ?.findViewHolderForAdapterPosition(position + 1)
                    ?.itemView as? CompletelyVisibleChildrenView)?.setCompletelyVisiblePayloadForChildren(
                    CompletelyVisiblePayload(visible = false)
                )
            }

            // A false shouldAutoPlay suppresses scheduling for exactly one selection and re-arms
            // the flag, so the next selection posts again. Otherwise the task is posted 150 ms
            // after selection.
            if (currentData?.shouldAutoPlay == false) {
                currentData?.shouldAutoPlay = true
            } else {
                autoPlayHandler?.postDelayed(ZStoryActionRunnable(this@BaseGalleryView, 18), 150)
            }
        }
    }

    /**
     * Helper function to set the zViewPagerV2Type
     */
    private fun setZViewPagerV2Type(type: Int) {
        zViewPagerType = type

    }

    /**
     * Helper function to set the state flags of the stacked layout helper data.
     */
    private fun setupLayoutTypeStackedInitialData(boolean: Boolean) {
        // Called with false at the start of a stacked setData and with true when the pager's
        // initial animation ends. While these flags are true, startStackedAnimations returns
        // without animating.
        currentData?.layoutTypeStackedHelperData?.isPagerAnimationComplete = boolean
        currentData?.layoutTypeStackedHelperData?.completelyVisiblePayload =
            CompletelyVisiblePayload(
                visible = boolean
            )
        currentData?.layoutTypeStackedHelperData?.isAlreadyStackLayout = boolean
        currentData?.layoutTypeStackedHelperData?.isPaddingIncreased = boolean

    }

    /**
     * Moves the pager to the next page (or back to the first one) and schedules the next auto scroll.
     */
    fun autoScrollToNextItem() {
        // Nothing happens before an adapter exists or when it holds a single page.
        if (viewPagerAdapter != null) {
            if (viewPagerAdapter?.itemCount == 1) {
                return
            }
            currentData?.let {
                it.currentPosition = it.currentPosition + 1
            }
            // Wraps to adapter position 0 after the last position, with smooth scrolling: with
            // three plain pages, currentItem 2 moves to 0. currentData.currentPosition is
            // incremented in both branches.
            if (viewPager.currentItem < viewPagerAdapter!!.itemCount - 1) {
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            } else {
                viewPager.setCurrentItem(0, true)
            }
            scrollHandler.removeCallbacksAndMessages(null)
            // The delay is the autoScrollDurationList entry at the pager's current item, else
            // autoScrollDuration, else 5000 ms. With no list and autoScrollDuration 3000, the next
            // step is posted 3000 ms later. The queue is cleared first so that a single step stays
            // pending.
            scrollHandler.postDelayed(
                TaskRunnable(this, 5),
                currentData?.layoutData?.autoScrollDurationList?.let {
                    ListUtils.getItemSafely(viewPager.currentItem, it)
                } ?: currentData?.layoutData?.autoScrollDuration?.toLong()
                ?: DEFAULT_AUTO_SCROLL_DELAY
            )
        }
    }

    /**
     * Helper function to enable impression tracking
     * @param shouldEnable boolean
     */
    fun enableImpressionTracking(shouldEnable: Boolean) {
        currentData?.shouldEnableImpressionTracking = shouldEnable
    }

    /**
     * Returns the adapter position from which the stacked cards are laid out.
     */
    fun computeStackedStartIndex(data: BaseGalleryData?): Int {
        // With a cyclic-type pager and a stacked position of 0, stacking starts at the adapter's
        // start position. Otherwise it starts at the stored stacked position, or at 0 when data or
        // helper data is missing.
        val isSwipedStack = (zViewPagerType == 1)
        val isStartSnippet = data?.layoutTypeStackedHelperData?.currentPosition == 0

        return when {
            (isSwipedStack && isStartSnippet) -> {
                viewPagerAdapter?.getStartPosition() ?: 0
            }

            else -> {
                data?.layoutTypeStackedHelperData?.currentPosition ?: 0
            }
        }
    }

    /**
     * Unlike setViewPagerItem, this tracks the current item whatever the value of
     * shouldEnableImpressionTracking.
     */
    fun fireCurrentImpression() {
        val tracking=getCurrentGalleryItemData()?.itemData as? BaseTrackingData
        if(tracking!=null){
            AtomicLibInit.provider?.getTrackingProvider()?.trackImpression(tracking)
        }
    }

    // Internal helper to dispatch visibility state to children
    fun dispatchVisibilityToChildren(payload: CompletelyVisiblePayload) {
        // Walks every adapter position, but only view holders that are laid out receive the
        // payload. Scroll-visibility callbacks go to each bound view whose normalised position
        // matches the current page's. With a cyclic adapter that can be more than one view showing
        // the same item.
        if (viewPagerAdapter?.itemCount != 0 && viewPagerAdapter?.itemCount != null) {
            for (i in 0..(viewPagerAdapter?.itemCount?.minus(1) ?: 0)) {
                (ViewPager2Utils
                    .getRecyclerView(viewPager)
                    ?.findViewHolderForAdapterPosition(i)
                    ?.itemView as? CompletelyVisibleChildrenView)?.setCompletelyVisiblePayloadForChildren(
                    payload
                )
                if(getNormalisedPosition(viewPager.currentItem)==getNormalisedPosition(i)){
                    (ViewPager2Utils
                        .getRecyclerView(viewPager)
                        ?.findViewHolderForAdapterPosition(i)
                        ?.itemView as? CompletelyVisibleScrollListenerView)?.onScrollVisibilityListener(payload)
                }

            }
        }
    }

    fun getBaseGalleryParentChildInteraction(): StackedBaseGalleryView.ParentChildInteraction? {
        return baseGalleryParentChildInteraction
    }

    fun getCurrentData(): BaseGalleryData? {
        return currentData
    }

    /**
     * Returns the position unchanged for a plain adapter; a cyclic adapter maps its repeated view
     * positions back to data indices through getActualPosition.
     */
    fun getNormalisedPosition(position: Int): Int {
        return if (viewPagerAdapter is CyclicUniversalAdapter) {
            (viewPagerAdapter as CyclicUniversalAdapter).getActualPosition(position)
        } else {
            position
        }
    }

    // updates the state of children associated with its dynamic lifecycle
    fun dispatchLifecycleEvent(event: Lifecycle.Event) {
        // The stored stacked visibility payload is sent first, so children get their visibility
        // before the lifecycle event. The event itself reaches only bound
        // LifecycleStateListenerView children that show the current page's item.
        if (viewPagerAdapter?.itemCount != 0 && viewPagerAdapter?.itemCount != null) {

            currentData?.layoutTypeStackedHelperData?.completelyVisiblePayload?.let {
                dispatchVisibilityToChildren(
                    it
                )
            }
            for (i in 0..(viewPagerAdapter?.itemCount?.minus(1) ?: 0)) {
                val childItemView = ViewPager2Utils
                    .getRecyclerView(viewPager)
                    ?.findViewHolderForAdapterPosition(i)
                    ?.itemView

                if (childItemView is LifecycleStateListenerView
                    && getNormalisedPosition(viewPager.currentItem) == getNormalisedPosition(i)) {
                    childItemView.onLifecycleEventChanged(event)
                }
            }
        }
    }

    /**
     * Helper function to animate the Stacked Layout
     */
    fun startStackedAnimations() {
        // Runs only for the "stacked" layout and returns while a drag is in progress.
        val type = currentData?.let { it.layoutData?.layoutType } ?: return
        if (type == "stacked") {
            val isScrolling = currentData?.let { it.layoutTypeStackedHelperData?.isScrolling } == true
            if (isScrolling) {
                return
            }
            val state = currentData?.layoutTypeStackedHelperData?.completelyVisiblePayload
            val isViewNotVisibile = state?.let {
                it.visible.not()
            } ?: false
            val noMoreStacking = currentData?.let {
                it.layoutTypeStackedHelperData?.isPaddingIncreased == false
            } ?: false
            val dontRecycle = currentData?.let {
                it.layoutTypeStackedHelperData?.isAlreadyStackLayout == false
            } ?: false
            val pagerNotAnimated = currentData?.let {
                it.layoutTypeStackedHelperData?.isPagerAnimationComplete == false
            } ?: false
            val isSnippetVisible = state?.visible ?: false

            // Goes on only when a stored payload exists and is visible, and isPaddingIncreased,
            // isAlreadyStackLayout and isPagerAnimationComplete are all false. Missing helper data
            // makes these checks fail, so nothing animates.
            if (state == null || isViewNotVisibile || !noMoreStacking || !dontRecycle || !pagerNotAnimated || !isSnippetVisible) {
                return
            }

            // The adapter is filled with all items here when setData left it partly filled, either
            // because the data was animated before or because preloading is off. After the pager
            // animation ends, setupLayoutTypeStackedInitialData(true) makes later calls return
            // early until setData resets the flags. onDetachFromWindow resets only two of them.
            if (currentData?.layoutTypeStackedHelperData?.isAnimatedData == true ||
                AtomicLibInit.provider?.shouldPreloadStackedItems() != true) {
                currentData?.layoutTypeStackedHelperData?.isAnimatedData = false
                updateAdapterItems()
            }
            setupIndicator()
            pagerInitialAnimator?.start()
            paddingIncreaseAnimator?.start()
        }
    }

    fun setupIndicator() {
        // Old indicator views are removed first so repeated calls do not stack indicators. When no
        // indicator type is configured the method returns right after this, with the container's
        // visibility left as it was.
        indicatorContainer.removeAllViews()
        val indicatorType = currentData?.let { it.layoutData?.pagingConfig?.indicatorType } ?: return
        val data = currentData?.let { it.layoutData?.pagingConfig }
        val paginationType = currentData?.let {
            data?.let {
                PagingConfigUtils.getIndicatorType(data)
            }
        }
        // Indicator type 0 gets an overflow indicator and type 4 a max-count indicator capped at
        // maxIndicatorVisibleCount or 12. Any other value, including null, hides the container and
        // stops.
        when (paginationType) {
            0 -> {
                indicatorView = ViewPager2OverflowIndicator(context).apply {
                    configureViewPagerIndicator(this, viewPager)
                }
            }
            4 -> {
                val indicator = MaxCountOverflowIndicator(context)
                indicator.setMaxIndicatorShownCount(data?.maxIndicatorVisibleCount ?: 12)
                indicatorView = indicator
                configureViewPagerIndicator(indicator, viewPager)
            }
            else -> {
                indicatorContainer.visibility = GONE
                return
            }
        }

        indicatorView?.let {
            it.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            indicatorContainer.visibility = VISIBLE
            it.visibility = VISIBLE
            indicatorContainer.addView(it)
            currentData?.let { it.layoutData?.pagingConfig?.let { PagingConfigUtils.getIndicatorPosition(it) } }
            ViewUtils.setLayoutGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, it)
            it.setIndicatorConfig(
                IndicatorConfig(
                    data?.let { pagingConfig ->
                        PagingConfigUtils.getIndicatorType(pagingConfig)
                    } ?: 0,
                    currentData?.let {
                        it.layoutData?.autoScrollDuration?.toLong()
                    } ?: DEFAULT_AUTO_SCROLL_DELAY,
                    currentData?.let { it.layoutData?.autoScrollDurationList }
                )
            )
            // For a cyclic adapter the count comes from its items list rather than itemCount: five
            // gallery items give a count of 5.
            it.setCount((viewPagerAdapter as? CyclicUniversalAdapter)?.items?.size ?: (viewPagerAdapter?.itemCount ?: 0))
            // Each colour falls back to a fixed sushi grey resource when the paging config gives
            // none or the value does not resolve.
            it.setSelectedIndicatorColor(
                ViewUtils.getColorFromData(it.context, currentData?.let {
                    data?.selectedColor
                }) ?: it.resources.getColor(R.color.sushi_grey_050)

            )
            it.setDefaultIndicatorColor(
                ViewUtils.getColorFromData(it.context, currentData?.let {
                    data?.unSelectedColor

                }) ?: it.resources.getColor(R.color.sushi_grey_400)

            )
            it.setSelectedStateBorderColor(ViewUtils.getColorFromData(it.context, currentData?.let {
                data?.selectedStateBorderColor
            }) ?: it.resources.getColor(R.color.sushi_grey_500))
            // Without auto scrolling, the indicator's progress is stopped.
            if (currentData?.layoutData?.shouldAutoScroll != true) {
                indicatorView?.stopProgress()
            }
        }

        // The bottom margin comes from indicatorLayoutConfig when present, otherwise from the
        // page-side spacing resource.
        currentData?.indicatorLayoutConfig?.let {
            ViewUtils.setMarginsRes(
                indicatorContainer,
                bottom = it.marginBottom
            )
        } ?: ViewUtils.setMarginsRes(
            indicatorContainer,
            bottom = R.dimen.sushi_spacing_page_side
        )
    }

    /**
     * Gallery entries with null itemData are skipped, so after such an entry the adapter positions
     * are shifted against the data indices.
     */
    fun updateAdapterItems() {
        val itemValues = mutableListOf<UniversalRvData>().apply {
            currentData?.data?.forEach { baseItem ->
                baseItem.itemData?.let {
                    add(it)
                }
            }
        }

        viewPagerAdapter?.setItems(itemValues)
    }

    /**
     * Called when the view is attached to a window.
     */
    override fun onAttachToWindow() {
        //intentionally blank
    }

    /**
     * Cancels both animators, resets the stored payload and two of the stacking flags
     * (isPagerAnimationComplete is left as is), tells children they are no longer visible and
     * drops the post-selection task. The auto-scroll timer in scrollHandler is not cleared here.
     */
    override fun onDetachFromWindow() {
        pagerInitialAnimator?.cancel()
        paddingIncreaseAnimator?.cancel()
        currentData?.layoutTypeStackedHelperData?.isAlreadyStackLayout = false
        currentData?.layoutTypeStackedHelperData?.isPaddingIncreased = false
        currentData?.layoutTypeStackedHelperData?.completelyVisiblePayload =
            CompletelyVisiblePayload(
                visible = false
            )
        dispatchVisibilityToChildren(CompletelyVisiblePayload(visible = false))
        autoPlayHandler.removeCallbacksAndMessages(null)
    }

    /**
     * On ACTION_MOVE, movement that is mostly horizontal since ACTION_DOWN asks the parent not to
     * intercept, so a vertically scrolling parent does not take the swipe. dx 30 with dy 10 keeps
     * the gesture, while dx 5 with dy 20 hands it back. Every other action releases the parent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_MOVE) {
            if (abs((ev?.x ?: 0.0f) - (initialTouchXCoordinate ?: 0.0f)) >
                abs((ev?.y ?: 0.0f) - (initialTouchYCoordinate ?: 0.0f))) {
                parent.requestDisallowInterceptTouchEvent(true)
            } else {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        } else {
            if (ev?.action == MotionEvent.ACTION_DOWN) {
                initialTouchXCoordinate = ev?.x
                initialTouchYCoordinate = ev?.y
            }
            parent.requestDisallowInterceptTouchEvent(false)
        }
        // Any touch that reaches this method, even a tap, turns auto scrolling off for this data
        // until shouldAutoScroll is set again. It also clears pending scroll steps and stops
        // indicator progress. Interception itself is left to FrameLayout.
        currentData?.layoutData?.shouldAutoScroll = false
        scrollHandler.removeCallbacksAndMessages(null)
        indicatorView?.stopProgress()
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Children are updated first, then the auto-scroll timer. Pause or destroy clears it. Resume
     * restarts it after initialAutoScrollDelay or 5000 ms when shouldAutoScroll is true, clearing
     * first so repeated resumes do not start parallel chains.
     */
    override fun onLifecycleEventChanged(lifeCycleEvent: Lifecycle.Event) {
        UiLibProviderHolder.uiLibProvider?.logBreadcrumb(
            BASE_GALLERY_LIFECYCLE_EVENT,
            lifeCycleEvent.name
        )
        dispatchLifecycleEvent(lifeCycleEvent)
        when (lifeCycleEvent) {
            Lifecycle.Event.ON_PAUSE -> {
                scrollHandler.removeCallbacksAndMessages(null)
            }
            Lifecycle.Event.ON_RESUME -> {
                scrollHandler.removeCallbacksAndMessages(null)
                if (currentData != null &&
                    currentData?.layoutData?.shouldAutoScroll == true
                ) {
                    scrollHandler.postDelayed(
                        {
                            autoScrollToNextItem()
                        },
                        currentData?.let {
                            it.layoutData?.initialAutoScrollDelay?.toLong()
                        } ?: DEFAULT_INITIAL_AUTO_SCROLL_DELAY
                    )
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                scrollHandler.removeCallbacksAndMessages(null)
            }
            else -> {
            }
        }
    }

    override fun onLifecycleStateChanged(state: Lifecycle.State) {
        super.onLifecycleStateChanged(state)
    }

    /**
     * isScrolling is set first, which makes startStackedAnimations hold off while the drag lasts.
     * Each bound RvDraggingListenerView child is then told that a drag began.
     */
    override fun onRvDragStarted() {
        currentData?.layoutTypeStackedHelperData?.isScrolling = true
        startStackedAnimations()
        if (viewPagerAdapter?.itemCount != 0 && viewPagerAdapter?.itemCount != null) {
            for (i in 0..(viewPagerAdapter?.itemCount?.minus(1) ?: 0)) {
                val childItemView = ViewPager2Utils
                    .getRecyclerView(viewPager)
                    ?.findViewHolderForAdapterPosition(i)
                    ?.itemView

                if (childItemView is RvDraggingListenerView) {
                    childItemView.onRvDraggingStarted()
                }
            }
        }
    }

    /**
     * Clears the drag flag and stores the payload before calling startStackedAnimations, because
     * that method reads both. The payload is then forwarded to the children.
     */
    override fun onScrollVisibilityListener(payload: CompletelyVisiblePayload) {
        currentData?.layoutTypeStackedHelperData?.isScrolling = false
        currentData?.layoutTypeStackedHelperData?.completelyVisiblePayload = payload
        startStackedAnimations()
        dispatchVisibilityToChildren(payload)
    }

    fun removeAllItems() {
        viewPagerAdapter?.clearItems()

    }

    companion object {
        /**
         * Breadcrumb tag used for lifecycle events and updateItem calls.
         */
        const val BASE_GALLERY_LIFECYCLE_EVENT = "base_gallery_lifecycle_event"

        /** The delayed resume after a page is selected (ZStoryActionRunnable kind 18). */
        fun resumeAfterPageSelect(view: BaseGalleryView) {
            view.dispatchLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }

        /** One auto-scroll step of [target], posted as TaskRunnable kind 5. */
        fun runAutoScroll(target: BaseGalleryView) {
            target.autoScrollToNextItem()
        }
    }

    /**
     * Only renderers built by later setData calls see this, since getRendererList reads the
     * interaction at that time.
     */
    fun setBaseGalleryInteraction(baseGalleryViewInteraction: BaseGalleryViewInteraction?) {
        this.baseGalleryViewInteraction = baseGalleryViewInteraction
    }

    fun setBaseGalleryParentChildInteraction(baseGalleryParentChildInteraction: StackedBaseGalleryView.ParentChildInteraction?) {
        this.baseGalleryParentChildInteraction = baseGalleryParentChildInteraction
    }

    /**
     * Replaces the state object without rebuilding the adapter or layout, unlike setData.
     */
    fun setCurrentData(currentData: BaseGalleryData?) {
        this.currentData = currentData
    }

    /**
     * Sends a SoundChangedPayload through the payload path of updateItem to the items that
     * SetSoundStateFilter accepts.
     */
    override fun setSoundState(isSoundEnabled: Boolean) {
        updateItem(SoundChangedPayload(isSoundEnabled), SetSoundStateFilter)

    }

    /**
     * position is an adapter position. When it is the current page, its ViewRendererView is told
     * it is detached before the item is replaced. Positions at or past itemCount are ignored, and
     * an item without itemData changes nothing.
     */
    fun updateItem(item: BaseGalleryItemData, position: Int) {
        UiLibProviderHolder.uiLibProvider?.logBreadcrumb(
            BASE_GALLERY_LIFECYCLE_EVENT,
            "updateItem",
            position.toString()
        )
        item.itemData?.let { itemData ->
            when (position) {
                viewPager.currentItem -> {
                    (ViewPager2Utils
                        .getRecyclerView(viewPager)
                        ?.findViewHolderForAdapterPosition(position)
                        ?.itemView as? ViewRendererView)?.onDetachFromWindow()

                }
            }
            viewPagerAdapter?.let {
                if (position < it.itemCount) {
                    it.updateItem(position, itemData)
                }

            }
        }

    }

    /**
     * Only items whose right toggle button id matches the current page's get the payload. Without an explicit
     * payload, one is built from tbData's selection state and id.
     */
    fun updateViewPager(tbData: ToggleButtonData? = null, item: ToggleButtonStatePayload? = null){
        // The current page's item data is read before the filter is built, so the filter compares
        // against the page shown at call time.
        val data = getCurrentGalleryItemData()?.itemData
        updateItem(item?:(
                ToggleButtonStatePayload(
                    tbData?.isSelected == true,
                    tbData?.id?:""
                )), UpdateViewPagerFilter(data))

    }

    /**
     * Null data clears currentData and returns, leaving the previous adapter and layout in place.
     */
    override fun setData(item: BaseGalleryData?) {
        currentData = item
        if (item == null) return
        // stacked and cyclic carousel layouts share the same pager type
        item.layoutData?.layoutType.run {
            setZViewPagerV2Type(if (this == "stacked" || this == "cyclic_carousel") 1 else 0)
        }
        // The cyclic adapter is used only with more than one item: a "cyclic_carousel" with a
        // single item gets the plain adapter while zViewPagerType stays 1.
        val isSwipableStack = (zViewPagerType == 1 && (item.data?.size ?: 0) > 1)

        viewPagerAdapter = if (isSwipableStack) {
            CyclicUniversalAdapter(getRendererList())
        } else {
            UniversalAdapter(getRendererList())
        }

        viewPager.adapter = viewPagerAdapter

        val isStackedPagerLayout = item.layoutData?.layoutType == "stacked"
        var currentItemIndex = 0
        var dataHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        val itemValues = mutableListOf<UniversalRvData>()

        // Stacked layouts fill the adapter in one of three ways. Previously animated data leaves
        // it empty and only marks the payload visible, so startStackedAnimations fills it. With
        // preloading it gets every item. Otherwise it gets just the item at currentPosition.
        if (isStackedPagerLayout) {
            setupLayoutTypeStackedInitialData(false)

            if (item.layoutTypeStackedHelperData?.isAnimatedData == true) {
                item.layoutTypeStackedHelperData?.completelyVisiblePayload=CompletelyVisiblePayload(true)
            } else if (AtomicLibInit.provider?.shouldPreloadStackedItems() == true) {
                currentData?.currentPosition?.let {
                    currentData?.layoutTypeStackedHelperData?.currentPosition = it
                }
                updateAdapterItems()

            } else {
                ViewUtils.setPaddingRes(viewPager, end = R.dimen.sushi_spacing_femto)
                // The index wraps by the data size, so currentPosition 7 with 3 items picks index
                // 1. An empty list divides by 1 instead of 0.
                item.data?.let { it ->
                    ListUtils.getItemSafely(
                        (currentData?.currentPosition ?: 0) % (item.data?.size?.takeIf { size -> size > 0 } ?: 1),
                        it
                    )
                }?.let {
                    it.itemData?.let {
                        itemValues.add(it)
                    }
                }
                currentData?.currentPosition?.let {
                    currentData?.layoutTypeStackedHelperData?.currentPosition = it }
                viewPagerAdapter?.setItems(itemValues)
            }
            // The default offscreen limit and turned-off clipping let stacked cards drawn outside
            // the pager's bounds stay visible.
            viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            ViewUtils.setupPager(viewPager)
            ViewPager2Utils.getRecyclerView(viewPager)?.let {
                it.clipChildren = false
                it.clipToPadding = false
                it.overScrollMode = View.OVER_SCROLL_NEVER
            }

            val firstItem = item.data?.let {
                ListUtils.getItemSafely(0, it)
            }?.itemData as? HeightProvider

            // The pager height comes from the first item when its data provides a height, else
            // WRAP_CONTENT. The padding animator reapplies this height on every frame.
            dataHeight = firstItem?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT

            viewPager.apply {
                layoutParams = layoutParams.apply {
                    height = dataHeight
                }
            }
            // The stacking padding is applied as right padding, growing from 0 to this dimension
            // over 450 ms.
            val padding = viewPager.resources.getDimension(R.dimen.size_50)
//            Creating an animation to apply transform this is for setting the initial positions for stacked snippet
            pagerInitialAnimator = ValueAnimator.ofFloat(0f, 1f)
//            Animation to put padding inorder to get a stacking effect
            paddingIncreaseAnimator = ValueAnimator.ofFloat(0f, padding)
            paddingIncreaseAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // isPaddingIncreased gates startStackedAnimations, so once the padding has grown
                // the stack is not animated again.
                override fun onAnimationEnd(animation: Animator) {
                    currentData?.layoutTypeStackedHelperData?.isPaddingIncreased = true
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            paddingIncreaseAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }
                override fun onAnimationEnd(animation: Animator) {
                    viewPager.alpha = 1f
                }
                override fun onAnimationCancel(animation: Animator) {
                }
                override fun onAnimationRepeat(animation: Animator) {}
            })

            paddingIncreaseAnimator?.addUpdateListener { valueAnimator: ValueAnimator ->
                viewPager.setPadding(0, 0, (valueAnimator.animatedValue as Float).toInt(), 0)
                viewPager.layoutParams = viewPager.layoutParams.apply {
                    height = dataHeight
                }
                viewPager.requestLayout()
            }
            paddingIncreaseAnimator?.duration = 450
            paddingIncreaseAnimator?.interpolator = DecelerateInterpolator()
            // Worked frame at progress 1 with a 1000 px card. Index 0 stays in place at scale 1.
            // Index 1 moves by 100 - 1000 = -900 px at scale 0.9, index 2 by -1800 px at 0.8 and
            // index 3 by -2700 px at 0.7. translationZ drops by a fifth of the padding per step,
            // and holders that are not laid out are skipped.
            pagerInitialAnimator?.addUpdateListener { valueAnimator: ValueAnimator ->
                val startIndex = computeStackedStartIndex(currentData)
                val progress = valueAnimator.animatedValue as Float
                // lays out the first four cards behind each other with decreasing scale
                for (i in 0 until 4) {
                    val itemView = ViewPager2Utils
                        .getRecyclerView(viewPager)
                        ?.findViewHolderForAdapterPosition(startIndex + i)
                        ?.itemView ?: continue
                    val scaleOffset = i * 0.2f
                    itemView.translationX = (itemView.width * scaleOffset / 2 + itemView.width * -i) * progress
                    itemView.translationZ = -padding * 0.2f * i * progress
                    val scale = 1 - scaleOffset / 2 * progress
                    itemView.scaleX = scale
                    itemView.scaleY = scale
                    itemView.alpha = 1f
                    itemView.requestLayout()
                    // The card just before the start index is hidden with alpha 0.
                    ViewPager2Utils
                        .getRecyclerView(viewPager)
                        ?.findViewHolderForAdapterPosition(startIndex - 1)
                        ?.itemView?.let {
                            it.alpha = 0f
                            it.requestLayout()
                        }
                }
            }

            pagerInitialAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Marking all four stacking flags true makes startStackedAnimations return early
                // afterwards.
                override fun onAnimationEnd(animation: Animator) {
                    setupLayoutTypeStackedInitialData(true)
                }

                override fun onAnimationCancel(animation: Animator) {
                }
                override fun onAnimationRepeat(animation: Animator) {}
            })

            pagerInitialAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }
                override fun onAnimationCancel(animation: Animator) {
                }
                override fun onAnimationEnd(animation: Animator) {
                    viewPager.alpha = 1f
                }
                override fun onAnimationRepeat(animation: Animator) {}
            })

            pagerInitialAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }
                override fun onAnimationCancel(animation: Animator) {
                }
                override fun onAnimationEnd(animation: Animator) {
                    // isAnimatedData tells the next setData and startStackedAnimations that this
                    // data has already been stacked once.
                    currentData?.layoutTypeStackedHelperData?.isAnimatedData = true
                }
                override fun onAnimationRepeat(animation: Animator) {}
            })
            pagerInitialAnimator?.duration = 450
            pagerInitialAnimator?.interpolator = DecelerateInterpolator()
            pagerInitialAnimator?.addListener(PagerStartListener(this, viewPager))
            pagerInitialAnimator?.addListener(PagerEndScrollListener(this, viewPager))
            pagerInitialAnimator?.addListener(PagerCancelLayoutListener(this, viewPager))
            paddingIncreaseAnimator?.addListener(PagerEndLayoutListener(this, viewPager))
            paddingIncreaseAnimator?.addListener(StackAnimatorListener(this, viewPager))
            // Starts only if the stored payload is already visible, as with previously animated
            // data. Otherwise it waits for a later onScrollVisibilityListener call.
            startStackedAnimations()
    } else {
        // Regular layout: all items, one offscreen page on each side, no end padding, clipping
        // back on and no page transformer. This undoes what an earlier stacked setData may have
        // set on this view.
        updateAdapterItems()
        viewPager.offscreenPageLimit = 1
        ViewUtils.setPaddingRes(viewPager, end = R.dimen.dimen_0)
        ViewPager2Utils.getRecyclerView(viewPager)?.let {
            it.clipChildren = true
            it.clipToPadding = true
        }
        viewPager.setPageTransformer(null)

        // A cyclic-type pager starting at position 0 jumps to the adapter's start position;
        // otherwise it restores currentPosition.
        val increasePadding = zViewPagerType == 1
                && item.currentPosition == 0

        currentItemIndex =
            if (increasePadding) {
                viewPagerAdapter?.getStartPosition() ?: 0
            } else {
                item.currentPosition
            }
        // The indicator is attached before the current item is set, and the item is set without
        // smooth scrolling.
        setupIndicator()
        viewPager.currentItem = currentItemIndex
    }
        // The four masthead types get a height of screen width divided by 0.781, so 1080 px gives
        // 1382 px; other types wrap their content. The value is applied both to this view and to
        // the pager.
        val type = getCurrentGalleryItemData()?.type

        var newHeight = ViewGroup.LayoutParams.WRAP_CONTENT

        type?.let {
            newHeight = when (it) {
                "masthead_image_snippet_1" -> (ViewUtils.getScreenWidth() / 0.781f).toInt()
                "masthead_video_snippet_1" -> (ViewUtils.getScreenWidth() / 0.781f).toInt()
                "masthead_scratch_card_snippet_1" -> (ViewUtils.getScreenWidth() / 0.781f).toInt()
                "masthead_story_snippet_1" -> (ViewUtils.getScreenWidth() / 0.781f).toInt()
                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        layoutParams.run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = newHeight
        }

        viewPager.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = when (getCurrentGalleryItemData()?.type) {
                "masthead_image_snippet_1" -> (ViewUtils.getScreenWidth() / 0.781f).toInt()
                "masthead_video_snippet_1" -> (ViewUtils.getScreenWidth() / 0.781f).toInt()
                "masthead_scratch_card_snippet_1" -> (ViewUtils.getScreenWidth() / 0.781f).toInt()
                "masthead_story_snippet_1" -> (ViewUtils.getScreenWidth() / 0.781f).toInt()
                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

    }

    private fun configureViewPagerIndicator(
        indicator: ViewPager2OverflowIndicator,
        pager: ViewPager2
    ) {
        indicator.apply {
            attachToPager(pager)
        }
    }

    /**
     * For a cyclic adapter, only the first 500 adapter positions are notified, and each maps back
     * to its data item. Inside a HorizontalListData, each matching child gets a ChildSnippetPayload
     * with its index instead of the whole row being rebound.
     */
    fun updateItem(payload: Any, predicate: (UniversalRvData) -> Boolean) {
        // An empty items list returns early, so getActualPosition and the items lookup never run
        // on it. Plain adapters hand the payload dispatch to UniversalAdapterUtils.
        val baseAdapter = viewPagerAdapter as? CyclicUniversalAdapter
        if (baseAdapter != null) {
            if (baseAdapter.items.isEmpty()) return
            val predicateWithPayload: (UniversalRvData, Any) -> Boolean =
                UpdateItemNestedPredicate(predicate)
            // Each of the first 500 view positions is checked on its own, so a data item repeated
            // across several view positions is notified at each of them.
            repeat(500) { viewPosition ->
                val position = baseAdapter.getActualPosition(viewPosition)
                val item = baseAdapter.items[position]
                if (item is HorizontalListData) {
                    item.horizontalListItems?.forEachIndexed { index, universalRvData ->
                        if (predicateWithPayload(universalRvData, payload)) {
                            baseAdapter.notifyItemChanged(
                                viewPosition,
                                HorizontalListVR.HorizontalVRPayload.ChildSnippetPayload(
                                    index,
                                    payload
                                )
                            )
                        }
                    }
                } else if (predicateWithPayload(item, payload)) {
                    baseAdapter.notifyItemChanged(viewPosition, payload)
                }
            }
        } else {
            viewPagerAdapter?.let { adapter ->
                UniversalAdapterUtils.notifyItemsWithPayload(adapter, payload) {
                    predicate(it)
                }
            }
        }
    }

}
