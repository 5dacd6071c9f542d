package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.application.zomato.R
import com.google.android.material.tabs.TabLayout

/**
 * The menu's dish pages: a pager with its tabs, and the Nitro tooltip over them.
 */
class EDVFragment : Fragment() {

    lateinit var viewPager: ViewPager
    lateinit var tabLayout: TabLayout
    var nitroTooltip: NitroTooltip? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_edv, container, false)
        viewPager = view.requireViewById(R.id.edv_view_pager)
        tabLayout = view.requireViewById(R.id.edv_tab_layout)
        tabLayout.setupWithViewPager(viewPager)
        nitroTooltip = NitroTooltip(view.requireViewById(R.id.edv_nitro_tooltip))
        return view
    }

    /** The tooltip shown over the tabs. */
    class NitroTooltip(val tooltipView: View)
}
