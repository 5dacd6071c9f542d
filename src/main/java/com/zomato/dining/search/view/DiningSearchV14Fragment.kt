/*
 * Shows dining search results under a header whose title and right icons come from header data
 * held on a view model. onViewCreated binds the views, resolves the expanded and collapsed colours
 * and attaches the results adapter. It then observes the header data and seeds it from the
 * arguments only when the view model holds none. Each header change rebuilds the right icons and
 * rebinds the list. The other methods each apply one visual change to the search bar, the floating
 * view, the status bar or the header alpha.
 */
package com.zomato.dining.search.view

import android.animation.ArgbEvaluator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.views.ViewClickDispatcher
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class DiningSearchV14Fragment : Fragment() {

    companion object {
        const val KEY_HEADER_DATA = "dining_search_header_data"
    }

    var totalScrollRange: Int = 0
    var scrollOffset: Int = 0
    var lastScrollFraction: Float? = null
    var lastToggledScrollFraction: Float? = null
    val scrollToggleThreshold: Float = 0.1f
    var headerContainer: View? = null
    var headerImageView: View? = null
    var headerMediaView: View? = null
    var toolbarBackgroundView: View? = null
    var locationSnippet: DiningLocationSnippet? = null
    var rightIconsContainer: LinearLayout? = null
    var toolbarStartColor: Int = 0
    var expandedSearchBarColor: Int = 0
    var collapsedActionColor: Int = 0
    var expandedFirstActionColor: Int = 0
    var expandedLeftActionColor: Int = 0
    var expandedAction1BgColor: Int = 0
    var expandedLeftActionBgColor: Int = 0
    var collapsedActionBgColor: Int = 0
    var expandedTint: Boolean = false
    var collapsedTint: Boolean = true
    var showTitle: Boolean = true
    var toggleThirdActionOnScroll: Boolean = true
    private var searchBarView: View? = null
    private var floatingView: View? = null
    private var toolbarEndColor: Int = 0
    private val evaluator = ArgbEvaluator()
    /**
     * Created on first use, so onViewCreated and resultsAdapter share one instance, which starts
     * with an empty list.
     */
    private val adapter: UniversalAdapter by lazy { UniversalAdapter(ArrayList()) }
    private var snippetViewModel: DiningSnippetViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_dining_search_v14, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        headerContainer = view.findViewById(R.id.dining_search_header_container)
        headerImageView = view.findViewById(R.id.dining_search_header_image)
        headerMediaView = view.findViewById(R.id.dining_search_header_media)
        toolbarBackgroundView = view.findViewById(R.id.dining_search_toolbar_bg)
        locationSnippet = view.findViewById(R.id.dining_search_location_snippet)
        rightIconsContainer = view.findViewById(R.id.dining_search_right_icons)
        searchBarView = view.findViewById(R.id.dining_search_bar)
        floatingView = view.findViewById(R.id.dining_search_floating_view)
        // Colours are resolved from resources on each view creation. The expanded first and left
        // action colours start equal to the expanded search bar colour, and the left action
        // background starts equal to the first action's.
        toolbarStartColor = ContextCompat.getColor(context, R.color.features_toolbar_start_color)
        toolbarEndColor = ContextCompat.getColor(context, R.color.features_toolbar_end_color)
        expandedSearchBarColor = ContextCompat.getColor(context, R.color.features_expanded_action_color)
        expandedFirstActionColor = expandedSearchBarColor
        expandedLeftActionColor = expandedSearchBarColor
        collapsedActionColor = ContextCompat.getColor(context, R.color.features_collapsed_action_color)
        expandedAction1BgColor = ContextCompat.getColor(context, R.color.features_expanded_action_bg_color)
        expandedLeftActionBgColor = expandedAction1BgColor
        collapsedActionBgColor = ContextCompat.getColor(context, R.color.features_collapsed_action_bg_color)
        view.findViewById<RecyclerView>(R.id.dining_search_recycler_view)?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // Scoped to this fragment, so it lasts across view recreation and configuration changes.
        val vm = ViewModelProvider(this).get(DiningSnippetViewModel::class.java)
        snippetViewModel = vm
        // Tied to the view lifecycle, so refreshView runs once the view is started, with the
        // latest value, whether that value was seeded here or kept from before.
        vm.headerDataLD.observe(viewLifecycleOwner) { refreshView() }
        // The arguments seed the header only when none is held; a header kept by the view model,
        // for example after rotation, wins.
        if (vm.headerDataLD.value == null) {
            vm.headerDataLD.value = arguments?.getSerializable(KEY_HEADER_DATA) as? DiningSearchHeaderData
        }
    }

    fun resultsAdapter(): UniversalAdapter = adapter

    fun argbEvaluator(): ArgbEvaluator = evaluator

    fun toolbarEndColor(): Int = toolbarEndColor

    fun snippetViewModel(): DiningSnippetViewModel =
        snippetViewModel ?: ViewModelProvider(this).get(DiningSnippetViewModel::class.java).also { snippetViewModel = it }

    fun refreshView() {
        val header = snippetViewModel().headerDataLD.value
        // A null header blanks the title and hides the header container.
        locationSnippet?.setTitle(header?.title?.text)
        headerContainer?.visibility = if (header == null) View.GONE else View.VISIBLE
        rightIconsContainer?.let { container ->
            container.removeAllViews()
            // Entries without an icon are skipped, and an icon without a click action gets no
            // listener.
            header?.rightIcons?.mapNotNull { it.icon }?.forEach { icon ->
                container.addView(
                    TextView(container.context).apply {
                        ContextActivityUtils.setIconData(this, icon)
                        icon.clickAction?.let { setOnClickListener(ViewClickDispatcher(27, this@DiningSearchV14Fragment, it)) }
                    },
                )
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun updateSearchBarColor(color: Int) {
        searchBarView?.setBackgroundColor(color)
    }

    fun handleScrollDirectionChange(isScrollingUp: Boolean) {
        // Scrolling up brings the floating view back to rest; otherwise it slides down by its own
        // height, so a 120 px view moves to translationY 120.
        floatingView?.animate()?.translationY(if (isScrollingUp) 0f else (floatingView?.height ?: 0).toFloat())?.start()
    }

    fun applyStatusBarTint(isLightStatusBar: Boolean) {
        val window = activity?.window ?: return
        // True asks for dark status bar icons on a light bar; nothing changes when the fragment
        // has no activity.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLightStatusBar
    }

    fun onScrollFractionChanged(fraction: Float) {
        // A fraction of 0 leaves the header opaque and 1 makes it transparent; for example, 0.25
        // gives alpha 0.75.
        headerContainer?.alpha = 1f - fraction
    }
}
