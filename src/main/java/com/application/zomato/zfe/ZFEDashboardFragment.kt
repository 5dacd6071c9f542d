package com.application.zomato.zfe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.lib.data.action.HeaderData

/**
 * The food-for-employees dashboard; the header's first button resolves its click action.
 */
class ZFEDashboardFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val header = arguments?.getSerializable(ARG_HEADER) as? HeaderData
        return ZButton(requireContext()).apply {
            setButtonData(header?.buttonList?.firstOrNull())
            setOnClickListener(ActionClickListener(9, this@ZFEDashboardFragment, header))
        }
    }

    companion object {
        const val ARG_HEADER = "header"
    }
}
