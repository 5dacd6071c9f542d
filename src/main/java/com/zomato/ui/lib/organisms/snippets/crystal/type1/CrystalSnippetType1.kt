package com.zomato.ui.lib.organisms.snippets.crystal.type1

import android.content.Context
import android.widget.FrameLayout

/**
 * Crystal snippet type 1; its bottom button's tap goes to [listener].
 */
class CrystalSnippetType1(context: Context, var listener: Listener? = null) : FrameLayout(context) {

    interface Listener {
        fun onBottomButtonClicked(data: CrystalSnippetDataType1)
    }
}
