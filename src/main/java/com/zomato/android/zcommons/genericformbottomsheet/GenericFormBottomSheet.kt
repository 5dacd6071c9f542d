/*
 * Bottom sheet fragment with a RecyclerView form and a two-button row. Its data goes from the
 * arguments into a fragment-scoped GenericFormBottomSheetViewModel, whose horizontal-buttons
 * LiveData drives the row; a post after onViewCreated sizes the sheet and ends the loading state.
 * Clicks and dismissals are reported to a Listener found on the parent fragment or the context.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.application.zomato.activities.ClickActionDispatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.camera.core.impl.K
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

/**
 * A bottom sheet showing a form through the [adapter] its host sets, above an optional row of two
 * buttons. Its click actions go to the host's [Listener]; a "dismiss" action closes it.
 */
class GenericFormBottomSheet : BottomSheetDialogFragment() {

    interface Listener {
        fun onActionItemClicked(data: ActionItemData?)

        fun getCartLocationData(data: BottomStickySnippetData): CartLocationData? = null

        fun onBottomSheetDismissed()
    }

    /**
     * May be set before the view exists and is then applied in onViewCreated; the isInitialized
     * check avoids touching the lateinit list too early.
     */
    var adapter: UniversalAdapter? = null
        set(value) {
            field = value
            if (this::recyclerView.isInitialized) recyclerView.adapter = value
        }

    lateinit var horizontalButtonsLinearLayout: LinearLayout
    lateinit var leftBottomButton: Button
    lateinit var rightBottomButton: Button

    private lateinit var recyclerView: RecyclerView
    private var listener: Listener? = null

    /**
     * Scoped to this fragment, so it is created on first use and kept across configuration changes
     * while the fragment lives.
     */
    private val formViewModelInstance: GenericFormBottomSheetViewModel by lazy {
        ViewModelProvider(this).get(GenericFormBottomSheetViewModel::class.java)
    }

    fun getRecyclerView(): RecyclerView = recyclerView

    fun getFormViewModel(): GenericFormBottomSheetViewModel = formViewModelInstance

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that is not a Listener gives null; the sheet then still handles clicks
        // and dismissal but reports them to no one.
        listener = (parentFragment ?: context) as? Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_generic_form_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.requireViewById(R.id.generic_form_rv)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter
        horizontalButtonsLinearLayout = view.requireViewById(R.id.generic_form_horizontal_buttons)
        leftBottomButton = view.requireViewById(R.id.generic_form_left_button)
        rightBottomButton = view.requireViewById(R.id.generic_form_right_button)
        // The views above are assigned before the observer is registered, since
        // bindHorizontalButtons reads them.
        formViewModelInstance.setSheetData(arguments?.getSerializable(ARG_DATA) as? GenericBottomSheetData)
        formViewModelInstance.horizontalButtonsLD.observe(viewLifecycleOwner) { bindHorizontalButtons(it) }
        // Posted so the view is measured after layout; the companion checks that the sheet is
        // still added first.
        view.post { onSheetLaidOut(this) }
    }

    private fun bindHorizontalButtons(buttons: GenericBottomSheetData.HorizontalBottomButtons?) {
        val left = buttons?.leftButtonData
        val right = buttons?.rightButtonData
        // Both buttons are needed; with either missing the whole row is hidden.
        if (left == null || right == null) {
            horizontalButtonsLinearLayout.visibility = View.GONE
            return
        }
        horizontalButtonsLinearLayout.visibility = View.VISIBLE
        // proportionateWidth is the right button's share, 0.5 when absent; 0.7 gives the left
        // button weight 0.3 and the right 0.7.
        val rightShare = buttons.proportionateWidth ?: 0.5f
        bindButton(leftBottomButton, left, 1 - rightShare)
        bindButton(rightBottomButton, right, rightShare)
        // Showing the row changes the content height, so the sheet is sized again.
        view?.let { adjustHeight(getBottomSheetView(), it) }
    }

    private fun bindButton(button: Button, data: ButtonData, weight: Float) {
        button.text = data.text
        (button.layoutParams as? LinearLayout.LayoutParams)?.let {
            it.weight = weight
            button.layoutParams = it
        }
        // Without a click action the listener is cleared.
        button.setOnClickListener(data.clickAction?.let { ClickActionDispatcher(data, 5, this, it) })
    }

    /**
     * The dialog's sheet container, or null while the dialog has none.
     */
    fun getBottomSheetView(): View? =
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

    /**
     * Fits the sheet to its content, at most nine tenths of the screen, and opens it fully.
     */
    fun adjustHeight(bottomSheetView: View?, view: View) {
        val sheet = bottomSheetView ?: return
        // For a 2000-pixel-high screen the cap is 1800; content of 2400 pins the sheet at 1800,
        // while content of 1200 keeps wrap_content.
        val maxHeight = (resources.displayMetrics.heightPixels * MAX_HEIGHT_RATIO).toInt()
        val contentHeight = view.height
        val params = sheet.layoutParams ?: return
        params.height = if (contentHeight > maxHeight) maxHeight else ViewGroup.LayoutParams.WRAP_CONTENT
        sheet.layoutParams = params
        val behavior = BottomSheetBehavior.from(sheet)
        // Peek height matches the height the sheet shows, 1200 or 1800 in the example above.
        behavior.peekHeight = minOf(contentHeight, maxHeight)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Hands the action to the host; a button tap is dropped while the form is still being laid
     * out, and a "dismiss" action also closes the sheet.
     */
    fun handleClickAction(action: ActionItemData?, fromButton: Boolean) {
        action ?: return
        // Loading ends in onSheetLaidOut, so button taps before that are ignored; actions from the
        // form itself pass.
        if (fromButton && formViewModelInstance.isLoading()) return
        listener?.onActionItemClicked(action)
        // An update-snippet action updates its own row once the sheet's pending layout has run.
        (action.actionData as? UpdateSnippetActionData)?.let { update ->
            val index = adapter?.items?.indexOf(update.rvItemData) ?: -1
            // index is -1 when there is no adapter or the item is not in it, and then nothing is
            // posted.
            if (index >= 0) view?.post(K(this, 27, index, update))
        }
        // The listener hears the action before the sheet closes, and onDismiss then reports the
        // dismissal too.
        if (action.actionType == "dismiss") dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onBottomSheetDismissed()
    }

    companion object {
        const val ARG_DATA = "data"
        private const val MAX_HEIGHT_RATIO = 0.9f

        /**
         * Runs once the sheet's view has been laid out: sizes the sheet and ends the loading state.
         */
        @JvmStatic
        fun onSheetLaidOut(sheet: GenericFormBottomSheet) {
            val view = sheet.view ?: return
            // A sheet removed before the post ran is skipped and left in its loading state.
            if (!sheet.isAdded) return
            sheet.adjustHeight(sheet.getBottomSheetView(), view)
            sheet.getFormViewModel().setLoading(false)
        }
    }
}
