/*
 * Shows location search results in a vertical list and holds a weak reference to the host
 * activity, set only when that activity implements Interaction. Every scroll-state change runs a
 * TaskRunnable built with this fragment. onScrollIdle reads the list through binding, so it must
 * only run after onCreateView has inflated it.
 */
package com.zomato.library.locations.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.searchv14.view.TaskRunnable
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.library.locations.databinding.FragmentLocationSearchBinding
import java.lang.ref.WeakReference

class LocationSearchFragment : Fragment() {

    companion object {
        /**
         * Once a scrolled-down result list comes to rest, the keyboard is put away so it does not
         * cover the results; a list at its top keeps the keyboard for typing.
         */
        @JvmStatic
        fun onScrollIdle(fragment: LocationSearchFragment) {
            // A negative direction asks about scrolling up. The check is false for a list at its
            // top and for an empty list, so the keyboard stays in both cases.
            if (fragment.binding.recyclerView.canScrollVertically(-1)) {
                KeyboardHelper.hideKeyboard(fragment.activity)
            }
        }
    }

    interface Interaction {
        fun host(): Host
    }

    interface Host {
        fun refreshResults()
    }

    lateinit var binding: FragmentLocationSearchBinding

    var interactionRef: WeakReference<Interaction>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLocationSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the host activity is not an Interaction; the weak reference does not keep the
        // activity alive.
        interactionRef = (activity as? Interaction)?.let { WeakReference(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Runs for every state change, including dragging and settling, not only for idle.
                TaskRunnable(this@LocationSearchFragment, 26).run()
            }
        })
    }
}
