/*
 * Stacks a hidden vertical list of section names above a text button inside a vertical
 * LinearLayout. setSections rebuilds the list's rows, and onFabClicked switches the list between
 * shown and gone. The button's click listener is built from this view and the kind 29.
 */
package com.library.zomato.ordering.fab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener

/**
 * A floating button over a list of the menu's sections: a tap shows or hides the list.
 */
class FabListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Added before the button, so the list sits above it. It starts GONE, so nothing shows until
     * the first toggle.
     */
    val listContainer = LinearLayout(context).also {
        it.orientation = VERTICAL
        it.visibility = View.GONE
        addView(it)
    }
    val fabButton = TextView(context).also {
        it.text = "\u2630"
        it.setOnClickListener(SwitchClickListener(this, 29))
        addView(it)
    }

    init {
        orientation = VERTICAL
    }

    fun setSections(names: List<String>) {
        // Old rows are cleared first, so a second call replaces the sections instead of adding to
        // them. An empty list leaves the container empty.
        listContainer.removeAllViews()
        names.forEach { name -> listContainer.addView(TextView(context).apply { text = name }) }
    }

    fun onFabClicked() {
        // Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
        listContainer.visibility = if (listContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
