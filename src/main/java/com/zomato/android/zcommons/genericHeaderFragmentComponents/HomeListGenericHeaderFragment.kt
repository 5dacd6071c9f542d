/*
 * Fragment that makes one of three views in its layout visible: progress, title or error.
 * showLoading and handleError only switch views; handleSuccess also fills the title from the
 * resource's data and, for a header snippet, shows its first right button. Header click actions
 * run through ActionItemResolver with the host activity.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.views.ViewClickDispatcher
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.applyTextData
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType1Data

/**
 * A home list's header: a loader while its data loads, the header title once it comes, or the
 * error text when the load fails.
 */
open class HomeListGenericHeaderFragment : Fragment() {

    /** Runs the header's click actions on this screen. */
    inner class HeaderActionAdapter {
        fun handle(action: ActionItemData?) {
            // activity is null once the fragment is detached, and is passed on as it is.
            ActionItemResolver.resolve(action, activity)
        }
    }

    val adapter = HeaderActionAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home_list_generic_header, container, false)

    fun showLoading() = showState(R.id.home_list_header_progress)

    fun handleError() = showState(R.id.home_list_header_error)

    fun handleSuccess(resource: Resource<*>) {
        // The title view is shown even when the data is neither type, keeping any earlier text.
        showState(R.id.home_list_header_title)
        (resource.data as? TextData)?.let { view?.findViewById<TextView>(R.id.home_list_header_title)?.applyTextData(it) }
        (resource.data as? HeaderSnippetType1Data)?.let { header ->
            view?.findViewById<TextView>(R.id.home_list_header_title)?.applyTextData(header.title)
            // Only the first right button is used; with none, the button view is left as it was.
            val rightButton = ListUtils.getItemSafely(0, header.rightButtons) ?: return@let
            view?.findViewById<TextView>(R.id.home_list_header_right_button)?.apply {
                text = rightButton.text
                visibility = View.VISIBLE
                setOnClickListener(ViewClickDispatcher(6, header, this@HomeListGenericHeaderFragment))
            }
        }
    }

    private fun showState(shownId: Int) {
        // No-op before the view exists or after it is destroyed.
        val root = view ?: return
        for (id in intArrayOf(R.id.home_list_header_progress, R.id.home_list_header_title, R.id.home_list_header_error)) {
            // requireViewById throws if the layout lacks any of the three ids; exactly the matched
            // one ends visible.
            root.requireViewById<View>(id).visibility = if (id == shownId) View.VISIBLE else View.GONE
        }
    }
}
