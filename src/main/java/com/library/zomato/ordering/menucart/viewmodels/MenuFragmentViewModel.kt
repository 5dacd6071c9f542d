/*
 * Declares the contract between the menu screen and its view model, with no behaviour of its own.
 * The screen reads state from the getters and properties, which return LiveData, Event-wrapped
 * LiveData, SingleLiveEvent, Flow and Channel types. It sends user actions back through the
 * on-prefixed callbacks and through the listener interfaces the contract extends. Most streams are
 * typed as read-only LiveData, so the screen can only observe them. The few typed as
 * MutableLiveData can also be written by whoever holds the view model.
 */
package com.library.zomato.ordering.menucart.viewmodels

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.library.zomato.ordering.data.BottomButtons
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.MenuColorConfig
import com.library.zomato.ordering.data.MenuCombosData
import com.library.zomato.ordering.data.MenuStoriesData
import com.library.zomato.ordering.data.OfferItemSelectionSheetModel
import com.library.zomato.ordering.data.OpenAddOnRecommendationModel
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.RecommendationsUpdateData
import com.library.zomato.ordering.data.Restaurant
import com.library.zomato.ordering.data.SearchBottomSheetColorConfig
import com.library.zomato.ordering.data.ShowSimilarResMenuConfig
import com.library.zomato.ordering.data.ShowToolTipData
import com.library.zomato.ordering.data.SimilarCartEventData
import com.library.zomato.ordering.data.ZMenu
import com.library.zomato.ordering.data.ZMenuCategory
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.data.ZMenuTab
import com.library.zomato.ordering.data.social.SocialButtonData
import com.library.zomato.ordering.fab.MenuFab
import com.library.zomato.ordering.fab.MenuFabButtonData
import com.library.zomato.ordering.menucart.filter.MenuFilterHelper
import com.library.zomato.ordering.menucart.filter.MenuFilterListener
import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.library.zomato.ordering.menucart.gold.data.GoldUnlockPopupData
import com.library.zomato.ordering.menucart.gold.views.GoldDialogActionListener
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.library.zomato.ordering.menucart.helpers.MenuCartHelper
import com.library.zomato.ordering.menucart.helpers.MenuOfflineSearchConfig
import com.library.zomato.ordering.menucart.helpers.OfferSnackBarData
import com.library.zomato.ordering.menucart.linkeddish.AddedLinkedDishInfoModel
import com.library.zomato.ordering.menucart.models.MenuCheckoutButtonData
import com.library.zomato.ordering.menucart.models.MenuCollapsibleItemData
import com.library.zomato.ordering.menucart.models.MenuSearchScrollToAction
import com.library.zomato.ordering.menucart.models.MenuTabsLayoutUiData
import com.library.zomato.ordering.menucart.repo.MenuCartRepository
import com.library.zomato.ordering.menucart.rv.MenuSubcategoryRailData
import com.library.zomato.ordering.menucart.rv.data.DynamicCartCategoryData
import com.library.zomato.ordering.menucart.rv.data.FavoriteCategoryData
import com.library.zomato.ordering.menucart.rv.data.MenuCategoryHeaderData
import com.library.zomato.ordering.menucart.rv.data.MenuFabData
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.data.MenuItemMaxQuantityAllowedPayload
import com.library.zomato.ordering.menucart.rv.data.StepperPayload
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.GroupCartUpdateItemData
import com.library.zomato.ordering.menucart.rv.data.customisation.AddOnsCollapsibleData
import com.library.zomato.ordering.menucart.rv.data.quicknavstrip.BaseQuickNavStripData
import com.library.zomato.ordering.menucart.rv.data.quicknavstrip.QuickNavOrderItemData
import com.library.zomato.ordering.menucart.rv.data.quicknavstrip.V2QuickNavStripData
import com.library.zomato.ordering.menucart.rv.viewholders.MenuItemViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuSnippetViewHolder
import com.library.zomato.ordering.menucart.tracking.MenuCartTracker
import com.library.zomato.ordering.menucart.views.MenuViewInteraction
import com.library.zomato.ordering.menucart.views.PromoDetailsFragment
import com.library.zomato.ordering.orderscheduling.OrderScheduleSelectorFragment
import com.library.zomato.ordering.searchv14.filterv14.FilterSheetListener
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.popups.CustomAlertPopupData
import com.zomato.android.zcommons.refreshAction.data.MenuRefreshPageData
import com.zomato.commons.common.Event
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.data.action.SnippetStateStatusData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.accordion.AccordionType2Data
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1UpdateData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.snippets.SnippetResponseData

