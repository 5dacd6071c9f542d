/*
 * Shows one listing page. The view model is built through a factory with the url argument and
 * loads the page, and listingLD drives bind, which sets the spinner, title and rows. The fragment
 * starts a load only when the view model holds no value yet, so a new view over the same view
 * model reuses the page it already has. bottomContainerLD goes to a ViewEventHandler, and the host
 * is found as an ActionHandler in onAttach.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher
import com.zomato.android.zcommons.baseinterface.ViewEventHandler
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModel
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A listing page loaded from the "url" argument: a title, its rows and a bottom button whose
 * action goes to the host's [ActionHandler].
 */
class GenericListingFragment : Fragment() {

    interface ActionHandler {
        fun handle(action: ActionItemData?)
    }

    var actionHandler: ActionHandler? = null
    var listingViewModel: GenericListingViewModel? = null

    var bottomView: View? = null
    var bottomButtonContainer: View? = null
    var bottomButton: ZButton? = null

    private var titleView: TextView? = null
    private var progressBar: ProgressBar? = null
    /**
     * One adapter lives as long as the fragment, so a new view reattaches it with its rows still
     * set until the observer binds again.
     */
    private val rowsAdapter = RowsAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked first when the fragment is nested, and the activity
        // otherwise. If that host does not implement ActionHandler, the handler stays null and the
        // other host is not tried.
        actionHandler = (parentFragment ?: context) as? ActionHandler
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_generic_listing_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.requireViewById(R.id.generic_listing_title)
        progressBar = view.requireViewById(R.id.generic_listing_progress)
        bottomView = view.requireViewById(R.id.generic_listing_bottom_view)
        bottomButtonContainer = view.requireViewById(R.id.generic_listing_bottom_button_container)
        bottomButton = view.requireViewById(R.id.generic_listing_bottom_button)
        view.requireViewById<View>(R.id.generic_listing_back).setOnClickListener(CartClickDispatcher(this, 27))
        view.requireViewById<RecyclerView>(R.id.generic_listing_rv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rowsAdapter
        }
        val viewModel = ViewModelProvider(this, GenericListingViewModel.Factory(arguments?.getString(ARG_URL)))
            .get(GenericListingViewModel::class.java)
        listingViewModel = viewModel
        viewModel.listingLD.observe(viewLifecycleOwner) { bind(it) }
        viewModel.bottomContainerLD.observe(viewLifecycleOwner, ViewEventHandler(this, 4))
        // loadListing sets a loading value at once, so after the first call this check skips
        // reloading when the view is recreated over the same view model.
        if (viewModel.listingLD.value == null) viewModel.loadListing()
    }

    private fun bind(resource: Resource<GenericListingResponse>) {
        // The spinner shows only for LOADING, so a refresh that keeps old data shows both the
        // spinner and the old rows.
        progressBar?.visibility = if (resource.status == Resource.Status.LOADING) View.VISIBLE else View.GONE
        val page = resource.data
        // The page's title wins. Without one, an ERROR shows its message in its place (for example
        // "HTTP 500"), and any other status clears the title.
        titleView?.text = page?.title?.text ?: if (resource.status == Resource.Status.ERROR) resource.message else null
        // Rows whose text is null are dropped, and a missing page clears the list.
        rowsAdapter.setRows(page?.results?.mapNotNull { it.text }.orEmpty())
        if (page?.bottomContainer?.buttonData == null) bottomView?.visibility = View.VISIBLE
    }

    /**
     * The fragment can outlive its view, so the view fields are cleared to keep no destroyed
     * views; onViewCreated finds them again.
     */
    override fun onDestroyView() {
        titleView = null
        progressBar = null
        bottomView = null
        bottomButtonContainer = null
        bottomButton = null
        super.onDestroyView()
    }

    private class RowsAdapter : RecyclerView.Adapter<RowsAdapter.RowHolder>() {

        private var rows: List<String> = emptyList()

        class RowHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        /**
         * The whole list is replaced and redrawn, with no diffing.
         */
        fun setRows(newRows: List<String>) {
            rows = newRows
            notifyDataSetChanged()
        }

        /**
         * The row layout's root must be a TextView, or the cast throws.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
            RowHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_generic_snippet_dialog_row, parent, false) as TextView
            )

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            holder.textView.text = rows[position]
        }

        override fun getItemCount(): Int = rows.size
    }

    companion object {
        const val ARG_URL = "url"
    }
}
