/*
 * Shows the dine-in checkout cart as a list of text listings, with a cart button and an overlay
 * that follows the view model's loading flag. On view creation it reads the init model from the
 * arguments and pushes its title and subtitle to the host's HeaderTextListener. It then creates
 * the view model, ties its observers to the view lifecycle and loads the page once. Without an
 * init model it asks the host's CartListener to go back and sets up nothing else.
 */
package com.library.zomato.ordering.dine.checkoutCart.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartInitModel
import com.library.zomato.ordering.dine.checkoutCart.domain.DineCheckoutCartViewModelImpl
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.utils.HeaderTextListener
import com.zomato.lifecycle.ComponentProvider
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.utils.rv.viewrenderer.TextListingViewRenderer

/**
 * The dine-in checkout cart: its rows, the header texts it hands to the host, and an overlay that
 * covers the page while the cart loads.
 */
class DineCheckoutCartFragment : Fragment(), TextListingViewRenderer.Interaction {

    /**
     * The host's side of the page: a back request names the part of the page that asked for it.
     */
    interface CartListener {
        fun onBackRequested(identifier: String)
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var overlayView: View? = null
        private set

    /**
     * Stays null if the init model was missing, in which case row taps do nothing.
     */
    var viewModel: DineCheckoutCartViewModelImpl? = null
        private set

    private val adapter = UniversalAdapter(listOf(TextListingViewRenderer(this)))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_dine_checkout_cart, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        overlayView = ViewCompat.requireViewById(view, R.id.dine_checkout_overlay)
        ViewCompat.requireViewById<RecyclerView>(view, R.id.dine_checkout_recycler_view).let {
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = adapter
        }
        val initModel = arguments?.getSerializable("init_model") as? DineCheckoutCartInitModel
        val provider = activity as? ComponentProvider
        provider?.get(HeaderTextListener::class.java)?.setHeaderTexts(
            ZTextData.create(23, text = initModel?.title),
            ZTextData.create(13, text = initModel?.subtitle)
        )
        // Returns before the view model, cart button and observers are set up; by this point the
        // header texts have already been set from null strings.
        if (initModel == null) {
            provider?.get(CartListener::class.java)?.onBackRequested("dine_checkout_cart_fragment")
            return
        }
        val vm = ViewModelProvider(this, DineCheckoutCartViewModelImpl.Factory(initModel))
            .get(DineCheckoutCartViewModelImpl::class.java)
        viewModel = vm
        val cartButton = ViewCompat.requireViewById<GenericCartButton>(view, R.id.dine_checkout_cart_button)
        cartButton.setOnClickListener { vm.onCheckoutClicked() }
        vm.pageModel.observe(viewLifecycleOwner) { page ->
            page ?: return@observe
            // The header is replaced only when the page has both a title and a subtitle.
            page.title?.let { title -> page.subtitle?.let { provider?.get(HeaderTextListener::class.java)?.setHeaderTexts(title, it) } }
            adapter.setItems(page.items)
        }
        vm.cartButtonDataLD.observe(viewLifecycleOwner) { cartButton.setData(it) }
        // The overlay is visible while loadingLD is true and gone otherwise.
        vm.loadingLD.observe(viewLifecycleOwner) { overlayView?.visibility = if (it) View.VISIBLE else View.GONE }
        vm.getActionItemLD().observe(viewLifecycleOwner) { ActionItemResolver.resolve(it, context) }
        vm.getToastLD().observe(viewLifecycleOwner) { Toast.makeText(view.context, it, Toast.LENGTH_SHORT).show() }
        // The view model outlives the view, so a recreated view reuses the loaded page instead of
        // fetching it again.
        if (vm.pageModel.value == null) vm.loadPage()
    }

    /**
     * Row taps go through showItemAction, which drops a null action.
     */
    override fun onTextListingClicked(data: TextListingData) {
        viewModel?.showItemAction(data.clickAction)
    }

    override fun onDestroyView() {
        overlayView = null
        super.onDestroyView()
    }
}
