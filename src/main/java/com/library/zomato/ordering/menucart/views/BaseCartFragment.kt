/*
 * Base fragment for the cart screens. It owns the cart list, whose adapter takes a subclass's
 * renderers, and the CartFragmentViewModel, whose one-shot events it turns into dialogs, scrolls,
 * uri opens and other actions. Events are observed against the view's lifecycle, and each emission
 * goes to a new handler object built with this fragment. Taps on dialog and header buttons go back
 * through the view model's handleActionItem. Positive buttons whose next action is CLOSE_CART
 * finish the host activity.
 */
package com.library.zomato.ordering.menucart.views

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.data.CartResHeader
import com.library.zomato.ordering.data.CustomCartPopupData
import com.library.zomato.ordering.menucart.CancelTapTrackHelper
import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartPaymentMethodNotApplicableDialogData
import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import payments.zomato.paymentkit.basePaymentHelper.CartPaymentFailureData
import payments.zomato.paymentkit.basePaymentHelper.NextActionType

/**
 * Base of the menu-cart screens: owns the cart view model and the cart list, and shows the cart's
 * dialogs and popups.
 */
open class BaseCartFragment : Fragment(), CartActionListener {

    private var cartViewModel: CartFragmentViewModel? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Lazy, so getRenderers runs on first use in onViewCreated, after a subclass is fully built;
     * the renderer list is fixed from then on.
     */
    private val listAdapter by lazy { UniversalAdapter(getRenderers()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.base_cart_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = ViewCompat.requireViewById<RecyclerView>(view, R.id.cart_recycler_view).also {
            it.layoutManager = LinearLayoutManager(view.context)
            it.adapter = listAdapter
        }
        // Scoped to this fragment, so the same view model and its state survive a recreated view
        // and configuration changes.
        val vm = ViewModelProvider(this).get(CartFragmentViewModel::class.java)
        cartViewModel = vm
        // Only the action is resolved here; the pair's row data isn't used.
        vm.actionItemEvent.observe(viewLifecycleOwner) { action ->
            ActionItemResolver.resolve(action.first, activity)
        }
        // Each emission is passed to a new handler built with this fragment. Observing with
        // viewLifecycleOwner detaches these observers when the view is destroyed.
        vm.emptyCartEvent.observe(viewLifecycleOwner) { BackPressOnModelReady(this).invoke(it) }
        vm.clearCartEvent.observe(viewLifecycleOwner) { ClearCartAction(this).invoke(it) }
        vm.startActivityForResultEvent.observe(viewLifecycleOwner) { OnActivityResult(this).invoke(it) }
        vm.cancelViewDataEvent.observe(viewLifecycleOwner) { OnCancelViewData(this).invoke(it) }
        vm.cancelDialogV2Event.observe(viewLifecycleOwner) { OnCancelDialogV2(this).invoke(it) }
        vm.cartDialogEvent.observe(viewLifecycleOwner) { OnCartDialog(this).invoke(it) }
        vm.customCartPopupEvent.observe(viewLifecycleOwner) { OnCustomCartPopup(this).invoke(it) }
        vm.paymentFailureEvent.observe(viewLifecycleOwner) { OnPaymentFailure(this).invoke(it) }
        vm.paymentMethodNotApplicableEvent.observe(viewLifecycleOwner) { OnPaymentMethodNotApplicable(this).invoke(it) }
        vm.scrollToPositionWithMessageEvent.observe(viewLifecycleOwner) { OnTripleReceived(this).invoke(it) }
        vm.openUriEvent.observe(viewLifecycleOwner) { OnUriSelected(this).invoke(it) }
        vm.cartEmptyCheckEvent.observe(viewLifecycleOwner) { OnCartEmptyCheck(this).invoke(it) }
    }

    /**
     * The renderers of the list's rows; a screen that shows its own rows in the list adds theirs.
     */
    open fun getRenderers(): List<ViewRenderer<*, *>> = emptyList()

    override fun onDestroyView() {
        // Drops the reference to the destroyed view's list; scrollToPosition then does nothing
        // until a view is created again.
        recyclerView = null
        super.onDestroyView()
    }

    /**
     * Null until onViewCreated has run.
     */
    fun getCartViewModel(): CartFragmentViewModel? = cartViewModel

    /**
     * Shows the header's bottom button and its suffix icon; a tap on either is tracked and runs
     * its click action.
     */
    fun bindCartHeader(header: CartResHeader) {
        // Without a view the header isn't bound.
        val view = view ?: return
        val button = ViewCompat.requireViewById<ZButton>(view, R.id.cart_bottom_button)
        button.setButtonData(header.bottomButton)
        // Taps pass null row data, so a deeplink without postback params opens as a uri and any
        // other action goes to actionItemEvent.
        ViewUtils.setClickListenerWithTracking(button, BottomButtonGetter(header)) {
            header.bottomButton?.clickAction?.let { cartViewModel?.handleActionItem(it, null) }
        }
        val icon = ViewCompat.requireViewById<TextView>(view, R.id.cart_bottom_button_suffix_icon)
        ContextActivityUtils.setIconData(icon, header.bottomButtonSuffixIcon)
        ViewUtils.setClickListenerWithTracking(icon, BottomButtonSuffixIconGetter(header)) {
            header.bottomButtonSuffixIcon?.clickAction?.let { cartViewModel?.handleActionItem(it, null) }
        }
    }

    fun getHostActivity(): FragmentActivity? = activity

    /**
     * Unlike the nullable field, this looks the list up in the current view and throws when there
     * is no view.
     */
    fun getRecyclerView(): RecyclerView = ViewCompat.requireViewById(requireView(), R.id.cart_recycler_view)

    fun getAdapter(): UniversalAdapter = listAdapter

    /**
     * Created on first use with requireContext, so it must first be asked for while attached; the
     * same instance is handed out afterwards.
     */
    private val smoothScroller by lazy { LinearSmoothScroller(requireContext()) }

    fun getSmoothScroller(): RecyclerView.SmoothScroller = smoothScroller

    /**
     * The host activity handles cart actions when it implements CartActionListener; otherwise this
     * fragment does.
     */
    fun getCartActionListener(): CartActionListener = activity as? CartActionListener ?: this

    override fun clearCart() {
        cartViewModel?.cartRepo?.clearCart()
    }

    override fun openGoldPlanPage(initModel: GoldPlanBottomSheetFragment.InitModel) {
        // A fragment that isn't attached can't use childFragmentManager, so the sheet is skipped
        // then.
        if (!isAdded) return
        GoldPlanBottomSheetFragment.newInstance(initModel).show(childFragmentManager, "GoldPlanBottomSheetFragment")
    }

    override fun handleUri(uri: Uri) {
        // With no app to handle the uri, startActivity throws ActivityNotFoundException, which is
        // reported through Jumbo instead of crashing.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            Jumbo.handleException(e)
        }
    }

