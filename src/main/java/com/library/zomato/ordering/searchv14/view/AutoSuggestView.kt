/*
 * Sets out what the auto-suggest screen must expose to its controller: tab position, search bar
 * content and voice toggle, tab snippets, suggestion display, a loading indicator, prefetch
 * config, and lookups of blank-state and suggestion responses.
 */
package com.library.zomato.ordering.searchv14.view

import com.library.zomato.ordering.searchv14.data.AutoSuggestAPIResponse
import com.library.zomato.ordering.searchv14.data.SearchBlankStateAPIResponse
import com.zomato.android.zcommons.search.data.ResultPreFetchConfig
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet

interface AutoSuggestView {
    fun setTabPosition(positon: Int)
    fun isSearchActive():Boolean
    fun setSearchText(text: String?)
    fun setVoiceSearchEnabled(enable: Boolean)
    fun addTabSnippet(tabItem: BaseTabSnippet?)
    /**
     * Returns null when no blank-state response is available for the given action URL.
     */
    fun getBlankStateResponse(actionUrl: String?): SearchBlankStateAPIResponse?
    fun showSuggestions(suggestionsData: AutoSuggestAPIResponse)
    fun setSearchBarData(data: SearchBarData?)
    fun getSearchBar(): VSearchBar?
    fun setViewListener(searchView: AutoSuggestViewListener?)
    fun setPreFetchConfig(config: ResultPreFetchConfig?)
    fun setLoadingVisible(show: Boolean)
    fun getAutoSuggestResponse(query: String?): AutoSuggestAPIResponse?
}
