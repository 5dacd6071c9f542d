package com.library.zomato.ordering.dine.paymentStatus.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A dine-in payment's status (from its arguments) with the button that moves on, e.g. back to the
 * table; the button's action goes out through the view model's [StatusViewModel.actionLD].
 */
class DinePaymentStatusFragment : Fragment() {

    class StatusViewModel : ViewModel() {
        var buttonData: ButtonData? = null
        val actionLD = MutableLiveData<ActionItemData>()

        fun onButtonClicked() {
            buttonData?.clickAction?.let { actionLD.value = it }
        }
    }

    var viewModel: StatusViewModel? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vm = ViewModelProvider(this)[StatusViewModel::class.java]
        vm.buttonData = arguments?.getSerializable(ARG_BUTTON) as? ButtonData
        viewModel = vm
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TextView(requireContext()).apply { text = arguments?.getString(ARG_STATUS) })
        root.addView(ZButton(requireContext()).apply {
            setButtonData(vm.buttonData)
            setOnClickListener(SwitchClickListener(this@DinePaymentStatusFragment, 26))
        })
        return root
    }

    companion object {
        const val ARG_STATUS = "status"
        const val ARG_BUTTON = "button"
    }
}
