/*
 * A horizontal row with a title and a ZSwitch. The title fills the width the switch leaves,
 * setData fills both views, and the switch's clicks go to an ActionClickListener given kind 2,
 * this row and the switch.
 */
package com.application.zomato.notification

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.zomato.ui.atomiclib.atom.ZSwitch

/**
 * A notification setting row: its title and the switch that turns it on or off.
 */
class NotificationSwitchItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface Listener {
        fun onNotificationToggled(enabled: Boolean)
    }

    var listener: Listener? = null

    private val title = TextView(context)
    val switch = ZSwitch(context)

    init {
        // Width 0 with weight 1 gives the title all the width left after the switch. A
        // LinearLayout is horizontal unless told otherwise.
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(switch)
        switch.setOnClickListener(ActionClickListener(2, this, switch))
    }

    /**
     * A null titleText clears the title.
     */
    fun setData(titleText: String?, checked: Boolean) {
        title.text = titleText
        switch.isChecked = checked
    }
}
