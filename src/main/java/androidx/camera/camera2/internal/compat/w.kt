/*
 * Runs one deferred action chosen by a selector and hands it four stored values, which run() casts
 * to the types that selector needs. The cases cover a camera device error callback, opening a
 * write-review screen, home tab selection, widening a view's touch area, refreshing cart
 * quantities in a list, a cart-clear countdown, a menu scroll below a sticky header, a FAB list
 * click and a wallet card position refresh. Any selector other than 0 to 7 goes to the wallet
 * case, and wrong argument types throw ClassCastException at run time.
 */
package androidx.camera.camera2.internal.compat

import android.graphics.Rect
import android.hardware.camera2.CameraDevice
import android.view.TouchDelegate
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.zomato.routers.DeepLinkRouter
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.ordering.db.SavedCartEntity
import com.library.zomato.ordering.home.ItemQuantityHelper
import com.library.zomato.ordering.menucart.repo.CartRepository
import com.library.zomato.ordering.menucart.views.MenuTabFragment
import com.library.zomato.ordering.zomatoAwards.data.FabListItemData
import com.library.zomato.ordering.zomatoAwards.fab.FabListAdapter
import com.zomato.android.zcommons.tabbed.data.Tab
import com.zomato.library.mediakit.reviews.writereview.WriteReviewActivity
import com.zomato.ui.atomiclib.data.interfaces.IdProvider
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.UpdateItemQuantityPayload
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import kotlin.jvm.internal.Ref

/** Runs one of several deferred actions, chosen by [selector], on [target] with [intArg] and [objArg]. */
class w(
    @JvmField val target: Any?,
    @JvmField val intArg: Int,
    @JvmField val objArg: Any?,
    @JvmField val selector: Int
) : Runnable {

    /**
     * Takes the object before the integer and only reorders the arguments into the primary
     * constructor.
     */
    constructor(target: Any?, objArg: Any?, intArg: Int, selector: Int) : this(target, intArg, objArg, selector)

    final override fun run() {
        when (selector) {
            // Forwards the device error to the wrapped state callback, with intArg as the error
            // code.
            0 -> (target as CameraDeviceCompat.StateCallbackExecutorWrapper).mWrappedCallback.onError(
                objArg as CameraDevice, intArg)
            1 -> {
                val router = target as DeepLinkRouter
                // intArg and the nullable objArg string go into the review intent next to the
                // fixed 0.0 and 0.
                router.launchIntent(null, WriteReviewActivity.createIntent(router, intArg, 0.0, 0, objArg as String?))
            }
            2 -> {
                val saveStateHandler = target as HomeActivity
                val tab = objArg as Tab
                // Reports the selection with intArg as the position and the tab's id.
                saveStateHandler.getHomeViewModel().onTabSelected(intArg, tab.id)
            }
            3 -> {
                val selfView = target as View
                val parentView = objArg as View
                val rectangle = Rect()
                // getHitRect gives the bounds in the parent's coordinates, and each side grows by
                // intArg; for example a 40x40 view with intArg 10 gets a 60x60 touch area. This
                // replaces any touch delegate the parent already had.
                selfView.getHitRect(rectangle)
                rectangle.top -= intArg
                rectangle.left -= intArg
                rectangle.bottom += intArg
                rectangle.right += intArg
                parentView.touchDelegate = TouchDelegate(rectangle, selfView)
            }
            4 -> {
                val adapter = objArg as UniversalAdapter
                // Maps each item id to the total quantity over all dishes, so two dishes with the
                // same id and quantities 1 and 2 give 3.
                val createMapOfItemsURLQty = LinkedHashMap<String, Int>()
                val order = (target as SavedCartEntity).getOrder()
                if (order != null) {
                    val dishes = order.dishes
                    if (dishes != null) {
                        for (c in dishes) {
                            val itemId = c.item_id
                            createMapOfItemsURLQty[itemId] = (createMapOfItemsURLQty[c.item_id] ?: 0) + c.quantity
                        }
                    }
                }
                // Refresh the quantity of every snippet whose id matches the given item id
                for ((index, value) in adapter.items.withIndex()) {
                    // Only items whose id equals intArg as a decimal string are refreshed, and
                    // every match is refreshed, not just the first.
                    val id = (value as? IdProvider)?.id
                    if (id == null || id != intArg.toString()) continue
                    val data = ListUtils.getItemSafely(index, adapter.items) as UniversalRvData?
                    ItemQuantityHelper.updateQuantities(data, createMapOfItemsURLQty)
                    adapter.notifyItemChanged(index, UpdateItemQuantityPayload.ItemQuantities(createMapOfItemsURLQty))
                }
            }
            5 -> {
                val timeRemaining = target as Ref.IntRef
                val cartClearRunnable = objArg as CartRepository.CartClearRunnable
                // The shared IntRef gets intArg before the clear runnable runs.
                timeRemaining.element = intArg
                cartClearRunnable.run()
            }
            6 -> {
                val headerBarData = target as Ref.IntRef
                val menuTabFragment = objArg as MenuTabFragment
                // The offset is the sticky header's measured height times its visible fraction,
                // truncated; for example 200 * 0.5 = 100. It is stored in the IntRef and used to
                // place item intArg that many pixels from the top. Other layout manager types skip
                // the scroll.
                val addOnVisbilityPercentage =
                    (menuTabFragment.stickyHeaderContainer.measuredHeight * menuTabFragment.stickyHeaderVisibleFraction).toInt()
                headerBarData.element = addOnVisbilityPercentage
                (menuTabFragment.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(intArg, addOnVisbilityPercentage)
            }
            7 -> {
                val fabListItemData = objArg as FabListItemData
                // A null interaction means the click is ignored.
                val adapterContainerInterface = target as FabListAdapter.Interaction?
                adapterContainerInterface?.onItemClicked(fabListItemData, intArg)
            }
            else -> {
                val zWalletDashboardFragment = target as ZWalletDashboardFragment
                val cardIndex = objArg as Ref.IntRef
                // Refreshes row intArg with the card index as a child-position payload, and does
                // nothing when the adapter is null.
                zWalletDashboardFragment.adapter
                    ?.notifyItemChanged(intArg, HorizontalListVR.HorizontalVRPayload.ChildPositionPayload(cardIndex.element))
            }
        }
    }
}
