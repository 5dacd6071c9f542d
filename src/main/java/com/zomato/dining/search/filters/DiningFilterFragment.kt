/*
 * onAttach looks up the host callbacks on the parent fragment first, then on the activity.
 * onViewCreated binds the sheet views, reads the filter container and model id from the arguments,
 * marks the sheet ready and wires both buttons. Apply is tracked and reported to the host, and
 * then the sheet closes. Clear-all goes through a shared click dispatcher.
 */
package com.zomato.dining.search.filters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.dining.dining360.view.ViewClickDispatcher
import com.zomato.dining.search.tracking.DiningFilterTracker
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder

/**
 * Bottom sheet of dining search filters that applies or clears them through its host.
 */
class DiningFilterFragment : BottomSheetDialogFragment() {

    companion object {
        const val KEY_FILTER_CONTAINER = "dining_filter_container"
        const val KEY_MODEL_ID = "dining_filter_model_id"
    }

    var filterCallback: DiningFilterCallback? = null
    var applyListener: DiningFilterApplyListener? = null
    var filterContainer: FilterObject.FilterContainer? = null
    var defaultModelId: String? = null
    var isFilterReady: Boolean = false
    var sheetContent: View? = null
    var filterRecyclerView: RecyclerView? = null
    var bottomContainer: View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins when both it and the context implement the interface; the field
        // stays null when neither does.
        filterCallback = (parentFragment as? DiningFilterCallback) ?: (context as? DiningFilterCallback)
        applyListener = (parentFragment as? DiningFilterApplyListener) ?: (context as? DiningFilterApplyListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_dining_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sheetContent = view.findViewById(R.id.dining_filter_sheet_content)
        filterRecyclerView = view.findViewById<RecyclerView>(R.id.dining_filter_recycler_view)?.apply {
            layoutManager = LinearLayoutManager(context)
        }
        bottomContainer = view.findViewById(R.id.dining_filter_bottom_container)
        // A missing or wrongly typed container leaves the field null.
        filterContainer = arguments?.getSerializable(KEY_FILTER_CONTAINER) as? FilterObject.FilterContainer
        defaultModelId = arguments?.getString(KEY_MODEL_ID)
        // Set only after the arguments are read, so a true value means that step has run, even if
        // both values came back null.
        isFilterReady = true
        view.findViewById<View>(R.id.dining_filter_apply)?.setOnClickListener {
            trackAction(DiningFilterTracker.FilterAction.Apply)
            // The host is told before the sheet closes; dismissAllowingStateLoss still closes it
            // if the state has already been saved.
            filterCallback?.onApply()
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.dining_filter_clear_all)?.setOnClickListener(ViewClickDispatcher(this, 3))
    }

    /**
     * Caps the sheet at 80% of the display height in pixels, truncated; for example, a 2000 px
     * tall display gives 1600.
     */
    fun getMaxSheetHeight(): Int = (resources.displayMetrics.heightPixels * 0.8f).toInt()

    fun trackAction(action: DiningFilterTracker.FilterAction) {
        // Sends the action's enum name, such as Apply, under one event name; nothing is sent while
        // no provider is set.
        AtomicLibProviderHolder.atomicLibProvider?.trackEvent("dining_filter_action", action.name)
    }
}
