package com.library.zomato.ordering.home.delightflow

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The home's delight flow; the actions of its buttons and header icon run through its view model.
 */
class DelightFlowFragment : Fragment() {

    var viewModel: DelightFlowViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[DelightFlowViewModel::class.java].also { vm ->
            vm.actionLiveData.observe(this) {
                if (vm.isActionPending) {
                    vm.isActionPending = false
                    ActionItemResolver.resolve(it, activity, fragment = this)
                }
            }
        }
    }

    /**
     * Holds the delight flow's pending action.
     */
    class DelightFlowViewModel : ViewModel() {
        val actionLiveData = MutableLiveData<ActionItemData>()
        var isActionPending = false

        fun handleClickAction(clickAction: ActionItemData?) {
            clickAction?.let {
                isActionPending = true
                actionLiveData.value = it
            }
        }
    }
}
