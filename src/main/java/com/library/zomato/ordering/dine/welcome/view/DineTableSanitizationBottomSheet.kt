package com.library.zomato.ordering.dine.welcome.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The dine-in welcome's table sanitisation note, with the button that confirms it to [interaction].
 */
class DineTableSanitizationBottomSheet : BottomSheetDialogFragment() {

    interface Interaction {
        fun onButtonClicked()
    }

    var interaction: Interaction? = null

    lateinit var button: ZButton
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(requireContext()).apply { text = arguments?.getString(ARG_TITLE) })
        button = ZButton(requireContext()).apply {
            setOnClickListener(SwitchClickListener(this@DineTableSanitizationBottomSheet, 27))
        }
        setButtonData(arguments?.getSerializable(ARG_BUTTON) as? ButtonData)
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
