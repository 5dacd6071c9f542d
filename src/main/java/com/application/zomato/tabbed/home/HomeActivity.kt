/*
 * Hosts the home screen's bottom tabs: each selection in the BottomNavigationView goes through
 * showTab, which records selectedTabId and swaps the fragment from createTab into
 * R.id.home_container, tagged with the tab id as a string. selectedTabId is the state the tab
 * fragments share with the activity. They read it back through getSelectedTab as a string HomeTab
 * id, and it survives recreation through the saved instance state. The activity also serves the
 * fragments as status bar handler, page load listener, inset and visibility source, and drawer
 * opener. openDrawer puts DrawerFragment into the same container on the back stack.
 */
package com.application.zomato.tabbed.home

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.application.zomato.tabbed.PageLoadListener
import com.application.zomato.tabbed.fragment.MoneyTabsFragmentV2
import com.application.zomato.tabbed.fragment.TabsFragment
import com.application.zomato.tabbed.fragment.TestFragment
import com.application.zomato.tabbed.user.HomeUserFragment
import com.application.zomato.user.drawer.DrawerFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zcommons.tabbed.bottomnavigationbar.BottomNavigationListener
import com.zomato.android.zcommons.tabbed.home.HomeCommunicator
import com.zomato.android.zcommons.tabbed.home.HomeTab
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarConfigHandler
import com.zomato.ui.lib.data.tab.PageTypeEnum

/**
 * The launcher: the home screen, whose bottom tabs each show one tab fragment. It is the tabs'
 * host: it applies their status bar requests, tells them which tab is selected and opens the
 * drawer for them.
 */
class HomeActivity : AppCompatActivity(), StatusBarConfigHandler, PageLoadListener, HomeCommunicator,
    BottomNavigationListener, DrawerFragment.DrawerListener {

    /**
     * Defaults to the test tab until a selection or a restored state replaces it;
     * onSaveInstanceState writes it and onCreate reads it back.
     */
    private var selectedTabId = R.id.tab_test

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val tabs = ActivityCompat.requireViewById<BottomNavigationView>(this, R.id.home_bottom_navigation)
        tabs.inflateMenu(R.menu.home_tabs)
        // Returning true lets the view mark the item as selected; showTab runs on every selection,
        // including a reselect of the shown tab, where it returns early.
        tabs.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        // On a fresh start the menu's default selected item is shown; after recreation the
        // fragment manager restores the shown fragment itself, so only the id is read back and no
        // new instance replaces it.
        if (savedInstanceState == null) {
            showTab(tabs.selectedItemId)
        } else {
            selectedTabId = savedInstanceState.getInt(KEY_SELECTED_TAB, selectedTabId)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SELECTED_TAB, selectedTabId)
    }

    fun getHomeViewModel(): HomeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]

    private fun showTab(tabId: Int) {
        selectedTabId = tabId
        val tag = tabId.toString()
        // A visible fragment already tagged with this tab id means the tab is on screen, so it is
        // kept with its state instead of being rebuilt.
        if (supportFragmentManager.findFragmentByTag(tag)?.isVisible == true) return
        // commitNow applies the swap before returning, so a following showTab finds the new
        // fragment by its tag.
        supportFragmentManager.beginTransaction()
            .replace(R.id.home_container, createTab(tabId), tag)
            .commitNow()
    }

    /**
     * Any id other than the user and money tabs, the test tab included, gets a TestFragment.
     */
    private fun createTab(tabId: Int): Fragment = when (tabId) {
        R.id.tab_user -> HomeUserFragment()
        R.id.tab_money -> MoneyTabsFragmentV2().apply {
            // The money tab's arguments carry MONEY_TAB_ID and a one-item list holding the
            // localized money tab title.
            arguments = TabsFragment.createArguments(MONEY_TAB_ID, null, listOf(this@HomeActivity.getString(R.string.tab_money)), false)
        }
        else -> TestFragment()
    }

    override fun updateStatusBar(statusBarConfig: StatusBarConfig, activity: Activity?) {
        // Drawing behind the status bar turns off decor fitting, so the content extends under the
        // bar.
        WindowCompat.setDecorFitsSystemWindows(window, !statusBarConfig.drawBehindStatusBar)
        // A colour resource of 0 means none was given, and the current status bar colour is kept.
        if (statusBarConfig.statusBarColorRes != 0) {
            window.statusBarColor = ContextCompat.getColor(this, statusBarConfig.statusBarColorRes)
        }
        // Light appearance, which draws dark status bar icons, is on only for the DARK colour type
        // and off for every other type.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
            statusBarConfig.statusBarColorType == StatusBarConfig.StatusBarColorType.DARK
    }

    override fun onPageLoaded(pageType: PageTypeEnum) {
        Jumbo.sendEvent("home_page_loaded", pageType.name, null, null, null)
    }

    /**
     * Returns 0 while the decor view has no root insets yet, as before it is attached.
     */
    override fun getTopInset(): Int =
        ViewCompat.getRootWindowInsets(window.decorView)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0

    /**
     * True only while the activity is resumed, between onResume and onPause.
     */
    override fun isHomeVisible(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    /**
     * Maps the menu id to its string tab id; any other id reports the test tab, so the result is
     * never null.
     */
    override fun getSelectedTab(): HomeTab? = when (selectedTabId) {
        R.id.tab_money -> HomeTab(MONEY_TAB_ID)
        R.id.tab_user -> HomeTab(USER_TAB_ID)
        else -> HomeTab(TEST_TAB_ID)
    }

    /**
     * Unlike a tab switch, the drawer goes on the back stack, so Back brings back the tab fragment
     * it replaced; commit here is asynchronous.
     */
    override fun openDrawer() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.home_container, DrawerFragment(), DRAWER_TAG)
            .addToBackStack(DRAWER_TAG)
            .commit()
    }

    companion object {
        const val TEST_TAB_ID = "test"
        const val USER_TAB_ID = "user"
        const val MONEY_TAB_ID = "money"
        private const val DRAWER_TAG = "drawer"
        private const val KEY_SELECTED_TAB = "selected_tab_id"
    }
}
