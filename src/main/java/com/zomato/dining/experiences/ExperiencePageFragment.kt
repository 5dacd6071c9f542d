/*
 * Experience page fragment whose header icon and bottom button appear only when their data is in
 * the arguments. onViewCreated reads each Serializable argument; a missing or mistyped one leaves
 * its view as the layout defines it. When the data is present, the view is made visible and given
 * a ViewClickDispatcher built from that data and this fragment. handleAction passes an action and
 * an activity to ActionItemResolver.
 */
package com.zomato.dining.experiences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.application.zomato.R
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.views.ViewClickDispatcher
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A dining experience page: its header icon and its bottom button run their click actions.
 */
class ExperiencePageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_experience_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable(KEY_HEADER_ICON) as? IconData)?.let { iconData ->
            view.findViewById<TextView>(R.id.experience_header_icon).apply {
                visibility = View.VISIBLE
                setOnClickListener(ViewClickDispatcher(24, iconData, this@ExperiencePageFragment))
            }
        }
        (arguments?.getSerializable(KEY_BOTTOM_CONTAINER) as? BottomContainer)?.let { container ->
            view.findViewById<Button>(R.id.experience_bottom_button).apply {
                visibility = View.VISIBLE
                // Only the button's text is copied onto the view; the whole container is passed to
                // the dispatcher.
                text = container.button?.text
                setOnClickListener(ViewClickDispatcher(23, this@ExperiencePageFragment, container))
            }
        }
    }

    companion object {
        const val KEY_HEADER_ICON = "header_icon"
        const val KEY_BOTTOM_CONTAINER = "bottom_container"

        /**
         * Needs no fragment instance: the action is resolved against whatever activity is given.
         */
        fun handleAction(action: ActionItemData?, activity: FragmentActivity?) {
            ActionItemResolver.resolve(action, activity)
        }
    }
}
