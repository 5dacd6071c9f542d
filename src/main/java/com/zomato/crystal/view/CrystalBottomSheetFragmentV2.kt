/*
 * Shows the page as a bottom sheet: its view model's action events are resolved against this
 * fragment and its activity, and the page is refreshed once the view exists.
 */
package com.zomato.crystal.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.crystal.viewmodel.CrystalBottomSheetViewModel
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * The order tracking page shown as a bottom sheet.
 */
class CrystalBottomSheetFragmentV2 : BottomSheetDialogFragment() {

    var viewModel: CrystalBottomSheetViewModel? = null

    var adapter: UniversalAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = ViewModelProvider(this).get(CrystalBottomSheetViewModel::class.java)
        viewModel = vm
        vm.actionItemEvent.observe(viewLifecycleOwner) { ActionItemResolver.resolve(it, activity, fragment = this) }
        // Sets the view model's loading flag to true and its refresh source to null.
        vm.refreshPage(true, null)
    }
}
