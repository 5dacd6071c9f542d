/*
 * Shows the drawer from a DrawerViewModel scoped to this fragment. Header texts, image and the top
 * and bottom containers are bound by observing the model's LiveData, and the sections list is
 * filled through a UniversalAdapter with two renderers given the model. Click events from the
 * model are unwrapped and resolved against the host activity through ActionItemResolver. The page
 * is fetched with Retrofit only while the model holds no tabData, so a recreated view reuses
 * loaded data. The companion decides from stored view counts whether an item's count still shows.
 */
package com.application.zomato.user.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.library.zomato.commonskit.network.NetworkKitInitializer
import com.library.zomato.ordering.common.PreferencesManager
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.utils.TooltipActionListener
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.viewrenderer.TextListingViewRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.TextTagItemViewRenderer
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * The side drawer of the home screen: the API's header (title, subtitle, image and call to action)
 * over its sections, each entry resolving its click action.
 */
class DrawerFragment : Fragment(), TooltipActionListener {

    var viewModel: DrawerViewModel? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained in onCreate, so the model exists before the view and outlives view recreation.
        viewModel = ViewModelProvider(this).get(DrawerViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_drawer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Never null after onCreate; the return only unwraps the nullable property.
        val vm = viewModel ?: return
        // The adapter is created for each view and filled by the tabData observer below.
        val adapter = UniversalAdapter(listOf(TextListingViewRenderer(vm), TextTagItemViewRenderer(vm)))
        ViewCompat.requireViewById<RecyclerView>(view, R.id.drawer_sections).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        bindText(view, R.id.drawer_title, vm.titleData)
        bindText(view, R.id.drawer_subtitle, vm.subtitleData)
        // The header action is read when the click happens, so it is the latest loaded value.
        bindText(view, R.id.drawer_cta, vm.ctaData).setOnClickListener {
            vm.onActionItemSelected(vm.headerActionData.value, null)
        }
        val image = ViewCompat.requireViewById<ImageView>(view, R.id.drawer_image)
        image.setOnClickListener { vm.postHeaderImageAction() }
        // A null image hides the view; otherwise the image is applied and shown.
        vm.imageData.observe(viewLifecycleOwner) {
            ContextActivityUtils.setImageData(image, it)
            image.visibility = if (it == null) View.GONE else View.VISIBLE
        }
        // Sections come first, then the menu section; null data or parts add nothing, so two
        // sections and one menu item give three rows.
        vm.tabData.observe(viewLifecycleOwner) { adapter.setItems(it?.sections().orEmpty() + it?.menuSection().orEmpty()) }
        val top = ViewCompat.requireViewById<TextView>(view, R.id.drawer_top_container)
        val bottom = ViewCompat.requireViewById<TextView>(view, R.id.drawer_bottom_container)
        // A second observer of the same data binds the header containers; each is hidden when
        // absent, and its click listener is replaced on every update.
        vm.tabData.observe(viewLifecycleOwner) { data ->
            val header = data?.header()
            top.text = header?.topContainer?.title?.text
            top.visibility = if (header?.topContainer == null) View.GONE else View.VISIBLE
            top.setOnClickListener(ActionClickListener(7, this, header?.topContainer))
            bottom.text = header?.bottomContainer?.title?.text
            bottom.visibility = if (header?.bottomContainer == null) View.GONE else View.VISIBLE
            bottom.setOnClickListener(ActionClickListener(8, header?.bottomContainer, this))
        }
        // Each event is unwrapped with getContentIfNotHandled and resolved with the current
        // activity.
        vm.actionItemEvent.observe(viewLifecycleOwner) { ActionItemResolver.resolve(it.getContentIfNotHandled(), activity) }
        vm.textListingEvent.observe(viewLifecycleOwner) { ActionItemResolver.resolve(it.getContentIfNotHandled()?.clickAction, activity) }
        vm.textTagEvent.observe(viewLifecycleOwner) { ActionItemResolver.resolve(it.getContentIfNotHandled()?.clickAction, activity) }
        // Runs only while no data is loaded, in the view's lifecycle scope, so the fetch is
        // cancelled when the view is destroyed.
        if (vm.tabData.value == null) viewLifecycleOwner.lifecycleScope.launch {
            val service = RetrofitHelper.createService(DrawerApiService::class.java, NetworkKitInitializer.TAG)
            val params = hashMapOf("user_id" to PreferencesManager.getUserId().toString())
            // An IOException yields no response, and a response without a body leaves tabData
            // unchanged, so the drawer stays empty.
            val response = try { service.fetchDrawer(params) } catch (e: IOException) { null }
            // Setting tabData triggers both tabData observers above.
            response?.body()?.let { vm.tabData.value = it }
        }
        vm.tooltipActionEvent.observe(viewLifecycleOwner) {
            // The event's third component carries the tooltip data.
            it.getContentIfNotHandled()?.let { content -> onTooltipAction(content.third) }
        }
    }

    /**
     * Shows the tooltip's title; one that stays over [LONG_TOOLTIP_MS] shows as a long toast.
     */
    override fun onTooltipAction(tooltipActionData: TooltipActionData?) {
        // A missing or blank title shows nothing.
        val title = tooltipActionData?.title?.text?.takeIf { it.isNotBlank() } ?: return
        // A null duration counts as 0; for example 2500 ms exceeds 2000 and gives a long toast,
        // while exactly 2000 gives a short one.
        val length = if ((tooltipActionData.duration ?: 0L) > LONG_TOOLTIP_MS) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        Toast.makeText(requireContext(), title, length).show()
    }

    /**
     * Hides the view whenever the text is null or empty, and returns it so callers can attach
     * listeners.
     */
    private fun bindText(root: View, id: Int, data: LiveData<TextData?>): TextView {
        val view = ViewCompat.requireViewById<TextView>(root, id)
        data.observe(viewLifecycleOwner) {
            view.text = it?.text
            view.visibility = if (it?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        return view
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
            // A null or empty key or countKey never shows the count.
            if (key.isNullOrEmpty() || countKey.isNullOrEmpty()) return false
            // A missing stored count reads as 0; counts 0, 1 and 2 show the count, while 3 or more
            // hide it.
            return BasePreferencesManager.getInt(countKey, 0) < MAX_COUNT_VIEWS
        }
    }
}
