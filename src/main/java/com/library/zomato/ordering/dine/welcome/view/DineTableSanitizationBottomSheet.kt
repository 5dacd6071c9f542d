package com.library.zomato.ordering.dine.welcome.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.dine.welcome.data.DineTableStateButton
import com.zomato.ui.atomiclib.atom.ZUKButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The dine-in welcome's table sanitisation note. A button with states moves the sheet through
 * them as its action runs; a plain one confirms the note to [interaction].
 */
class DineTableSanitizationBottomSheet : BottomSheetDialogFragment() {

    interface Interaction {
        fun onButtonClicked()
    }

    var interaction: Interaction? = null

    lateinit var button: ZUKButton
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val stateButton = arguments?.getSerializable(ARG_BUTTON) as? DineTableStateButton ?: DineTableStateButton()
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(requireContext()).apply { text = arguments?.getString(ARG_TITLE) })
        button = ZUKButton(requireContext())
        button.setOnClickListener(
            if (stateButton.states != null) ActionClickListener(21, this, stateButton) else SwitchClickListener(this, 27)
        )
        setButtonData(stateButton.buttonData)
        root.addView(button)
        return root
    }

    fun setButtonData(buttonData: ButtonData?) {
        button.setButtonData(buttonData)
    }

    companion object {
        const val ARG_TITLE = "title"
        const val ARG_BUTTON = "button"
    }
}
