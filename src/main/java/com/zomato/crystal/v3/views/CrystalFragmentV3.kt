/*
 * Shows the version 3 page's header from the fragment's arguments. refreshData fills the title and
 * its tap listener through the view binding, and onHeaderClicked resolves the header's click
 * action in the hosting activity.
 */
package com.zomato.crystal.v3.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvizo.calvizoCommonsKit.databinding.CrystalFragmentBinding
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.crystal.data.HeaderData

/**
 * Order tracking (crystal) page, version 3: a header and the page's snippets.
 */
class CrystalFragmentV3 : Fragment() {

    companion object {
        const val KEY_HEADER_DATA = "crystal_header_data"
    }

    private var binding: CrystalFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = CrystalFragmentBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(view.context)
        // The first fill runs once the binding and layout manager exist; calls after onDestroyView
        // return early because binding is null.
        refreshData(null, true)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun refreshData(source: String?, showLoader: Boolean) {
        val b = binding ?: return
        if (showLoader) b.loadingView.visibility = View.VISIBLE
        // Null when the arguments lack the key or hold another type, which leaves the title empty
        // and makes taps do nothing.
        val header = arguments?.getSerializable(KEY_HEADER_DATA) as? HeaderData
        b.headerTitle.text = header?.title?.text
        b.headerTitle.setOnClickListener { onHeaderClicked(header) }
        b.loadingView.visibility = View.GONE
    }

    fun onHeaderClicked(headerData: HeaderData?) {
        val action = headerData?.clickAction ?: return
        // A tap after the fragment has left its activity does nothing.
        activity?.let { ActionItemResolver.resolve(action, it) }
    }
}
