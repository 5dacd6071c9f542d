/*
 * Holds the version 3 page's observable state for its view, plus the mutable maps and sets in the
 * shapes that CrystalCurator.curateItems takes and fills while it builds rows.
 */
package com.zomato.crystal.v3.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.crystal.data.CrystalResponseV2
import com.zomato.crystal.view.CrystalSnippetInteractionProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * State of the order tracking (crystal) page, version 3.
 */
class CrystalFragmentV3VMImpl : ViewModel() {

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /** 0 content, 1 error, 3 loading. */
    val pageStateLiveData = MutableLiveData<Int>()
    val isRefreshingLiveData = MutableLiveData<Boolean>()
    val contentSpacingLiveData = MutableLiveData<Int>()
    val rvItemsLiveData = MutableLiveData<List<UniversalRvData>>()
    val crystalResponseEvent = SingleLiveEvent<CrystalResponseV2?>()

    val curator = CrystalCurator()
    var currentCrystalType: String? = null
    var isSilentRefresh = false
    var isTrackingEnabled = true
    var isSupportFlow = false
    var pageSource: String? = null
    var orderId: String? = null
    var interactionProvider: CrystalSnippetInteractionProvider? = null
    /**
     * Keys of rows already counted for impressions; curateItems marks a row unseen only when add
     * returns true, so a key added once is never reset to unseen.
     */
    val trackedSnippetIds: MutableSet<String> = HashSet()
    val snippetStateMap: MutableMap<String, Any?> = HashMap()
    val snippetDataMap: MutableMap<String, UniversalRvData> = HashMap()
    /**
     * Impression flags keyed as curateItems writes them: the rvType name, then the order id and
     * position, for example CRYSTAL_SUPPORT_PAGE_RV_123_0 for order 123's first row.
     */
    val impressionMap: MutableMap<String, Boolean> = HashMap()
    var supportItems: List<UniversalRvData> = emptyList()

    /** The header shows on the order's own page, not on its support flow. */
    fun shouldShowHeader(): Boolean = !isSupportFlow
}
