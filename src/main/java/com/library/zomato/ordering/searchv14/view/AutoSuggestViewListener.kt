/*
 * Callbacks the auto-suggest view raises for query edits, selection, submission, progress, back
 * press, loaded results and applied-filter lookup.
 */
package com.library.zomato.ordering.searchv14.view

interface AutoSuggestViewListener {
    fun clearSearchText()
    fun onQueryChanged(text: String?)
    fun showProgress()
    fun hideProgress()
    fun getAppliedFilters(): Map<String, *>?
    fun onBackPressed()
    fun onSuggestionSelected(query: String?)
    fun onResultLoaded(success: Boolean?, message: String?)

    fun onSearchSubmitted(query: String?)
}
