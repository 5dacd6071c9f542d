package com.calvizo.calvizoCommonsKit.ui.snippets.type6

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.activities.ClickActionDispatcher
import com.application.zomato.activities.DispatchClickListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Hosts a crystal type 6 snippet; its right items' taps go to [listener]. A highlighted right icon
 * is handed on with its highlight, a plain one as its icon.
 */
class CrystalSnippetType6Host(context: Context, var listener: Listener? = null) : FrameLayout(context) {

    interface Listener {
        fun onCrystalSnippetType6RightItemClicked(action: ActionItemData?, data: CrystalSnippetDataType6)
    }

    val rightIconView = ZIconFontTextView(context).also { addView(it) }

    fun setData(data: CrystalSnippetDataType6) {
        val rightIcon = data.rightIcon
        val iconData = rightIcon?.iconData
        rightIconView.visibility = if (iconData == null) View.GONE else View.VISIBLE
        rightIconView.text = iconData?.code
        rightIconView.setOnClickListener(
            when {
                iconData == null -> null
                rightIcon.highlightConfigData != null -> ClickActionDispatcher(this, 2, rightIcon, data)
                else -> DispatchClickListener(this, 5, iconData, data)
            }
        )
    }
}
