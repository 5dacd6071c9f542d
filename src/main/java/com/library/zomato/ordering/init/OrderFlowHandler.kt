/*
 * Declares the services that ordering screens call in the host app: opening screens and building
 * intents, reading cart, order and session state, saving and searching locations, running deep
 * links and actions, and showing toasts, errors and dialogs. Because it extends OrderingListener
 * and LocationFetcherListener, an implementer must also supply those callbacks. Many methods take
 * a nullable Activity, Context or Bundle, so implementations have to cope with being called with
 * no screen at hand.
 */
package com.library.zomato.ordering.init

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.application.zomato.pro.planPage.v2.view.ProPlanPageV2Fragment
import com.library.zomato.ordering.data.GroupOrderFetchData
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.listeners.OrderingListener
import com.library.zomato.ordering.menucart.gold.data.GoldPlanPageActionData
import com.zomato.android.locationkit.fetcher.LocationFetcherListener
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.commons.ZLatLng
import com.zomato.commons.perftrack.ScreenInfo
import com.zomato.restaurantkit.newRestaurant.viewmodel.CarouselViewModel
import com.zomato.ui.android.restaurantCarousel.CarouselInteractionHolder
import com.zomato.ui.atomiclib.data.action.ActionCallbackHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallListener
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.OpenGenericListingPageAction
import com.zomato.zdatakit.restaurantModals.Review

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

interface OrderFlowHandler :
    OrderingListener,
    LocationFetcherListener {

    /**
     * This is a suspending call, so it can only be made from a coroutine or another suspend
     * function, and its result may be null.
     */
    suspend fun fetchOrderCount(): Int?

    fun getCartCount(): Int?

    fun openLogin(activity: Activity?)
    fun openAddressPage(activity: Activity?)
    fun openRestaurantPage(activity: Activity?, resId: String?)
    fun openOrderPage(activity: Activity?, orderId: String?, tab: Int)
    fun openCart(activity: Activity?)
    /**
     * Always returns an Intent, and takes cart items as an untyped List<*>, so the implementer
     * decides which element types it accepts.
     */
    fun createCheckoutIntent(
        addressId: Int,
        cartItems: List<*>,
        activity: Context,
        isGroupOrder: Boolean,
        openCartPage: Boolean
    ): Intent
    fun createLocationSearchIntent(activity: Activity, locationSearchData: LocationSearchActivityStarterConfig): Intent
    /**
     * Unlike createCheckoutIntent, this may return null, so callers must check the result before
     * starting it.
     */
    fun createOrderIntent(orderId: Int, context: Context?): Intent?
    fun createWebIntent(context: Context, url: String): Intent?
    fun createIntentFromBundle(bundle: Bundle?): Intent?
    fun createRestaurantViewModel(interactionHolder: CarouselInteractionHolder?): CarouselViewModel
    fun saveLocation(
        entityType: Int,
        location: ZLatLng?,
        address: String,
        addressTag: String?,
        extras: String?
    )
    fun showToast(activity: Activity?, message: String?)
    fun showError(message: String?)
    fun setCartCount(count: Int)
    fun startActivityForIntent(activity: Activity?, intent: Intent?)
    /**
     * Needs a non-null Context and ActionItemData, while the API listener and the callback handler
     * are optional.
     */
    fun performAction(
        activity: Context,
        actionItemData: ActionItemData,
        apiCallListener: ApiCallListener?,
        callback: ActionCallbackHandler?,
        doMerge: Boolean
    )

    fun isOnline(): Boolean
    fun isDeliveryMode(): Boolean
    fun getContext(): Context?
    fun hasPendingOrder(): Boolean
    /**
     * Receives nullable group-order data, so an implementation must give an answer even when
     * nothing was fetched.
     */
    fun canJoinGroupOrder(groupOrderData: GroupOrderFetchData?): Boolean
    fun isRestaurantOpen(): Boolean
    /**
     * Both cart getters return a non-null HashMap from String keys to lists of OrderItem, so an
     * empty state has to be an empty map, not null.
     */
    fun getCartItemsMap(): HashMap<String, ArrayList<OrderItem>>
    fun getGroupCartItems(): HashMap<String, ArrayList<OrderItem>>
    fun isCartValid(): Boolean
    fun isCartVisible(): Boolean
    fun isGroupOrder(): Boolean
    fun isCartEmpty(): Boolean
    fun isLoggedIn(): Boolean

    fun handleDeepLinkBundle(context: Context?, bundle: Bundle?)
    /**
     * Requires a non-null FragmentActivity, and its data map is star-projected, so keys and values
     * are untyped here.
     */
    fun sendAnalytics(activity: FragmentActivity, data: HashMap<*, *>)

    fun getOrderId(): String?
    fun getTimestamp(): Long
    fun isEnabled(): Boolean
    fun isPaymentPending(): Boolean
    fun isDineIn(): Boolean
    fun isRefreshRequired(): Boolean

    fun restoreState(activity: FragmentActivity, bundle: Bundle)
    fun getContainerLayout(activity: FragmentActivity?): ConstraintLayout?
    fun showDialog(activity: FragmentActivity?, content: String?)
    fun refreshCart()
    fun onCartUpdated()
    fun resetState()
    fun showReviewDialog(activity: FragmentActivity?, orderId: Int, review: Review?)
    fun getScreenInfo(): ScreenInfo?

    fun removeItem(orderItem: OrderItem)

    fun createShareIntent(context: Activity, messageToSend: String, uri: Uri): Intent

    fun openUrlInBrowser(context: Activity, url: String, referrer: String)

    /**
     * The activity comes in a WeakReference, so get() may already return null by the time the deep
     * link is handled.
     */
    fun handleDeeplink(
        currentActivity: WeakReference<FragmentActivity?>,
        dataData: DeeplinkActionData?,
        clickHandlerData: SnippetClickHandlerData?,
        clickActionName: String
    )

    fun clearCart()

    /**
     * The result is nullable, so callers must handle getting no fragment back.
     */
    fun createGoldPlanFragment(data: GoldPlanPageActionData?): ProPlanPageV2Fragment?
    fun openFromBundle(context: Activity?, bundle: Bundle?)

    fun isSignedIn(): Boolean

    fun openListingPage(activity: Activity?, data: OpenGenericListingPageAction)

    fun launchFromBundle(activity: Context?, bundle: Bundle?)

    fun refreshAddress()
    fun openLocationSearch(activity: Activity, locationSearchData: LocationSearchActivityStarterConfig)
    /**
     * The first parameter, named type, is an Activity, not a type code.
     */
    fun openScreen(type: Activity?, screenName: String?, bundle: Bundle?)
    fun isCheckoutEnabled(): Boolean
    fun isCouponApplied(): Boolean

    /**
     * Takes a nullable Context, unlike isOnline, which takes no arguments.
     */
    fun isNetworkAvailable(context: Context?): Boolean
    fun openLocationSearchForResult(
        context: Activity,
        locationSearchData: LocationSearchActivityStarterConfig,
        requestLocation: Int
    )

    fun isDeliveryAvailable(): Boolean
}
