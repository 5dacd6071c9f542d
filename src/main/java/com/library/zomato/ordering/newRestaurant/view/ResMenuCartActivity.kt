package com.library.zomato.ordering.newRestaurant.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.zomato.R
import com.application.zomato.subscription.view.AppBarOffsetListener
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.databinding.ActivityResMenuCartBinding
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.library.zomato.ordering.newRestaurant.viewmodel.ResMenuCartViewModel
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipController
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import com.zomato.notifications.permission.NotificationPermissionListener
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The restaurant page: a collapsing header over the menu, whose toolbar shows the restaurant's name
 * once the header has scrolled away.
 */
class ResMenuCartActivity : AppCompatActivity() {

    var binding: ActivityResMenuCartBinding? = null
        private set

    var viewModelProvider: ResMenuCartViewModel? = null
        private set

    var headerState: AppBarStateChangeListener.State = AppBarStateChangeListener.State.EXPANDED

    /**
     * True when the page shows a second line under the restaurant's name in the toolbar.
     */
    var showSubtitleSwitcher: Boolean = false
        private set

    var toolbarContainerColor: Int = Color.TRANSPARENT
        private set

    /**
     * The page's tooltips, made when the first one is shown.
     */
    val nitroTooltipHelper: Lazy<NitroTooltipHelper> = lazy { NitroTooltipHelper() }

    /**
     * Told the answer to the notification permission that [notificationPermissionLauncher] asks for.
     */
    var notificationPermissionListener: NotificationPermissionListener? = null

    private val notificationPermissionDispatcher = CallbackDispatcher(this, 0)

    val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { notificationPermissionDispatcher.onActivityResult(it) }

    private var initModel: ResMenuInitModel? = null
    private var searchFlow: Boolean = false
    private var defaultStatusBarColor: Int = Color.TRANSPARENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initModel = intent.getSerializableExtra(EXTRA_INIT_MODEL) as? ResMenuInitModel
        searchFlow = intent.getBooleanExtra(EXTRA_SEARCH_FLOW, false)
        val b = ActivityResMenuCartBinding.inflate(layoutInflater)
        binding = b
        setContentView(b.root)
        defaultStatusBarColor = window.statusBarColor
        toolbarContainerColor = ContextCompat.getColor(this, R.color.ordering_background)
        b.recyclerView.layoutManager = LinearLayoutManager(this)
        val vm = ViewModelProvider(this).get(ResMenuCartViewModel::class.java)
        viewModelProvider = vm
        vm.pageHeader.observe(this) { header ->
            b.resHeaderTitle.text = header?.title?.text
            b.restaurantNameToolbar.text = header?.title?.text
            b.subtitleSwitcher.text = header?.subtitle?.text
            showSubtitleSwitcher = !header?.subtitle?.text.isNullOrEmpty()
        }
        b.resAppBar.addOnOffsetChangedListener(AppBarOffsetListener(this, 4))
        if (savedInstanceState == null) {
            val groupOrderId = intent.getStringExtra(EXTRA_GROUP_ORDER_ID)
            val page = if (groupOrderId != null) GroupOrderFragment.newInstance(groupOrderId) else MenuFragment()
            supportFragmentManager.beginTransaction().replace(R.id.menu_container, page).commit()
        }
    }

    fun getInitModel(): ResMenuInitModel? = initModel

    fun getMenuFragment(): MenuFragment? = supportFragmentManager.findFragmentById(R.id.menu_container) as? MenuFragment

    fun isSearchFlow(): Boolean = searchFlow

    /**
     * How far the header scrolls before the toolbar is fully opaque.
     */
    fun appBarScrollRange(): Int = binding?.resAppBar?.totalScrollRange ?: 0

    /**
     * The location tooltip, while one is shown; the tooltip manager dismisses it on scroll.
     */
    var locationTooltip: NitroTooltipController? = null

    val tooltipManager = TooltipManager()

    /**
     * The menu's state follows the header's.
     */
    fun currentMenuState(): AppBarStateChangeListener.State = headerState

    /**
     * Lifts the toolbar over the menu while the header is collapsed.
     */
    fun updateMenuState(state: AppBarStateChangeListener.State) {
        binding?.toolbarContainer?.elevation =
            if (state == AppBarStateChangeListener.State.COLLAPSED) resources.getDimension(R.dimen.sushi_spacing_femto) else 0f
    }

    class TooltipManager {
        fun dismissTooltip(tooltip: NitroTooltipController?) {
            tooltip?.dismiss()
        }
    }

    fun setShadowVisible(visible: Boolean) {
        binding?.resHeaderShadow?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The header is back in full view: the list starts again from its top.
     */
    fun onHeaderExpanded() {
        binding?.restaurantNameToolbar?.visibility = View.GONE
        binding?.subtitleSwitcher?.visibility = View.GONE
    }

    /**
     * Tints the status bar with [color], with dark icons on it when [lightStatusBar] is true.
     */
    fun updateStatusBarColor(color: Int, lightStatusBar: Boolean) {
        window.statusBarColor = color
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
    }

    fun resetStatusBarColor() {
        window.statusBarColor = defaultStatusBarColor
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    companion object {
        const val EXTRA_INIT_MODEL = "init_model"
        const val EXTRA_SEARCH_FLOW = "search_flow"
        const val EXTRA_GROUP_ORDER_ID = "group_order_id"
    }
}
