/*
 * Holds a checkbox whose label and checked state come from the header data given to setData; the
 * checkbox's click listener is built with this view.
 */
package com.library.zomato.ordering.dine.commons.snippets.checkoutCartPayOptHeader

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The header above the dine-in payment options, with its checkbox; a tap on the checkbox goes to
 * [interaction] with the checkbox's action.
 */
class DineCheckoutPayOptHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: Interaction? = null
) : LinearLayout(context, attrs) {

    interface Interaction {
        fun onCheckboxClicked(clickAction: ActionItemData?, data: ZDineCheckoutPayOptHeaderData?)
    }

    var data: ZDineCheckoutPayOptHeaderData? = null
        private set

    val checkBox = CheckBox(context).also {
        it.setOnClickListener(SwitchClickListener(this, 21))
        addView(it)
    }

    /**
     * Only an explicit true checks the box; a null data, checkbox or flag leaves it unchecked. The
     * data is kept for later reads.
     */
    fun setData(data: ZDineCheckoutPayOptHeaderData?) {
        this.data = data
        checkBox.text = data?.title?.text
        checkBox.isChecked = data?.checkBoxData?.isChecked == true
    }
}
