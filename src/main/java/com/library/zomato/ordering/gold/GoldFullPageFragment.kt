/*
 * A fragment whose whole view is one ZButton, filled from the init model in its arguments. The
 * button's click listener is built with the kind 23, this fragment and that model.
 * handleClickAction passes an action to ActionItemResolver together with this fragment's activity
 * and the fragment itself.
 */
package com.library.zomato.ordering.gold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.gold.GoldFullPageInitModel
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The full-page gold membership screen; its images' and buttons' actions run from here.
 */
class GoldFullPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The safe cast falls back to a fresh GoldFullPageInitModel, so a missing argument or one
        // of another type still yields a button.
        val initModel = arguments?.getSerializable(ARG_INIT_MODEL) as? GoldFullPageInitModel ?: GoldFullPageInitModel()
        return ZButton(requireContext()).apply {
            setButtonData(initModel.bottomButton1)
            setOnClickListener(ActionClickListener(23, this@GoldFullPageFragment, initModel))
        }
    }

    fun handleClickAction(clickAction: ActionItemData?) {
        ActionItemResolver.resolve(clickAction, activity, fragment = this)
    }

    companion object {
        const val ARG_INIT_MODEL = "init_model"
    }
}
