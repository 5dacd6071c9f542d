/*
 * Inflates a collapsing-list layout and finds its status bar and title views. It also loads the
 * white nav colour and a transparent fallback, and adds an AppBarOffsetListener, given this
 * fragment and 0, to the app bar. Those fields are public and mutable, so code outside the class
 * can read and change them, along with the bar State and a lazily made ArgbEvaluator. isNightMode,
 * setStatusBarStyle and isNavBgDark are helpers over the configuration, the window and a colour's
 * luminance. SubscriptionViewModel keeps the header content in LiveData.
 */
package com.application.zomato.subscription.view

import android.animation.ArgbEvaluator
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener.State
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.CurrentStatusBar

/**
 * The subscription (membership) page: a list under a header whose nav colour blends in as it
 * collapses, with the page title fading in once it is collapsed.
 */
class SubscriptionFragment : Fragment() {

    var adapter: UniversalAdapter? = null
    var viewModel: SubscriptionViewModel? = null
    var statusBarView: View? = null
    var titleView: View? = null
    /**
     * Null until something outside onViewCreated sets it.
     */
    var barState: State? = null
    /**
     * These are ARGB colour ints from ContextCompat.getColor, and they stay 0 until onViewCreated
     * runs.
     */
    var navBgColor: Int = 0
    var fallbackColor: Int = 0
    val useNightStatusBar: Boolean = true
    /**
     * The ArgbEvaluator is made on the first read of value and reused after that. lazy's default
     * mode is synchronized.
     */
    val evaluatorLazy: Lazy<ArgbEvaluator> = lazy { ArgbEvaluator() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_collapsing_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the model to this fragment, so it outlives configuration
        // changes.
        viewModel = ViewModelProvider(this).get(SubscriptionViewModel::class.java)
        // findViewById returns null when the layout lacks an id, which is why these fields are
        // nullable.
        statusBarView = view.findViewById(R.id.collapsing_status_bar)
        titleView = view.findViewById(R.id.collapsing_title)
        navBgColor = ContextCompat.getColor(view.context, R.color.sushi_white)
        fallbackColor = ContextCompat.getColor(view.context, R.color.color_transparent)
        // requireViewById throws if the app bar is missing. Each new view brings a new
        // AppBarLayout, so listeners do not pile up on one bar.
        view.requireViewById<AppBarLayout>(R.id.collapsing_app_bar).addOnOffsetChangedListener(AppBarOffsetListener(this, 0))
    }

    /**
     * Keeps only the night bits of uiMode. For example, night yes (0x20) with the normal type
     * (0x01) gives 0x21; 0x21 and the 0x30 mask gives 0x20, so the result is true.
     */
    fun isNightMode(): Boolean =
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /**
     * DARK puts dark icons on the status bar, LIGHT puts light ones.
     */
    fun setStatusBarStyle(style: CurrentStatusBar) {
        // Without an activity there is no window, and the call does nothing.
        val window = activity?.window ?: return
        // A true value draws dark icons for a light bar, so DARK maps to true and any other style
        // to false.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = style == CurrentStatusBar.DARK
    }

    companion object {
        /**
         * Luminance runs from 0 for black to 1 for white. Black (0.0) counts as dark; white (1.0)
         * does not.
         */
        fun isNavBgDark(color: Int): Boolean = ColorUtils.calculateLuminance(color) < 0.5
    }
}

/**
 * Holds the subscription page's header content.
 */
class SubscriptionViewModel : ViewModel() {
    /**
     * Holds null until something posts a value.
     */
    val headerContentLD = MutableLiveData<SubscriptionHeaderContent?>()
}

/**
 * The flag is nullable, so null and false are separate states for a reader.
 */
data class SubscriptionHeaderContent(
    val shouldSetStatusBarBasedOnNavBgColor: Boolean? = null
)
