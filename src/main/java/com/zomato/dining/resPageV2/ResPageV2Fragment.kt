/*
 * Hosts a restaurant page that shows view-model-supplied snippets in a grid RecyclerView under a
 * collapsible app bar, with a single-snippet header and an animated bottom container. onAttach
 * resolves a Listener and subscribes two event-bus listeners, which onDetach removes.
 * onViewInflated binds the view, starts the first page load, wires up the list and observes the
 * view model's streams. Taps and view-model action events all pass through the companion
 * handleActionItem, which scrolls, replaces items, runs tap APIs, shows snackbars or hands off to
 * the dining click handler. Pagination comes from the adapter's LoadMoreProvider or a view-model
 * event and goes into loadMore, which shows a progress row and requests the next page.
 */
package com.zomato.dining.resPageV2

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.application.zomato.R
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.bookmark.BookmarkEventHandler
import com.zomato.android.zcommons.fragment.LazyStubFragment
import com.zomato.android.zcommons.zStories.UniversalAdapterItemProvider
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.android.zcommons.recyclerview.SimpleUniversalLoadMoreProvider
import com.zomato.android.zcommons.utils.ClickActionApiOnTapExecutionHelper
import com.zomato.android.zcommons.utils.RefreshPageEvent
import com.zomato.android.zcommons.utils.SnackBarUtils
import com.zomato.commons.events.EventBus
import com.zomato.commons.events.EventListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.commons.DiningSnippetInteractionProvider
import com.zomato.dining.commons.actions.data.DiningAppEvents
import com.zomato.dining.commons.getDiningViewRenderers
import com.zomato.dining.commons.ui.DiningSnippetCurator
import com.zomato.dining.databinding.FragmentRespageV2Binding
import com.zomato.dining.home.DiningHomeLoadMoreViewHolder
import com.zomato.lifecycle.observeEvent
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.snackbar.ZSnackBarData
import com.zomato.ui.atomiclib.utils.applyMargins
import com.zomato.ui.atomiclib.utils.applyPaddings
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getItemSafely
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setPaddingRes
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingConfigurationItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.singleSnippet.SingleSnippetLayout
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.action.ScrollToItemActionData
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.helper.BackgroundItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.ZTabSnippetType7
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import com.zomato.ui.lib.utils.RightButtonClickListener
import java.lang.ref.WeakReference
import java.util.Collections
import kotlin.math.abs
import kotlinx.coroutines.Job

