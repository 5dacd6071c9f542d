package com.daldelia.quickdelivery.ui.screens.orderdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The quick delivery order's details; its button performs its click action.
 */
class OrderDetailsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val buttonData = arguments?.getSerializable(ARG_BUTTON) as? ButtonData ?: ButtonData()
        return ZButton(requireContext()).apply {
            setButtonData(buttonData)
            setOnClickListener(ActionClickListener(19, buttonData, this@OrderDetailsFragment))
        }
    }

    companion object {
        const val ARG_BUTTON = "button"
    }
}
