package com.library.zomato.ordering.dine.commons.snippets.suborderHeader

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.calvizo.calvizoCommonsKit.ui.snippets.type1.SwitchClickListener

/**
 * The header of one sub-order of a dine-in table; a tap expands or collapses its rows, and
 * [interaction] hears the toggle.
 */
class DineSubOrderHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: Interaction? = null
) : LinearLayout(context, attrs) {

    interface Interaction {
        fun onExpandToggled(data: ZDineMenuSubOrderHeaderData?, index: Int, isExpanded: Boolean)
    }

    var data: ZDineMenuSubOrderHeaderData? = null
        private set

    private val titleView = TextView(context).also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    val arrowView = TextView(context).also { addView(it) }

    init {
        setOnClickListener(SwitchClickListener(this, 24))
    }

    fun setData(data: ZDineMenuSubOrderHeaderData?) {
        this.data = data
        titleView.text = data?.title?.text
        updateExpandedState(data?.isExpanded == true, false)
    }

    fun updateExpandedState(isExpanded: Boolean, animate: Boolean) {
        arrowView.text = if (isExpanded) "\u25B2" else "\u25BC"
        if (animate) arrowView.animate().rotationBy(360f).start()
    }
}
