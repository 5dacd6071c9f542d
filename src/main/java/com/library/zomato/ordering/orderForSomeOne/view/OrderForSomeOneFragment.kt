package com.library.zomato.ordering.orderForSomeOne.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.utils.ActionItemResolver

/**
 * The "order for someone else" page; the success actions of its buttons' API calls run here.
 */
class OrderForSomeOneFragment : Fragment() {

    var viewModel: OrderForSomeOneViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[OrderForSomeOneViewModel::class.java].also { vm ->
            vm.actionLiveData.observe(this) { event ->
                event.getContentIfNotHandled()?.let { ActionItemResolver.resolve(it, activity, fragment = this) }
            }
        }
    }
}
