/*
 * Loads a restaurant's menu through the repository, flattens it into the rows the menu screen
 * shows, and derives a curated copy of those rows. loadMenu stores the menu before it hands the
 * rows to setMenuItems, so refreshCuratedItems, which reads the menu, sees the new one once the
 * rows change. Every later change to the rows, such as picking a customisation tab, goes back
 * through setMenuItems.
 */
package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.library.zomato.ordering.data.ZMenu
import com.library.zomato.ordering.data.ZMenuCategory
import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import com.library.zomato.ordering.menucart.rv.data.MenuPromoRvData
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationTabRvData
import com.library.zomato.ordering.menucart.repo.MenuCartRepository
import com.zomato.commons.common.Event
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.snippets.TriangleData
import com.zomato.ui.atomiclib.snippets.TriangleDataTypeToken
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.lib.utils.rv.data.ZTriangleData
import kotlinx.coroutines.launch

/**
 * The menu screen's state: the menu's rows and the curated list built from them.
 */
class MenuFragmentViewModelImpl(
    val initModel: ResMenuInitModel,
    private val repository: MenuCartRepository = MenuCartRepository(initModel.resId)
) : ViewModel() {

    val menuItemsLD = MutableLiveData<ArrayList<UniversalRvData>>()

    val curatedItemsLD = MutableLiveData<List<UniversalRvData>>()

    val curationFilterUpdatedLD = MutableLiveData<Boolean>()

    private val menuLD = MutableLiveData<ZMenu>()
    private val resourceStatusEvent = MutableLiveData<Event<Resource.Status>>()
    private val scrollToPositionEvent = MutableLiveData<Pair<Int, String>>()
    private val refreshCartEvent = MutableLiveData<Void>()
    private val goldActionEvent = MutableLiveData<Event<GoldActionWithTrackingData>>()
    private val openGoldPlanSheetEvent = MutableLiveData<Event<GoldPlanBottomSheetFragment.InitModel>>()

    /**
     * The source of the last curation, e.g. "curation_source_page_refresh".
     */
    var lastCurationSource: String? = null
        /**
         * Only refreshCuratedItems writes it.
         */
        private set

    fun setMenuItems(items: List<UniversalRvData>) {
        menuItemsLD.value = ArrayList(items)
        // run() is called directly, so the runnable works on the caller's thread before
        // setMenuItems returns; it is not posted.
        CuratorUpdateRunnable(this, 0).run()
    }

    /**
     * Rebuilds the curated list from the current menu rows: the curator's collection (the category
     * of that name) comes first, and dishes out of stock are dropped unless the curator shows them.
     */
    fun refreshCuratedItems(source: String) {
        lastCurationSource = source
        val curator = initModel.curatorModel
        val rows = menuItemsLD.value.orEmpty()
        // Categories come from all tabs. sortedByDescending on a Boolean puts true first and keeps
        // the rest in order, so A, B, C with collection name B gives B, A, C. A dish is dropped
        // only when showOutOfStockItems and its inStock are both false; a null on either side
        // keeps it.
        val categories = menuLD.value?.tabs.orEmpty().flatMap { it.categories.orEmpty() }
            .sortedByDescending { it.name == curator?.curationCollectionName }
            .map { category -> category.copy(items = category.items?.filter { curator?.showOutOfStockItems != false || it.inStock != false }) }
        // Rows before the first TextListingData aren't TextListingData, so this index survives the
        // filter. For example, [promo, header, dish, tab] gives 1, the filter leaves [promo, tab],
        // and the rebuilt header and dish rows go between them. With no such row (-1) the curated
        // list has no header or dish rows.
        val start = rows.indexOfFirst { it is TextListingData }
        curatedItemsLD.value = rows.filterNot { it is TextListingData }.toMutableList().apply { if (start >= 0) addAll(start, dishRows(categories)) }
    }

    /**
     * Headers and dishes are both TextListingData carrying only a name, which is what
     * getCategoryPosition matches on.
     */
    private fun dishRows(categories: List<ZMenuCategory>): List<UniversalRvData> = categories.flatMap { category ->
        listOf(TextListingData(TextData(category.name))) + category.items.orEmpty().map { TextListingData(TextData(it.name)) }
    }

    /**
     * Fetches the menu; its promos come first, then each category as a header row followed by a
     * row per dish, then the customisation tabs (the first selected), the restaurant's photo card,
     * the cart's preference and the cart's promos. Posts the load's status as it goes.
     */
    fun loadMenu() {
        // LOADING is posted before the fetch starts; the fetch's final status is posted afterwards
        // whether or not it brought data.
        resourceStatusEvent.value = Event(Resource.Status.LOADING)
        viewModelScope.launch {
            val resource = repository.fetchMenu()
            // With no data only the status is posted, and the rows keep their old value.
            resource.data?.let { menu ->
                menuLD.value = menu
                setMenuItems(menu.promos.orEmpty().map { MenuPromoRvData(it) } + dishRows(menu.tabs.orEmpty().flatMap { it.categories.orEmpty() }) +
                    menu.customisationTabs?.mapIndexed { i, tab -> customisationTab(tab.asJsonObject, i == 0) }.orEmpty() + listOfNotNull(menu.resCard, menu.cartPreference) + menu.orderPromos.orEmpty())
            }
            resourceStatusEvent.value = Event(resource.status)
        }
    }

    /**
     * Builds a tab row from raw JSON. The triangle's direction name is matched case-insensitively
     * against ZTriangle.Direction, falling back to NORTH when the triangle, its direction or a
     * match is missing. Triangle data is set only when the triangle has a color.
     */
    private fun customisationTab(tab: JsonObject, selected: Boolean): MenuCustomisationTabRvData {
        val gson = Gson()
        val triangle: TriangleData? = gson.fromJson(tab["triangle"], TriangleDataTypeToken().type)
        val direction = ZTriangle.Direction.values().firstOrNull { it.name.equals(triangle?.direction, true) } ?: ZTriangle.Direction.NORTH
        return MenuCustomisationTabRvData(
            tab["id"]?.asString, gson.fromJson(tab["title"], TextData::class.java), selected,
            triangle?.color?.let { ZTriangleData(direction, color = it) }
        )
    }

    /**
     * Marks [tab] as the selected customisation tab, moving the triangle to it.
     */
    fun onCustomisationTabSelected(tab: MenuCustomisationTabRvData?) {
        val items = menuItemsLD.value ?: return
        // Copies each tab row with isSelected set by id and leaves other rows untouched; a null
        // tab selects only tabs whose id is null.
        setMenuItems(items.map { if (it is MenuCustomisationTabRvData) it.copy(isSelected = it.id == tab?.id) else it })
    }

    /**
     * Scrolls the menu to the category's header, with the category's name.
     */
    fun onCategorySelected(category: ZMenuCategory?) {
        val position = getCategoryPosition(category)
        // A category that isn't found gives -1 and no scroll.
        if (position >= 0) scrollToPositionEvent.value = Pair(position, category?.name.orEmpty())
    }

    /**
     * A curated list that is set, even an empty one, is searched in place of the menu rows. The
     * first row whose title text equals the category's name wins, so -1 means no match.
     */
    fun getCategoryPosition(category: ZMenuCategory?): Int =
        (curatedItemsLD.value ?: menuItemsLD.value).orEmpty().indexOfFirst { (it as? TextListingData)?.title?.text == category?.name }

    fun getMenu(): LiveData<ZMenu> = menuLD

    fun getMenuItems(): LiveData<ArrayList<UniversalRvData>> = menuItemsLD

    fun getRepository(): MenuCartRepository = repository

    fun getResourceStatusEvent(): LiveData<Event<Resource.Status>> = resourceStatusEvent

    fun getScrollToPositionEvent(): LiveData<Pair<Int, String>> = scrollToPositionEvent

    fun getRefreshCartEvent(): LiveData<Void> = refreshCartEvent

    fun getGoldActionEvent(): LiveData<Event<GoldActionWithTrackingData>> = goldActionEvent

    fun getOpenGoldPlanSheetEvent(): LiveData<Event<GoldPlanBottomSheetFragment.InitModel>> = openGoldPlanSheetEvent
}
