package com.application.zomato.tabbed.fragment

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.camera.core.impl.K
import androidx.viewbinding.ViewBinding
import com.application.zomato.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.library.zomato.ordering.home.MoneyV2HomeListFragment
import com.zomato.android.zcommons.legacyViews.NoSwipeViewPager
import com.zomato.android.zcommons.search.data.LocationHeaderPillData
import com.zomato.android.zcommons.tabbed.data.SearchHeaderData
import com.zomato.android.zcommons.tabbed.home.HomeCommunicator
import com.zomato.android.zcommons.tabbed.location.LocationSnippet
import com.zomato.lifecycle.ComponentProvider
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.library.locations.utils.TooltipManager
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.tabsnippet.legacy.ZTabsLayoutWithLottei
import com.zomato.ui.lib.utils.SwipeRefreshLayout

/**
 * A home tab with a collapsing header (location bar, search bar, banner) over a strip of tabs,
 * each tab a [MoneyV2HomeListFragment] page. Pulling the page down refreshes every page.
 *
 * The host creates a subclass and passes [createArguments]; it provides [HomeCommunicator] and
 * the status bar handler through its [ComponentProvider] or by implementing them.
 */
abstract class TabsFragment : Fragment() {

    abstract val layoutResourceId: Int

    abstract fun getLayoutBinding(inflatedView: View): ViewBinding

    abstract fun registerAppBarListener()

    abstract fun updateStatusBarForTab()

    abstract fun shouldApplyTabStatusBar(): Boolean

    abstract fun restoreTabStatusBarColor()

    var viewBinding: ViewBinding? = null
        private set

    var homeCommunicator: HomeCommunicator? = null
        private set

    var appBarLayout: AppBarLayout? = null
    var headerContainer: View? = null
    var locationSnippet: LocationSnippet? = null
    var bannerImageView: ImageView? = null
    var bannerLottieView: ZLottieAnimationView? = null
    var shimmerView: ShimmerFrameLayout? = null
    var tabLayout: ZTabsLayoutWithLottei? = null
    var viewPager: NoSwipeViewPager? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var pagerAdapter: TabsPagerAdapter? = null

    val tabId: String?
        get() = arguments?.getString(ARG_TAB_ID)

    val useDarkStatusBar: Boolean
        get() = arguments?.getBoolean(ARG_DARK_STATUS_BAR) ?: false

    /**
     * The adapter of the page on screen, null before the pages exist.
     */
    val snippetsAdapter: UniversalAdapter?
        get() {
            val position = viewPager?.currentItem ?: return null
            return (pagerAdapter?.getFragmentAt(position) as? MoneyV2HomeListFragment)?.getAdapter()
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        homeCommunicator = getFromParent(HomeCommunicator::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutResourceId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = getLayoutBinding(view)
        bindViews()
        onViewInflated(view, savedInstanceState)
        registerAppBarListener()
        val headerJson = arguments?.getString(ARG_HEADER_DATA)
        val headerData = headerJson?.let { Gson().fromJson(it, SearchHeaderData::class.java) }
        bindHeaderData(headerData) { refreshPages() }
    }

    /**
     * Finds the header and pager views of the layout.
     */
    open fun bindViews() {
        val root = view ?: return
        appBarLayout = root.findViewById(R.id.app_bar_layout)
        headerContainer = root.findViewById(R.id.header_container)
        locationSnippet = root.findViewById(R.id.location_snippet)
        bannerImageView = root.findViewById(R.id.banner_image)
        bannerLottieView = root.findViewById(R.id.banner_lottie)
        shimmerView = root.findViewById(R.id.shimmerView)
        tabLayout = root.findViewById(R.id.tab_layout)
        viewPager = root.findViewById(R.id.view_pager)
        swipeRefreshLayout = root as? SwipeRefreshLayout
        shimmerView?.startShimmer()
    }

    /**
     * Builds one page per title in the arguments and ties the tab strip to them.
     */
    open fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        val titles = arguments?.getStringArrayList(ARG_PAGE_TITLES) ?: arrayListOf()
        val adapter = TabsPagerAdapter(childFragmentManager, titles)
        pagerAdapter = adapter
        viewPager?.adapter = adapter
        tabLayout?.setupWithViewPager(viewPager)
        tabLayout?.visibility = if (titles.size > 1) View.VISIBLE else View.GONE
    }

