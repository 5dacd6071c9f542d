/*
 * Shows a cancel-order sheet built from its arguments: the order's items in a grid list, the
 * reasons as radio buttons whose choice reaches the view model, and a button whose tap goes to
 * CancelOrderClickListener. The view model's responseData decides the end: a successful response
 * dismisses the sheet, and any other response shows a toast. The arguments come from newInstance,
 * and the views are dropped in onDestroyView.
 */
package com.daldelia.quickdelivery.ui.screens.cancelorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.ui.snippets.cancelOrder.CancelOrderSnippet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.lib.utils.rv.viewrenderer.TextListingViewRenderer

/**
 * Asks why the user cancels an order: the order's items, a list of reasons and a cancel button.
 * The sheet closes once the cancel request succeeds.
 */
class CancelOrderBottomSheet : BottomSheetDialogFragment() {

    /**
     * Created on the first access to value, in onViewCreated. The factory ignores modelClass and
     * returns what ResultMapper(0).get() gives, cast to the requested type; viewModels keeps that
     * one instance in the fragment's store across configuration changes.
     */
    val viewModel: Lazy<CancelOrderViewModel> = viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ResultMapper(0).get() as T
        }
    }

    /**
     * Empty when the sheet has no order id argument.
     */
    val orderId: String
        get() = arguments?.getString(ARG_ORDER_ID).orEmpty()

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null whenever no view exists.
     */
    var adapter: HelperAdapter? = null
        private set

    private var reasonsSnippet: CancelOrderSnippet? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.cancel_order_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val items = ViewCompat.requireViewById<RecyclerView>(view, R.id.cancel_order_items)
        val itemsAdapter = HelperAdapter(listOf(TextListingViewRenderer(null)))
        adapter = itemsAdapter
        // Each item string becomes one text row; a missing list gives no rows.
        itemsAdapter.setItems(arguments?.getStringArrayList(ARG_ITEMS).orEmpty().map { TextListingData(TextData(it)) })
        items.layoutManager = SpanLayoutConfigGridLayoutManager(
            view.context,
            SpanLayoutConfigGridLayoutManager.DEFAULT_SPAN_COUNT,
            ItemAtPositionProvider(this)
        )
        items.adapter = itemsAdapter

        val snippet = ViewCompat.requireViewById<CancelOrderSnippet>(view, R.id.cancel_order_reasons)
        reasonsSnippet = snippet
        // The view model is the snippet's callback, so each chosen reason id, or null when the
        // choice is cleared, reaches it.
        snippet.callback = viewModel.value
        // newInstance stores a LinkedHashMap, which keeps the reasons' order; any other stored
        // type casts to null, and the snippet then shows no reasons.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val reasons = arguments?.getSerializable(ARG_REASONS) as? Map<Int, String>
        snippet.setReasons(reasons.orEmpty())

        ViewCompat.requireViewById<View>(view, R.id.cancel_order_button)
            .setOnClickListener(CancelOrderClickListener(this))

        // Bound to viewLifecycleOwner, so the observer goes away with the view;
        // dismissAllowingStateLoss does not throw if the state is already saved.
        viewModel.value.responseData.observe(viewLifecycleOwner) { response ->
            if (response.isSuccessful) {
                dismissAllowingStateLoss()
            } else {
                Toast.makeText(context, R.string.cancel_order_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Drops the adapter and snippet because they belong to the destroyed view; getSelectedReason
     * returns null after this.
     */
    override fun onDestroyView() {
        adapter = null
        reasonsSnippet = null
        super.onDestroyView()
    }

    /**
     * The text of the chosen reason, or null when none is chosen.
     */
    fun getSelectedReason(): String? = reasonsSnippet?.getSelectedReasonText()

    companion object {
        private const val ARG_ORDER_ID = "order_id"
        private const val ARG_REASONS = "cancel_reasons"
        private const val ARG_ITEMS = "order_items"
        const val TAG = "CancelOrderBottomSheet"

        /**
         * [reasons] maps each reason id to its text, shown in the map's order; [items] are the
         * order's items, one line each.
         */
        @JvmStatic
        fun newInstance(orderId: String, reasons: LinkedHashMap<Int, String>, items: ArrayList<String>): CancelOrderBottomSheet =
            CancelOrderBottomSheet().apply {
                // Arguments survive the fragment's recreation, so onViewCreated reads all of its
                // data from here.
                arguments = Bundle().apply {
                    putString(ARG_ORDER_ID, orderId)
                    putSerializable(ARG_REASONS, reasons)
                    putStringArrayList(ARG_ITEMS, items)
                }
            }

        /**
         * The sheet of a "cancel_order" click action's data: {"order_id", "reasons": {id: text},
         * "items": [text]}.
         */
        @JvmStatic
        fun newInstance(data: Map<*, *>?): CancelOrderBottomSheet = newInstance(
            data?.get("order_id")?.toString().orEmpty(),
            (data?.get("reasons") as? Map<*, *>).orEmpty().entries.associateTo(LinkedHashMap()) { (id, text) -> id.toString().toInt() to text.toString() },
            (data?.get("items") as? List<*>).orEmpty().mapTo(ArrayList()) { it.toString() }
        )
    }
}
