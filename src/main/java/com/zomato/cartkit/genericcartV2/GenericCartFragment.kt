/*
 * Inflates the cart layout through view binding, hands its bottom container to the base fragment
 * and puts an empty UniversalAdapter on the recycler view. The base fragment's loadingLD drives a
 * full overlay. Once the bottom container has been laid out, the list's bottom padding is set from
 * that container's height plus two dimension offsets. onDestroyView drops every view reference
 * before the base fragment's own teardown runs.
 */
package com.zomato.cartkit.genericcartV2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.zomato.R
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.cartkit.databinding.GenericCartBinding
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * Generic cart screen: the cart's snippets above a bottom container and footer.
 */
class GenericCartFragment : BaseCartFragment() {

    var binding: GenericCartBinding? = null
    var adapter: UniversalAdapter? = null
    var footerHeight: Int = 0
    var basePadding: Int = 0
    var bottomOffset: Int = 0

    override fun contentView(): View? = binding?.contentContainer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = GenericCartBinding.inflate(inflater, container, false)
        binding = b
        // The base fragment's bottomContainer points at this view until onDestroyView sets it back
        // to null.
        bottomContainer = b.bottomContainer
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        basePadding = resources.getDimensionPixelSize(R.dimen.features_spacing_extra)
        bottomOffset = resources.getDimensionPixelSize(R.dimen.features_shadow_height)
        val cartAdapter = UniversalAdapter(ArrayList())
        adapter = cartAdapter
        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = cartAdapter
        }
        // Observed with the view lifecycle owner, so the callback stops with the view; a null
        // value hides the overlay like false does.
        getCartViewModel()?.loadingLD?.observe(viewLifecycleOwner) { loading ->
            binding?.overlay?.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        // Posted so that a measure pass has run first, since measuredHeight is 0 before layout;
        // e.g. a base of 16 px, a 120 px container and an offset of 4 px give a padding of 140 px.
        binding?.bottomContainer?.post {
            updateBottomPadding(basePadding + (binding?.bottomContainer?.measuredHeight ?: 0) + bottomOffset)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so that the fragment holds no view of the destroyed hierarchy.
        binding = null
        bottomContainer = null
        super.onDestroyView()
    }

    fun handleActionItemData(actionItemData: ActionItemData) {
        handleAction(actionItemData)
    }
}
