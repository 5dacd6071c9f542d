/*
 * Shows the header from its arguments and wires up the back button and the bottom sheet. fetchData
 * writes the arguments' HeaderData and the loading flags into CrystalFragmentV2VMImpl, and
 * observers set up in onViewCreated copy them to the binding. The view model must therefore be set
 * before fetchData, which otherwise does nothing. Header taps and snippet actions both go through
 * snippetInteractionProvider, which stores the action in the view model's DownloadInvoiceHelper
 * and resolves it in the activity.
 */
package com.zomato.crystal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener
import com.calvizo.calvizoCommonsKit.databinding.CrystalFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.crystal.data.HeaderData
import com.zomato.crystal.viewmodel.CrystalFragmentV2VMImpl
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallListener

/**
 * Order tracking (crystal) page: a header, the page's snippets and a bottom sheet.
 */
class CrystalFragmentV2 : Fragment() {

    companion object {
        const val TAG = "CrystalFragment"
        const val KEY_HEADER_DATA = "crystal_header_data"
        const val KEY_TAB_ID = "crystal_tab_id"
    }

    private var binding: CrystalFragmentBinding? = null
    var viewModel: CrystalFragmentV2VMImpl? = null
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    val snippetInteractionProvider: CrystalSnippetInteractionProvider = object : CrystalSnippetInteractionProvider {
        override fun handleActionItemData(actionItemData: ActionItemData?, apiCallListener: ApiCallListener?) {
            actionItemData ?: return
            // Overwrites any earlier action and listener, so the helper holds the latest tapped
            // action; this step is skipped while no view model is set.
            viewModel?.getDownloadInvoiceHelper()?.let {
                it.actionItemData = actionItemData
                it.apiCallListener = apiCallListener
            }
            activity?.let { ActionItemResolver.resolve(actionItemData, it) }
        }
    }

    fun getBinding(): CrystalFragmentBinding? = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = CrystalFragmentBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.recyclerView.layoutManager = LinearLayoutManager(view.context)
        view.findViewById<View>(R.id.crystal_back_button)?.setOnClickListener(SwitchClickListener(this, 13))
        // The behavior only takes effect when the sheet's parent is a CoordinatorLayout; otherwise
        // the cast yields null and nothing is attached, yet bottomSheetBehavior still holds the
        // new behavior.
        view.findViewById<View>(R.id.crystal_bottom_sheet)?.let { sheet ->
            val behavior = BottomSheetBehavior<View>()
            (sheet.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = behavior
            bottomSheetBehavior = behavior
        }
        val vm = ViewModelProvider(this).get(CrystalFragmentV2VMImpl::class.java)
        viewModel = vm
        vm.tabId = arguments?.getString(KEY_TAB_ID)
        // A null or false value hides the loader.
        vm.loadingLD.observe(viewLifecycleOwner) { loading ->
            b.loadingView.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        vm.headerLD.observe(viewLifecycleOwner) { header ->
            b.headerTitle.text = header?.title?.text
            // Each header change replaces the listener, so a tap uses the header that was posted
            // last.
            b.headerTitle.setOnClickListener { onHeaderClicked(header) }
        }
        fetchData(null, true)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun refreshPage() {
        fetchData(null, false)
    }

    fun fetchData(source: String?, showLoader: Boolean) {
        val vm = viewModel ?: return
        if (showLoader) vm.loadingLD.value = true
        // Null when the key is missing or holds another type; the observer then clears the title.
        vm.headerLD.value = arguments?.getSerializable(KEY_HEADER_DATA) as? HeaderData
        vm.loadingLD.value = false
    }

    /**
     * A null header or a null click action is dropped by the provider's null check.
     */
    fun onHeaderClicked(headerData: HeaderData?) {
        snippetInteractionProvider.handleActionItemData(headerData?.clickAction)
    }
}
