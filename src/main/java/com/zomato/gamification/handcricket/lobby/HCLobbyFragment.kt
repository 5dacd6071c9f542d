/*
 * Shows the hand cricket lobby from an HCLobbyResponse passed in its arguments. onViewCreated
 * looks up the header views and colors, attaches an empty UniversalAdapter to the list, and gets
 * an HCLobbyViewModel scoped to this fragment. The ViewModel's currentResponse drives bindHeader,
 * and the actions from its actionItemEvent are resolved against the host activity. The arguments
 * are read only while the ViewModel holds no response, so a recreated view keeps the response it
 * already had.
 */
package com.zomato.gamification.handcricket.lobby

import android.animation.ArgbEvaluator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.dining.dining360.view.ViewClickDispatcher
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class HCLobbyFragment : Fragment() {

    companion object {
        /**
         * Arguments key under which the serialized HCLobbyResponse is read.
         */
        const val KEY_LOBBY_RESPONSE = "hc_lobby_response"
    }

    var viewModel: HCLobbyViewModel? = null
    var adapter: UniversalAdapter? = null
    var headerShadowView: View? = null
    var headerLayout: View? = null
    var expandedHeaderBg: View? = null
    var imageHeaderBg: View? = null
    var cornerRadius: Float = 0f
    var collapsedColor: Int = 0
    var expandedColor: Int = 0
    val evaluatorLazy: Lazy<ArgbEvaluator> = lazy { ArgbEvaluator() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_hc_lobby, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerShadowView = view.findViewById(R.id.hc_lobby_header_shadow)
        headerLayout = view.findViewById(R.id.hc_lobby_header_layout)
        expandedHeaderBg = view.findViewById(R.id.hc_lobby_expanded_header_bg)
        imageHeaderBg = view.findViewById(R.id.hc_lobby_image_header_bg)
        cornerRadius = resources.getDimension(R.dimen.hc_lobby_header_corner_radius)
        collapsedColor = ContextCompat.getColor(view.context, R.color.hc_lobby_collapsed_color)
        expandedColor = ContextCompat.getColor(view.context, R.color.hc_lobby_expanded_color)
        adapter = UniversalAdapter(ArrayList())
        view.findViewById<RecyclerView>(R.id.hc_lobby_recycler_view)?.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified name is needed because inside apply a bare adapter would be the
            // RecyclerView's own property.
            adapter = this@HCLobbyFragment.adapter
        }
        val vm = ViewModelProvider(this).get(HCLobbyViewModel::class.java)
        viewModel = vm
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // new view does not stack duplicates.
        vm.currentResponse.observe(viewLifecycleOwner) { bindHeader(it) }
        vm.actionItemEvent.observe(viewLifecycleOwner) { action ->
            ActionItemResolver.resolve(action, activity)
        }
        headerLayout?.setOnClickListener(ViewClickDispatcher(this, 9))
        if (vm.currentResponse.value == null) {
            // as? yields null when the key is missing or holds another type, and bindHeader then
            // treats it as no header.
            vm.currentResponse.value = arguments?.getSerializable(KEY_LOBBY_RESPONSE) as? HCLobbyResponse
        }
    }

    private fun bindHeader(response: HCLobbyResponse?) {
        val header = response?.headerData
        // With no background image, or no header at all, the plain colored background shows and
        // the image one is hidden; otherwise the reverse.
        expandedHeaderBg?.visibility = if (header?.bgImage == null) View.VISIBLE else View.GONE
        imageHeaderBg?.visibility = if (header?.bgImage == null) View.GONE else View.VISIBLE
        expandedHeaderBg?.setBackgroundColor(expandedColor)
    }
}