    fun showCartDialog(data: CartDialogData) {
        val context = context ?: return
        val builder = AlertDialog.Builder(context)
            .setTitle(data.title)
            .setMessage(data.message)
            .setCancelable(data.isCancellable)
        // Each button is added only when its text is non-empty. Only the positive button runs the
        // next action, after dismissing.
        if (!data.positiveButtonText.isNullOrEmpty()) {
            builder.setPositiveButton(data.positiveButtonText) { dialog, _ ->
                dialog.dismiss()
                handleNextAction(data.nextActionType)
            }
        }
        if (!data.negativeButtonText.isNullOrEmpty()) {
            builder.setNegativeButton(data.negativeButtonText) { dialog, _ -> dialog.dismiss() }
        }
        builder.show()
    }

    fun showCancelDialog(data: CartDialogData, source: String, cancelTapTrackHelper: CancelTapTrackHelper?) {
        val context = context ?: return
        // Both buttons are always shown, falling back to the platform's OK and Cancel. Each tap is
        // tracked with the source, true for the positive button and false for the negative one,
        // before the dialog closes.
        AlertDialog.Builder(context)
            .setTitle(data.title)
            .setMessage(data.message)
            .setCancelable(data.isCancellable)
            .setPositiveButton(data.positiveButtonText ?: getString(android.R.string.ok)) { dialog, _ ->
                cancelTapTrackHelper?.trackCancelTap(source, true)
                dialog.dismiss()
                handleNextAction(data.nextActionType)
            }
            .setNegativeButton(data.negativeButtonText ?: getString(android.R.string.cancel)) { dialog, _ ->
                cancelTapTrackHelper?.trackCancelTap(source, false)
                dialog.dismiss()
            }
            .show()
    }

    fun showCancelDialogV2(data: CartDialogData, source: String, cancelTapTrackHelper: CancelTapTrackHelper?) {
        // Shows the same dialog as showCancelDialog.
        showCancelDialog(data, source, cancelTapTrackHelper)
    }

    fun showCustomCartPopup(data: CustomCartPopupData) {
        val context = context ?: return
        val builder = AlertDialog.Builder(context)
            .setTitle(data.title?.text)
            .setMessage(data.subtitle?.text)
        // The button is added only when the popup has one; its click action goes through the view
        // model after dismissing.
        data.button?.let { button ->
            builder.setPositiveButton(button.text ?: getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                button.clickAction?.let { cartViewModel?.handleActionItem(it, null) }
            }
        }
        builder.show()
    }

    fun showPaymentMethodNotApplicableDialog(data: CartPaymentMethodNotApplicableDialogData) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(data.title)
            .setMessage(data.message)
            .setPositiveButton(data.buttonText ?: getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                data.clickAction?.let { cartViewModel?.handleActionItem(it, null) }
            }
            .show()
    }

    fun handleGoldAction(data: GoldActionWithTrackingData) {
        data.actionItemData?.let { cartViewModel?.handleActionItem(it, null) }
    }

    /**
     * A failed payment shows its message; when shouldRefreshCart is set the cart is recalculated,
     * since the failure may have changed it.
     */
    fun onPaymentFailure(shouldRefreshCart: Boolean, data: CartPaymentFailureData) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(data.title)
            .setMessage(data.message)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
                handleNextAction(data.nextActionType)
            }
            .show()
        // The refresh is asked for right away, not on dismiss; the view model defers it while a
        // cart calculation is still loading.
        if (shouldRefreshCart) cartViewModel?.refreshCart()
    }

    /**
     * Scrolls the cart to the row at position and shows the message.
     */
    fun onPairReceived(position: Int, message: String) {
        scrollToPosition(position)
        // An empty message shows no toast. Without a context the scroll still happens, but the
        // toast is skipped.
        if (message.isNotEmpty()) Toast.makeText(context ?: return, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Scrolls the cart to the row at position and shows the title and message in a dialog.
     */
    fun onTripleReceived(position: Int, title: String, message: String) {
        scrollToPosition(position)
        val context = context ?: return
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun scrollToPosition(position: Int) {
        // Out-of-range positions are ignored, such as -1 from a lookup that found nothing, or 5
        // with five rows. Nothing scrolls either once the view is destroyed.
        if (position in 0 until listAdapter.itemCount) recyclerView?.smoothScrollToPosition(position)
    }

    private fun handleNextAction(nextActionType: NextActionType?) {
        when (nextActionType) {
            // CLOSE_CART finishes the host activity; null does nothing.
            NextActionType.CLOSE_CART -> getHostActivity()?.finish()
            null -> {}
        }
    }
}
