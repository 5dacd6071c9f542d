/*
 * Shows one money home page in a RecyclerView backed by a UniversalAdapter that holds text listing
 * and restaurant card renderers. When the parent is a TabsFragment, onViewCreated also adds
 * spacing and snippet decorations and binds the location header pill. The view model comes lazily
 * from this fragment's ViewModelProvider, so it outlives view recreation and keeps the rows. Rows
 * are fetched only when the view model has none, using the title passed to newInstance. onPause
 * and onResume record epoch seconds that the tab can compare.
 */
package com.library.zomato.ordering.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.tabbed.fragment.AdapterItemProvider
import com.application.zomato.tabbed.fragment.SpacingProvider
import com.application.zomato.tabbed.fragment.TabsFragment
import com.library.zomato.ordering.home.repo.ResCardClickInteraction
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingConfigurationHelper
import com.zomato.ui.lib.organisms.snippets.helper.SnippetItemHelper
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardType3VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TextListingViewRenderer

/**
 * One page of the money home tab: a list of the snippets that the API sends for its title. It
 * notes when it went off screen ([startTimestamp]) and came back ([endTimestamp]), in seconds, so
 * the tab can refresh a stale page.
 */
class MoneyV2HomeListFragment : Fragment() {

    /**
     * Both are 0 until the first pause, and after a pause they stay equal until the next resume
     * moves endTimestamp forward. endTimestamp minus startTimestamp is then the seconds spent
     * away: a pause at 1000 and a resume at 1090 give 90.
     */
    var startTimestamp: Long = 0
    var endTimestamp: Long = 0

    private val listViewModel: MoneyV2HomeListViewModel by lazy {
        ViewModelProvider(this).get(MoneyV2HomeListViewModel::class.java)
    }

    /**
     * The interaction and the adapter refer to each other. The adapter is built with a renderer
     * that holds the interaction, and also then hands the adapter to the interaction's lateinit
     * field.
     */
    private val resCardInteraction = ResCardClickInteraction(this, "money_home")

    private val adapter = UniversalAdapter(listOf(TextListingViewRenderer(null), ZV2ResCardType3VR(resCardInteraction)))
        .also { resCardInteraction.adapter = it }

    fun getViewModel(): MoneyV2HomeListViewModel = listViewModel

    fun getAdapter(): UniversalAdapter = adapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_money_v2_home_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.requireViewById<RecyclerView>(R.id.money_home_list)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter
        (parentFragment as? TabsFragment)?.let {
            recyclerView.addItemDecoration(SpacingConfigurationHelper(SpacingProvider(it)))
            recyclerView.addItemDecoration(SnippetItemHelper(AdapterItemProvider(it), view.context))
            listViewModel.locationHeaderPill.observe(viewLifecycleOwner, it::bindLocationHeaderPill)
        }
        // Observing with viewLifecycleOwner ties the observer to this view, so a recreated view
        // does not add a second observer to the old one.
        listViewModel.items.observe(viewLifecycleOwner) { adapter.setItems(it) }
        // Loads only while the view model has no rows, so a recreated view reuses cached rows. A
        // failed load leaves the value null, so the next view creation tries again. A missing
        // title is sent as an empty string.
        if (listViewModel.items.value == null) listViewModel.load(arguments?.getString(ARG_TITLE).orEmpty())
    }

    override fun onResume() {
        super.onResume()
        // Only after a pause has set startTimestamp; a first resume leaves both at 0.
        if (startTimestamp != 0L) endTimestamp = System.currentTimeMillis() / 1000
    }

    override fun onPause() {
        super.onPause()
        startTimestamp = System.currentTimeMillis() / 1000
        // endTimestamp is reset to the pause time, so a value left from an earlier resume never
        // lingers.
        endTimestamp = startTimestamp
    }

    companion object {
        private const val ARG_TITLE = "title"

        @JvmStatic
        fun newInstance(title: String): MoneyV2HomeListFragment = MoneyV2HomeListFragment().apply {
            arguments = Bundle().apply { putString(ARG_TITLE, title) }
        }
    }
}
