/*
 * Hosts an AutoSuggestionTabsFragment as the page and acts as its listener. A text change sets the
 * view model's query and the JSON-encoded extras as filters, then asks for the first page again.
 * The observer of the view model's suggestions toggles the loader, passes successful data to the
 * page and shows failure messages as toasts.
 */
package com.library.zomato.ordering.searchv14.view

import android.os.Bundle
import android.speech.SpeechRecognizer
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.google.gson.Gson
import com.library.zomato.ordering.searchv14.viewmodels.AutoSuggestViewModel
import com.zomato.commons.network.Resource

/**
 * Hosts the autosuggest page and answers its events: a query fetches its suggestions with the
 * opener's extras as the applied filters.
 */
class AutoSuggestActivity : AppCompatActivity(), AutoSuggestViewListener {

    /**
     * Scoped to this activity, so the list fragments that ask for it through requireActivity share
     * the same instance and suggestions.
     */
    private val viewModel by lazy { ViewModelProvider(this)[AutoSuggestViewModel::class.java] }
    private lateinit var page: AutoSuggestView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_suggest)
        // A fragment restored after recreation is reused, so no second page is added. A new one
        // gets the intent extras as arguments and is committed at once, so the page exists before
        // the listener is set.
        page = supportFragmentManager.findFragmentById(R.id.auto_suggest_container) as? AutoSuggestionTabsFragment
            ?: AutoSuggestionTabsFragment().also {
                it.arguments = intent.extras
                supportFragmentManager.beginTransaction().add(R.id.auto_suggest_container, it).commitNow()
            }
        page.setViewListener(this)
        page.setVoiceSearchEnabled(SpeechRecognizer.isRecognitionAvailable(this))
        viewModel.suggestionsLD.observe(this) { resource ->
            if (resource.status == Resource.Status.LOADING) return@observe showProgress()
            hideProgress()
            resource.data?.takeIf { resource.status == Resource.Status.SUCCESS }?.let { page.showSuggestions(it) }
            onResultLoaded(resource.status == Resource.Status.SUCCESS, resource.message)
        }
    }

    override fun clearSearchText() = viewModel.clearSuggestions()

    override fun onQueryChanged(text: String?) {
        viewModel.query = text
        // Gson turns the extras map into the filters string on each change, or the filters are
        // null when there are no extras.
        viewModel.appliedFilters = getAppliedFilters()?.let { Gson().toJson(it) }
        viewModel.getAutoSuggestionDataWithAppliedFilters()
    }

    override fun showProgress() = page.setLoadingVisible(true)

    override fun hideProgress() = page.setLoadingVisible(false)

    /**
     * The extras that the opener passed, such as a restaurant to leave out.
     */
    override fun getAppliedFilters(): Map<String, *>? =
        intent.extras?.takeUnless { it.isEmpty }?.let { extras -> extras.keySet().associateWith { extras.get(it) } }

    override fun onSuggestionSelected(query: String?) = page.setSearchText(query)

    override fun onResultLoaded(success: Boolean?, message: String?) {
        // A null success is not treated as a failure, and a blank message shows no toast.
        if (success == false && !message.isNullOrBlank()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onSearchSubmitted(query: String?) {
        // A blank submission is ignored; any other restarts from the first page, like a text
        // change.
        if (!query.isNullOrBlank()) onQueryChanged(query)
    }
}
