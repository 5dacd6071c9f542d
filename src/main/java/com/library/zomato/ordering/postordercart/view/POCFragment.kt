/*
 * Shows the post-order cart list above a footer, with a back button whose click goes to
 * CartClickDispatcher. A task posted after layout pads the list by the footer's height. Actions
 * posted to POCViewModel's clickActionEvent are observed for the view's lifetime and resolved with
 * this fragment attached.
 */
package com.library.zomato.ordering.postordercart.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher
import com.library.zomato.ordering.postordercart.viewmodel.POCViewModel
import com.library.zomato.ordering.utils.ActionItemResolver

/**
 * The post-order cart: what can still be added to a placed order, above a footer.
 */
class POCFragment : Fragment() {

    /**
     * Reading it before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
        private set

    lateinit var footerContainer: View
        private set

    /**
     * Created on first use and scoped to this fragment, so it survives configuration changes and
     * is shared by callers of getViewModel.
     */
    private val pocViewModel: POCViewModel by lazy { ViewModelProvider(this).get(POCViewModel::class.java) }

    fun getViewModel(): POCViewModel = pocViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_poc, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = ViewCompat.requireViewById(view, R.id.poc_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        footerContainer = ViewCompat.requireViewById(view, R.id.poc_footer_container)
        // Case 15 is the number passed to the dispatcher.
        ViewCompat.requireViewById<View>(view, R.id.poc_back).setOnClickListener(CartClickDispatcher(this, 15))
        // Posted so that the footer has been measured before its height is read.
        footerContainer.post {
            // Sets the side padding to 0 and the bottom padding to the footer's height; a 120 px
            // footer gives 120 px at the bottom.
            recyclerView.setPadding(0, recyclerView.paddingTop, 0, footerContainer.measuredHeight)
        }
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed; only the
        // action half of the pair is used.
        pocViewModel.clickActionEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { ActionItemResolver.resolve(it.first, activity, fragment = this) }
        }
    }
}
