package com.library.zomato.ordering.dine.welcome.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.dine.welcome.data.DineTableStateButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The dine-in welcome's table sanitisation note; its button's action moves it through its states.
 */
class DineTableSanitizationBottomSheet : BottomSheetDialogFragment() {

    lateinit var button: ZButtonWithLoader
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val stateButton = arguments?.getSerializable(ARG_BUTTON) as? DineTableStateButton ?: DineTableStateButton()
        button = ZButtonWithLoader(requireContext())
        button.setOnClickListener(ActionClickListener(21, this, stateButton))
        setButtonData(stateButton.buttonData)
        return button
    }

    fun setButtonData(buttonData: ButtonData?) {
        button.setButtonData(buttonData)
    }

    companion object {
        const val ARG_BUTTON = "button"
    }
}
