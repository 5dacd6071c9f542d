/*
 * Lays a ZButton over the map card; setButton binds the button data and wraps the button's click
 * action in a DispatchClickListener built with this view.
 */
package com.zomato.crystal.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.activities.DispatchClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The order tracking page's map card; the button over the map hands its action to [interaction].
 */
class CrystalMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: Interaction? = null
) : FrameLayout(context, attrs) {

    interface Interaction {
        fun onActionClicked(clickAction: ActionItemData)
    }

    val mapButton = ZButton(context).also { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }

    fun setButton(buttonData: ButtonData?) {
        mapButton.setButtonData(buttonData)
        val clickAction = buttonData?.clickAction
        // A button with no click action gets a null listener, so a listener left from earlier
        // button data is removed.
        mapButton.setOnClickListener(clickAction?.let { DispatchClickListener(this, 19, it, buttonData) })
    }
}