class ResPageV2Fragment :
    LazyStubFragment(),
    RightButtonClickListener,
    GenericFormBottomSheet.Listener {

    interface Listener {
        fun onRefresh()
    }

    lateinit var binding: FragmentRespageV2Binding
    var listener: Listener? = null
    var initModel: ResPageV2InitModel? = null
    var headerContainer: ConstraintLayout? = null
    var snackbarView: SnackbarSnippetType3? = null
    var scrollHandler: ResPageV2SmoothScroller? = null
    var tempCollectionJob: Job? = null
    var fetchJob: Job? = null
    /**
     * Collapse state of the app bar: -1 until the first offset callback, then 1 when it is fully
     * collapsed and 0 otherwise.
     */
    var isExpanded = false
    var toggleState = -1
    var tabSnippet: ZTabSnippetType7? = null
    val collectionIds: ArrayList<String> = arrayListOf()
    val defaultTextColor = Color.WHITE
    /**
     * Starts as black and is replaced by the default icon colour token in onViewInflated, provided
     * the host activity is still alive.
     */
    var activeTextColor: Int = Color.BLACK
    var canLoadMore = true
    var storyData: V2ImageTextSnippetDataType17? = null
    var mediaPlayerListener: BaseVideoVM? = null
    /**
     * Running sum of every vertical scroll delta reported by the list, so it holds the net scroll
     * distance since the listener was added.
     */
    var scrollOffset = 0
    val playbackInfo = PlaybackInfo()
    val smallSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
    val largeSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    var bookmarkToggle: ToggleButtonData? = null
    var bookmarkButton: ZButton? = null

    /**
     * Lazy, so it captures initModel only at its first access. onViewInflated reads initModel from
     * the arguments before it first touches viewModel, which is what forces this creation.
     */
    val repositoryManager by lazy {
        ResPageV2Repository(initModel, fetcher)
    }

    /**
     * The factory passes the repository in, so the view model gets the repository built from this
     * fragment's initModel and fetcher.
     */
    val viewModel: ResPageV2ViewModelImpl by lazy {
        ViewModelProvider(this, ResPageV2ViewModelImpl.Factory(repositoryManager))[ResPageV2ViewModelImpl::class.java]
    }

    val fetcher by lazy {
        ResPageV2Fetcher()
    }

    var bookmarkHelper: BookmarkEventHandler? = null

    /**
     * Calls requireActivity on first access, so it must first be touched while the fragment is
     * attached. It starts in the FINISHED load-more state, so no progress row shows until loadMore
     * marks a request as STARTED.
     */
    val universalAdapter: UniversalAdapter by lazy {
        val fragmentActivity = requireActivity()
        val list = getDiningViewRenderers(object : DiningSnippetInteractionProvider(fragmentActivity) {})
        object : UniversalAdapter(list) {}.apply {
            loadMoreRequestState = UniversalAdapter.LoadMoreRequestState.FINISHED
            setLoadMoreProvider(LoadMoreProvider())
            setListener(object : UniversalAdapter.Listener {})
        }
    }

    /**
     * Reloads the whole page with an empty parameter map whenever a RefreshPageEvent is posted. It
     * passes true in the same position where loadMore passes false.
     */
    val offerwallListener = EventListener {
        viewModel.loadPageData(Collections.emptyMap(), true)
    }

    /**
     * Hides the bottom snackbar view when the level-up widget dismissal event arrives.
     */
    val awardsListener = EventListener {
        snackbarView?.visibility = View.GONE
    }

    /**
     * The Listener comes from the parent fragment if there is one, or else from the host context.
     * It stays null when neither of them implements Listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        var parent: Any? = getParentFragment()
        if (parent == null) {
            parent = context
        }
        this.listener = parent as? Listener

        listener = (parentFragment ?: context) as? Listener

        // These subscriptions are paired one-for-one with the unsubscribes in onDetach, so the
        // listeners stop firing once the fragment leaves its host.
        EventBus.subscribe(
            DiningAppEvents.DISMISS_GAMIFY_LEVEL_UP_WIDGET,
            awardsListener
        )
        EventBus.subscribe(RefreshPageEvent, offerwallListener)
    }

    /**
     * Tears down what was set up while attached: the bus listeners, the media player's lifecycle
     * observer together with its resources, and the bookmark handler registration.
     */
    override fun onDetach() {
        super.onDetach()
        EventBus.unsubscribe(DiningAppEvents.DISMISS_GAMIFY_LEVEL_UP_WIDGET, awardsListener)
        EventBus.unsubscribe(RefreshPageEvent, offerwallListener)
        mediaPlayerListener?.let {
            lifecycle.removeObserver(it)
        }
        mediaPlayerListener?.release()
        mediaPlayerListener = null
        bookmarkHelper?.unregister()
    }

    override fun onActionItemClicked(data: ActionItemData?) {
    }

    /**
     * Runs the interface's default implementation but always returns null, so this sheet never
     * supplies cart location data.
     */
    override fun getCartLocationData(data: BottomStickySnippetData): CartLocationData? {
        super<GenericFormBottomSheet.Listener>.getCartLocationData(data)
        return null
    }

    override fun onBottomSheetDismissed() {
    }

    /**
     * Right-button taps go through the same dispatcher as view-model action events.
     */
    override fun onRightButtonClicked(data: ActionItemData?) {
        Companion.handleActionItem(this, data, getActivity())
    }

    override fun onViewInflated(view: View, bundle: Bundle?) {
        // If the inflated binding is not this layout's binding type, the rest of setup is skipped,
        // and that includes the assignment of binding.
        val viewBinding = this.viewBinding as FragmentRespageV2Binding? ?: return
        binding = viewBinding
        // This has to come before the first viewModel access on the next line, because the lazy
        // repository captures initModel when it is created.
        initModel = arguments?.getSerializable("init_model") as? ResPageV2InitModel

        viewModel.loadPageData(isInitialLoad = true)
        headerContainer = binding.header.root
        binding.headerIcons.backButton.setOnClickListener { getActivity()?.onBackPressed() }
        // Unregistering any earlier handler first keeps repeated view inflation from leaving two
        // registered bookmark handlers.
        bookmarkHelper?.unregister()
        bookmarkHelper = BookmarkEventHandler(viewModel)
        bookmarkHelper?.register()
        binding.rvResPage.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    scrollOffset += dy
                }
            })
            // The smooth scroller is created once here and reused by scroll_to_snippet, which only
            // changes its target position before each scroll.
            scrollHandler = ResPageV2SmoothScroller(this@ResPageV2Fragment, this, context)
            adapter = universalAdapter
            // The span layout of each row is looked up from the adapter's current items through
            // the item provider.
            layoutManager =
                SpanLayoutConfigGridLayoutManager(
                    context,
                    spanLayoutConfigProvider = UniversalAdapterItemProvider(universalAdapter)
                )
            addItemDecoration(
                SpacingConfigurationItemDecoration(
                    ResPageV2SpacingConfigurationProvider(universalAdapter)
                )
            )
            addItemDecoration(SnippetItemDecoration(ResPageV2ScrollCallback(this@ResPageV2Fragment, this)))
            val helper =
                ResPageV2ScrollHelper(this@ResPageV2Fragment, this)
            addItemDecoration(
                BackgroundItemDecoration(
                    helper,
                    color = context.getColorFromToken(ColorToken.COLOR_BACKGROUND_PRIMARY),
                    context = context
                )
            )
        }
        // The header uses the same dining renderers as the list, narrowed to BaseViewRenderer
        // instances, so any data type the list can show can also be rendered as the header.
        binding.header.snippet.apply {
            val fragmentActivity = requireActivity()
            setViewRendererList(
                getDiningViewRenderers(object : DiningSnippetInteractionProvider(fragmentActivity) {})
                    .filterIsInstance<BaseViewRenderer<*, *>>()
            )
        }
        if (isAdded && getActivity() != null && !getActivity()!!.isFinishing() && !getActivity()!!.isDestroyed()) {
            activeTextColor = getContext().getColorFromToken(ColorToken.COLOR_ICON_DEFAULT)
        }
        // Example: with a totalScrollRange of 300, an offset of -300 gives abs 300 >= 300, so the
        // state is 1 (collapsed). An offset of -120 gives state 0.
        binding.appbar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                toggleState = if (abs(verticalOffset) >= appBarLayout.totalScrollRange) 1 else 0
            }
        )
        // Every observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed
        // even if the fragment itself survives.
        viewModel.snippetsLD.observeEvent(viewLifecycleOwner) {
            universalAdapter.setItems(it)
        }
        viewModel.actionItemEvent.observeEvent(viewLifecycleOwner) {
            handleActionItem(this, it, getActivity())
        }
        viewModel.headerSnippetsLD.observeEvent(viewLifecycleOwner) {
            showHeaderSnippet(it)
        }
        viewModel.bottomContainerVisibilityLD.observeEvent(viewLifecycleOwner) {
            animateBottomBar(it)
        }
        viewModel.bookmarkStateEvent.observeEvent(viewLifecycleOwner) {
            updateBookmarkButton(it)
        }
        viewModel.loadMoreEvent.observeEvent(viewLifecycleOwner) {
            loadMore(it)
        }
        // Uses the page's configured background colour when it resolves. A null config or an
        // unresolvable colour falls back to the primary background token.
        viewModel.pageUIConfigLD.observeEvent(viewLifecycleOwner) { config ->
            val context = getContext()
            if (context != null) {
                binding.root.setBackgroundColor(
                    context.resolveColor(config?.bgColor)
                        ?: context.getColorFromToken(ColorToken.COLOR_BACKGROUND_PRIMARY)
                )
            }
        }
        viewModel.shimmerVisibilityLD.observeEvent(viewLifecycleOwner) {
            binding.shimmerView.visibility = it
        }
        // Saved so that a later open_story_collection action can pass it to the view model. Until
        // this event arrives, that action passes null.
        viewModel.storyDataEvent.observeEvent(viewLifecycleOwner) {
            storyData = it
        }
        viewModel.loadMoreStateLD.observeEvent(viewLifecycleOwner) {
            universalAdapter.updateLoadMoreState(it, null)
        }
        viewModel.tabChildrenEvent.observeEvent(viewLifecycleOwner) {
            it.updateAdapter(universalAdapter)
        }
    }

    /**
     * The toggle helper applies red-600 and white for the given state. After that, an unselected
     * button gets its text colour from the collapse state: activeTextColor when fully collapsed,
     * and white otherwise, which includes the initial state of -1. A selected button keeps the
     * helper's colours.
     */
    fun updateBookmarkButton(isSelected: Boolean) {
        bookmarkToggle?.isSelected = isSelected
        ToggleButtonHelper.updateToggleButton(
            bookmarkButton,
            isSelected,
            bookmarkToggle?.toggleType ?: "bookmark",
            getContext().getColorFromToken(ColorToken.COLOR_BASE_RED_600),
            ResourceUtils.getColor(R.color.sushi_white),
            null
        )
        if (toggleState == 1 && !isSelected) {
            bookmarkButton?.setTextColor(activeTextColor)
        } else if (!isSelected) {
            bookmarkButton?.setTextColor(defaultTextColor)
        }
    }

    /**
     * GONE slides the container down by its own height, so a 168px container moves to a
     * translationY of 168. Any other visibility value moves it back to 0.
     */
    fun animateBottomBar(gone: Int) {
        val targetY = if (gone == View.GONE) binding.bottomContainer.height.toFloat() else 0f
        binding.bottomContainer.animate()?.translationY(targetY)?.start()
    }

    /**
     * Only the first element of the list is shown. A null or empty list hides the header, as long
     * as the fragment is attached and the activity is alive; otherwise the call changes nothing.
     */
    fun showHeaderSnippet(snippetData: ArrayList<*>?) {
        val vr = snippetData?.let {
            getItemSafely(0, it) as UniversalRvData?
        }
        var contextInner: Fragment? = null
        if (isAdded) {
            contextInner = this
        }
        val hostActivity = contextInner?.getActivity()
        if (hostActivity == null || hostActivity.isFinishing() || hostActivity.isDestroyed()) {
            return
        }
        if (vr == null) {
            binding.header.snippet.setVisibility(View.GONE)
            return
        }
        val headerData = vr
        binding.header.snippet.setVisibility(View.VISIBLE)
        binding.header.apply {
            val padding: LayoutConfigData
            // Horizontal lists get a smaller bottom padding on the header root (size_12 instead of
            // size24), and each branch builds its own LayoutConfigData.
            if (vr is HorizontalRvData) {
                root.setPaddingRes(
                    null,
                    null,
                    null,
                    R.dimen.size_12
                )
                padding = LayoutConfigData(
                    R.dimen.size_12,
                    R.dimen.dimen_0,
                    R.dimen.dimen_0,
                    R.dimen.dimen_0,
                    R.dimen.size24,
                )
            } else {
                root.setPaddingRes(
                    null,
                    null,
                    null,
                    R.dimen.size24
                )
                padding = LayoutConfigData(
                    R.dimen.size_12,
                    R.dimen.dimen_0,
                    R.dimen.size_12,
                    R.dimen.size_12,
                    R.dimen.size24,
                )
            }
            snippet.apply {
                // When the new data has the same class as the data currently shown, it is rebound
                // into the existing view holder, and the views and spacing stay as they are.
                if (currentData?.javaClass == headerData.javaClass) {
                    SingleSnippetLayout.bindData(headerData, viewHolder, null)
                } else {
                    currentData = headerData
                    removeAllViews()
                    val manager = viewRendererManager
                    // For horizontal list data, a view holder is created only if the renderer is a
                    // HorizontalListVR. Any other data type uses whatever renderer the manager
                    // returns.
                    viewHolder = if (vr is HorizontalRvData) {
                        val renderer = manager.getViewRenderer(headerData)
                        if (renderer is HorizontalListVR) {
                            renderer.createViewHolder(this)
                        } else {
                            null
                        }
                    } else {
                        manager.getViewRenderer(headerData).createViewHolder(this)
                    }
                    SingleSnippetLayout.bindData(
                        headerData,
                        viewHolder,
                        viewHolder?.itemView
                    )
                    addView(viewHolder?.itemView)
                    // The same LayoutConfigData serves as both margins and paddings, and it is
                    // applied only when the view holder is replaced.
                    applyMargins(padding)
                    applyPaddings(padding)
                }
            }
        }
    }

    override fun getAnchorView(): View? {
        return null
    }

    override fun getLayoutBinding(inflatedView: View): ViewBinding {
        return FragmentRespageV2Binding.bind(inflatedView)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_respage_v2
    }

    override fun getBackgroundColor(): Int? {
        return null
    }

    companion object {
        /**
         * Dispatches on actionType. A null action or a null type does nothing, and any type not
         * handled here goes to DiningClickActionHandler with the given activity.
         */
        fun handleActionItem(
            element: ResPageV2Fragment,
            actionItemData: ActionItemData?,
            activity: FragmentActivity?
        ) {
            if (actionItemData == null || actionItemData.actionType == null) {
                return
            }
            when (actionItemData.actionType) {
                "scroll_to_snippet" -> {
                    val id = (actionItemData.actionData as? ScrollToItemActionData)?.id
                    // Collapses the app bar first, so the list has the full viewport when it
                    // scrolls to the target.
                    element.binding.appbar.setExpanded(false)
                    // The last matching item is the scroll target
                    val indexOf =
                        element.universalAdapter.items.indexOfLast { id == (it as? IdentifiableData)?.id }
                    if (indexOf == -1) {
                        return
                    }
                    if (element.scrollHandler != null) {
                        // The target index has to be set before startSmoothScroll, because the
                        // same scroller instance is handed to the layout manager.
                        element.scrollHandler?.targetPosition = indexOf
                    }
                    element.binding.rvResPage.layoutManager?.startSmoothScroll(element.scrollHandler)
                }
                "update_snippet" -> {
                    val data = actionItemData.actionData as? UpdateSnippetActionData
                    // Replaces the first item whose id matches. If no item matches, or the action
                    // carries no data, nothing changes.
                    val findItemIndexById = element.findItemIndexById(data?.id)
                    if (findItemIndexById != -1 && data != null) {
                        val snippetList = data.data
                        if (snippetList != null) {
                            (getItemSafely(
                                0,
                                DiningSnippetCurator.curateSnippets(listOf(snippetList))
                            ) as UniversalRvData?)
                                ?.let {
                                    element.universalAdapter.updateItem(findItemIndexById, it)
                                }
                        }
                    }
                }
                "api_call_on_tap" -> {
                    val apiCallData = actionItemData.actionData as? ApiCallActionData
                    // The API call runs only while the fragment is attached and its activity is
                    // neither finishing nor destroyed.
                    if (apiCallData == null || !element.isAdded || element.getActivity() == null || element.getActivity()!!.isFinishing() || element.getActivity()!!.isDestroyed()) {
                        return
                    }
                    ClickActionApiOnTapExecutionHelper.executeApiCallOnTap(
                        "DiningSdk",
                        apiCallData,
                        activityReference = WeakReference(element.getActivity()),
                        context = element.requireContext(),
                        onApiCallCompleted = {
                            handleActionItem(element, apiCallData.successAction, element.getActivity())
                        },
                        showLoader = true
                    )
                }
                "show_bottom_snackbar" -> {
                    val data = actionItemData.actionData as? ZSnackBarData
                    SnackBarUtils.showSnackBar(data, element.getContext(), element)
                }
                "open_story_collection" -> {
                    // Uses the story data most recently delivered by storyDataEvent.
                    element.viewModel.fetchStoryDetailsV2Type17(element.storyData)
                }
                else -> {
                    DiningClickActionHandler.handleClickAction(actionItemData, activity)
                }
            }
        }
    }

    /**
     * Connects the adapter's pagination to this fragment. Threshold and has-more checks come from
     * the view model, and the payload passed to onLoadMore is ignored.
     */
    inner class LoadMoreProvider : SimpleUniversalLoadMoreProvider() {
        override fun onLoadMore(payload: Any?) {
            // Load-more requests that arrive while the fragment is detached or its activity is
            // closing are dropped.
            if (isAdded && getActivity() != null && !getActivity()!!.isFinishing() && !getActivity()!!.isDestroyed()) {
                loadMore(null)
            }
        }

        override fun hasMoreData(): Boolean {
            return viewModel.hasMoreData
        }

        override fun createLoadMoreViewHolder(context: Context): BaseLoadMoreViewHolder {
            return DiningHomeLoadMoreViewHolder(context, this)
        }

        override fun getLoadMoreThreshold(): Int {
            return viewModel.loadMoreThreshold
        }
    }

    /**
     * Called with null for plain pagination, or with a tab id from the view model's loadMoreEvent.
     * The request type is set to LOAD_MORE before the page request is issued.
     */
    fun loadMore(tabId: String?) {
        viewModel.requestType = RequestType.LOAD_MORE
        val context = getContext()
        // The progress row is tinted with the page's configured background colour when it
        // resolves, and with the primary background token otherwise.
        universalAdapter.updateLoadMoreState(
            UniversalAdapter.LoadMoreRequestState.STARTED,
            if (context == null) {
                DiningHomeLoadMoreViewHolder.PayloadLoadingView.PROGRESS(
                    getContext().getColorFromToken(
                        ColorToken.COLOR_BACKGROUND_PRIMARY
                    )
                )
            } else {
                DiningHomeLoadMoreViewHolder.PayloadLoadingView.PROGRESS(
                    context.resolveColor(
                        viewModel.pageUIConfigLD.value?.bgColor
                    ) ?: getContext().getColorFromToken(
                        ColorToken.COLOR_BACKGROUND_PRIMARY
                    )
                )
            }
        )
        // A tab id is sent as the only parameter, under the key tab_id. Without one, an empty map
        // is sent. Both calls pass false where the refresh listener passes true.
        if (tabId != null) {
            viewModel.loadPageData(linkedMapOf("tab_id" to tabId), false)
            return
        }
        viewModel.loadPageData(Collections.emptyMap(), false)
    }

    /**
     * Returns the index of the first IdentifiableData item whose id equals the given id, or -1
     * when none does.
     */
    fun findItemIndexById(id: String?): Int {
        return universalAdapter.items.indexOfFirst { it is IdentifiableData && it.id == id }
    }
}
