package com.zomato.dining.resPageV2

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.bookmark.BookmarkEventHandler
import com.zomato.android.zcommons.recyclerview.SimpleUniversalLoadMoreProvider
import com.zomato.android.zcommons.utils.UpdateTabItemChildDataProvider
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.dining.commons.ui.DiningSnippetCurator
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The restaurant page's state: its snippets, header, look and paging, loaded through [repository].
 */
class ResPageV2ViewModelImpl(private val repository: ResPageV2Repository) :
    ViewModel(),
    BookmarkEventHandler.Listener {

    class Factory(private val repository: ResPageV2Repository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ResPageV2ViewModelImpl(repository) as T
    }

    val snippetsLD = MutableLiveData<List<UniversalRvData>>()
    val headerSnippetsLD = MutableLiveData<ArrayList<UniversalRvData>?>()
    val pageUIConfigLD = MutableLiveData<ResPageV2PageUIConfig?>()
    val shimmerVisibilityLD = MutableLiveData<Int>()
    val bottomContainerVisibilityLD = MutableLiveData<Int>()
    val loadMoreStateLD = MutableLiveData<UniversalAdapter.LoadMoreRequestState>()
    val actionItemEvent = SingleLiveEvent<ActionItemData?>()
    val bookmarkStateEvent = SingleLiveEvent<Boolean>()
    val loadMoreEvent = SingleLiveEvent<String?>()
    val storyDataEvent = SingleLiveEvent<V2ImageTextSnippetDataType17?>()

    /**
     * A tab's part: the rows below its tab rail, replacing the ones there.
     */
    val tabChildrenEvent = SingleLiveEvent<UpdateTabItemChildDataProvider>()

    var requestType: RequestType = RequestType.INITIAL

    val hasMoreData: Boolean
        get() = repository.hasMore

    val loadMoreThreshold: Int = SimpleUniversalLoadMoreProvider.DEFAULT_LOAD_MORE_THRESHOLD

    private var pageJob: Job? = null

    /**
     * The page's rows as the list shows them, tab updates included.
     */
    private var pageSnippets: List<UniversalRvData> = emptyList()

    /**
     * An initial load replaces the page and shows the shimmer until it arrives; a later part is
     * appended, and is skipped while another part is still loading.
     */
    fun loadPageData(params: Map<String, String> = emptyMap(), isInitialLoad: Boolean) {
        if (isInitialLoad) {
            pageJob?.cancel()
            requestType = RequestType.INITIAL
            shimmerVisibilityLD.value = View.VISIBLE
        } else if (pageJob?.isActive == true) {
            return
        }
        pageJob = viewModelScope.launch {
            val result = repository.fetchPage(params, isInitialLoad)
            shimmerVisibilityLD.value = View.GONE
            loadMoreStateLD.value = UniversalAdapter.LoadMoreRequestState.FINISHED
            val page = result.data
            if (result.status != Resource.Status.SUCCESS || page == null) {
                return@launch
            }
            val snippets = DiningSnippetCurator.curateSnippets(page.results)
            val tabId = params[PARAM_TAB_ID]
            val current = pageSnippets
            val railIndex = current.indexOfFirst { it is BaseTabSnippet && tabId != null && it.tabConfig?.id == tabId }
            if (isInitialLoad) {
                headerSnippetsLD.value = ArrayList(DiningSnippetCurator.curateSnippets(page.header))
                pageUIConfigLD.value = page.pageConfig
                pageSnippets = snippets
                snippetsLD.value = snippets
            } else if (railIndex != -1) {
                // Only the rows below the rail change: the list is updated in place, not reset.
                pageSnippets = current.take(railIndex + 1) + snippets
                tabChildrenEvent.value = UpdateTabItemChildDataProvider(snippets, tabId, current.size - railIndex - 1, null)
            } else {
                pageSnippets = pageSnippets + snippets
                snippetsLD.value = pageSnippets
            }
            snippets.filterIsInstance<V2ImageTextSnippetDataType17>().firstOrNull()?.let {
                storyDataEvent.value = it
            }
            // A part with no snippets binds no new row, so nothing would ask for the next part.
            if (snippets.isEmpty() && repository.hasMore) {
                loadMoreEvent.value = null
            }
        }
    }

    /**
     * Asks for the story collection of [data] and hands on the action that opens it.
     */
    fun fetchStoryDetailsV2Type17(data: V2ImageTextSnippetDataType17?) {
        data ?: return
        viewModelScope.launch {
            val result = repository.fetchStoryDetails((data as? IdentifiableData)?.id)
            val clickAction = result.data?.clickAction
            if (result.status == Resource.Status.SUCCESS && clickAction != null) {
                actionItemEvent.value = clickAction
            }
        }
    }

    companion object {
        const val PARAM_TAB_ID = "tab_id"
    }

    /**
     * Posts only a change of visibility.
     */
    fun setBottomContainerVisibility(visibility: Int) {
        if (bottomContainerVisibilityLD.value != visibility) {
            bottomContainerVisibilityLD.value = visibility
        }
    }

    override fun onBookmarkStateChanged(resId: String?, isBookmarked: Boolean) {
        if (resId == repository.resId) {
            bookmarkStateEvent.postValue(isBookmarked)
        }
    }
}
