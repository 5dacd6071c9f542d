/*
 * Inflates layout_crystal_snippet_type6 into itself and binds a CrystalSnippetDataType6 onto a
 * right icon and a highlight dot. setData sets each view's visibility from the icon data. It then
 * gives the icon a DispatchClickListener that carries the icon, kind 26, this view and the data.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type6

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.R
import com.application.zomato.activities.DispatchClickListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Crystal snippet type 6: a right icon with a highlight dot that goes once the icon is tapped.
 */
class CrystalSnippetType6View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var listener: Listener? = null
) : FrameLayout(context, attrs) {

    interface Listener {
        fun onRightItemClicked(clickAction: ActionItemData?, data: CrystalSnippetDataType6)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_crystal_snippet_type6, this, true)
    }

    /**
     * Initializers run in declaration order, so these lookups must stay below the init block that
     * inflates the layout. If they were moved above it, findViewById would run before the views
     * exist.
     */
    val rightIconView: ZIconFontTextView = findViewById(R.id.right_icon)
    val highlightView: View = findViewById(R.id.highlight_view)

    fun setData(data: CrystalSnippetDataType6) {
        val rightIcon = data.rightIcon
        rightIconView.visibility = if (rightIcon?.iconData == null) View.GONE else View.VISIBLE
        rightIconView.text = rightIcon?.iconData?.code
        // True only when a highlight config exists and its shouldHide is not true. For example,
        // shouldHide null shows the dot, while shouldHide true, or no config at all, hides it.
        val highlighted = rightIcon?.highlightConfigData?.let { it.shouldHide != true } == true
        highlightView.visibility = if (highlighted) View.VISIBLE else View.GONE
        // With no right icon the listener becomes null, so a tap left over from an earlier bind
        // cannot fire.
        rightIconView.setOnClickListener(rightIcon?.let { DispatchClickListener(it, 26, this, data) })
    }
}
