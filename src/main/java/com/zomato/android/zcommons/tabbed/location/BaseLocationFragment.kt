package com.zomato.android.zcommons.tabbed.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.activities.DispatchClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The base of the location pages; the actions of their icons run from here. The page's header
 * icon comes from its arguments.
 */
abstract class BaseLocationFragment : Fragment() {

    /**
     * The kind under which this page's icon taps are dispatched.
     */
    protected open val iconClickKind: Int = 16

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ZIconFontTextView(requireContext()).also { bindIcon(it, arguments?.getSerializable(ARG_HEADER_ICON) as? IconData) }

    fun bindIcon(view: ZIconFontTextView, iconData: IconData?) {
        view.text = iconData?.code
        val clickAction = iconData?.clickAction
        view.setOnClickListener(clickAction?.let { DispatchClickListener(this, iconClickKind, iconData, it) })
    }

    open fun handleActionItem(action: ActionItemData) {
        ActionItemResolver.resolve(action, activity, fragment = this)
    }

    companion object {
        const val ARG_HEADER_ICON = "header_icon"
    }
}