    /**
     * Keeps the header clear of the status bar by [inset] pixels.
     */
    fun applyTopInset(inset: Int) {
        appBarLayout?.let { it.setPadding(it.paddingLeft, inset, it.paddingRight, it.paddingBottom) }
    }

    /**
     * Shows the header: the location bar, the banner, and a pull-down that calls
     * [pullToRefreshListener].
     */
    open fun bindHeaderData(data: SearchHeaderData?, pullToRefreshListener: () -> Unit) {
        locationSnippet?.setData(data?.locationHeaderData)
        ContextActivityUtils.setImageData(bannerImageView, data?.bannerData?.banner?.image)
        swipeRefreshLayout?.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            pullToRefreshListener()
            swipeRefreshLayout?.isRefreshing = false
        })
        shimmerView?.stopShimmer()
        shimmerView?.visibility = View.GONE
    }

    /**
     * Binds the location header's right pill: its tooltip shows beside the location bar once the
     * bar is laid out.
     */
    fun bindLocationHeaderPill(pillData: LocationHeaderPillData) {
        val anchor = view?.findViewById<FrameLayout>(R.id.location_container) ?: return
        anchor.post(K(this, 8, pillData, anchor))
    }

    private fun refreshPages() {
        val adapter = pagerAdapter ?: return
        for (i in 0 until adapter.count) {
            (adapter.getFragmentAt(i) as? MoneyV2HomeListFragment)?.getViewModel()?.onPullToRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        if (shouldApplyTabStatusBar()) restoreTabStatusBarColor()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) updateStatusBarForTab()
    }

    override fun onDestroyView() {
        viewBinding = null
        pagerAdapter = null
        super.onDestroyView()
    }

    /**
     * The nearest parent fragment, then the activity, that provides or is a [clazz].
     */
    fun <T> getFromParent(clazz: Class<T>): T? {
        var parent = parentFragment
        while (parent != null) {
            lookUp(parent, clazz)?.let { return it }
            parent = parent.parentFragment
        }
        return activity?.let { lookUp(it, clazz) }
    }

    private fun <T> lookUp(owner: Any, clazz: Class<T>): T? {
        (owner as? ComponentProvider)?.get(clazz)?.let { return it }
        return if (clazz.isInstance(owner)) clazz.cast(owner) else null
    }

    /**
     * One [MoneyV2HomeListFragment] per title; keeps the pages it has made so they can be found.
     */
    class TabsPagerAdapter(fragmentManager: FragmentManager, private val titles: List<String>) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val pages = SparseArray<Fragment>()

        override fun getCount(): Int = titles.size

        override fun getItem(position: Int): Fragment = MoneyV2HomeListFragment.newInstance(titles[position])

        override fun getPageTitle(position: Int): CharSequence = titles[position]

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position) as Fragment
            pages.put(position, fragment)
            return fragment
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            pages.remove(position)
            super.destroyItem(container, position, item)
        }

        fun getFragmentAt(position: Int): Fragment? = pages.get(position)
    }

    companion object {
        const val ARG_TAB_ID = "tab_id"
        const val ARG_HEADER_DATA = "header_data"
        const val ARG_PAGE_TITLES = "page_titles"
        const val ARG_DARK_STATUS_BAR = "dark_status_bar"

        /**
         * The arguments a host gives a tab: its id, its header (sent as JSON), its page titles and
         * whether it wants dark status bar icons.
         */
        @JvmStatic
        fun createArguments(tabId: String, headerData: SearchHeaderData?, pageTitles: List<String>, darkStatusBar: Boolean): Bundle =
            Bundle().apply {
                putString(ARG_TAB_ID, tabId)
                headerData?.let { putString(ARG_HEADER_DATA, Gson().toJson(it)) }
                putStringArrayList(ARG_PAGE_TITLES, ArrayList(pageTitles))
                putBoolean(ARG_DARK_STATUS_BAR, darkStatusBar)
            }
    }

    /**
     * The id of the location tooltip on screen, null while none is shown.
     */
    var activeTooltipId: String? = null

    class TooltipListener(private val fragment: TabsFragment) : TooltipManager.Listener {
        override fun onTooltipShown(id: String?) {
            fragment.activeTooltipId = id
        }

        override fun onTooltipDismissed(id: String?) {
            if (fragment.activeTooltipId == id) fragment.activeTooltipId = null
        }
    }
}
