/*
 * Builds a bottom sheet in code: a vertical layout with a text view showing the sheet's title and
 * a ZButton set from the bottom button data. Both values come from a ClearCartSheetData that the
 * caller stores in the arguments under ARG_DATA. When the view is created, the host is looked up
 * as a Listener, with the parent fragment tried before the activity. The button's click goes to a
 * CartClickDispatcher built with this sheet. onUserActionCompleted sends a Jumbo event carrying
 * the given action string.
 */
package com.library.zomato.ordering.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.annotations.SerializedName
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * Asks before the cart is cleared; its bottom button's action goes to the host's [Listener].
 */
class ClearCartBottomSheet : BottomSheetDialogFragment() {

    interface Listener {
        fun onButtonClicked(action: ActionItemData?)
    }

    data class ClearCartSheetData(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("bottom_button")
        val bottomButton: ButtonData? = null
    ) : Serializable

    /**
     * Set in onCreateView from the parent fragment, or from the activity when there is no parent
     * fragment; it stays null when that host does not implement Listener, because the cast is an
     * as? cast.
     */
    var listener: Listener? = null
    var bottomSheetData: ClearCartSheetData? = null
    var isConfirmed: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        listener = (parentFragment ?: activity) as? Listener
        // If the argument is missing or has another type, this stays null, so the title shows no
        // text and the button gets null data.
        bottomSheetData = arguments?.getSerializable(ARG_DATA) as? ClearCartSheetData
        val button = ZButton(context).apply {
            setButtonData(bottomSheetData?.bottomButton)
            setOnClickListener(CartClickDispatcher(this@ClearCartBottomSheet, 18))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = bottomSheetData?.title })
            addView(button)
        }
    }

    /** Records the user's answer: "0" for the bottom button. */
    fun onUserActionCompleted(action: String) {
        // The action string goes in as the fourth value, after the sheet name and before the tap
        // type, so different answers share one event name.
        Jumbo.sendEvent("clear_cart_action", "cart", "clear_cart_sheet", action, "button_tap")
    }

    companion object {
        /**
         * The caller must put a ClearCartSheetData under this key before the sheet creates its
         * view.
         */
        const val ARG_DATA = "clear_cart_data"
    }
}
