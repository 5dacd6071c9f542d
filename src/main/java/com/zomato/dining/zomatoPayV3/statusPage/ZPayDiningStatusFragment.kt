/*
 * Shows the dining payment status page from a ZPayDiningStatusDomain. The header stream sets the
 * title. The page stream drives the loader, the footer button and the button's click. actionEvent
 * is resolved in the host activity. All observers are bound to the view lifecycle, and the page is
 * taken from the arguments only while the view model has none.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.views.ViewClickDispatcher
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData

class ZPayDiningStatusFragment : Fragment() {

    companion object {
        /**
         * This is the arguments key; its value must be a Serializable ZPayDiningStatusPageData.
         */
        const val KEY_PAGE_DATA = "zpay_dining_status_page_data"
    }

    var domain: ZPayDiningStatusDomain? = null
    var listener: ZPayDiningStatusListener? = null
    var loaderView: View? = null
    var statusContainer: View? = null
    var footerView: View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements the listener takes precedence over the host activity.
        // If neither implements it, listener stays null and retry taps do nothing.
        listener = (parentFragment as? ZPayDiningStatusListener) ?: (context as? ZPayDiningStatusListener)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_zpay_dining_status, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loaderView = view.findViewById(R.id.zpay_status_loader)
        statusContainer = view.findViewById(R.id.zpay_status_container)
        footerView = view.findViewById(R.id.zpay_status_footer)
        val titleView = view.findViewById<TextView>(R.id.zpay_status_title)
        val footerButton = view.findViewById<Button>(R.id.zpay_status_footer_button)
        val vm = ViewModelProvider(this).get(ZPayDiningStatusDomain::class.java)
        domain = vm
        vm.headerLiveData().observe(viewLifecycleOwner) { header ->
            titleView?.text = header?.title?.text
        }
        // The loader shows until a page arrives. Once hidden it is INVISIBLE rather than GONE, so
        // it keeps its layout space.
        vm.pageLiveData().observe(viewLifecycleOwner) { page ->
            loaderView?.visibility = if (page == null) View.VISIBLE else View.INVISIBLE
            val button = page?.bottomContainer?.bottomButtonContainer
            footerView?.visibility = if (button == null) View.GONE else View.VISIBLE
            footerButton?.text = button?.text
            val bottomContainer = page?.bottomContainer
            // With a click action, the button uses a ViewClickDispatcher over the bottom
            // container; without one, a tap asks the listener to retry. Each new page replaces the
            // previous click listener.
            if (button?.clickAction != null) {
                footerButton?.setOnClickListener(ViewClickDispatcher(28, bottomContainer, this))
            } else {
                footerButton?.setOnClickListener { listener?.onRetry() }
            }
        }
        vm.actionEvent.observe(viewLifecycleOwner) { action ->
            ActionItemResolver.resolve(action, activity)
        }
        // After a configuration change the view model still holds its page, so the arguments are
        // not read again. A missing or wrongly typed argument leaves the page null, and the loader
        // keeps showing.
        if (vm.currentPageData() == null) {
            vm.setPageData(arguments?.getSerializable(KEY_PAGE_DATA) as? ZPayDiningStatusPageData)
        }
    }
}
