/*
 * Runs a deferred action picked by kind; kind 3 opens a cart tour. It finds the cart list row that
 * matches the tour's type and takes that row's view. The view comes either from a shared reference
 * filled by an earlier run or from the list's layout manager, and the tour then opens on it. The
 * five constructor slots are cast to the types that kind 3 needs.
 */
package com.amazon.apay.instrumentation.logger

import android.app.Activity
import android.view.View
import android.view.Window
import com.library.zomato.ordering.menucart.models.CartUserInfoData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOnTimeOrFreeData
import com.library.zomato.ordering.menucart.tours.CartUserInfoTour
import com.library.zomato.ordering.menucart.tours.OnTimeOrFreeTour
import com.library.zomato.ordering.menucart.tours.PriorityDeliveryTour
import com.library.zomato.ordering.menucart.views.BaseCartFragment
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionData
import com.zomato.ui.lib.organisms.snippets.tour.TourData
import com.zomato.ui.lib.organisms.snippets.tour.TourType
import kotlin.jvm.internal.Ref

/**
 * Runnable that performs one of several deferred actions, selected by [kind].
 */
class a_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val e: Any?,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            3 -> {
                // The cart tour's retry once the list has scrolled to the row the tour points at.
                val fragment = a as BaseCartFragment
                // The caller's reference is shared across runs and may already hold the tour's
                // view.
                @Suppress("UNCHECKED_CAST")
                val viewForTour = b as Ref.ObjectRef<View?>
                val tourData = c as TourData
                val activity = d as Activity
                // The window may be null and is passed on to the tour as it is.
                val window = e as Window?
                if (activity.isFinishing || !fragment.isAdded) return
                // Nothing runs once the activity is finishing or the fragment is detached. This
                // finds the first adapter item whose class matches the tour type. indexOfFirst
                // gives -1 when no item matches or the tour type is not listed.
                val index = fragment.getAdapter().items.indexOfFirst {
                    when (tourData.id) {
                        TourType.OFSE_TOUR -> it is CartUserInfoData
                        // Both tour types point at the same on-time-or-free row, so they find the
                        // same index and differ only in which tour opens below.
                        TourType.OTOF_TOUR, TourType.PRIORITY_DELIVERY_TOUR -> it is CartOnTimeOrFreeData
                        TourType.DELIVERY_INSTRUCTION_TOUR -> it is CartDeliveryInstructionData
                        else -> false
                    }
                }
                // A view already held in the reference wins over the lookup. If neither gives a
                // view, the run ends without a tour.
                val view = viewForTour.element
                    ?: fragment.getRecyclerView().layoutManager?.findViewByPosition(index)
                    ?: return
                // Writes the view back, so the caller's reference holds it for any later run.
                viewForTour.element = view
                // Tour types not listed here open nothing.
                when (tourData.id) {
                    TourType.OFSE_TOUR -> CartUserInfoTour.showUserInfoTour(activity, view, window, tourData)
                    TourType.OTOF_TOUR -> OnTimeOrFreeTour.showTour(activity, view, window, tourData)
                    TourType.PRIORITY_DELIVERY_TOUR -> PriorityDeliveryTour.showTour(activity, view, window, tourData)
                    TourType.DELIVERY_INSTRUCTION_TOUR ->
                        CartUserInfoTour.showDeliveryInstructionTour(activity, view, window, tourData)
                    else -> {}
                }
            }
        }
    }
}
