package com.application.zomato.tabbed.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.application.zomato.tabbed.fragment.TestFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The launcher: the home screen, whose bottom tabs each show one tab fragment.
 */
class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val tabs = ActivityCompat.requireViewById<BottomNavigationView>(this, R.id.home_bottom_navigation)
        tabs.inflateMenu(R.menu.home_tabs)
        tabs.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        if (savedInstanceState == null) {
            showTab(tabs.selectedItemId)
        }
    }

    private fun showTab(tabId: Int) {
        val tag = tabId.toString()
        if (supportFragmentManager.findFragmentByTag(tag)?.isVisible == true) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.home_container, createTab(tabId), tag)
            .commitNow()
    }

    private fun createTab(tabId: Int): Fragment = when (tabId) {
        else -> TestFragment()
    }
}