import java.util.ArrayList
import java.util.HashSet

import kotlin.Pair

/**
 * Extending seven listener types means every implementation must also implement all of their
 * members. A single view model instance can then be handed, as the required listener, to menu item
 * and snippet view holders, pill views, the filter sheet and the gold dialog.
 */
interface MenuFragmentViewModel : 
    MenuViewInteraction, 
    GoldDialogActionListener, 
    MenuSnippetViewHolder.Listener, 
    FilterSheetListener, 
    MenuItemViewHolder.Listener, 
    PillView.PillClickListener, 
    MenuFilterListener {

    /**
     * The return type is non-null, so an implementation must return some string even before any
     * search text has arrived.
     */
    fun getSearchQuery(): String
    fun onCategorySelected(category: ZMenuCategory?)
    fun isMenuLoaded(): Boolean
    /**
     * Customisation requests come out on separate streams, all carrying CustomizationHelperData:
     * this one plus the page, repeat, combo, cart, recommendation and linked-dish variants. Each
     * is its own LiveData, so the screen has to observe each one to catch every kind of request.
     */
    fun openCustomisationSheetEvent(): LiveData<Event<CustomizationHelperData>>
    fun getOpenGoldPlanSheetEvent(): LiveData<Event<GoldPlanBottomSheetFragment.InitModel>>
    fun onAttachContext(context: Context)
    fun openPromoDetails(initModel: PromoDetailsFragment.InitModel)
    /**
     * With Void as the type argument, the only value an observer can receive is null. Observers
     * react to the emission itself, not to its content. The close, hide-keyboard, search,
     * refresh-cart, reset-filters, dismiss-sheet and scroll-to-cart streams follow the same
     * pattern.
     */
    fun getRefreshMenuEvent(): LiveData<Void>
    fun onSearchTextChanged(text: String)
    fun getMenuTabsLayoutEvent(): LiveData<Event<MenuTabsLayoutUiData>>
    /**
     * This returns MutableLiveData rather than LiveData, so holders of the view model can post new
     * bottom search bar values directly, not just observe them.
     */
    fun getBottomSearchBarData(): MutableLiveData<MenuOfflineSearchConfig.BottomSearchBarData>
    fun getOpenAddOnRecommendationModel(): OpenAddOnRecommendationModel
    fun onMenuRendered()
    fun getCloseMenuEvent(): LiveData<Event<Void>>
    /**
     * This is one of three separate scroll streams, along with the plain Int one and the
     * Event-wrapped Int one. A value posted on one stream never reaches observers of the others.
     */
    fun getScrollToPositionEvent(): LiveData<Pair<Int, String>>
    fun getShowFilterLoader(): LiveData<Boolean>
    fun getMenuTrackingSource(): String
    fun openCustomisationPageEvent(): LiveData<Event<CustomizationHelperData>>
    fun onFabClicked()
    fun onFilterItemClicked(item: FilterObject.FilterItem?)
    fun onFilterCleared()
    fun handleDeeplink(text: String)
    fun openGenericBottomSheet(data: GenericBottomSheetData)
    fun shouldShowItem(rvData: UniversalRvData): Boolean
    /**
     * The whole Channel is exposed, so callers can both send and receive. Each element goes to
     * exactly one receiver, so two collectors would split the elements between them rather than
     * each seeing all of them.
     */
    fun getSubcategoryRailChannel(): kotlinx.coroutines.channels.Channel<MenuSubcategoryRailData>
    fun onFabItemClicked(fabListData: MenuFab.FabListData, index: Int)
    fun openRepeatCustomisationEvent(): LiveData<Event<CustomizationHelperData>>
    fun getBottomButtonData(): LiveData<ButtonData>
    fun getShowBottomSearchBar(): LiveData<Boolean>
    fun onTabSelected(index: Int)
    /**
     * Typed as a read-only SharedFlow, so callers can collect but not emit. Every collector active
     * at the time of an emission receives that emission.
     */
    fun getActionItemFlow(): kotlinx.coroutines.flow.SharedFlow<ActionItemData>
    fun isSearchEnabled(): Boolean
    fun onCartButtonClicked()
    fun getRatingSnippetData(): LiveData<RatingSnippetType1UpdateData>
    fun onItemMediaClicked(mediaId: String, zMenuItemData: MenuItemData?)
    fun refreshPage(data: MenuRefreshPageData?)
    fun getShowCartEvent(): SingleLiveEvent<Void>
    fun isCartEmpty(): Boolean
    fun onQuickNavItemClicked(pillItem: V2QuickNavStripData?, orderItemData: QuickNavOrderItemData?)
    fun onBookmarkClicked(url: String?, isBookmarked: Boolean, isUserAnonymous: Boolean)
    fun getMenuTracker(): MenuCartTracker?
    fun onMenuClosed()
    fun getPromoCode(): String?
    fun isPickupMode(): Boolean
    fun onTitleActionClicked(titleActionItemData: ActionItemData?)
    fun onMenuResumed()
    fun getGoldActionEvent(): LiveData<Event<GoldActionWithTrackingData>>
    fun getDynamicCartCategory(): LiveData<DynamicCartCategoryData>
    fun openComboCustomisationEvent(): LiveData<Event<CustomizationHelperData>>
    fun getShowShimmer(): LiveData<Boolean>
    fun getCustomAlertPopupEvent(): LiveData<Event<CustomAlertPopupData>>
    fun getOfferSnackBarAction(): LiveData<Pair<ActionItemData, OfferSnackBarData>>
    fun updateOrderItems(orderItems: List<OrderItem>?)
    fun isFilterApplied(): Boolean
    fun getCloseEvent(): LiveData<Void>
    fun getShowSimilarResMenuConfig(): LiveData<ShowSimilarResMenuConfig>
    fun getHideKeyboardEvent(): LiveData<Void>
    fun getSelectedCategory(): LiveData<ZMenuCategory>
    fun onRestaurantSelected(stringRestaurantPair: Pair<String, Restaurant>)
    fun getSearchHint(): LiveData<String>
    /**
     * Both parameters and both components of the result are star-projected. Callers must cast the
     * Pair's contents before using them, and must also handle a null result.
     */
    fun findItemWithPosition(id: String?, items: List<*>?): Pair<*, *>?
    fun getSnippetResponse(): LiveData<SnippetResponseData>
    fun getQuickNavStripData(): LiveData<BaseQuickNavStripData>
    fun getShowLoaderEvent(): SingleLiveEvent<Boolean>
    fun onItemCustomisationClicked(menuItemData: MenuItemData, orderItem: OrderItem?)
    fun onTabSnippetItemClicked(tabSnippet: BaseTabSnippet?, tabSnippetItem: BaseTabSnippetItem?)
    fun onVariantSelected(menuItemData: MenuItemData?, variant: ZMenuItem?, index: Int, position: Int, isSelected: Boolean)
    fun onStoriesClicked(data: MenuStoriesData?)
    fun getOfferSnackBarData(): LiveData<OfferSnackBarData>
    fun handleActionData(data: ActionData?, source: String?)
    fun getFabListEvent(): LiveData<Pair<MenuFab.FabListData, String>>
    fun onRefreshRequested()
    fun onSearchScrollTo(action: MenuSearchScrollToAction?)
    fun getOpenOrderScheduleEvent(): LiveData<Pair<OrderScheduleSelectorFragment.InitModel, OrderScheduleSelectorFragment.SelectionListener>>
    fun updateDialogVisibility(showDialog: Boolean)
    fun onSnippetStateChanged(index: Int, id: String, state: String)
    fun openCartCustomisationEvent(): LiveData<Event<CustomizationHelperData>>
    fun getShowGoldBanner(): LiveData<Boolean>
    fun onOfferActionClicked(actionItemData: ActionItemData?)
    fun onStoriesClosed()
    fun getScrollToPosition(): LiveData<Int>
    fun getScrollToIndexEvent(): LiveData<Event<Int>>
    /**
     * Unlike the other customisation getters, this one returns MutableLiveData. Code holding the
     * view model can push a CustomizationHelperData event into it directly.
     */
    fun customisationEvent(): MutableLiveData<Event<CustomizationHelperData>>
    fun getRepository(): MenuCartRepository
    fun getOpenSearchEvent(): SingleLiveEvent<Void>
    /**
     * This has the same signature as onItemCountChanged. They are still separate members, so an
     * implementation can treat the two notifications differently and callers must pick the right
     * one.
     */
    fun onQuantityUpdated(orderItemQuantity: Int, source: String?)
    fun getBackgroundColor(): ColorData?
    fun getMenuTab(id: String?): ZMenuTab?
    fun onCurrentTabChanged(currentId: String?)
    fun onSearchQuerySubmitted(query: String)
    fun onSearchClosed()
    fun setMenuVisible(visible: Boolean)
    fun isSearchActive(): Boolean
    fun setLoaderEnabled(canConfirmLoader: Boolean)
    /**
     * This exposes the list wrapped in LiveData for observation. getMenuItemList returns an
     * ArrayList for direct reading.
     */
    fun getMenuItems(): LiveData<ArrayList<UniversalRvData>>
    /**
     * A StateFlow always holds a current value, readable without collecting. Collectors are not
     * re-notified when the same Boolean is set twice in a row.
     */
    fun getScrollStateFlow(): kotlinx.coroutines.flow.StateFlow<Boolean>
    fun onCombosClicked(menuCombosData: MenuCombosData?)
    fun onGroupCartItemUpdated(groupCartUpdateItemData: GroupCartUpdateItemData)
    fun handleActionItem(payloadData: ActionItemData)
    fun getOpenWebViewEvent(): LiveData<Pair<String, String>>
    fun getItemDetailsEvent(): LiveData<MenuItemData>
    fun isDeliveryMode(): Boolean
    fun openRecommendationCustomisationEvent(): LiveData<Event<CustomizationHelperData>>
    /**
     * itemImageUrl is non-null here but nullable in onAddItemClicked. Callers passing a possibly
     * missing URL must supply a fallback before calling this method.
     */
    fun addItem(menuItemData: MenuItemData, orderItem: OrderItem?, index: Int, itemImageUrl: String)
    /**
     * Kotlin default arguments declared on an interface apply to every call through it, and
     * overrides cannot redeclare them. A bare loadMenu() therefore means isMenuAnimation = true
     * and reInitCall = false.
     */
    fun loadMenu(isMenuAnimation: Boolean = true, reInitCall: Boolean = false)
    fun getUpdatedItem(): LiveData<UniversalRvData>
    fun getOpenDeeplinkEvent(): LiveData<Event<String>>
    fun getStepperPayload(): LiveData<StepperPayload>
    fun getShowMessageEvent(): LiveData<Event<String>>
    fun onCartApiResponse(cartApiResponseString: String?)
    fun onSearchOpened()
    fun getMenuStoriesData(): LiveData<MenuStoriesData>
    fun getMenu(): LiveData<ZMenu>
    fun onCategoryIdChanged(categoryId: String?)
    fun getRemovedItem(): LiveData<UniversalRvData>
    fun checkAndUpdateBookmarkState(toggleData: ToggleButtonData?, url: String): Boolean
    fun checkForBxGyAutoAddition()
    fun onCartCleared()
    /**
     * The nullable Boolean gives three states. Callers must decide how to treat null, since it is
     * neither true nor false.
     */
    fun isVegOnly(): Boolean?
    fun onItemVisibilityChanged(pair: Pair<Int, Boolean>)
    fun getMaxQuantityPayload(): LiveData<MenuItemMaxQuantityAllowedPayload>
    fun getRestaurantName(): String
    fun getShowCartButton(): LiveData<Boolean>
    fun onSnippetStateStatus(data: SnippetStateStatusData)
    fun isStoriesEnabled(): Boolean
    /**
     * By the interface defaults, a bare refreshMenu() runs with showLoader = true and forceRefresh
     * = false. Passing only false changes showLoader and leaves forceRefresh false.
     */
    fun refreshMenu(showLoader: Boolean = true, forceRefresh: Boolean = false)
    fun getShowSearchEvent(): LiveData<Void>
    fun getPostbackParams(): String?
    fun getScrollToTopEvent(): SingleLiveEvent<Void>
    fun isFavouritesEnabled(): Boolean
    fun isOfflineSearchEnabled(): Boolean
    fun getResourceStatusEvent(): LiveData<Event<Resource.Status>>
    fun isGoldMember(): Boolean
    /**
     * The restaurant id can be absent, so callers must handle null before using it as a number.
     */
    fun getResId(): Int?
    fun getShareEvent(): LiveData<Pair<String, String>>
    fun onPageLoaded()
    /**
     * Each of these abstract properties must be supplied by the implementation. They are typed as
     * read-only LiveData, so the screen cannot set their values through this interface.
     */
    val addOrRemoveItemFromFavCategory: LiveData<FavoriteCategoryData>
    val bottomButtonLD: LiveData<BottomButtons>
    val loadCachedCart: LiveData<Event<Void>>
    val openIndividualPhotoEvent: LiveData<Event<Bundle>>
    val overlayLD: LiveData<NitroOverlayData>
    val searchBarData: LiveData<SearchBarData>
    val toastEvent: LiveData<Event<String>>
    val updateItemEvent: LiveData<Any>
    val updateMenuCheckoutLD: LiveData<Boolean>
    fun getGoldElementData(): LiveData<GoldElementData>
    fun getRecommendationsUpdate(): LiveData<RecommendationsUpdateData>
    fun getAddedLinkedDishInfo(): LiveData<AddedLinkedDishInfoModel>
    fun getShowSearchLoader(): LiveData<Boolean>
    /**
     * The category parameter is nullable but the result is a plain Int. An implementation must
     * return some Int even when no category is given.
     */
    fun getCategoryPosition(category: ZMenuCategory?): Int
    fun getFilterHelper(): MenuFilterHelper
    fun onItemCountChanged(quantity: Int, source: String?)
    fun getCartOrderItemData(orderItem: OrderItem): CartOrderItemData
    fun getSearchVisibility(): MutableLiveData<Boolean>
    fun getGoldUnlockPopupEvent(): LiveData<Event<GoldUnlockPopupData>>
    fun onScrollStarted()
    fun openUrl(url: String)
    fun getMenuFabButtonData(): LiveData<MenuFabButtonData>
    fun getMenuCheckoutButtonData(): LiveData<MenuCheckoutButtonData>
    fun getOpenFabEvent(): LiveData<Pair<MenuFab.FabListData, String>>
    /**
     * Only menuItemData, itemImageUrl and fresh have to be passed. If a caller omits the rest,
     * orderItem, trackingSource, goldContainerPosition and forcedType become null, forcedQuantity
     * becomes 0, and both gold flags become false. For example, onAddItemClicked(item,
     * itemImageUrl = null, fresh = true) runs as a non-gold add with forcedQuantity 0.
     */
    fun onAddItemClicked(
        menuItemData: MenuItemData,
        orderItem: OrderItem? = null,
        itemImageUrl: String?,
        fresh: Boolean,
        forcedQuantity: Int = 0,
        trackingSource: String? = null,
        isGoldClick: Boolean = false,
        isGoldAccessGranted: Boolean = false,
        goldContainerPosition: String? = null,
        forcedType: Int? = null
    )
    fun getPlayAnimationEvent(): SingleLiveEvent<AnimationData>
    fun getAlertActionData(): LiveData<AlertActionData>
    fun isCartVisible(): Boolean
    /**
     * Membership in a HashSet depends on MenuItemData's equals and hashCode. Two items that
     * compare equal count once, however many times they are viewed.
     */
    fun getViewedItems(): HashSet<MenuItemData>
    fun onActionItemClicked(actionItemData: ActionItemData?)
    fun getHeaderText(): LiveData<TextData>
    fun getRestaurantEvent(): LiveData<Event<Restaurant>>
    fun getMenuHelper(): MenuCartHelper
    fun getOfferItemSelectionSheetModel(actionData: ActionData?): OfferItemSelectionSheetModel?
    fun onFavouritesClicked()
    /**
     * Returns the item list as a mutable ArrayList. Unlike getMenuItems, there is no LiveData, so
     * callers are not notified of changes.
     */
    fun getMenuItemList(): ArrayList<UniversalRvData>
    fun getFilterVisibility(): MutableLiveData<Boolean>
    fun onPayloadReceived(data: Any?)
    fun onAddOnsCollapsibleClicked(data: AddOnsCollapsibleData)
    fun getActionDataEvent(): LiveData<ActionData>
    fun getBookmarkState(): LiveData<Pair<Boolean, String>>
    fun onSnippetTextExpanded(snippetFullText: String)
    fun getResetFiltersEvent(): LiveData<Void>
    fun getShowToolTipData(): MutableLiveData<ShowToolTipData>
    fun getHeaderTitle(): LiveData<String>
    /**
     * The result is non-null, so an implementation must return some payload object for every data
     * and payload pair it is given.
     */
    fun getChangePayload(data: UniversalRvData, payload: Any): Any
    fun onARButtonClicked(data: MenuItemData?)
    fun onAccordionClicked(index: Int, data: AccordionType2Data)
    fun onItemViewed(data: MenuItemData)
    fun onMenuItemExitedFromViewPort(data: MenuItemData)
    fun onOfferUnlockPopupShown(data: CustomAlertPopupData)
    fun onRetryClicked()
    /**
     * Both parts of the Pair are non-null. The implementation must always supply a list of
     * strings, possibly empty, and a UniversalRvData header.
     */
    fun getFilterHeaderData(): Pair<List<String>, UniversalRvData>
    fun onSubcategoryRailClicked(railData: MenuSubcategoryRailData)
    fun getMenuFabData(): LiveData<MenuFabData>
    fun getToolbarTitle(): LiveData<String>
    fun onCategoryHeaderClicked(headerData: MenuCategoryHeaderData?)
    /**
     * Both tab snippet arguments are nullable, so callers may pass either, both or neither
     * alongside the non-null fab list.
     */
    fun updateFabList(
        fabList: List<MenuFab.FabListData>,
        curationCollectionName: String?,
        actionBarHasImage: Boolean,
        tabSnippetType5Data: TabSnippetType5Data?,
        tabSnippetType7Data: TabSnippetType7Data?
    )
    fun onItemActionClicked(item: MenuItemData, actionItemData: ActionItemData?)
    fun onSearchResultClicked(data: String?, id: String?)
    fun updateSearchText(text: String?)
    fun getScrollToCartEvent(): LiveData<Void>
    fun onItemPayloadChanged(key: Any?)
    fun openLinkedDishCustomisationEvent(): LiveData<Event<CustomizationHelperData>>
    fun showBlockerItems(items: List<BlockerItemData>?)
    fun getMenuColorConfig(): LiveData<MenuColorConfig>
    fun onVariantGroupSelected(parentIds: Pair<String, String>)
    fun removeItem(menuItemData: MenuItemData, index: Int, source: String)
    fun getOpenPromoDetailsEvent(): LiveData<Event<PromoDetailsFragment.InitModel>>
    fun onCheckoutClicked()
    fun onOrderItemUpdated(orderItem: OrderItem?)
    fun setSource(source: String?)
    fun getRefreshCartEvent(): LiveData<Void>
    fun onCollapsibleItemClicked(item: MenuCollapsibleItemData)
    fun getSimilarCartEvent(): LiveData<SimilarCartEventData>
    fun getShowToolTipOnView(): MutableLiveData<Pair<String, View>>
    fun initMenu(isReinitCall: Boolean)
    fun onFilterSheetDismissed()
    fun isSearchOpen(): Boolean
    /**
     * The Event wraps a Pair, so observers unwrap the Event first and then read the video data and
     * its PlaybackInfo from the Pair.
     */
    fun getOpenVideoEvent(): LiveData<Event<Pair<BaseVideoData, PlaybackInfo>>>
    fun getLinkedDishInfoUpdate(): LiveData<AddedLinkedDishInfoModel>
    /**
     * Because of the star projection, setValue on this MutableLiveData takes Nothing. Callers can
     * read values only as Any? and must cast before posting a new value. getUpdateCartEvent has
     * the same restriction.
     */
    fun getUpdateFilterEvent(): MutableLiveData<*>
    fun getCartTracker(): MenuCartTracker?
    fun getOpenSimilarRestaurantEvent(): LiveData<Event<Pair<String, Restaurant>>>
    fun onOfferSheetDismissed()
    fun setMenuAnimation(isMenuAnimation: Boolean)
    fun getDismissSheetEvent(): LiveData<Void>
    fun onSocialButtonClicked(item: MenuItemData, socialButtonData: SocialButtonData?)
    fun getActionItemEvent(): LiveData<Event<ActionItemData>>
    fun onMenuScrolled()
    fun getShowFabLD(): LiveData<Boolean>
    /**
     * This differs from onFabItemClicked only by the openCuration flag. Callers that need to
     * choose whether curation opens must use this variant.
     */
    fun onFabItemSelected(fabListData: MenuFab.FabListData, index: Int, openCuration: Boolean)
    fun getUpdateCartEvent(): MutableLiveData<*>
    fun onToolTipShown()
    fun getSearchBottomSheetColorConfig(): LiveData<SearchBottomSheetColorConfig>
    fun getMenuCombosData(): LiveData<MenuCombosData>
    fun onBottomSheetDismissed()
}
