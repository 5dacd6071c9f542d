/*
 * Builds a restaurant page by hand from ObpRepository's sections. onViewCreated makes a repository
 * from the fragment arguments and the view's lifecycle scope, observes sectionsLD and starts the
 * load. Every emission toggles a status text and rebuilds the sections container row by row
 * through addRow. retry asks the same repository to load again. Buttons created for rows report
 * their clicks back here, where they are resolved as actions, while showRestaurants fills an
 * adapter that other code assigns.
 */
package com.zomato.reviewsFeed.obp

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.application.zomato.R
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.commons.network.Resource
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantTitleDescriptionButtonModel
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantTitleDescriptionListModel
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.SectionRendererData
import com.zomato.ui.android.nocontentview.NoContentView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.ButtonSnippetViewHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A restaurant's page: the sections that [ObpRepository] loads for [KEY_RES_ID], a header and
 * its items each. The restaurant picker pages show a restaurant list, or the no-content view when the
 * load fails; [retry] loads again.
 */
open class ObpBaseFragment : Fragment(), ButtonSnippetViewHolder.Interaction {

    companion object {
        const val KEY_RES_ID = "res_id"
    }

    /**
     * Null until onViewCreated, so an earlier retry does nothing; each new view gets a new
     * repository.
     */
    var repository: ObpRepository? = null
        private set

    val handlerLazy: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
    var noContentView: NoContentView? = null
    var pageContext: String? = null
    var adapter: UniversalAdapter? = null

    override fun handleButtonClickInteraction(clickAction: ActionItemData) {
        ActionItemResolver.resolve(clickAction, context)
    }

    open fun retry() {
        repository?.fetchData()
    }

    /**
     * Elements that are not UniversalRvData are dropped, so a list of a header row and a plain
     * string passes only the header. A null noContentView or adapter is skipped.
     */
    fun showRestaurants(list: List<*>) {
        noContentView?.visibility = View.GONE
        adapter?.setItems(list.filterIsInstance<UniversalRvData>())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_obp, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the inflated layout lacks the id, and it needs API 28.
        val sections = view.requireViewById<LinearLayout>(R.id.obp_sections)
        val state = view.requireViewById<TextView>(R.id.obp_state)
        // Tied to the view lifecycle: the load's coroutine and the observer end with the view, so
        // a late response touches no destroyed views.
        val repo = ObpRepository(arguments, viewLifecycleOwner.lifecycleScope)
        repository = repo
        repo.sectionsLD.observe(viewLifecycleOwner) { resource ->
            state.visibility = if (resource.status == Resource.Status.SUCCESS) View.GONE else View.VISIBLE
            // LOADING shows the loading text and any other non-success status shows the error
            // text; on SUCCESS the text is still set, but it is hidden.
            state.setText(if (resource.status == Resource.Status.LOADING) R.string.obp_loading else R.string.something_went_wrong)
            // Cleared first so that loading, result and retry emissions do not stack rows. Loading
            // and error states carry no data and leave the container empty.
            sections.removeAllViews()
            resource.data?.forEach { addRow(sections, it) }
        }
        repo.fetchData()
    }

    private fun addRow(sections: LinearLayout, row: UniversalRvData) {
        // Creates, styles and appends a TextView and returns it, so a caller can reuse the view as
        // a button holder.
        fun text(value: String?, style: Int) = TextView(sections.context).apply {
            text = value
            setTextAppearance(style)
            sections.addView(this)
        }
        when (row) {
            is SectionRendererData.HeaderRow -> text(row.title?.text, android.R.style.TextAppearance_Large)
            is SectionRendererData.ItemRow -> when (val item = row.item) {
                is RestaurantTitleDescriptionButtonModel -> {
                    text(item.title?.text, android.R.style.TextAppearance_Medium)
                    text(item.description?.text, android.R.style.TextAppearance_Small)
                    item.button?.let { ButtonSnippetViewHolder(text(null, android.R.style.TextAppearance_Medium), this).bind(it) }
                }
                is RestaurantTitleDescriptionListModel -> {
                    text(item.title?.text, android.R.style.TextAppearance_Medium)
                    // Null parts become empty, so the title Wifi with no description gives the
                    // line "Wifi: ".
                    item.items?.forEach { text("${it.title?.text.orEmpty()}: ${it.description?.text.orEmpty()}", android.R.style.TextAppearance_Small) }
                }
                else -> Unit
            }
            else -> Unit
        }
    }
}
