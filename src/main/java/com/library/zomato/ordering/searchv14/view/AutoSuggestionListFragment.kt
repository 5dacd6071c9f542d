/*
 * Lists the view model's suggestions in a UniversalAdapter of text listings, using the same
 * activity-scoped view model as the host. The observer turns a loading state into a started
 * load-more state and any other state into finished. On success it replaces all rows. A tapped
 * listing's title goes to the parent tabs fragment's listener.
 */
package com.library.zomato.ordering.searchv14.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.searchv14.viewmodels.AutoSuggestViewModel
import com.zomato.commons.network.Resource
import com.zomato.dining.commons.ui.DiningSnippetCurator
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.lib.utils.rv.viewrenderer.TextListingViewRenderer

/**
 * One tab of the autosuggest page: the suggestions of the activity's query, paged by
 * [AsPageLoadMoreProvider]; a tapped suggestion goes to the page's listener.
 */
class AutoSuggestionListFragment : Fragment(R.layout.fragment_auto_suggestion_list), TextListingViewRenderer.Interaction {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(requireActivity())[AutoSuggestViewModel::class.java]
        val adapter = UniversalAdapter(listOf(TextListingViewRenderer(this)))
        adapter.setLoadMoreProvider(AsPageLoadMoreProvider(viewModel))
        view.requireViewById<RecyclerView>(R.id.auto_suggestion_list).let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        viewModel.suggestionsLD.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Resource.Status.LOADING) {
                adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED, null)
                return@observe
            }
            adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED, null)
            if (resource.status == Resource.Status.SUCCESS) {
                // The view model posts each next page merged with the rows already shown, so
                // replacing every item keeps the earlier pages.
                adapter.setItems(DiningSnippetCurator.curateSnippets(resource.data?.results))
            }
        }
    }

    /**
     * This works only while the parent is an AutoSuggestionTabsFragment. The activity puts the
     * title into the search bar, which fires the text watcher and a new query.
     */
    override fun onTextListingClicked(data: TextListingData) {
        (parentFragment as? AutoSuggestionTabsFragment)?.listener?.onSuggestionSelected(data.title?.text)
    }
}
