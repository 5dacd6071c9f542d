package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The menu screen's state: the menu's rows and the curated list built from them.
 */
class MenuFragmentViewModelImpl(val initModel: ResMenuInitModel) : ViewModel() {

    val menuItemsLD = MutableLiveData<List<UniversalRvData>>()

    val curatedItemsLD = MutableLiveData<List<UniversalRvData>>()

    val curationFilterUpdatedLD = MutableLiveData<Boolean>()

    /**
     * The source of the last curation, e.g. "curation_source_page_refresh".
     */
    var lastCurationSource: String? = null
        private set

    fun setMenuItems(items: List<UniversalRvData>) {
        menuItemsLD.value = items
        refreshCuratedItems("curation_source_page_refresh")
    }

    /**
     * Rebuilds the curated list from the current menu rows.
     */
    fun refreshCuratedItems(source: String) {
        lastCurationSource = source
        curatedItemsLD.value = menuItemsLD.value.orEmpty().toList()
    }
}
