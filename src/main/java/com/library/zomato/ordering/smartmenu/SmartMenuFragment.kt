package com.library.zomato.ordering.smartmenu

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.google.android.exoplayer2.audio.RunnableTask
import com.library.zomato.ordering.menucart.communicator.MenuCartCommunicator
import com.zomato.arkit.baseHelpers.ArThreeDViewHelper

/**
 * The smart menu over the menu page; its views sit above the page's floating menu button.
 */
class SmartMenuFragment : Fragment(R.layout.fragment_smart_menu) {

    var menuCartCommunicator: MenuCartCommunicator? = null
    var platformCouponView: View? = null
    var ismDetailsRv: View? = null
    var arThreeDViewHelper: ArThreeDViewHelper? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        menuCartCommunicator = parentFragment as? MenuCartCommunicator ?: context as? MenuCartCommunicator
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        platformCouponView = view.findViewById(R.id.smart_menu_platform_coupon)
        ismDetailsRv = view.findViewById(R.id.smart_menu_details)
        // Lifts the views above the menu button, further while the floating one shows.
        view.post(RunnableTask(2, menuCartCommunicator?.getFloatingMenuButton()?.isShown == true, this))
    }

    fun getMenuContainer(): View = requireView()
}
