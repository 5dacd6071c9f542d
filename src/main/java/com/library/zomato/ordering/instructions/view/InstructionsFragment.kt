/*
 * Gets the page's view model once the view exists and hands each click action it emits to
 * ActionItemResolver, with this fragment's activity and the fragment itself.
 */
package com.library.zomato.ordering.instructions.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.instructions.viewmodel.InstructionsViewModel
import com.library.zomato.ordering.utils.ActionItemResolver

/**
 * The order instructions page; the actions of its snippets go through its view model.
 */
class InstructionsFragment : Fragment() {

    var viewModel: InstructionsViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = ViewModelProvider(this).get(InstructionsViewModel::class.java)
        viewModel = vm
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, and a
        // recreated view observes again.
        vm.clickActionEvent.observe(viewLifecycleOwner) { ActionItemResolver.resolve(it, activity, fragment = this) }
    }
}
