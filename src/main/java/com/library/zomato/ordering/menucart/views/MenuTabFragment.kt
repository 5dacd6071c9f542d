package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R

/**
 * A menu tab: the menu list under a sticky header that covers its top.
 */
class MenuTabFragment : Fragment() {

    lateinit var recyclerView: RecyclerView
    lateinit var stickyHeaderContainer: View

    /** The part of the sticky header's height that stays over the list. */
    var stickyHeaderVisibleFraction: Float = 1f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_menu_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.menu_tab_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        stickyHeaderContainer = view.findViewById(R.id.menu_tab_sticky_header)
    }
}
