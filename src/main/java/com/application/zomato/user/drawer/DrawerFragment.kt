package com.application.zomato.user.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.commons.common.Event
import com.zomato.android.zcommons.utils.TooltipActionListener
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData

/**
 * The side drawer of the home screen: its header's top and bottom strips, each with its action.
 */
class DrawerFragment : Fragment(), TooltipActionListener {

    var viewModel: DrawerFragmentViewModel? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(DrawerFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_drawer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val top = ViewCompat.requireViewById<TextView>(view, R.id.drawer_top_container)
        val bottom = ViewCompat.requireViewById<TextView>(view, R.id.drawer_bottom_container)
        val vm = viewModel ?: return
        vm.pageData.observe(viewLifecycleOwner) { page ->
            val header = page?.getHeaderData()
            bind(top, header?.topContainer?.title?.text) {
                vm.clickActionEvent.postValue(Event(vm.pageData.value?.getHeaderData()?.topContainer?.clickAction))
            }
            bind(bottom, header?.bottomContainer?.title?.text) {
                vm.clickActionEvent.postValue(Event(vm.pageData.value?.getHeaderData()?.bottomContainer?.clickAction))
            }
        }
        vm.clickActionEvent.observe(viewLifecycleOwner) { event ->
            ActionItemResolver.resolve(event.content, activity)
        }
        ViewModelProvider(this).get(DrawerViewModel::class.java).tooltipActionEvent.observe(viewLifecycleOwner) {
            onTooltipAction(it.content.third)
        }
    }

    /**
     * Shows the tooltip's title; one that stays over [LONG_TOOLTIP_MS] shows as a long toast.
     */
    override fun onTooltipAction(tooltipActionData: TooltipActionData?) {
        val title = tooltipActionData?.title?.text?.takeIf { it.isNotBlank() } ?: return
        val length = if ((tooltipActionData.duration ?: 0L) > LONG_TOOLTIP_MS) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        Toast.makeText(requireContext(), title, length).show()
    }

    private fun bind(view: TextView, text: String?, onClick: () -> Unit) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.setOnClickListener { onClick() }
    }

    /**
     * The host that can open the drawer.
     */
    interface DrawerListener {
        fun openDrawer()
    }

    companion object {
        private const val MAX_COUNT_VIEWS = 3
        private const val LONG_TOOLTIP_MS = 2000L

        /**
         * An item's count is shown for the item [key] until it has been seen [MAX_COUNT_VIEWS]
         * times, as stored under [countKey].
         */
        @JvmStatic
        fun shouldShowCount(key: String?, countKey: String?): Boolean {
            if (key.isNullOrEmpty() || countKey.isNullOrEmpty()) return false
            return BasePreferencesManager.getInt(countKey, 0) < MAX_COUNT_VIEWS
        }
    }
}
