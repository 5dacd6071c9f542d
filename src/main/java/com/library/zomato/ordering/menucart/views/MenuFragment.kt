/*
 * Shows the restaurant's menu in the base cart list. It supplies the menu's renderers, builds a
 * MenuFragmentViewModelImpl from the host's init model, and feeds that view model's rows, header
 * and events into the base fragment. Category header taps and customisation tab picks go to the
 * menu view model. Promo codes are applied through the cart view model, and promo and offer
 * actions are resolved with this fragment as their host.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.data.OrderPromo
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import com.library.zomato.ordering.menucart.rv.data.MenuPromoRvData
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationTabRvData
import com.library.zomato.ordering.menucart.rv.viewholders.MenuCustomisationTabRenderer
import com.library.zomato.ordering.menucart.rv.viewholders.MenuPromoV2Renderer
import com.library.zomato.ordering.menucart.rv.viewholders.MenuPromoV2ViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.OrderPromoRenderer
import com.library.zomato.ordering.menucart.rv.viewholders.PromoViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.TabViewHolder
import com.library.zomato.ordering.menucart.viewmodels.MenuFragmentViewModelImpl
import com.library.zomato.ordering.newRestaurant.view.ResMenuCartActivity
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.V2ImageTextSnippetType57VR
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34VR
import com.zomato.ui.lib.utils.rv.viewrenderer.TextListingViewRenderer
import com.zomato.zdatakit.utils.Utils

/**
 * The restaurant's menu, shown in the cart's list above the cart; a tap on a category's header
 * scrolls to it, a tap on a promo carries out its click action, a tap on a customisation tab
 * selects it.
 */
class MenuFragment : BaseCartFragment(), TextListingViewRenderer.Interaction, MenuPromoV2ViewHolder.Interaction,
    PromoViewHolder.PromoCommunicator, TabViewHolder.TabCommunicator {

    private var viewModel: MenuFragmentViewModelImpl? = null

    /**
     * The strip with the menu's action text, hidden once its button is tapped.
     */
    var actionTextContainer: View? = null

    /**
     * The base adapter reads this once, lazily, so these renderers are the list's whole set.
     */
    override fun getRenderers(): List<ViewRenderer<*, *>> = listOf(TextListingViewRenderer(this), MenuPromoV2Renderer(this), OrderPromoRenderer(this), ZV3ImageTextSnippetType34VR(),
        V2ImageTextSnippetType57VR(), MenuCustomisationTabRenderer(this))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so the base list, its adapter and the cart view model exist before the
        // observers below use them.
        super.onViewCreated(view, savedInstanceState)
        // Outside ResMenuCartActivity a default init model is used.
        val initModel = (activity as? ResMenuCartActivity)?.getInitModel() ?: ResMenuInitModel()
        // A factory is needed to pass the init model. Since the view model is kept for this
        // fragment, the factory only runs the first time, and a later init model is ignored.
        val vm = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MenuFragmentViewModelImpl(initModel) as T
        }).get(MenuFragmentViewModelImpl::class.java)
        viewModel = vm
        // Both the plain rows and the curated list replace the adapter's items, so whichever was
        // posted last is shown.
        vm.getMenuItems().observe(viewLifecycleOwner) { getAdapter().setItems(it) }
        vm.curatedItemsLD.observe(viewLifecycleOwner) { getAdapter().setItems(it) }
        vm.getMenu().observe(viewLifecycleOwner) { menu -> menu.header?.let { bindCartHeader(it) } }
        vm.getOpenGoldPlanSheetEvent().observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let(OnGoldPlanInit(this)) }
        vm.getGoldActionEvent().observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let(OnGoldAction(this)) }
        vm.getScrollToPositionEvent().observe(viewLifecycleOwner) { OnPairReceived(this).invoke(it) }
        vm.getResourceStatusEvent().observe(viewLifecycleOwner) { OnResourceStatus(this).invoke(it.content) }
        // The event's value is always null: the emission itself asks for the refresh.
        vm.getRefreshCartEvent().observe(viewLifecycleOwner) { OnRefreshEvent(this).invoke(Unit) }
        // Loads only when no rows exist yet, so a recreated view reuses the kept rows instead of
        // fetching again.
        if (vm.getMenuItems().value == null) vm.loadMenu()
    }

    /**
     * Opens the offers sheet that [event] names.
     */
    fun openOffersBottomSheet(event: ActionItemData) {
        ActionItemResolver.resolve(event, activity, fragment = this)
    }

    override fun onTextListingClicked(data: TextListingData) {
        val vm = viewModel ?: return
        // Finds the category whose name matches the tapped row's text; a row that matches no
        // category does nothing.
        val category = vm.getMenu().value?.tabs.orEmpty().flatMap { it.categories.orEmpty() }
            .firstOrNull { it.name == data.title?.text } ?: return
        vm.onCategorySelected(category)
    }

    override fun onTabSelected(tabData: MenuCustomisationTabRvData?) {
        viewModel?.onCustomisationTabSelected(tabData)
    }

    override fun onPromoClicked(promo: MenuPromoRvData) {
        ActionItemResolver.resolve(promo.promo?.clickAction, context)
    }

    override fun onApplyPromoCode(promoCode: String) {
        // Position of the shown promo row with this voucher code, or -1 when there is none. The
        // cart view model carries it with the code so a refused code can point at its row.
        val position = getAdapter().items.indexOfFirst { (it as? OrderPromo)?.voucherCode == promoCode }
        getCartViewModel()?.applyPromoCode(viewModel?.initModel?.resId, promoCode, position)
    }

    override fun onPromoActionClicked(clickAction: ActionItemData?, promoCode: String) {
        // The promo code isn't used; only the click action is resolved.
        ActionItemResolver.resolve(clickAction, activity, fragment = this)
    }

    override fun onCopyVoucherCode(promoCode: String) {
        Utils.copyToClipboard(context, promoCode, null)
    }
}
