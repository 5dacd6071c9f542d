/*
 * Owns the search bar and the suggestion pager. Text edits reach the listener as clear, query or
 * submit calls, and voice results are written into the bar like typed text. Each suggestion
 * response is cached by its query, and the first tab rail inside it rebuilds the tab list that the
 * pager adapter is given. Views are looked up on demand, so most setters do nothing while no view
 * exists.
 */
package com.library.zomato.ordering.searchv14.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.application.zomato.R
import com.library.zomato.ordering.searchv14.data.AutoSuggestAPIResponse
import com.library.zomato.ordering.searchv14.data.SearchBlankStateAPIResponse
import com.zomato.android.zcommons.search.data.ResultPreFetchConfig
import com.zomato.ui.android.tabs.customtablayout.CustomTabAdapter
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem

/**
 * The autosuggest page: the search bar, whose text goes to the [listener], and the suggestion
 * tabs, each an [AutoSuggestionListFragment]; the tab strip shows once a tab rail gives more than
 * one tab.
 */
class AutoSuggestionTabsFragment : Fragment(), AutoSuggestView {

    var tabsView: View? = null
    var listener: AutoSuggestViewListener? = null
        private set

    /**
     * Starts as the single selected tab of all suggestions; addTabSnippet refills it in place and
     * notifies the adapter.
     */
    private val tabItems = mutableListOf<BaseTabSnippetItem?>(BaseTabSnippetItem(isSelected = true))
    /**
     * One response per query; a later response for the same query replaces the earlier one.
     */
    private val responses = HashMap<String?, AutoSuggestAPIResponse>()
    private var preFetchConfig: ResultPreFetchConfig? = null
    private var pagerAdapter: AutoSuggestionTabsPagerAdapter? = null

    /**
     * Registered as a field, since activity result launchers must be registered before the
     * fragment is created. The first recognized string is set as the text, which reaches the
     * listener through the text watcher.
     */
    private val voiceSearch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            setSearchText(result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_auto_suggestion_tabs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabsView = view.requireViewById(R.id.auto_suggestion_tabs)
        val pager = view.requireViewById<ViewPager>(R.id.auto_suggestion_pager)
        // Each position gets a new AutoSuggestionListFragment with no arguments, and its position
        // serves as its item id.
        pagerAdapter = AutoSuggestionTabsPagerAdapter(childFragmentManager, tabItems, object : CustomTabAdapter.FragmentProvider {
            override fun getFragment(position: Int): Fragment = AutoSuggestionListFragment()
            override fun getItemId(position: Int): Long = position.toLong()
        })
        pager.adapter = pagerAdapter
        (tabsView as com.google.android.material.tabs.TabLayout).setupWithViewPager(pager)
        view.requireViewById<View>(R.id.auto_suggestion_voice).setOnClickListener {
            voiceSearch.launch(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH))
        }
        searchText()?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                // Blank text clears the suggestions; other text is sent only once it reaches the
                // minimum length. Example: with an enabled config of minQueryLength 3, "pi" sends
                // nothing and "piz" sends; with the config off, missing or without a length, one
                // character is enough.
                override fun afterTextChanged(s: Editable?) {
                    val text = s?.toString()
                    when {
                        text.isNullOrBlank() -> listener?.clearSearchText()
                        text.length >= (preFetchConfig?.takeIf { it.isEnabled == true }?.minQueryLength ?: 1) -> listener?.onQueryChanged(text)
                    }
                }
            })
            // Returns true only for the search action, so other IME actions keep their default
            // handling.
            setOnEditorActionListener { textView, actionId, _ ->
                (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) listener?.onSearchSubmitted(textView.text?.toString()) }
            }
        }
    }

    override fun onDestroyView() {
        tabsView = null
        pagerAdapter = null
        super.onDestroyView()
    }

    /**
     * Null before the view exists or when the bar lacks that edit text.
     */
    private fun searchText(): EditText? = getSearchBar()?.findViewById(R.id.v_search_bar_edit_text)

    override fun setTabPosition(positon: Int) {
        view?.findViewById<ViewPager>(R.id.auto_suggestion_pager)?.currentItem = positon
    }

    /**
     * Active while the field has focus or holds any text.
     */
    override fun isSearchActive(): Boolean = searchText()?.let { it.hasFocus() || !it.text.isNullOrEmpty() } ?: false

    /**
     * The cursor moves to the end of the new text; setting the text also fires the text watcher.
     */
    override fun setSearchText(text: String?) {
        searchText()?.apply {
            setText(text)
            setSelection(length())
        }
    }

    override fun setVoiceSearchEnabled(enable: Boolean) {
        view?.findViewById<View>(R.id.auto_suggestion_voice)?.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * The rail's items become the tabs; a rail without items leaves the one tab of all suggestions.
     */
    override fun addTabSnippet(tabItem: BaseTabSnippet?) {
        // A null rail, or one whose items are null, falls back to the single default tab.
        tabItems.clear()
        tabItems.addAll(tabItem?.items ?: listOf(BaseTabSnippetItem(isSelected = true)))
        pagerAdapter?.notifyDataSetChanged()
        // The TaskRunnable is posted to the strip only when there are two or more tabs, and not at
        // all while tabsView is null.
        if (tabItems.size > 1) tabsView?.post(TaskRunnable(this, 0))
    }

    /**
     * The blank state that the opener passed in the page's arguments under its action URL.
     */
    override fun getBlankStateResponse(actionUrl: String?): SearchBlankStateAPIResponse? =
        arguments?.getSerializable(actionUrl) as? SearchBlankStateAPIResponse

    /**
     * A response without a tab rail snippet leaves the tabs as they are.
     */
    override fun showSuggestions(suggestionsData: AutoSuggestAPIResponse) {
        responses[suggestionsData.query] = suggestionsData
        suggestionsData.results?.firstNotNullOfOrNull { it.snippetData as? BaseTabSnippet }?.let { addTabSnippet(it) }
    }

    override fun setSearchBarData(data: SearchBarData?) {
        searchText()?.hint = data?.placeholder?.text
    }

    override fun getSearchBar(): VSearchBar? = view?.findViewById(R.id.auto_suggestion_search_bar)

    override fun setViewListener(searchView: AutoSuggestViewListener?) {
        listener = searchView
    }

    override fun setPreFetchConfig(config: ResultPreFetchConfig?) {
        preFetchConfig = config
    }

    override fun setLoadingVisible(show: Boolean) {
        view?.findViewById<View>(R.id.auto_suggestion_loader)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Null for a query that was never shown; the cached response holds the results as the view
     * model merged them.
     */
    override fun getAutoSuggestResponse(query: String?): AutoSuggestAPIResponse? = responses[query]
}
