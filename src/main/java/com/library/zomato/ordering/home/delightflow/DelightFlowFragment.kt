/*
 * Creates its view model in onCreate and observes the view model's action LiveData with the
 * fragment as owner. Each action the view model posts is wrapped in a one-shot Event.
 * getContentIfNotHandled then lets it reach ActionItemResolver once, even if the observer is
 * called again with the same value.
 */
package com.library.zomato.ordering.home.delightflow

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.commons.common.Event
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The home's delight flow; the actions of its buttons and header icon run through its view model.
 */
class DelightFlowFragment : Fragment() {

    var viewModel: DelightFlowViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer uses the fragment, not a view lifecycle, so it is added once per fragment
        // creation.
        viewModel = ViewModelProvider(this)[DelightFlowViewModel::class.java].also { vm ->
            vm.actionLiveData.observe(this) { event ->
                event.getContentIfNotHandled()?.let { ActionItemResolver.resolve(it, activity, fragment = this) }
            }
        }
    }

    /**
     * Holds the delight flow's pending action.
     */
    class DelightFlowViewModel : ViewModel() {
        val actionLiveData = MutableLiveData<Event<ActionItemData>>()

        fun handleClickAction(clickAction: ActionItemData?) {
            // A null action posts nothing. Setting value needs the main thread.
            clickAction?.let { actionLiveData.value = Event(it) }
        }
    }
}
