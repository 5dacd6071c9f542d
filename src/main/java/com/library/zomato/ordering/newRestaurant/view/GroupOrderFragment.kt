/*
 * Shows a group order page. When the view is created it finds its views and builds a repo tied to
 * the view's lifecycle scope, then observes the repo's LiveData and starts the first fetch. Each
 * emission goes to a load-state observer. When the emission carries a header, the header is bound,
 * the header view is shown, and the bottom container's two buttons are bound to click actions.
 * Pull to refresh runs the same fetch again.
 */
package com.library.zomato.ordering.newRestaurant.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.application.zomato.R
import com.library.zomato.ordering.data.BottomContainer
import com.library.zomato.ordering.newRestaurant.repository.GroupOrderRepo
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewOverlay
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.SwipeRefreshLayout

/**
 * The group order page: loads group order [ARG_GROUP_ORDER_ID] and shows its header, with the
 * buttons of the header's bottom container.
 */
class GroupOrderFragment : Fragment() {

    /**
     * A new repo is made each time the view is created, so a recreated view starts a fresh load.
     */
    var repo: GroupOrderRepo? = null
        private set

    /** The page's list; the group order response carries no list, so none is set. */
    var adapter: UniversalAdapter? = null
    var backgroundColor: Int = Color.TRANSPARENT

    /**
     * View references stay null until onViewCreated finds them. An id that is missing from the
     * layout leaves its field null, and the code below uses them only through null checks.
     */
    var overlay: MediaPreviewOverlay? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    var contentView: View? = null
    var contentContainer: View? = null
    var headerView: View? = null
    var gradientView: View? = null
    var headerImage: ImageView? = null
    var titleView: TextView? = null
    var subtitleView: TextView? = null
    var topContainerView: View? = null
    var topContainerLayout: View? = null
    var topTitleView: TextView? = null
    var topSubtitleView: TextView? = null
    var topButton: ZButton? = null
    var topImage: ImageView? = null
    var imageContainerView: View? = null
    var imageStack: HeaderImageStack? = null
    var imageTitleView: TextView? = null
    var bottomContainerLayout: View? = null
    var bottomImage: ImageView? = null
    var bottomTitleView: TextView? = null
    var bottomSubtitleView: TextView? = null
    var bottomButton: ZButton? = null
    var checkoutButton: ZButton? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_group_order, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        overlay = view.findViewById(R.id.overlay)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        contentView = view.findViewById(R.id.content_view)
        contentContainer = view.findViewById(R.id.content_container)
        headerView = view.findViewById(R.id.header_view)
        gradientView = view.findViewById(R.id.gradient_view)
        headerImage = view.findViewById(R.id.header_image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        topContainerView = view.findViewById(R.id.top_container_view)
        topContainerLayout = view.findViewById(R.id.top_container_layout)
        topTitleView = view.findViewById(R.id.top_title)
        topSubtitleView = view.findViewById(R.id.top_subtitle)
        topButton = view.findViewById(R.id.top_button)
        topImage = view.findViewById(R.id.top_image)
        imageContainerView = view.findViewById(R.id.image_container_view)
        imageStack = view.findViewById(R.id.image_stack)
        imageTitleView = view.findViewById(R.id.image_title)
        bottomContainerLayout = view.findViewById(R.id.bottom_container_layout)
        bottomImage = view.findViewById(R.id.bottom_image)
        bottomTitleView = view.findViewById(R.id.bottom_title)
        bottomSubtitleView = view.findViewById(R.id.bottom_subtitle)
        bottomButton = view.findViewById(R.id.bottom_button)
        checkoutButton = view.findViewById(R.id.checkout_button)

        // The id is null when there are no arguments. The view lifecycle scope runs on the main
        // thread, as the repo's direct value assignments need, and it cancels a pending load when
        // the view is destroyed.
        val groupOrderRepo = GroupOrderRepo(arguments?.getString(ARG_GROUP_ORDER_ID), viewLifecycleOwner.lifecycleScope)
        repo = groupOrderRepo
        // Both objects are called as functions in the observer, and each is built once per view so
        // that every emission reuses the same instance.
        val loadState = NetworkResourceObserver(this)
        val headerBinder = HeaderBinder(this)
        // Observing with the view's lifecycle owner stops updates once the view is gone. Loading
        // and error states carry no data, so a refresh keeps the last bound header on screen
        // rather than clearing it.
        groupOrderRepo.groupOrderLD.observe(viewLifecycleOwner) { resource ->
            loadState(resource)
            resource.data?.header?.let { header ->
                headerBinder(header)
                // Once a header arrives the header view stays visible. No emission hides it again.
                headerView?.visibility = View.VISIBLE
                // Buttons are rebound on every emission that carries a header, which replaces
                // their data and click listeners each time.
                bindBottomButtons(header.bottomContainer)
            }
        }
        // Each refresh sets a loading state and then the result, which this observer handles like
        // the first load.
        swipeRefreshLayout?.setOnRefreshListener { groupOrderRepo.fetchGroupOrder() }
        groupOrderRepo.fetchGroupOrder()
    }

    /**
     * With no bottom container, both buttons keep whatever they last showed.
     */
    private fun bindBottomButtons(container: BottomContainer?) {
        container ?: return
        // Each button gets its own data and tracking source, and both sources are built from the
        // whole container.
        bindButton(bottomButton, container.button, BottomContainerButtonProvider(container))
        bindButton(checkoutButton, container.checkoutButton, BottomContainerCheckoutButtonProvider(container))
    }

    /**
     * A null view skips setting the data. The click handler reads the data's click action when
     * tapped, so null data hands the resolver a null action.
     */
    private fun bindButton(view: ZButton?, data: ButtonData?, trackingSource: () -> Any?) {
        view?.setButtonData(data)
        ViewUtils.setClickListenerWithTracking(view, trackingSource) {
            ActionItemResolver.resolve(data?.clickAction, context, fragment = this)
        }
    }

    companion object {
        const val ARG_GROUP_ORDER_ID = "group_order_id"

        /**
         * The id travels in the arguments bundle, which is kept when the system recreates the
         * fragment. The repo reads it back from there.
         */
        fun newInstance(groupOrderId: String): GroupOrderFragment =
            GroupOrderFragment().apply { arguments = Bundle().apply { putString(ARG_GROUP_ORDER_ID, groupOrderId) } }
    }
}
