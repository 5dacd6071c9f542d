package com.calvizo.calvizoCommonsKit.ui.snippets.type6

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Hosts a crystal type 6 snippet; its right items' taps go to [listener].
 */
class CrystalSnippetType6Host(context: Context, var listener: Listener? = null) : FrameLayout(context) {

    interface Listener {
        fun onCrystalSnippetType6RightItemClicked(action: ActionItemData?, data: CrystalSnippetDataType6)
    }
}
