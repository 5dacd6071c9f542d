/*
 * Shows the cart's sections in a vertical list and keeps the bottom container from covering the
 * last rows. Once the view is laid out, a posted task reads the container's measured height and
 * applies it as the list's bottom padding. Both view references live only between onViewCreated
 * and onDestroyView. Click actions go to ActionItemResolver with this fragment attached.
 */
package com.library.zomato.ordering.newcart.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The cart page: the list of cart sections above a bottom container with the checkout button.
 */
class O2CartFragment : Fragment() {

    /**
     * Null before onViewCreated and after onDestroyView, so callers must handle null.
     */
    var recyclerView: RecyclerView? = null
        private set

    var bottomContainerView: View? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_o2_cart, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = ViewCompat.requireViewById<RecyclerView>(view, R.id.o2_cart_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
        }
        // Looked up after the list so that the posted task below can pad it.
        bottomContainerView = ViewCompat.requireViewById(view, R.id.o2_cart_bottom_container)
        // Posting waits until after layout, when measuredHeight is known; if the view is gone by
        // then, the height falls back to 0.
        bottomContainerView?.post { onBottomContainerMeasured(bottomContainerView?.measuredHeight ?: 0) }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no views once its view is destroyed.
        recyclerView = null
        bottomContainerView = null
        super.onDestroyView()
    }

    /**
     * Keeps the last cart rows clear of the bottom container, [height] pixels tall.
     */
    fun onBottomContainerMeasured(height: Int) {
        // Only the bottom padding changes: a 160 px container gives 160 px of bottom padding, and
        // the other sides keep their values.
        recyclerView?.let { it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, height) }
    }

    fun handleClickAction(clickAction: ActionItemData?) {
        // The hosting activity may be null while the fragment is detached; it is passed as it
        // stands.
        ActionItemResolver.resolve(clickAction, activity, fragment = this)
    }
}
