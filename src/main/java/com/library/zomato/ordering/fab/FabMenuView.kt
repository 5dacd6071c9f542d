package com.library.zomato.ordering.fab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener

/**
 * A floating button over its menu of options: a tap opens or closes the menu, and a tap by the
 * user is tracked.
 */
class FabMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val menuContainer = LinearLayout(context).also {
        it.orientation = VERTICAL
        it.visibility = View.GONE
        addView(it)
    }
    val fabButton = TextView(context).also {
        it.text = "\u2630"
        it.setOnClickListener(SwitchClickListener(this, 28))
        addView(it)
    }

    init {
        orientation = VERTICAL
    }

    fun onFabClicked(byUser: Boolean) {
        val open = menuContainer.visibility != View.VISIBLE
        menuContainer.visibility = if (open) View.VISIBLE else View.GONE
        if (byUser) com.library.zomato.ordering.uikit.UiKitTracker.trackEvent(this, if (open) "fab_open" else "fab_close", null, null, "menu")
    }
}
